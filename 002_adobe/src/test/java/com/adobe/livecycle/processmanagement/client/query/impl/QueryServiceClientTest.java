/*
 * Tests the query client against handlers that filter an in-memory task list. taskList matches
 * status, an optional id and queue type, and pages the user and group queues separately.
 * taskSearch joins its name conditions with AND before paging. A second test shows that a missing
 * deployment, an unhandled operation or a null factory all reach the caller as
 * ProcessManagementException, with the service failure as its cause.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import static com.adobe.livecycle.processmanagement.client.Handlers.deploy;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.Handlers.Op;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.query.Condition;
import com.adobe.livecycle.processmanagement.client.query.Operator;
import com.adobe.livecycle.processmanagement.client.query.TaskListFilter;
import com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter;
import com.adobe.livecycle.processmanagement.client.query.infomodel.QueueType;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.impl.AssignmentImpl;
import com.adobe.livecycle.processmanagement.client.query.infomodel.impl.TaskImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

class QueryServiceClientTest
{
    /**
     * Every query filters this list, so results keep the order in which tasks were added, which
     * here is ascending id.
     */
    private final List<Task> store = new ArrayList<>();

    /**
     * Gives each task a current assignment, since the list handler reads the queue type through
     * it.
     */
    private void task(long id, TaskStatus status, QueueType queue, String processName)
    {
        TaskImpl t = new TaskImpl();
        t.setId(id);
        t.setStatus(status);
        t.setProcessName(processName);
        AssignmentImpl a = new AssignmentImpl();
        a.setQueueType(queue);
        t.setCurrentAssignment(a);
        store.add(t);
    }

    /**
     * Filters, then skips offset rows and keeps at most maxRows, where zero or less means no
     * limit; e.g. offset 1 and maxRows 3 over 2, 4, 6, 8 gives 4, 6, 8.
     */
    private List<Task> page(Predicate<Task> filter, int offset, int maxRows)
    {
        return store.stream().filter(filter).skip(offset).limit(maxRows > 0 ? maxRows : Long.MAX_VALUE)
                .collect(Collectors.toList());
    }

    /** The service: a task list by status, id and queue type; a search by "=" / "!=" conditions on the process name. */
    private void deployQueryService()
    {
        Map<String, Op> ops = deploy("ProcessManagementQuery", "queryResult");
        ops.put("taskList", in -> {
            TaskListFilter f = (TaskListFilter) in.get("taskListFilter");
            // A taskId of 0 turns off the id match, and the same offset and limit apply to each
            // queue's list on its own.
            Function<QueueType, List<Task>> tasks = queue -> page(t -> Arrays.asList(f.getStatus()).contains(t.getStatus())
                    && (f.getTaskId() == 0 || f.getTaskId() == t.getId())
                    && t.getCurrentAssignment().getQueueType() == queue, f.getOffset(), f.getMaxRows());
            List<Task> user = tasks.apply(QueueType.User);
            // Queries group tasks only when the filter asks for them; otherwise the group list is
            // empty.
            List<Task> group = f.isReturnGroupTasks() ? tasks.apply(QueueType.Group) : new ArrayList<>();
            return new TaskQueryResult()
            {
                public List<Task> getUserTasks()
                {
                    return user;
                }

                public List<Task> getGroupTasks()
                {
                    return group;
                }
            };
        });
        ops.put("taskSearch", in -> {
            TaskSearchFilter f = (TaskSearchFilter) in.get("taskSearchFilter");
            Predicate<Task> all = t -> true;
            for (Condition c : f.getConditions())
            {
                // Fails the test from inside the handler if a condition names any other property.
                assertEquals("processName", c.getProperty().getAttributeName());
                // Treats any operator text other than "=" as not-equal, so "!=" negates the name
                // match.
                boolean equal = c.getOperator().toString().equals("=");
                // Each condition adds one more test to the predicate with AND; c and equal are
                // fresh on each pass, so each lambda keeps its own values.
                all = all.and(t -> t.getProcessName().equals(c.getValue()) == equal);
            }
            return page(all, f.getOffset(), f.getMaxRows());
        });
    }

    /**
     * Builds an operator known only by its text, which is all the search handler compares.
     */
    private static Operator op(String text)
    {
        return new Operator()
        {
            public String toString()
            {
                return text;
            }
        };
    }

    private static List<Long> ids(List<Task> tasks)
    {
        return tasks.stream().map(Task::getId).collect(Collectors.toList());
    }

    @Test
    void taskListAndTaskSearchApplyTheirFilters() throws Exception
    {
        // Even ids are assigned and odd ids completed, only 13 sits in a group queue, and
        // multiples of 3 belong to the hire process; task 20 is created and in a group queue.
        for (long id = 1; id <= 14; id++)
        {
            task(id, id % 2 == 0 ? TaskStatus.Assigned : TaskStatus.Completed, id == 13 ? QueueType.Group : QueueType.User,
                    id % 3 == 0 ? "hire" : "loan");
        }
        task(20, TaskStatus.Created, QueueType.Group, "loan");
        deployQueryService();
        QueryServiceClient client = QueryServiceClient.getInstance(new ServiceClientFactory());

        TaskListFilterImpl list = new TaskListFilterImpl();
        list.setStatus(TaskStatus.Assigned);
        list.setMaxRows(3);
        list.setOffset(1);
        TaskQueryResult result = client.taskList(list);
        assertEquals(asList(4L, 6L, 8L), ids(result.getUserTasks()));
        assertTrue(result.getGroupTasks().isEmpty());
        // default statuses: created and assigned, not completed; group tasks on request
        TaskListFilterImpl open = new TaskListFilterImpl();
        open.setReturnGroupTasks(true);
        result = client.taskList(open);
        // The open user tasks are the even ids 2 to 14; task 20 is the only created one and sits
        // in a group queue, and 13 is left out as completed.
        assertEquals(asList(2L, 4L, 6L, 8L, 10L, 12L, 14L), ids(result.getUserTasks()));
        assertEquals(asList(20L), ids(result.getGroupTasks()));
        open.setTaskId(13);
        open.setStatus(TaskStatus.Completed);
        // With id 13 and status Completed only task 13 passes, and it lands in the group list.
        assertEquals(asList(13L), ids(client.taskList(open).getGroupTasks()));

        TaskSearchFilterImpl search = new TaskSearchFilterImpl();
        search.setConditions(new ConditionImpl(() -> "processName", op("="), "hire"));
        // The hire tasks among ids 1 to 14 are 3, 6, 9 and 12.
        assertEquals(asList(3L, 6L, 9L, 12L), ids(client.taskSearch(search)));
        search.addCondition(new ConditionImpl(() -> "processName", op("!="), "loan"));
        search.setMaxRows(2);
        // The "!= loan" condition keeps the same four tasks, and the two-row limit leaves 3 and 6.
        assertEquals(asList(3L, 6L), ids(client.taskSearch(search)));
        // setConditions replaces the conditions already held
        search.setConditions(new ConditionImpl(() -> "processName", op("="), "loan"));
        assertEquals(1, search.getConditions().length);
        // The loan tasks start with 1 and 2, and the two-row limit set earlier still holds.
        assertEquals(asList(1L, 2L), ids(client.taskSearch(search)));
    }

    @Test
    void serviceFailuresArriveAsProcessManagementException()
    {
        // With nothing deployed under this name, the cause's message names the service.
        ServiceClientFactory.undeploy("ProcessManagementQuery");
        QueryServiceClient client = QueryServiceClient.getInstance(new ServiceClientFactory());
        ProcessManagementException e = assertThrows(ProcessManagementException.class,
                () -> client.taskList(new TaskListFilterImpl()));
        assertTrue(e.getCause().getMessage().contains("ProcessManagementQuery"));
        // Redeploys with no handlers, so taskSearch fails as an unknown operation.
        deploy("ProcessManagementQuery", "queryResult");
        e = assertThrows(ProcessManagementException.class, () -> client.taskSearch(new TaskSearchFilterImpl()));
        assertTrue(e.getCause().getMessage().contains("unknown operation taskSearch"));
        // Unlike the task service, a null factory here throws instead of returning an empty
        // result.
        assertThrows(ProcessManagementException.class,
                () -> QueryServiceClient.getInstance(null).taskList(new TaskListFilterImpl()));
    }
}
