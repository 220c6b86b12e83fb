/*
 * Drives the typed task-manager client against an in-memory TaskManagerServiceHandler deployed as
 * "TaskManagerService", and checks each client call by the state that later calls read back. setUp
 * deploys the handler, builds a client from a new ServiceClientFactory and gives it a context
 * whose user reports the oid "alice". tearDown undeploys both service names used here, because the
 * factory's registry is static and a deployment would otherwise outlive its test. The create
 * helper builds the task most tests start from. clientRules swaps in a wrapper service that fails
 * a set number of times, so the client's retry loop and its error wrapping can be observed.
 */
package com.adobe.idp.taskmanager.dsc.client;

import static com.adobe.idp.taskmanager.dsc.client.TaskManagerServiceHandler.bytes;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.taskmanager.dsc.client.task.*;
import com.adobe.idp.um.api.infomodel.User;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.util.*;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class TypedTaskManagerServiceTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets an empty handler; tests
     * also read its requests list and images map directly.
     */
    private final TaskManagerServiceHandler server = new TaskManagerServiceHandler();
    private TaskManager tm;

    @BeforeEach
    void setUp() {
        // Deploying before the client is built means every call the client makes in this test
        // reaches this handler.
        ServiceClientFactory.deploy("TaskManagerService", server);
        tm = TypedTaskManagerService.getInstance(new ServiceClientFactory());
        // The handler sees this oid as the caller, which is why later assertions expect "alice" as
        // assignee, completer, creator and first user with access.
        tm.setContext(context("alice"));
    }

    @AfterEach
    void tearDown() {
        ServiceClientFactory.undeploy("TaskManagerService");
        // Only sendsNotifications deploys SendNotification; undeploying it here keeps its stub
        // from reaching later tests.
        ServiceClientFactory.undeploy("SendNotification");
    }

    /**
     * The user is a dynamic proxy whose getOid returns the given oid and whose other methods
     * return null, so the oid is the only user data a test can depend on.
     */
    static Context context(String oid) {
        Context c = new Context();
        c.setAuthenticatedUser((User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[] {User.class},
                (p, m, a) -> m.getName().equals("getOid") ? oid : null));
        return c;
    }

    /** A task with two form items, the first holding a Document, and one attachment. */
    private CreateTaskResult create() throws TaskManagerException {
        CreateTaskInfo ti = tm.getEmptyCreateTaskInfo();
        ti.setInstructions("Review");
        // terminateTasksForJobId("job1") in worksATaskToItsEnd finds tasks by this id.
        ti.setLongLivedInvocationId("job1");
        FormInstance a = tm.getEmptyForm(), b = tm.getEmptyForm();
        // Only the first form gets a Document; readsATaskAndItsForms expects these bytes back from
        // retrieveTaskUI.
        a.setDocument(new Document("<a/>".getBytes()));
        ti.setTaskItems(new FormInstance[] {a, b});
        ti.setAttachmentDocumentList(Collections.singletonList(new Document("att".getBytes())));
        return tm.createTask(ti);
    }

    @Test
    void setsUpTheWorkflowUser() throws Exception {
        // Repeated calls, the Info variant and an explicit "alice" must all return the caller's
        // queue id, while "bob" gets a different queue.
        Long q = tm.setupWorkflowUser();
        assertEquals(q, tm.setupWorkflowUser());
        assertEquals(q.longValue(), tm.setupWorkflowUserWithInfo().getQueueId());
        assertEquals(q, tm.setupWorkflowUserWithId("alice"));
        assertNotEquals(q, tm.setupWorkflowUserWithId("bob"));
    }

    @Test
    void createsATask() throws Exception {
        CreateTaskResult r = create();
        long[] forms = r.getFormInstanceIDs();
        assertEquals(2, forms.length);
        assertNotEquals(forms[0], forms[1]);
        assertEquals("Review", tm.getTaskInfo(r.getTaskId(), false).getInstructions());
        assertEquals(1, tm.getAllAttachments(r.getTaskId()).length);
        assertFalse(r.isWorkflowTask());

        // This overload must give a workflow task assigned to queue 3 whose default ACL allows
        // forwarding but not claiming.
        CreateTaskResult w = tm.createTask(7, tm.getEmptyForm(), "Sign", 3, false, true);
        assertTrue(w.isWorkflowTask());
        TaskInfo wi = tm.getTaskInfo(w.getTaskId());
        assertEquals(3, wi.getAssignedTo().getQueueID());
        assertTrue(wi.getDefaultACLs().isCanForward());
        assertFalse(wi.getDefaultACLs().isCanClaim());
        // With this form and true, the three-argument overload is expected to fail rather than
        // create a task.
        assertThrows(TaskManagerException.class, () -> tm.createTask(tm.getEmptyForm(), "No form", true));
    }

    @Test
    void worksATaskToItsEnd() throws Exception {
        long id = create().getTaskId();
        // Claiming with true locks the task, and unLockTask clears the lock without releasing the
        // claim.
        tm.claimTask(id, true);
        assertTrue(tm.getTaskInfo(id).isLocked());
        tm.unLockTask(id);
        assertFalse(tm.getTaskInfo(id).isLocked());
        FormInstance f = tm.getFormInstanceForTask(id);
        f.setSelectedAction("Approve");
        // save reports the form's selected action as actionFromData and the caller as the assigned
        // user.
        SaveTaskResult s = tm.save(id, "Mine", f);
        assertEquals("Approve", s.getActionFromData());
        assertEquals("alice", s.getAssignedUserId());
        CompleteTaskResult c = tm.completeTask(id, "Approve");
        assertEquals(id, c.getTaskId());
        assertEquals("alice", c.getCompleteUserId());
        // A second completion throws TaskNotRunningException that carries the same task id.
        assertEquals(id, assertThrows(TaskNotRunningException.class, () -> tm.completeTask(id)).getTaskId());

        // All three tasks share "job1": id is already complete and late has had a deadline
        // applied, so termination is expected to return only other.
        long other = create().getTaskId(), late = create().getTaskId();
        assertEquals(late, tm.deadlineTask(late, "Expire", true, "Late").getTaskId());
        assertEquals("Late", ((TaskImpl) tm.getTaskInfo(late)).getDeadlineInstructions());
        CompleteTaskResult[] ts = tm.terminateTasksForJobId("job1");
        assertEquals(1, ts.length);
        assertEquals(other, ts[0].getTaskId());
        // An unknown id gives TaskNotFoundException carrying that id, here 999.
        assertEquals(999, assertThrows(TaskNotFoundException.class, () -> tm.claimTask(999)).getTaskId());
    }

    @Test
    void routesTasks() throws Exception {
        long id = create().getTaskId();
        tm.forwardTask(id, "bob");
        assertEquals("bob", tm.getTaskInfo(id).getAssignedTo().getSpecifiedUserId());
        tm.escalateTask(id, 8);
        assertEquals(8, tm.getTaskInfo(id).getAssignedTo().getQueueID());
        tm.reAssignTask(id, "carol");
        assertEquals("carol", tm.getUsersWithAccessToTask(id)[0].getUserId());
        // The unknown 999 is collected as a failure rather than stopping the batch, and id is
        // still reassigned to "dave".
        BatchResult b = tm.batchReassignTasks(new Long[] {id, 999L}, "dave", true);
        assertEquals(Collections.singletonList(id), b.getReassignments());
        assertEquals(1, b.getFailures().size());
        assertEquals(999, b.getFailures().get(0).getException().getTaskId());
        assertEquals("dave", tm.getUsersWithAccessToTask(id)[0].getUserId());

        List<Long> added = tm.addTasks(5L, Arrays.asList("u1", "u2"));
        assertEquals(2, added.size());
        assertEquals("u2", tm.getTaskInfo(added.get(1)).getAssignedTo().getSpecifiedUserId());
        // Removing from queue 5 returns only the two tasks added there; id was never added to that
        // queue and survives.
        assertEquals(added, tm.removeTasks(5L, Arrays.asList(added.get(0), added.get(1), id)));
        assertThrows(TaskNotFoundException.class, () -> tm.getTaskInfo(added.get(0)));
        assertEquals(id, tm.getTaskInfo(id).getTaskID());
    }

    @Test
    void changesTaskProperties() throws Exception {
        long id = create().getTaskId();
        // 86400000 ms is one day after the epoch.
        Date d = new Date(86400000L);
        tm.changeDeadline(id, d);
        tm.setVisibility(id, false);
        tm.changeDescription(id, "Desc");
        TaskACL acl = tm.getEmptyACL();
        acl.setPrincipalId("erin");
        tm.modifyTaskPermissions(id, new TaskACL[] {acl});
        tm.setCompletionNote(id, "ok");
        // With the false flag the reminder count rises to 1, but "Ignored" is not stored as
        // reminder instructions.
        tm.sendTaskReminder(id, false, "Ignored", 60);
        TaskInfo t = tm.getTaskInfo(id);
        assertEquals(d, t.getDeadline());
        assertFalse(t.isVisible());
        assertEquals("Desc", t.getDescription());
        assertEquals("erin", t.getTaskACLs()[0].getPrincipalId());
        assertEquals(1, t.getReminderCount());
        assertNull(((TaskImpl) t).getReminderInstructions());
        assertEquals("ok", tm.getCompletionNote(id));
        assertEquals("NOT IMPLEMENTED", assertThrows(TaskManagerException.class, () -> tm.changeReminder(id, d)).getMessage());
    }

    @Test
    void readsATaskAndItsForms() throws Exception {
        CreateTaskResult r = create();
        long id = r.getTaskId();
        tm.claimTask(id);
        // After a claim and a share, the access list gives the claimer first and the shared user
        // second.
        tm.shareTask(id, "bob");
        TaskUserInfo[] us = tm.getUsersWithAccessToTask(id);
        assertEquals("alice", us[0].getUserId());
        assertEquals("bob", us[1].getUserId());
        assertEquals(r.getFormInstanceIDs()[0], tm.getFormInstanceForTask(id).getFormInstanceId());
        long second = r.getFormInstanceIDs()[1];
        // Passing a form id selects that task item instead of the first one, which the
        // one-argument call returns.
        assertEquals(second, tm.getFormInstanceForTask(id, second, false).getFormInstanceId());
        assertArrayEquals("<a/>".getBytes(), bytes(tm.retrieveTaskUI(id, false).getDocument()));
        assertEquals(2, tm.getTaskInfo(id, true).getTaskItems().length);
    }

    @Test
    void keepsAttachmentsAndNotes() throws Exception {
        long id = create().getTaskId();
        byte[] b = "hello".getBytes();
        AttachmentInfo a = tm.addAttachment(id, tm.newAttachmentInfo(), b);
        assertArrayEquals(b, tm.readAttachmentBytes(id, a.getId()));
        assertEquals(5, tm.getAttachmentInfo(id, a.getId()).getSize());
        assertEquals("alice", a.getCreatorId());
        tm.updateAttachment(id, a.getId(), new ByteArrayInputStream("bye".getBytes()));
        assertArrayEquals("bye".getBytes(), bytes(tm.readAttachmentDocument(id, a.getId())));
        tm.updateAttachment(id, a.getId(), "x".getBytes());
        assertEquals('x', tm.readAttachmentStream(id, a.getId()).read());
        a.setDescription("d");
        assertEquals("d", tm.updateAttachmentInfo(id, a).getDescription());
        assertEquals(2, tm.updateAttachmentInfo(id, a, new Document("hi".getBytes())).getSize());

        AttachmentInfo n = tm.newAttachmentInfo();
        StringBuilder text = new StringBuilder();
        while (text.length() < 300) text.append("note ");
        n.setDescription(text.toString());
        AttachmentInfo note = tm.addNote(id, n);
        assertTrue(note.isNoteExtended());
        assertEquals(text.toString(), tm.readFullNoteContent(id, note.getId()));
        AttachmentInfo rma = tm.newAttachmentInfo();
        rma.setType(AttachmentInfo.TYPE_NOTE);
        // A caller-set TYPE_NOTE does not survive addAttachment; the stored attachment comes back
        // as TYPE_RMA.
        assertEquals(AttachmentInfo.TYPE_RMA, tm.addAttachment(id, rma, new ByteArrayInputStream(b)).getType());
        // Four attachments: the one from create, a, the note and rma.
        assertEquals(4, tm.getAllAttachments(id).length);

        tm.deleteAttachment(id, a.getId());
        assertThrows(AttachmentNotFoundException.class, () -> tm.readAttachmentBytes(id, a.getId()));
        long other = create().getTaskId();
        tm.copyAttachmentsToTask(other, tm.getAttachmentListForTask(id));
        // After a is deleted, id has 3 attachments; copying them onto other's 1 gives 4.
        assertEquals(4, tm.getAttachmentListForTask(other).size());
    }

    @Test
    void rendersAndSubmitsAForm() throws Exception {
        CreateTaskResult r = create();
        long id = r.getTaskId(), form = r.getFormInstanceIDs()[0];
        Map<String, Object> in = Collections.singletonMap("k", "v");
        // The resulting map holds the instructions as the title, the input entries and the form
        // id; the description is absent because none is set yet.
        Map<?, ?> m = tm.callRenderService(id, form, in).getResultingMap();
        assertEquals("Review", m.get("docAttribute:title"));
        assertFalse(m.containsKey("docAttribute:description"));
        assertEquals("v", m.get("k"));
        assertEquals(form, m.get("formDataId"));

        tm.changeDescription(id, "Desc");
        Document sub = new Document("<b/>".getBytes());
        FormServiceInvokeResponse res = tm.callSubmitService(id, form, sub, in);
        // The submitted Document comes back as the same instance and becomes the task's form
        // document; the description set just before now appears in the map.
        assertSame(sub, res.getResultingDocument());
        assertEquals("Desc", res.getResultingMap().get("docAttribute:description"));
        assertSame(sub, tm.getFormInstanceForTask(id).getDocument());
    }

    @Test
    void readsTaskImages() throws Exception {
        Document img = new Document(new byte[] {1, 2});
        // The ticket string keys the handler's images map directly.
        server.images.put("svc:1:2", img);
        assertSame(img, tm.getImage(tm.reconstructImageTicket("svc:1:2")));
        // A ticket built from a bare name is padded to "svc:0:0".
        assertEquals("svc:0:0", tm.reconstructImageTicket("svc").getSerializedValue());
    }

    @Test
    void sendsNotifications() throws Exception {
        List<List<Object>> outbox = new ArrayList<>();
        ServiceClientFactory.deploy("SendNotification", r -> {
            Map<String, Object> in = r.getInputParameters();
            outbox.add(Arrays.asList(in.get("message"), in.get("userIds"), in.get("groupIds")));
            return null;
        });
        tm.sendNotification("Hi", Arrays.asList("u1", "u2"), Collections.singletonList("g1"));
        assertEquals(Arrays.asList("Hi", Arrays.asList("u1", "u2"), Collections.singletonList("g1")), outbox.get(0));
        // Deploying again under the same name replaces the stub; this one throws so the client's
        // exception wrapping can be checked.
        ServiceClientFactory.deploy("SendNotification", r -> { throw new TaskNotFoundException(4, "gone"); });
        TaskManagerException e = assertThrows(TaskManagerException.class, () -> tm.sendNotification("Hi", null, null));
        // The client wraps the failure in TaskManagerException whose root cause is a DSCException
        // that nests the service's original exception.
        assertTrue(((DSCException) e.getRootCause()).getNestedThrowable() instanceof TaskNotFoundException);
    }

    @Test
    void clientRules() throws Exception {
        TypedTaskManagerService c = (TypedTaskManagerService) tm;
        String ip = InetAddress.getLoopbackAddress().getHostAddress();
        // With noTX on, operation names gain the "NoTX" suffix; the IP address and other client
        // parameters travel with each request.
        c.setNoTX(true);
        tm.setParticipantIPAddress(ip);
        c.setClientParameter("k", "v");
        tm.setupWorkflowUser();
        InvocationRequestImpl sent = server.requests.get(0);
        assertEquals("setupWorkflowUserNoTX", sent.getOperationName());
        assertEquals(ip, sent.getClientParameters().get("tm_client_param_ip_address"));
        assertEquals("v", sent.getClientParameters().get("k"));

        // The private wait field is read by reflection: it defaults to 500 and is set to 1 before
        // the retry cases below.
        Field wait = TypedTaskManagerService.class.getDeclaredField("m_threadWait");
        wait.setAccessible(true);
        assertEquals(500L, wait.get(c));
        wait.set(c, 1L);
        int[] calls = {0}, failFirst = {99};
        boolean[] retryable = {true};
        // The wrapper throws a busy TaskManagerRuntimeException for the first failFirst calls,
        // with the retryable flag taken from retryable[0], and then forwards to the real handler.
        ServiceClientFactory.deploy("TaskManagerService", r -> {
            if (++calls[0] <= failFirst[0]) {
                TaskManagerRuntimeException e = new TaskManagerRuntimeException("busy");
                e.setRetryable(retryable[0]);
                throw e;
            }
            return server.invoke(r);
        });
        assertThrows(TaskManagerRuntimeException.class, tm::setupWorkflowUser);
        // With 99 planned failures the client stops after 5 attempts and rethrows.
        assertEquals(5, calls[0]);
        calls[0] = 0;
        failFirst[0] = 2;
        assertNotNull(tm.setupWorkflowUser());
        // With 2 failures the third attempt succeeds, so three calls reach the wrapper.
        assertEquals(3, calls[0]);
        // The successful forwarded call is the handler's second recorded request; the first came
        // from the start of this test.
        assertEquals("setupWorkflowUserNoTX", server.requests.get(1).getOperationName());
        calls[0] = 0;
        retryable[0] = false;
        assertThrows(TaskManagerRuntimeException.class, tm::setupWorkflowUser);
        // A non-retryable failure is thrown after one attempt.
        assertEquals(1, calls[0]);

        ServiceClientFactory.deploy("TaskManagerService", server);
        // A new client with no context set is expected to fail with WorkflowUserNotFoundException.
        assertThrows(WorkflowUserNotFoundException.class, TypedTaskManagerService.getInstance(new ServiceClientFactory())::setupWorkflowUser);
        assertThrows(TaskManagerException.class, () -> TypedTaskManagerService.getInstance(null).claimTask(1));
        ServiceClientFactory.undeploy("TaskManagerService");
        // With no service deployed, claimTask's exception carries task id 9 while getTaskInfo's
        // carries 0.
        assertEquals(9, assertThrows(TaskManagerException.class, () -> tm.claimTask(9)).getTaskId());
        assertEquals(0, assertThrows(TaskManagerException.class, () -> tm.getTaskInfo(9)).getTaskId());
    }
}
