/*
 * Tests TypedTaskManagerQueryService against a handler that the constructor deploys under the
 * service name and that answers from lists held on the test instance. JUnit creates a new instance
 * for each test, so every test starts with empty data, zeroed counters and a freshly deployed
 * handler. The handler counts every call, fails while busy is positive, and then filters rows with
 * inRange, matches and page. The tests cover task filtering and paging, condition searches,
 * process and variable queries, and how the client handles retryable and other failures.
 */
package com.adobe.idp.taskmanager.dsc.client;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.taskmanager.dsc.client.query.*;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerRuntimeException;

import java.util.*;

import org.junit.jupiter.api.Test;

class TypedTaskManagerQueryServiceTest {

    /** A process variable as the host returns it. */
    static class Variable implements MultiTypeVariable {
        final String name;
        final Object value;
        final boolean searchable;

        Variable(String name, Object value, boolean searchable) {
            this.name = name;
            this.value = value;
            this.searchable = searchable;
        }

        public String getName() { return name; }
        public Object getValue() { return value; }
        public String getType() { return value.getClass().getSimpleName(); }
        public boolean isVisible() { return true; }
        public boolean isSearchable() { return searchable; }
        public boolean isCommon() { return false; }
        public String getTitle() { return name; }
        public String getDescription() { return null; }
    }

    /** The TaskManagerQueryService: answers queries over the tasks, processes and users it holds. */
    final List<TaskRowImpl> tasks = new ArrayList<>();
    final List<ProcessRowImpl> processes = new ArrayList<>();
    final List<ProcessInstanceRowImpl> instances = new ArrayList<>();
    /**
     * Task id to that task's assignments; an unknown id yields an empty list.
     */
    final Map<Long, List<Assignment>> history = new HashMap<>();
    final List<TMUser> users = new ArrayList<>();
    /**
     * calls counts every invocation, including failed ones; busy is how many upcoming calls fail,
     * each with the retryable flag.
     */
    int calls, busy;
    boolean retryable;

    final TypedTaskManagerQueryService query = new TypedTaskManagerQueryService(new ServiceClientFactory());

