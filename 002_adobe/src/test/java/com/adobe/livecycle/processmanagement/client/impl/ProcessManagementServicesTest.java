/*
 * Tests each ProcessManagement*ServiceImpl client against a fake service set up with
 * Handlers.deploy. The fake maps operation names to lambdas that compute the single "result"
 * output from the call's inputs. Each test fills the returned map with the operations it needs,
 * calls the client obtained from a shared ServiceClientFactory, and compares results with the
 * fake's data. Comparisons often use identity, to show objects come back as the very instances the
 * fake returned. The last test covers clients built from a null factory, which return empty lists
 * or null without calling anything, and failures reaching the caller as a
 * ProcessManagementException whose cause is a DSCException.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import static com.adobe.livecycle.processmanagement.client.Handlers.deploy;
import static com.adobe.livecycle.processmanagement.client.Handlers.named;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRowImpl;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.livecycle.processmanagement.client.*;
import com.adobe.livecycle.processmanagement.client.Handlers.Op;
import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.*;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class ProcessManagementServicesTest
{
    private final ServiceClientFactory factory = new ServiceClientFactory();

    private static Date day(int d)
    {
        // Day d as epoch milliseconds, e.g. day(9) = 9 × 86,400,000 = 777,600,000. The long
        // literal matters from d = 25 on, where the product would pass the int maximum.
        return new Date(d * 86400000L);
    }

    /**
     * A process instance row with only id, name and start time set.
     */
    private static ProcessInstanceRowImpl row(long id, String name, Date start)
    {
        ProcessInstanceRowImpl r = new ProcessInstanceRowImpl();
        r.setProcessInstanceId(id);
        r.setProcessName(name);
        r.setProcessStartTime(start);
        return r;
    }

    @Test
    void queryServiceFindsTasksProcessInstancesAndTemplates() throws Exception
    {
        Map<Long, List<Task>> tasks = new HashMap<>();
        Task t5 = new Task(), t6 = new Task(), found = new Task();
        tasks.put(5L, singletonList(t5));
        tasks.put(6L, singletonList(t6));
        // Instance 6 is a child of 5, used for the subprocess case.
        Map<Long, Long> parents = Collections.singletonMap(6L, 5L);
        List<ProcessInstanceRow> rows = asList(row(5, "loan", day(1)), row(6, "loan", day(9)), row(7, "hire", day(2)));
        SearchFilter filter = new SearchFilter();
        SearchTemplate template = new SearchTemplate();
        Map<String, Op> ops = deploy("ProcessManagementQueryService", "result");
        // Answers only when the client passes the very filter object given, under the key
        // searchFilter; anything else yields null.
        ops.put("findTasks", in -> in.get("searchFilter") == filter ? singletonList(found) : null);
        ops.put("getTasksForProcessInstance", in -> tasks.get(in.get("processInstanceId")));
        // Collects the instance's own tasks, then appends each child's tasks when
        // IncludeSubProcess is true. The input key is capitalised, unlike the others.
        ops.put("getAllTasksForProcessInstance", in -> {
            Long id = (Long) in.get("processInstanceId");
            List<Task> all = new ArrayList<>(tasks.get(id));
            parents.forEach((child, parent) -> {
                if (parent.equals(id) && (Boolean) in.get("IncludeSubProcess")) all.addAll(tasks.get(child));
            });
            return all;
        });
        // Keeps rows with the given name whose start time lies within startDate and endDate, both
        // ends inclusive.
        ops.put("getProcessInstances", in -> rows.stream()
                .filter(r -> r.getProcessName().equals(in.get("processName"))
                        && !r.getProcessStartTime().before((Date) in.get("startDate"))
                        && !r.getProcessStartTime().after((Date) in.get("endDate")))
                .collect(Collectors.toList()));
        // The id must arrive as the Long 3; any other id gives null.
        ops.put("getTemplate", in -> in.get("searchTemplateId").equals(3L) ? template : null);

        ProcessManagementQueryService svc = ProcessManagementQueryServiceImpl.getInstance(factory);
        assertEquals(singletonList(found), svc.findTasks(filter));
        assertEquals(singletonList(t6), svc.getTasksForProcessInstance(6));
        // Child 6's task follows 5's own because children's tasks are appended after.
        assertEquals(asList(t5, t6), svc.getAllTasksForProcessInstance(5, true));
        assertEquals(singletonList(t5), svc.getAllTasksForProcessInstance(5, false));
        // Only instance 5 qualifies: 6 is also a loan but starts on day 9, past day 5, and 7 has
        // another name.
        assertEquals(singletonList(rows.get(0)), svc.getProcessInstances("loan", day(0), day(5)));
        assertSame(template, svc.getTemplate(3));
        // these two make no call: the service would reject them as unknown operations
        assertNull(svc.getChildProcesses(5));
        assertNull(svc.getParentProcess(6));
    }

    @Test
    void processServiceListsVariablesInstancesAndQueueTasks() throws Exception
    {
        Map<String, List<MultiTypeVariable>> variables = new HashMap<>();
        // named() proxies answer only getName, equals and hashCode, so the variables are compared
        // by name below.
        variables.put("p", asList(named(MultiTypeVariable.class, "amount"), named(MultiTypeVariable.class, "owner")));
        variables.put("q", singletonList(named(MultiTypeVariable.class, "date")));
        Map<String, Task> queue9Tasks = new HashMap<>();
        queue9Tasks.put("p", new Task());
        queue9Tasks.put("q", new Task());
        Map<String, Op> ops = deploy("ProcessManagementQueueService", "result");
        ops.put("getProcessVariableDefinitions", in -> variables.get(in.get("processName")));
        // Echoes the id and the serviceName input into a row, showing the client sends the process
        // name under serviceName.
        ops.put("getProcessInstance", in -> row((Long) in.get("processInstanceId"), (String) in.get("serviceName"), null));
        // Only queue 9 has tasks: a filter call there returns the named process's task, and any
        // other queue gives an empty list, as the queue-8 call below shows.
        ops.put("getProcessVariablesForQueueFilter", in -> in.get("queueId").equals(9L)
                ? singletonList(queue9Tasks.get(in.get("processName"))) : Collections.emptyList());
        // Returns one task per process name, in the order the names were sent.
        ops.put("getProcessVariablesForProcessesByQueue", in -> ((List<String>) in.get("processNames")).stream()
                .map(queue9Tasks::get).collect(Collectors.toList()));

        ProcessManagementProcessService svc = ProcessManagementProcessServiceImpl.getInstance(factory);
        assertEquals(asList("amount", "owner"), svc.getProcessVariableDefinitions("p").stream()
                .map(MultiTypeVariable::getName).collect(Collectors.toList()));
        ProcessInstanceRow instance = svc.getProcessInstance(7, "loan");
        assertEquals(7, instance.getProcessInstanceId());
        assertEquals("loan", instance.getProcessName());
        assertEquals(singletonList(queue9Tasks.get("q")), svc.getProcessVariablesForQueueFilter("q", 9, true));
        assertEquals(asList(queue9Tasks.get("p"), queue9Tasks.get("q")),
                svc.getProcessVariablesForProcessesByQueue(asList("p", "q"), 9, true));
        assertTrue(svc.getProcessVariablesForQueueFilter("q", 8, true).isEmpty());
    }

    @Test
    void queueServiceGrantsAndRevokesAccess() throws Exception
    {
        Map<String, User> directory = new HashMap<>();
        for (String oid : asList("u1", "u2", "u3"))
        {
            directory.put(oid, new User());
        }
        Map<String, Set<String>> grants = new HashMap<>();
        // Users granted queue access, kept in insertion order.
        Set<String> granted = new LinkedHashSet<>();
        List<Queue> queues = asList(new Queue(), new Queue());
        Map<String, Op> ops = deploy("ProcessManagementQueueService", "result");
        ops.put("getAllQueues", in -> queues);
        ops.put("grantQueueAccess", in -> granted.add((String) in.get("userOid")));
        ops.put("revokeQueueAccess", in -> granted.remove(in.get("userOid")));
        ops.put("getGrantedUsers", in -> granted.stream().map(directory::get).collect(Collectors.toList()));
        // Per-user grant lists: for each user oid, the users that user has granted access to.
        ops.put("grantAccessToUser", in -> grants.computeIfAbsent((String) in.get("userOid"), k -> new LinkedHashSet<>())
                .addAll((List<String>) in.get("grantUserOids")));
        ops.put("getGrantedUsersByUserOid", in -> grants.getOrDefault(in.get("userOid"), Collections.emptySet()).stream()
                .map(directory::get).collect(Collectors.toList()));

        ProcessManagementQueueService svc = ProcessManagementQueueServiceImpl.getInstance(factory);
        assertEquals(queues, svc.getAllQueues());
        // The grant is one-way: u1 granted u2, so u2 has granted no one.
        svc.grantAccessToUser("u1", singletonList("u2"));
        assertEquals(singletonList(directory.get("u2")), svc.getGrantedUsersByUserOid("u1"));
        assertTrue(svc.getGrantedUsersByUserOid("u2").isEmpty());
        svc.grantQueueAccess("u3");
        svc.grantQueueAccess("u2");
        // After granting u3 and u2 and revoking u3, only u2 remains.
        svc.revokeQueueAccess("u3");
        assertEquals(singletonList(directory.get("u2")), svc.getGrantedUsers());
    }

    @Test
    void startpointServiceListsAndInvokesStartpoints() throws Exception
    {
        Category loans = new Category();
        Map<String, Startpoint> startpoints = new LinkedHashMap<>();
        startpoints.put("s1", new Startpoint());
        startpoints.put("s2", new Startpoint());
        Map<String, Task> created = new HashMap<>();
        Map<String, Op> ops = deploy("ProcessManagementStartpointService", "result");
        ops.put("getCategories", in -> singletonList(loans));
        // Only category id "loans" has startpoints; both come back in insertion order.
        ops.put("getStartpointsForCategory", in -> "loans".equals(in.get("categoryId"))
                ? new ArrayList<>(startpoints.values()) : Collections.emptyList());
        ops.put("getStartpoint", in -> startpoints.get(in.get("startpointId")));
        // Creates one task per startpoint on its first invocation and returns that same task
        // afterwards, so identity can be checked.
        ops.put("invokeStartpoint", in -> created.computeIfAbsent((String) in.get("startpointId"), k -> new Task()));

        ProcessManagementStartpointService svc = ProcessManagementStartpointServiceImpl.getInstance(factory);
        assertEquals(singletonList(loans), svc.getCategories());
        assertEquals(new ArrayList<>(startpoints.values()), svc.getStartpointsForCategory("loans"));
        assertSame(startpoints.get("s2"), svc.getStartpoint("s2"));
        Task task = svc.invokeStartpoint("s1");
        assertSame(created.get("s1"), task);
        assertNotNull(task);
    }

    /**
     * A Group built on PrincipalImpl so its common name can be set and read.
     */
    static class TestGroup extends PrincipalImpl implements Group
    {
        TestGroup(String name)
        {
            setCommonName(name);
        }
    }

    @Test
    void userProxyServiceFindsUsersAndGroups() throws Exception
    {
        Map<String, User> users = new LinkedHashMap<>();
        for (String name : asList("ann", "joanne", "bob"))
        {
            users.put(name, new User());
        }
        Map<String, List<String>> members = Collections.singletonMap("g1", asList("bob", "ann"));
        List<Group> groups = asList(new TestGroup("admins"), new TestGroup("users"));
        Map<String, Op> ops = deploy("ProcessManagementUserProxyService", "result");
        // Substring match on the user key: "ann" matches ann and joanne but not bob, in insertion
        // order.
        ops.put("getUsers", in -> users.keySet().stream().filter(n -> n.contains((String) in.get("commonNameFilter")))
                .map(users::get).collect(Collectors.toList()));
        // Members come back in the group's listed order, bob before ann.
        ops.put("getUsersInGroup", in -> members.get(in.get("groupOid")).stream().map(users::get)
                .collect(Collectors.toList()));
        // Prefix match on the group's common name: "adm" finds admins only.
        ops.put("getGroups", in -> groups.stream()
                .filter(g -> g.getCommonName().startsWith((String) in.get("commonNameFilter")))
                .collect(Collectors.toList()));

        ProcessManagementUserProxyService svc = ProcessManagementUserProxyServiceImpl.getInstance(factory);
        assertEquals(asList(users.get("ann"), users.get("joanne")), svc.getUsers("ann"));
        assertEquals(asList(users.get("bob"), users.get("ann")), svc.getUsersInGroup("g1"));
        assertEquals(singletonList(groups.get(0)), svc.getGroups("adm"));
    }

    @Test
    void outOfOfficeSettingsAreSavedAndReadBack() throws Exception
    {
        Map<String, OutOfOfficeInfo> settings = new HashMap<>();
        Map<String, Op> ops = deploy("ProcessManagementOutOfOfficeService", "result");
        // Stores the info object itself; assertSame below then shows the client passes it through
        // and back unchanged.
        ops.put("saveOutOfOfficeSettings", in -> settings.put((String) in.get("userOid"), (OutOfOfficeInfo) in.get("outOfOfficeInfo")));
        ops.put("getOutOfOfficeSettings", in -> settings.get(in.get("userOid")));

        ProcessManagementOutOfOfficeService svc = ProcessManagementOutOfOfficeServiceImpl.getInstance(factory);
        OutOfOfficeInfo info = new OutOfOfficeInfo();
        svc.saveOutOfOfficeSettings(info, "u1");
        assertSame(info, svc.getOutOfOfficeSettings("u1"));
        // Nothing was saved for u2, so the result is null.
        assertNull(svc.getOutOfOfficeSettings("u2"));
    }

    @Test
    void emailTemplatesAreSavedAndReadBack() throws Exception
    {
        Map<String, Object> saved = new HashMap<>();
        Map<String, Op> ops = deploy("ProcessManagementEmailSettingsService", "result");
        // Task and administrator settings are kept apart under separate keys.
        ops.put("saveTaskNotificationSettings", in -> saved.put("task", in.get("notifications")));
        ops.put("saveAdministratorNotificationSettings", in -> saved.put("admin", in.get("notifications")));
        ops.put("getTaskNotificationSettings", in -> saved.get("task"));
        ops.put("getAdministratorNotificationSettings", in -> saved.get("admin"));

        ProcessManagementEmailSettingsService svc = ProcessManagementEmailSettingsServiceImpl.getInstance(factory);
        List<NotificationTemplate> task = asList(new NotificationTemplate(), new NotificationTemplate());
        List<NotificationTemplate> admin = singletonList(new NotificationTemplate());
        svc.saveTaskNotificationSettings(task);
        svc.saveAdministratorNotificationSettings(admin);
        assertEquals(task, svc.getTaskNotificationSettings());
        assertEquals(admin, svc.getAdministratorNotificationSettings());
    }

    @Test
    void businessCalendarServiceCreatesUpdatesAndExports() throws Exception
    {
        Map<String, BusinessCalendar> calendars = new LinkedHashMap<>();
        Map<String, Op> ops = deploy("ProcessManagementBusinessCalendarService", "result");
        ops.put("createCalendar", in -> in.get("calendar"));
        // Each update stores under "key" plus the current count, so two updates give key0 and
        // key1.
        ops.put("updateCalendar", in -> calendars.put("key" + calendars.size(), (BusinessCalendar) in.get("calendar")));
        ops.put("getUniqueUserKeys", in -> new ArrayList<>(calendars.keySet()));
        // Null while no calendar has been stored, a new document reference afterwards.
        ops.put("exportCalendars", in -> calendars.isEmpty() ? null : new DocumentReference());

        ProcessManagementBusinessCalendarService svc = ProcessManagementBusinessCalendarServiceImpl.getInstance(factory);
        // Called before any update, so the fake returns null.
        assertNull(svc.exportCalendars());
        BusinessCalendar calendar = new BusinessCalendar();
        // createCalendar only echoes its input, so it stores nothing for the key listing.
        assertSame(calendar, svc.createCalendar(calendar));
        svc.updateCalendar(calendar);
        svc.updateCalendar(new BusinessCalendar());
        assertEquals(asList("key0", "key1"), svc.getUniqueUserKeys());
        assertNotNull(svc.exportCalendars());
    }

    @Test
    void nullFactoryMakesNoCallAndFailuresArriveAsProcessManagementException() throws Exception
    {
        // Clients from a null factory make no call: methods returning lists give empty lists,
        // others give null, and grantQueueAccess returns without error.
        assertTrue(ProcessManagementQueryServiceImpl.getInstance(null).getAllTasksForProcessInstance(5, true).isEmpty());
        assertNull(ProcessManagementQueryServiceImpl.getInstance(null).getTemplate(3));
        assertTrue(ProcessManagementProcessServiceImpl.getInstance(null).getAllProcesses().isEmpty());
        assertNull(ProcessManagementProcessServiceImpl.getInstance(null).getProcessInstance(7, "loan"));
        assertTrue(ProcessManagementQueueServiceImpl.getInstance(null).getGrantedUsers().isEmpty());
        ProcessManagementQueueServiceImpl.getInstance(null).grantQueueAccess("u1");
        assertTrue(ProcessManagementStartpointServiceImpl.getInstance(null).getCategories().isEmpty());
        assertNull(ProcessManagementStartpointServiceImpl.getInstance(null).invokeStartpoint("s1"));
        assertTrue(ProcessManagementUserProxyServiceImpl.getInstance(null).getGroups("a").isEmpty());
        assertNull(ProcessManagementOutOfOfficeServiceImpl.getInstance(null).getOutOfOfficeSettings("u1"));
        assertTrue(ProcessManagementEmailSettingsServiceImpl.getInstance(null).getTaskNotificationEncodings().isEmpty());
        assertNull(ProcessManagementBusinessCalendarServiceImpl.getInstance(null).createCalendar(new BusinessCalendar()));
        assertTrue(ProcessManagementBusinessCalendarServiceImpl.getInstance(null).getUniqueUserKeys().isEmpty());

        // an operation the service does not know: the service's exception is kept as the cause's nested throwable
        deploy("ProcessManagementOutOfOfficeService", "result");
        // The deploy above registers an empty operation map, so any call fails inside the fake
        // itself.
        ProcessManagementException e = assertThrows(ProcessManagementException.class,
                () -> ProcessManagementOutOfOfficeServiceImpl.getInstance(factory).getOutOfOfficeSettings("u1"));
        DSCException cause = (DSCException) e.getCause();
        assertEquals("unknown operation getOutOfOfficeSettings", cause.getNestedThrowable().getMessage());
        // a service that is not deployed
        ServiceClientFactory.undeploy("ProcessManagementUserProxyService");
        e = assertThrows(ProcessManagementException.class,
                () -> ProcessManagementUserProxyServiceImpl.getInstance(factory).getUsers("ann"));
        // The failure names the missing service in the cause's message.
        assertTrue(e.getCause().getMessage().contains("ProcessManagementUserProxyService"));
    }
}
