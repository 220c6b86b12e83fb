/*
 * Drives QueueManagerClient against an in-memory TaskQueueManager service registered with
 * ServiceClientFactory, so each client call arrives at Handler.invoke as an InvocationRequest
 * answered from Handler's maps. The clients built by client() carry different authenticated users
 * in their Context. Handler reads that user to decide ownership, which queues a user sees, and
 * whose settings are stored. The tests create, share and remove queues, check how errors surface
 * when the service throws or is absent, and round-trip out-of-office ranges and user settings.
 * JUnit makes a new instance per test method, so each test starts with an empty Handler, which
 * @BeforeEach deploys afresh.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.clientsdk.ServiceHandler;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.um.api.infomodel.User;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class QueueManagerClientTest {

    /** The TaskQueueManager service: queues, grants, out-of-office and settings per caller, in memory. */
    static class Handler implements ServiceHandler {
        /**
         * Queues by id; a TreeMap, so getUserQueues lists them in id order.
         */
        final Map<Long, UserQueueVO> queues = new TreeMap<>();
        /**
         * Users granted access, per queue id; filled lazily by grants() and dropped when the queue
         * is removed.
         */
        final Map<Long, Set<String>> grants = new HashMap<>();
        /**
         * Per-user values keyed by prefix: "ooo:" plus a user id for out-of-office info,
         * "settings:" plus the caller's id for user settings.
         */
        final Map<String, Object> perUser = new HashMap<>();
        /**
         * Last queue id handed out; it is pre-incremented, so the first queue gets id 1.
         */
        long lastId;

        /**
         * Dispatches on the operation name. The caller, queue id and target user are read up front
         * for every operation, including those that ignore them.
         */
        public Map<String, Object> invoke(InvocationRequest req) throws Exception {
            Map<String, Object> in = req.getInputParameters(), out = new HashMap<>();
            String me = req.getContext().getAuthenticatedUser().getUserid();
            Long queueId = (Long) in.get("queueId");
            UserDef who = (UserDef) in.get("specificUser");
            // Out-of-office data belongs to specificUser when one is passed, otherwise to the
            // caller, so one user can save or read another's settings.
            String oooKey = "ooo:" + (who == null ? me : who.getId());
            switch (req.getOperationName()) {
            case "createUserQueue":
                UserQueue q = (UserQueue) in.get("newQueueInfo");
                // A null queue yields no newQueueId output; the client is then expected to fail
                // with an unchecked exception, as failuresOutsideTheServiceAreWrappedOrPassed
                // asserts.
                if (q != null) {
                    // ++lastId is evaluated before the constructor argument, so the map key and
                    // the VO id agree: the first queue is stored under 1 with id 1, owned and
                    // created by the caller.
                    queues.put(++lastId, new UserQueueVO(lastId, q.getDescription(), q.getTitle(), me, new Date(), null, false, me));
                    out.put("newQueueId", lastId);
                }
                break;
            case "getUserQueues":
            case "getUserQueuesByUserOid":
                // getUserQueuesByUserOid passes userId to list another user's queues;
                // getUserQueues sends none and falls back to the caller.
                String user = in.containsKey("userId") ? (String) in.get("userId") : me;
                List<UserQueue> mine = new ArrayList<>();
                for (UserQueueVO v : queues.values())
                    if (v.getOwner().equals(user) || grants(v.getId()).contains(user)) mine.add(v);
                out.put("userQueues", mine.toArray(new UserQueue[0]));
                break;
            case "removeUserQueue":
                // owned() throws unless the caller owns the queue, so a non-owner's remove changes
                // nothing; grants are dropped only when a queue was actually removed.
                if (queues.remove(owned(queueId, me)) != null) grants.remove(queueId);
                break;
            case "grantQueueAccess":
                grants(owned(queueId, me)).add((String) in.get("userIdToGrant"));
                break;
            case "revokeQueueAccess":
                grants(owned(queueId, me)).remove(in.get("userIdToRevoke"));
                break;
            case "grantAccessByUser":
                // Every listed queue must be owned by the caller; the first one that is not stops
                // the loop, with grants on the earlier ones already applied.
                for (Long id : (List<Long>) in.get("grantQueueIds")) grants(owned(id, me)).add((String) in.get("userId"));
                break;
            case "listSharedUsersForQueue":
                List<UserDef> users = new ArrayList<>();
                for (String id : grants(owned(queueId, me))) {
                    UserDef u = new UserDef();
                    u.setId(id);
                    users.add(u);
                }
                out.put("users", users.toArray(new UserDef[0]));
                break;
            case "getGroupQueue":
                String cn = (String) in.get("canonicalName");
                // The group queue id is the hash of "domain/name", so the same domain and common
                // name always give the same id; nothing is stored.
                out.put("groupRet", new GroupQueueVO((in.get("domainName") + "/" + cn).hashCode(), null, cn, null, null, cn));
                break;
            case "saveOutOfOfficeSettings":
                // A serialized copy is stored, so later changes to the caller's object do not
                // alter what is held, and readers get their own copy.
                perUser.put(oooKey, copy(in.get("oooInfo")));
                break;
            case "getOutOfOfficeSettings":
                out.put("oooInfo", copy(perUser.get(oooKey)));
                break;
            case "listUsersInOOODateRange":
                List<UserDef> away = new ArrayList<>();
                for (Map.Entry<String, Object> e : perUser.entrySet())
                    if (e.getKey().startsWith("ooo:") && overlap((OutOfOfficeInfo) e.getValue(), (OutOfOfficeInfo) in.get("oooInfo"))) {
                        UserDef u = new UserDef();
                        u.setId(e.getKey().substring(4));
                        away.add(u);
                    }
                out.put("users", away.toArray(new UserDef[0]));
                break;
            case "setUserSettings":
                perUser.put("settings:" + me, copy(in.get("userSettings")));
                break;
            case "getUserSettings":
                Object s = perUser.get("settings:" + me);
                // A user who never saved settings gets a fresh default UserSettings rather than
                // null.
                out.put("userSettings", s == null ? new UserSettings() : copy(s));
                break;
            default:
                throw new UnsupportedOperationException(req.getOperationName());
            }
            return out;
        }

        /**
         * Grant set for a queue, created empty on first use; a TreeSet, so shared users list in
         * alphabetical order.
         */
        Set<String> grants(long id) {
            return grants.computeIfAbsent(id, k -> new TreeSet<>());
        }

        /**
         * Returns the id unchanged when the caller owns the queue. When the queue is missing or
         * owned by someone else, it throws QueueManagerException with a message the test checks
         * word for word.
         */
        long owned(long id, String me) throws QueueManagerException {
            UserQueueVO q = queues.get(id);
            if (q == null || !q.getOwner().equals(me)) throw new QueueManagerException("Queue " + id + " is not owned by " + me);
            return id;
        }

        /**
         * True when a is marked out of office and any of its ranges meets any of b's, with shared
         * end points counting: 10–20 and 20–30 overlap, 10–20 and 21–29 do not. b's own flag is
         * not checked.
         */
        static boolean overlap(OutOfOfficeInfo a, OutOfOfficeInfo b) {
            if (a.isOutOfOffice())
                for (OutOfOfficeDateRange x : a.getDateRanges())
                    for (OutOfOfficeDateRange y : b.getDateRanges())
                        if (!x.getStartDate().after(y.getEndDate()) && !y.getStartDate().after(x.getEndDate())) return true;
            return false;
        }

        /**
         * Deep copy by serializing and reading back; null passes through as null.
         */
        static Object copy(Object o) {
            return o == null ? null : IOUtil.readObjectFromByteArray(IOUtil.writeObject2ByteArray(o));
        }
    }

    /** A Context whose authenticated user has the given id. */
    static Context as(String userId) {
        // The User is a dynamic proxy that answers every method with userId, which is all Handler
        // needs from getUserid.
        Context c = new Context();
        c.setAuthenticatedUser((User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[] {User.class},
                (p, m, a) -> userId));
        return c;
    }

    static QueueManager client(String userId) {
        // The cast shows getInstance returns a QueueManagerClient, whose Context decides which
        // user each call acts as.
        QueueManager qm = QueueManagerClient.getInstance(new ServiceClientFactory());
        ((QueueManagerClient) qm).setContext(as(userId));
        return qm;
    }

    final Handler handler = new Handler();
    final QueueManager alice = client("alice"), bob = client("bob");

    @BeforeEach
    void deploy() {
        // Redeployed before each test, since one test undeploys the service.
        ServiceClientFactory.deploy("TaskQueueManager", handler);
    }

    @Test
    void userQueuesAreCreatedSharedAndRemoved() throws Exception {
        UserQueue q = alice.getEmptyUserQueue();
        q.setTitle("Review");
        long id = alice.createUserQueue(q);
        UserQueue[] own = alice.getUserQueues();
        assertEquals(1, own.length);
        assertEquals(id, own[0].getId());
        assertEquals("Review", own[0].getTitle());
        // bob neither owns nor has been granted the new queue yet.
        assertEquals(0, bob.getUserQueues().length);

        alice.grantQueueAccess(id, "bob");
        alice.grantAccessByUser("carol", Collections.singletonList(id));
        // Grants from both grant operations land in the same set, listed alphabetically because
        // grant sets are TreeSets.
        assertEquals(Arrays.asList("bob", "carol"), ids(alice.listSharedUsersForQueue(id)));
        assertEquals(id, bob.getUserQueues()[0].getId());
        // Listing by another user's id: carol sees the queue through her grant alone.
        assertEquals(id, alice.getUserQueuesByUserOid("carol")[0].getId());
        alice.revokeQueueAccess(id, "bob");
        assertEquals(0, bob.getUserQueues().length);

        // The service's own QueueManagerException comes back unchanged.
        QueueManagerException e = assertThrows(QueueManagerException.class, () -> bob.removeUserQueue(id));
        assertEquals("Queue " + id + " is not owned by bob", e.getMessage());
        alice.removeUserQueue(id);
        assertEquals(0, alice.getUserQueues().length);

        assertEquals("ops", alice.getGroupQueue("corp", "ops").getCommonName());
    }

    @Test
    void failuresOutsideTheServiceAreWrappedOrPassed() {
        // No id returned: an unchecked exception, not a QueueManagerException.
        assertThrows(RuntimeException.class, () -> alice.createUserQueue(null));
        ServiceClientFactory.undeploy("TaskQueueManager");
        // With the service undeployed, the container's DSCException reaches the caller wrapped in
        // a QueueManagerException.
        QueueManagerException e = assertThrows(QueueManagerException.class, alice::getUserQueues);
        assertTrue(e.getCause() instanceof DSCException);
        // A client built from a null factory also fails with QueueManagerException.
        assertThrows(QueueManagerException.class, () -> QueueManagerClient.getInstance(null).getUserSettings());
    }

    @Test
    void outOfOfficeRangesAreSavedAndMatched() throws Exception {
        // Saved for the caller; the next save targets dave explicitly, so alice's own range is
        // kept.
        alice.saveOutOfOfficeSettings(away(alice, 10, 20));
        UserDef dave = new UserDef();
        dave.setId("dave");
        alice.saveOutOfOfficeSettings(away(alice, 30, 40), dave);
        OutOfOfficeInfo back = alice.getOutOfOfficeSettings();
        assertTrue(back.isOutOfOffice());
        assertEquals(new Date(20), back.getDateRanges().get(0).getEndDate());
        // Any client can read another user's settings by passing a UserDef; here bob reads dave's.
        assertEquals(new Date(30), bob.getOutOfOfficeSettings(dave).getDateRanges().get(0).getStartDate());
        // bob saved nothing, so the copy of null comes back as null.
        assertNull(bob.getOutOfOfficeSettings());

        // The range 15–25 overlaps alice's 10–20 but not dave's 30–40.
        assertEquals(Arrays.asList("alice"), ids(bob.listUsersInOOODateRange(away(bob, 15, 25))));
        // End points count: 20–30 touches alice's range at 20 and dave's at 30. The names are
        // sorted because HashMap iteration order is unspecified.
        assertEquals(Arrays.asList("alice", "dave"), sorted(ids(bob.listUsersInOOODateRange(away(bob, 20, 30)))));
        // 21–29 falls in the gap between the two saved ranges, so nobody is away.
        assertEquals(0, bob.listUsersInOOODateRange(away(bob, 21, 29)).length);
    }

    @Test
    void emailPreferencesRoundTripPerUser() throws Exception {
        UserSettings s = alice.getUserSettings();
        // Fresh settings come back with task email off.
        assertFalse(s.isSendTaskEmail());
        s.setSendTaskEmail(true);
        s.includeFormdataInReminderEmail(true);
        alice.setUserSettings(s);
        UserSettings back = alice.getUserSettings();
        assertTrue(back.isSendTaskEmail());
        assertTrue(back.isIncludeFormdataInReminderEmail());
        // Only the two flags that were set are on; deadline email stays off.
        assertFalse(back.sendDeadlineEmail());
        // Settings are stored per caller, so bob still sees defaults after alice saves.
        assertFalse(bob.getUserSettings().sendTaskEmail());
    }

    /**
     * One out-of-office range in epoch milliseconds, built with the client's own factory methods.
     * The range list is a mutable ArrayList.
     */
    static OutOfOfficeInfo away(QueueManager qm, long from, long to) {
        OutOfOfficeDateRange r = qm.getNewOutOfOfficeDateRange();
        r.setStartDate(new Date(from));
        r.setEndDate(new Date(to));
        OutOfOfficeInfo info = qm.getNewOutOfOfficeInfo();
        info.setOutOfOffice(true);
        info.setDateRanges(new ArrayList<>(Collections.singletonList(r)));
        return info;
    }

    static List<String> ids(UserDef[] users) {
        List<String> ids = new ArrayList<>();
        for (UserDef u : users) ids.add(u.getId());
        return ids;
    }

    /**
     * Sorts in place and returns the same list.
     */
    static List<String> sorted(List<String> l) {
        Collections.sort(l);
        return l;
    }
}