    TypedTaskManagerQueryServiceTest() {
        query.setContext(new Context());
        ServiceClientFactory.deploy("TaskManagerQueryService", req -> {
            calls++;
            // The check uses the value before the decrement: with busy = 1 the first call throws
            // and the next one proceeds, leaving busy at -1.
            if (busy-- > 0) {
                TaskManagerRuntimeException e = new TaskManagerRuntimeException("busy");
                e.setRetryable(retryable);
                throw e;
            }
            Map<String, Object> in = req.getInputParameters(), out = new HashMap<>();
            switch (req.getOperationName()) {
            case "taskList": case "taskListUnsecure":
                TaskFilterImpl f = (TaskFilterImpl) in.get("taskFilter");
                List<TaskRow> rows = new ArrayList<>();
                for (TaskRowImpl r : tasks)
                    if ((f.getQueueIdList() == null ? f.getQueueId() == 0 || f.getQueueId() == r.getAssignmentQueueId()
                            : f.getQueueIdList().contains(r.getAssignmentQueueId()))
                            && (f.getStatusFiltering() == null || f.getStatusFiltering().getFilter().contains(r.getTaskStatus()))
                            && (f.getDateFilter() == null || inRange((DateFilterImpl) f.getDateFilter(), r.getTaskCreateTime())))
                        rows.add(r);
                out.put("resultSet", page(rows, f.getOffset(), f.getMaxRows()));
                break;
            case "taskSearch":
                // Only status, step name and process name can be searched; property names are
                // mapped to these columns by the filter's own property util.
                TaskSearchFilter t = (TaskSearchFilter) in.get("taskSearchFilter");
                List<TaskRow> found = new ArrayList<>();
                for (TaskRowImpl r : tasks) {
                    Map<String, Object> cols = new HashMap<>();
                    cols.put("status", r.getTaskStatus());
                    cols.put("step_name", r.getStepName());
                    cols.put("process_name", r.getProcessName());
                    if (matches(t.getConditionList(), t.getPropertyUtil()::getPofProperty, cols)) found.add(r);
                }
                out.put("resultSet", page(found, t.getOffset(), t.getMaxObjects()));
                break;
            case "processSearch":
                ProcessSearchFilter p = (ProcessSearchFilter) in.get("processSearchFilter");
                List<ProcessInstanceRow> hits = new ArrayList<>();
                for (ProcessInstanceRowImpl r : instances) {
                    Map<String, Object> cols = new HashMap<>();
                    cols.put("service_name", r.getProcessName());
                    cols.put("commonname", r.getInitiator());
                    if (matches(p.getConditionList(), ProcessSearchingUtil::getPofProperty, cols)) hits.add(r);
                }
                // Process search results are returned whole, without paging.
                out.put("resultSet", hits);
                break;
            case "processList":
                out.put("resultSet", new ArrayList<>(processes));
                break;
            case "processInstanceList":
                List<ProcessInstanceRow> list = new ArrayList<>();
                for (ProcessInstanceRowImpl r : instances)
                    if (r.getProcessName().equals(in.get("processName"))) {
                        // The row goes through a write and read before its variables are cleared;
                        // a later call in the test that asks for variables still expects the
                        // stored instance to have both.
                        r = (ProcessInstanceRowImpl) IOUtil.readObjectFromByteArray(IOUtil.writeObject2ByteArray(r));
                        if (!(Boolean) in.get("returnVariables")) r.setProcessVariables(null);
                        list.add(r);
                    }
                out.put("resultSet", list);
                break;
            case "getProcessInstanceById": case "getProcessVariableValues":
                // Either id key may be given, with taskId checked first; the last instance with
                // that id wins, and both output keys are filled so each operation reads its own.
                Object id = in.containsKey("taskId") ? in.get("taskId") : in.get("processInstanceId");
                ProcessInstanceRowImpl one = null;
                for (ProcessInstanceRowImpl r : instances) if (id.equals(r.getProcessInstanceId())) one = r;
                if (one == null) throw new TaskQueryServiceException("No process instance " + id);
                out.put("result", one);
                out.put("resultSet", one.getProcessVariables());
                break;
            case "getProcessVariables":
                List<MultiTypeVariable> vars = new ArrayList<>();
                for (ProcessInstanceRowImpl r : instances)
                    if (r.getProcessName().equals(in.get("processName")) && vars.isEmpty())
                        for (Object v : r.getProcessVariables())
                            if (!Boolean.TRUE.equals(in.get("includeSearchable")) || ((MultiTypeVariable) v).isSearchable())
                                vars.add((MultiTypeVariable) v);
                out.put("processVariables", vars);
                break;
            case "taskHistory":
                out.put("resultSet", history.getOrDefault(in.get("taskId"), Collections.emptyList()));
                break;
            case "userSearch":
                out.put("resultingUsers", users);
                break;
            default:
                // An unknown operation fails with its own name as the message.
                throw new TaskQueryServiceException(req.getOperationName());
            }
            return out;
        });
    }

    static boolean inRange(DateFilterImpl d, Date t) {
        Date g = d.getGreaterThanDate(), l = d.getLessThanDate();
        // A null bound leaves that side open, and bounds exclude equality unless marked inclusive;
        // e.g. above 100 exclusive and up to 400 inclusive keeps 200 and 400 but not 100.
        return (g == null || t.after(g) || d.isGreaterThanInclusive() && t.equals(g))
                && (l == null || t.before(l) || d.isLessThanInclusive() && t.equals(l));
    }

