/*
 * Tests the task service client against in-memory handlers. The test registers one handler per
 * operation name in the map that deploy returns. Each handler reads its call's inputs by parameter
 * name and updates the shared tasks, items and documents maps. The tests then call a client built
 * from a new ServiceClientFactory and assert on those maps, or on returned objects by identity.
 * Setup rebuilds the handlers before each test, and the form and read tests add their own handlers
 * before their first call.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import static com.adobe.livecycle.processmanagement.client.Handlers.deploy;
import static java.util.Arrays.asList;
import static java.util.Collections.singletonList;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.AssignmentImpl;
import com.adobe.idp.taskmanager.dsc.client.task.BatchFailure;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.livecycle.processmanagement.client.Handlers.Op;
import com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.*;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProcessManagementTaskServiceTest
{
    /** Per task id: its fields as the service holds them. */
    private final Map<String, Map<String, Object>> tasks = new HashMap<>();
    /**
     * Form results are keyed by "taskId:index", or "taskId:index:locale" for renders, so a
     * repeated call with the same key returns the very same object.
     */
    private final Map<String, TaskItemResult> items = new HashMap<>();
    /**
     * Holds attachments keyed "taskId/attachmentId" and rendered documents keyed by document id;
     * the values are whatever the test or a handler put there.
     */
    private final Map<String, Object> documents = new HashMap<>();
    /**
     * Holds the tasks for the read test; a LinkedHashMap keeps insertion order, so the list from
     * getAllTasks can be compared with values() element by element.
     */
    private final Map<Long, Task> byId = new LinkedHashMap<>();
    private Map<String, Op> ops;
    private ProcessManagementTaskService svc;

    /**
     * Returns the fields of the task named by the call's "taskId" input, creating an empty entry
     * for an id not yet held, so write handlers never meet null; the cast means these handlers
     * need the id as a String.
     */
    private Map<String, Object> task(Map<String, Object> in)
    {
        return tasks.computeIfAbsent((String) in.get("taskId"), k -> new HashMap<>());
    }

    /**
     * Builds a handler that copies one input into one task field, e.g. set("assignee", "userOid")
     * turns forward("42", "u2") into assignee u2 on task 42.
     */
    private Op set(String field, String key)
    {
        return in -> task(in).put(field, in.get(key));
    }

    @BeforeEach
    void deployTaskService()
    {
        // Seeds three known ids so batch reassign can tell them from unknown ones, and so the
        // null-factory test can check that 41 keeps an empty map.
        for (String id : asList("41", "42", "43"))
        {
            tasks.put(id, new HashMap<>());
        }
        ops = deploy("ProcessManagementTaskService", "result");
        // claim stores the lock flag passed in, so claim("41", true) leaves locked at true.
        ops.put("claim", in -> task(in).put("locked", in.get("lockTask")));
        ops.put("lock", in -> task(in).put("locked", true));
        ops.put("unlock", in -> task(in).put("locked", false));
        ops.put("forward", set("assignee", "userOid"));
        // The sorted set is created on the first share and drops repeats, so shares of u3 then u1
        // give the set {u1, u3}.
        ops.put("share", in -> ((Set<Object>) task(in).computeIfAbsent("sharedWith", k -> new TreeSet<>())).add(in.get("userOid")));
        ops.put("setDescription", set("description", "description"));
        ops.put("setCompletionComment", set("comment", "completionComment"));
        ops.put("getCompletionComment", in -> task(in).get("comment"));
        ops.put("complete", in -> {
            task(in).put("route", in.get("routeName"));
            return new TaskItemResult();
        });
        // Walks the ids in order, adding a failure for each id not held and reassigning the rest;
        // it uses tasks.get rather than task(in), so an unknown id is never created.
        ops.put("batchReassignTasks", in -> {
            BatchResult result = new BatchResult();
            List<Long> moved = new ArrayList<>();
            for (Long id : (Long[]) in.get("taskIds"))
            {
                Map<String, Object> t = tasks.get(id.toString());
                if (t == null)
                {
                    BatchFailure failure = new BatchFailure();
                    failure.setTaskId(id);
                    failure.setException(new TaskManagerException(id, "no task " + id));
                    result.addFailure(failure);
                }
                else
                {
                    t.put("assignee", in.get("userOid"));
                    moved.add(id);
                }
            }
            result.setReassignments(moved);
            return result;
        });
        svc = ProcessManagementTaskServiceImpl.getInstance(new ServiceClientFactory());
    }

    @Test
    void taskActionsChangeTheTasksTheServiceHolds() throws Exception
    {
        svc.claim("41", true);
        assertEquals(true, tasks.get("41").get("locked"));
        svc.unlock("41");
        assertEquals(false, tasks.get("41").get("locked"));
        svc.lock("41");
        assertEquals(true, tasks.get("41").get("locked"));
        svc.forward("42", "u2");
        svc.share("42", "u3");
        svc.share("42", "u1");
        assertEquals("u2", tasks.get("42").get("assignee"));
        assertEquals(new TreeSet<>(asList("u1", "u3")), tasks.get("42").get("sharedWith"));
        svc.setDescription("42", "loan for ann");
        assertEquals("loan for ann", tasks.get("42").get("description"));
        svc.setCompletionComment("42", "ok");
        assertEquals("ok", svc.getCompletionComment("42"));
        // No completion comment was ever set on 43, so the handler's lookup gives null.
        assertNull(svc.getCompletionComment("43"));
        assertNotNull(svc.complete("43", "approve"));
        assertEquals("approve", tasks.get("43").get("route"));

        // Ids 41 and 43 are held and get u5, while 99 is not, so the result lists 41 and 43 as
        // reassigned and one failure carrying 99.
        BatchResult batch = svc.batchReassignTasks(new Long[] { 41L, 99L, 43L }, "u5", true);
        assertEquals(asList(41L, 43L), batch.getReassignments());
        assertEquals(1, batch.getFailures().size());
        assertEquals(99L, batch.getFailures().get(0).getTaskId());
        assertEquals("u5", tasks.get("43").get("assignee"));
    }

    @Test
    void formsAreRenderedSavedSubmittedAndDocumentsKept() throws Exception
    {
        // The locale is part of the key, so rendering item 0 of 42 in fr twice returns one object,
        // while de makes a new one.
        ops.put("render", in -> items.computeIfAbsent(in.get("taskId") + ":" + in.get("taskItemIndex") + ":"
                + ((Map<?, ?>) in.get("params")).get("locale"), k -> new TaskItemResult()));
        // One handler serves both save and submitWithData: it stores the data under "data" plus
        // the index and returns the result for "taskId:index", the same key getData reads.
        Op save = in -> {
            task(in).put("data" + in.get("taskItemIndex"), in.get("data"));
            return items.computeIfAbsent(in.get("taskId") + ":" + in.get("taskItemIndex"), k -> new TaskItemResult());
        };
        ops.put("save", save);
        ops.put("submitWithData", save);
        ops.put("getData", in -> items.get(in.get("taskId") + ":" + in.get("taskItemIndex")));
        // Answers true only once data for item 0 is stored, which is why the check is false before
        // the save and true after it.
        ops.put("prepareForSubmit", in -> task(in).containsKey("data0"));
        // The result key picks an item of the same task: "0" on 42 reaches the saved result, while
        // 41 has none and gives null.
        ops.put("submitWithPriorData", in -> items.get(in.get("taskId") + ":" + in.get("resultKey")));
        // Compares with a Long 42, so task 42 gets its one attachment only when the client passes
        // the id as a Long.
        ops.put("getAllAttachments", in -> in.get("taskId").equals(42L) ? asList(new TaskAttachmentInfo()) : new ArrayList<>());
        ops.put("getAttachment", in -> documents.get(in.get("taskId") + "/" + in.get("attachmentId")));
        ops.put("setRenderedDocument", in -> documents.put((String) in.get("documentId"), in.get("document")));
        ops.put("getRenderedDocument", in -> documents.get(in.get("documentId")));

        TaskItemResult rendered = svc.render("42", 0, Collections.singletonMap("locale", "fr"));
        assertSame(rendered, svc.render("42", 0, Collections.singletonMap("locale", "fr")));
        assertNotSame(rendered, svc.render("42", 0, Collections.singletonMap("locale", "de")));
        assertFalse(svc.prepareForSubmit("42"));
        TaskItemResult saved = svc.save("42", 0, "<data/>");
        assertSame(saved, svc.getData("42", 0));
        assertTrue(svc.prepareForSubmit("42"));
        assertSame(saved, svc.submitWithPriorData("42", "0"));
        assertNull(svc.submitWithPriorData("41", "0"));
        // Item 1 has its own key, so submitting it yields a new result, while its data lands under
        // data1.
        assertNotSame(saved, svc.submitWithData("42", 1, "<more/>"));
        assertEquals("<more/>", tasks.get("42").get("data1"));

        assertEquals(1, svc.getAllAttachments(42).size());
        assertTrue(svc.getAllAttachments(41).isEmpty());
        DocumentReference reference = new DocumentReference();
        documents.put("42/a1", reference);
        assertSame(reference, svc.getAttachment("42", "a1"));

        svc.setRenderedDocument("d1", new Document("rendered form".getBytes("UTF-8")), false);
        // Reads the stream one byte at a time until -1 to check that the stored bytes come back
        // unchanged.
        try (InputStream in = svc.getRenderedDocument("d1").getInputStream())
        {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int b; (b = in.read()) >= 0;)
            {
                out.write(b);
            }
            assertEquals("rendered form", out.toString("UTF-8"));
        }
        assertNull(svc.getRenderedDocument("d2"));
    }

    @Test
    void tasksAndAssignmentsAreReadById() throws Exception
    {
        byId.put(7L, new Task());
        byId.put(8L, new Task());
        ops.put("getTask", in -> byId.get(in.get("taskId")));
        ops.put("getAllTasks", in -> new ArrayList<>(byId.values()));
        ops.put("getAssignmentsForTask", in -> {
            AssignmentImpl a = new AssignmentImpl();
            a.setQueueOwnerId("owner of " + in.get("taskId"));
            return singletonList(a);
        });

        assertSame(byId.get(7L), svc.getTask(7));
        // No task 9 is held, so the lookup gives null.
        assertNull(svc.getTask(9));
        assertEquals(new ArrayList<>(byId.values()), svc.getAllTasks());
        List<Assignment> assignments = svc.getAssignmentsForTask("7");
        // The handler builds one assignment whose queue owner names the requested id, which shows
        // the id reached the handler.
        assertEquals("owner of 7", assignments.get(0).getQueueOwnerId());
    }

    @Test
    void nullFactoryMakesNoTaskCall() throws Exception
    {
        // With no factory, each call checked below returns empty, null or false. The claim handler
        // never runs, so task 41 keeps its empty seed map.
        ProcessManagementTaskService none = ProcessManagementTaskServiceImpl.getInstance(null);
        none.claim("41", true);
        assertTrue(none.getAllTasks().isEmpty());
        assertTrue(none.getAllAttachments(42).isEmpty());
        assertTrue(none.getAssignmentsForTask("42").isEmpty());
        assertNull(none.getTask(7));
        assertNull(none.complete("42", "approve"));
        assertFalse(none.prepareForSubmit("42"));
        assertTrue(tasks.get("41").isEmpty());
    }
}