    /** Conditions are applied left to right, each joined to the result so far by its connective. */
    static boolean matches(List<Condition> conditions, java.util.function.Function<String, String> column, Map<String, Object> cols)
            throws TaskQueryServiceException {
        boolean ok = true;
        for (int i = 0; i < conditions.size(); i++) {
            Condition c = conditions.get(i);
            String col = column.apply(c.getPropertyName());
            // A property with no column here fails the whole search rather than just not matching.
            if (!cols.containsKey(col)) throw new TaskQueryServiceException("Cannot search on " + c.getPropertyName());
            String v = String.valueOf(cols.get(col)), want = String.valueOf(c.getValue());
            boolean m;
            switch (c.getOperator()) {
            // % becomes .* and the pattern must match the whole value, e.g. "Rev%" matches
            // "Review".
            case LIKE: m = v.matches(want.replace("%", ".*")); break;
            case EQUALS: m = v.equals(want); break;
            case NOT_EQUALS: m = !v.equals(want); break;
            default: throw new TaskQueryServiceException("Unsupported " + c.getOperator());
            }
            // The first condition's connective is ignored and there is no precedence. Rev% OR
            // status completed holds for both tasks; adding AND not Approve gives task 2 true AND
            // false, which drops it. An empty list matches.
            ok = i == 0 ? m : c.getConnective() == Connective.OR ? ok || m : ok && m;
        }
        return ok;
    }

    static <T> List<T> page(List<T> rows, int offset, int max) {
        // The offset is clamped to the list size and max 0 means no limit; e.g. rows [1, 4] with
        // offset 1 and max 1 give [4].
        return rows.subList(Math.min(offset, rows.size()), max == 0 ? rows.size() : Math.min(offset + max, rows.size()));
    }

    /**
     * Every row gets the process name Leave.
     */
    void task(long id, long queue, short status, long created, String step) {
        TaskRowImpl r = new TaskRowImpl();
        r.setTaskId(id);
        r.setAssignmentQueueId(queue);
        r.setTaskStatus(status);
        r.setTaskCreateTime(new Date(created));
        r.setStepName(step);
        r.setProcessName("Leave");
        tasks.add(r);
    }

    @Test
    void taskListReturnsTheQueuesMatchingTasks() throws Exception {
        task(1, 7, StatusFilter.assigned, 100, "Review");
        task(2, 7, StatusFilter.completed, 200, "Approve");
        task(3, 8, StatusFilter.assigned, 300, "Review");
        task(4, 7, StatusFilter.assigned, 400, "Archive");
        TaskFilter f = query.newTaskFilter();
        f.setQueueId(7);
        // Queue 7 keeps tasks 1, 2 and 4; the assigned status then drops 2; the range after 100
        // (exclusive) up to 400 leaves only 4, because task 1 was created at exactly 100.
        assertEquals(Arrays.asList(1L, 2L, 4L), ids(query.taskList(f)));
        StatusFilter s = f.newStatusFilter();
        s.addStatus(StatusFilter.assigned);
        f.setStatusFiltering(s);
        assertEquals(Arrays.asList(1L, 4L), ids(query.taskListUnsecure(f)));
        DateFilter d = f.newDateFilter(TaskSearchingUtil.pCREATION_TIME);
        d.greaterThan(new Date(100), false);
        d.lessThan(new Date(400), true);
        f.setDateFilter(d);
        assertEquals(Arrays.asList(4L), ids(query.taskList(f)));
        // Making 100 inclusive brings task 1 back; max 1 returns it, and offset 1 moves on to 4.
        d.greaterThan(new Date(100), true);
        f.setMaxRows(1);
        assertEquals(Arrays.asList(1L), ids(query.taskList(f)));
        f.setOffset(1);
        assertEquals(Arrays.asList(4L), ids(query.taskList(f)));
        // The queue list [8] overrides queue 7, so only task 3 remains.
        f.setQueueIdList(Arrays.asList(8L));
        f.setOffset(0);
        assertEquals(Arrays.asList(3L), ids(query.taskList(f)));
    }

    @Test
    void searchesProcessesVariablesHistoryAndUsers() throws Exception {
        task(1, 7, StatusFilter.assigned, 100, "Review");
        task(2, 7, StatusFilter.completed, 200, "Approve");
        TaskSearchFilter ts = new TaskSearchFilter();
        ts.addCondition(TaskSearchingUtil.pSTEP_NAME, Operator.LIKE, "Rev%", Connective.AND);
        ts.addCondition(TaskSearchingUtil.pSTATUS, Operator.EQUALS, (int) StatusFilter.completed, Connective.OR);
        assertEquals(Arrays.asList(1L, 2L), ids(query.taskSearch(ts)));
        ts.addCondition(TaskSearchingUtil.pSTEP_NAME, Operator.NOT_EQUALS, "Approve", Connective.AND);
        assertEquals(Arrays.asList(1L), ids(query.taskSearch(ts)));
        ts.addCondition(TaskSearchingUtil.pDEADLINE, new Date());
        TaskQueryServiceException e = assertThrows(TaskQueryServiceException.class, () -> query.taskSearch(ts));
        // Deadline maps to no column the handler provides, so the search fails with this message.
        assertEquals("Cannot search on Deadline", e.getMessage());

        ProcessRowImpl leave = new ProcessRowImpl();
        leave.setProcessName("Leave");
        leave.setProcessVersionString("2:5");
        processes.add(leave);
        // The title comes from the process name, and the version string "2:5" is split into major
        // 2 and minor 5.
        ProcessRow p = query.processList().get(0);
        assertEquals("Leave", p.getProcessTitle());
        assertEquals(2, p.getProcessMajorVersion());
        assertEquals(5, p.getProcessMinorVersion());

        // Instance 51 is Leave started by alice and 52 is Travel started by bob; each holds a
        // searchable days variable and a non-searchable note variable.
        for (long i = 1; i <= 2; i++) {
            ProcessInstanceRowImpl r = new ProcessInstanceRowImpl();
            r.setProcessInstanceId(50 + i);
            r.setProcessName(i == 1 ? "Leave" : "Travel");
            r.setInitiator(i == 1 ? "alice" : "bob");
            r.setProcessVariables(Arrays.asList(new Variable("days", 3, true), new Variable("note", "x", false)));
            instances.add(r);
        }
        ProcessSearchFilter ps = new ProcessSearchFilter();
        ps.addCondition(ProcessSearchingConstants.pINITIATOR, "bob");
        assertEquals(52, query.processSearch(ps).get(0).getProcessInstanceId());
        List<ProcessInstanceRow> bare = query.processInstanceList("Leave", false);
        assertEquals(1, bare.size());
        assertNull(bare.get(0).getProcessVariables());
        assertEquals(2, query.processInstanceList("Leave", true).get(0).getProcessVariables().size());
        assertEquals("bob", query.getProcessInstanceById(52).getInitiator());
        assertEquals("No process instance 99",
                assertThrows(TaskQueryServiceException.class, () -> query.getProcessInstanceById(99)).getMessage());
        assertEquals(2, query.getProcessVariables("Leave").size());
        assertEquals("days", query.getProcessVariables("Leave", false, true).get(0).getName());
        assertEquals(3, query.getProcessVariableValues(51).get(0).getValue());

        AssignmentImpl a = new AssignmentImpl();
        a.setQueueId(7);
        history.put(1L, Collections.singletonList(a));
        assertEquals(7, query.taskHistory(1).get(0).getQueueId());
        assertTrue(query.taskHistory(2).isEmpty());
        TMUserImpl u = new TMUserImpl();
        u.setUserid("alice");
        users.add(u);
        assertEquals("alice", query.userSearch(new UserSearchFilter()).get(0).getUserid());
    }

    @Test
    void retryableFailuresAreRetriedAndOthersPassedOn() throws Exception {
        // One retryable failure is retried, so the empty list arrives after 2 calls; a
        // non-retryable failure reaches the caller after a single further call.
        busy = 1;
        retryable = true;
        assertTrue(query.processList().isEmpty());
        assertEquals(2, calls);
        busy = 1;
        retryable = false;
        assertThrows(TaskManagerRuntimeException.class, query::processList);
        assertEquals(3, calls);
        // With nothing deployed, the client's failure is wrapped in a TaskQueryServiceException
        // whose cause is a DSCException.
        ServiceClientFactory.undeploy("TaskManagerQueryService");
        assertTrue(assertThrows(TaskQueryServiceException.class, query::processList).getCause() instanceof com.adobe.idp.dsc.DSCException);
    }

    /**
     * Collects the task ids in row order so the assertions can compare whole lists at once.
     */
    static List<Long> ids(List<TaskRow> rows) {
        List<Long> ids = new ArrayList<>();
        for (TaskRow r : rows) ids.add(r.getTaskId());
        return ids;
    }
}
