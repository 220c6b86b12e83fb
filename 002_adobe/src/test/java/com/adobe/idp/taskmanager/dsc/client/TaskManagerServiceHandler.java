/*
 * Answers task manager invocations from in-memory maps. invoke records each request and strips a
 * trailing NoTX so both operation variants share one case. It takes the caller from the request
 * context and the target user from any input whose key ends in ToUser, and it loads the task named
 * by taskId before dispatching. Queue, task, form instance and attachment ids all come from the
 * one counter next, so no two ids issued here repeat. Attachments are keyed by their own id and
 * tied to a task through Att.task, and each lookup by task checks that tie.
 */
package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceHandler;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.taskmanager.dsc.client.task.*;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskStatusTypes;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.*;

/**
 * The host's TaskManagerService for the tests: tasks, queues and attachments kept in memory; every
 * output is computed from the inputs and the store.
 */
class TaskManagerServiceHandler implements ServiceHandler {

    /**
     * Links an attachment's metadata and its stored document to the id of the task that owns it;
     * att() rejects a lookup made through any other task.
     */
    static class Att {
        long task;
        AttachmentInfoImpl info;
        Document doc;
    }

    /**
     * Insertion-ordered, so terminateTasksForJobId visits tasks in the order they were created or
     * added.
     */
    final Map<Long, TaskImpl> tasks = new LinkedHashMap<>();
    /**
     * Keyed by attachment id, not task id; the per-task listings scan every entry and filter on
     * Att.task, in attach order.
     */
    final Map<Long, Att> atts = new LinkedHashMap<>();
    /**
     * User oid to that user's default queue id, created on the user's first setup call and reused
     * afterwards.
     */
    final Map<String, Long> queues = new HashMap<>();
    /**
     * Keyed by an image ticket's serialized value; getImage only reads it, and a missing key
     * yields null.
     */
    final Map<String, Document> images = new HashMap<>();
    /**
     * Each request is appended before dispatch, so operations that then throw are recorded too.
     */
    final List<InvocationRequestImpl> requests = new ArrayList<>();
    /**
     * Starts at 1, so no issued id is 0; form() treats 0 as "first form" and queue() reports 0
     * when there is no assignee.
     */
    private long next = 1;

    @SuppressWarnings("unchecked")
    public Map<String, Object> invoke(InvocationRequest r) throws Exception {
        requests.add((InvocationRequestImpl) r);
        Map<String, Object> in = r.getInputParameters(), out = new HashMap<>();
        // Only a trailing suffix is removed, e.g. "completeTaskNoTX" becomes "completeTask" and is
        // handled by that case.
        String op = r.getOperationName().replaceFirst("NoTX$", ""), to = null;
        Context ctx = ((InvocationRequestImpl) r).getContext();
        // who is null only when the request carries no context; operations that record a creator
        // or completer then store null.
        String who = ctx == null ? null : ctx.getAuthenticatedUser().getOid();
        // Whichever ToUser-suffixed input the map yields last is the target; to stays null when
        // there is none.
        for (Map.Entry<String, Object> e : in.entrySet())
            if (e.getKey().endsWith("ToUser")) to = (String) e.getValue();
        // Looking the task up before the switch makes any operation with an unknown taskId fail
        // with TaskNotFoundException before its case runs; operations without a taskId get a null
        // t.
        Long id = (Long) in.get("taskId");
        TaskImpl t = id == null ? null : task(id);
        switch (op) {
        case "setupWorkflowUser": case "setupWorkflowUserWithId": case "setupWorkflowUserWithInfo": {
            // An explicit userOid wins over the caller. With a fresh handler, the first setup for
            // a user creates queue 1, and later setups for that user return 1 again.
            String u = in.containsKey("userOid") ? (String) in.get("userOid") : who;
            if (u == null) throw new WorkflowUserNotFoundException("No authenticated user");
            Long q = queues.get(u);
            if (q == null) queues.put(u, q = next++);
            DefaultSetupWorkflowUserResult res = new DefaultSetupWorkflowUserResult();
            res.setQueueId(q);
            out.put("defaultQueueId", q);
            out.put("setupWorkflowUserResult", res);
            break;
        }
        case "createTask": {
            // The task id is drawn first and then one id per form item in item order; on a fresh
            // handler a task with two forms gets id 1 and forms 2 and 3. Attachments taken from
            // its document list come after that.
            t = (TaskImpl) in.get("taskInfo");
            long tid = next++;
            t.setTaskID(tid);
            t.setTaskStatus(TaskStatusTypes.TASK_STATUS_CREATED);
            FormInstance[] items = t.getTaskItems();
            long[] ids = new long[items.length];
            for (int i = 0; i < items.length; i++) items[i].setFormInstanceId(ids[i] = next++);
            tasks.put(tid, t);
            for (Document d : t.getAttachmentDocumentList()) attach(tid, info("attachment"), d, who);
            // The last argument is whether the task carries a positive action id.
            DefaultCreateTaskResult res = new DefaultCreateTaskResult(tid, ids, false, t.getActionId() > 0);
            res.setResultingTaskInfo(t);
            out.put("createTaskResult", res);
            break;
        }
        case "getTaskInfo": out.put("taskInfo", t); break;
        case "getUsersWithAccess": {
            List<TaskUserInfo> us = new ArrayList<>();
            ParticipantInfo a = t.getAssignTo();
            // The named assignee comes first, when there is one, followed by one entry per ACL in
            // ACL order.
            if (a != null && a.getSpecifiedUserId() != null) us.add(new TaskUserInfoImpl(a.getSpecifiedUserId(), a.getCommonName()));
            for (TaskACL acl : t.getTaskACLs()) us.add(new TaskUserInfoImpl(acl.getPrincipalId(), acl.getCommonName()));
            out.put("users", us.toArray(new TaskUserInfo[0]));
            break;
        }
        // All four operations just hand the task to the ToUser target and reset its status to
        // assigned.
        case "reassignTask": case "forwardTask": case "forwardTaskUnsecure": case "consultTask": assign(t, to); break;
        case "shareTask": {
            TaskACLImpl acl = new TaskACLImpl();
            acl.setPrincipalId(to);
            // The ACL array is copied into a growable list so the new principal is appended and
            // the existing ACLs are kept.
            List<TaskACL> acls = new ArrayList<>(Arrays.asList(t.getTaskACLs()));
            acls.add(acl);
            t.setTaskACLs(acls.toArray(new TaskACL[0]));
            break;
        }
        case "batchReassignTasks": {
            BatchResult b = new BatchResult();
            // An unknown id does not abort the batch; it is recorded as a failure while the other
            // ids are still reassigned.
            for (Long k : (Long[]) in.get("taskIds")) {
                if (tasks.containsKey(k)) {
                    assign(tasks.get(k), to);
                    b.getReassignments().add(k);
                } else {
                    BatchFailure f = new BatchFailure();
                    f.setTaskId(k);
                    f.setException(new TaskNotFoundException(k, "Task not found: " + k));
                    b.addFailure(f);
                }
            }
            out.put("batchReassignTasksResult", b);
            break;
        }
        case "escalateTask": case "changeQueueForTask": {
            ParticipantInfo p = new ParticipantInfo();
            // Either input key may carry the queue; the assignee is replaced by a queue-only
            // participant and the status is left unchanged.
            p.setQueueID((Long) (in.containsKey("queueId") ? in.get("queueId") : in.get("targetQueueId")));
            t.setAssignTo(p);
            break;
        }
        case "claimTask": assign(t, who); t.setLocked((Boolean) in.get("lockTaskFlag")); break;
        case "lockTask": case "unlockTask": t.setLocked(op.equals("lockTask")); break;
        case "completeTask": case "deadlineTask": case "terminateTask": {
            // Statuses are compared by number, so any status at or above completed counts as ended
            // and cannot be completed, deadlined or terminated again.
            if (t.getTaskStatus() >= TaskStatusTypes.TASK_STATUS_COMPLETED) throw new TaskNotRunningException(id, "Task has ended: " + id);
            if (in.get("formData") != null) put(t, (FormInstance) in.get("formData"));
            if (in.get("selectedAction") != null) t.setSelectedRoute((String) in.get("selectedAction"));
            if (op.equals("deadlineTask")) {
                t.setDeadlineRouteName((String) in.get("deadlineAction"));
                if ((Boolean) in.get("changeInstructions")) t.setDeadlineInstructions((String) in.get("deadlineInstructions"));
            }
            // The operation name picks the final status; the result is built after the status has
            // been set.
            out.put("completeTaskResult", end(t, op.equals("completeTask") ? TaskStatusTypes.TASK_STATUS_COMPLETED
                    : op.equals("deadlineTask") ? TaskStatusTypes.TASK_STATUS_DEADLINED : TaskStatusTypes.TASK_STATUS_TERMINATED, who));
            break;
        }
        case "terminateTasksForJobId": {
            List<CompleteTaskResult> rs = new ArrayList<>();
            for (TaskImpl k : tasks.values())
                if (in.get("jobId").equals(k.getLongLivedInvocationId()) && k.getTaskStatus() < TaskStatusTypes.TASK_STATUS_COMPLETED)
                    rs.add(end(k, TaskStatusTypes.TASK_STATUS_TERMINATED, who));
            out.put("completeTaskResults", rs.toArray(new CompleteTaskResult[0]));
            break;
        }
        case "sendTaskReminder":
            if ((Boolean) in.get("changeInstructions")) t.setReminderInstructions((String) in.get("reminderInstructions"));
            // Minutes are converted to milliseconds from now, e.g. 5 minutes sets the next
            // reminder 300000 ms ahead.
            t.setNextReminder(new Date(System.currentTimeMillis() + 60000L * (Long) in.get("nextReminderMinutes")));
            t.setReminderCount(t.getReminderCount() + 1);
            break;
        case "saveFormData": {
            FormInstance f = (FormInstance) in.get("formData");
            put(t, f);
            // The rename happens before the result is built, so the result carries the new display
            // name.
            if (in.get("taskName") != null) t.setDisplayName((String) in.get("taskName"));
            out.put("saveTaskResult", new DefaultSaveTaskResult(id, f.getSelectedAction(), t.getLongLivedInvocationId(),
                    t.getActionInstanceId(), who, queue(t), t.getProcessName(), t.getStepName(), t.getDisplayName(),
                    t.getProcessInstanceId(), t.getClassOfTask()));
            break;
        }
        // A formDataId of 0 returns the task's first form (see form()).
        case "getFormInstanceForTask": out.put("getFormInstanceResult", form(t, (Long) in.get("formDataId"))); break;
        case "addAttachment": case "addAttachmentDoc": {
            AttachmentInfoImpl a = (AttachmentInfoImpl) in.get("attachmentInfo");
            // Whether content comes from bytes or from a document is decided by content(); the
            // returned info carries the new id, creator and size.
            out.put("resultingAttachmentInfo", attach(id, a, content(in, a), who));
            break;
        }
        case "getAllAttachments": {
            List<AttachmentInfo> l = new ArrayList<>();
            for (Att x : atts.values()) if (x.task == id) l.add(x.info);
            out.put("attachments", l.toArray(new AttachmentInfo[0]));
            break;
        }
        case "getAttachmentInfo": out.put("attachmentInfo", att(id, (Long) in.get("attachmentId")).info); break;
        case "updateAttachmentInfo": case "updateAttachmentInfoDoc": case "updateAttachmentInfoContent": {
            AttachmentInfoImpl a = (AttachmentInfoImpl) in.get("attachmentInfo");
            Att x = att(id, a.getId());
            // Only the metadata is replaced for plain updateAttachmentInfo; the Doc and Content
            // variants also store new content, which recomputes the size. The two kinds answer
            // under different output keys.
            a.setLastModifiedDate(new Date());
            x.info = a;
            if (!op.equals("updateAttachmentInfo")) store(x, content(in, a));
            out.put(op.equals("updateAttachmentInfo") ? "attachmentInfoRet" : "updatedAttachmentInfo", a);
            break;
        }
        case "updateAttachment": case "updateAttachmentDoc": {
            Att x = att(id, (Long) in.get("attachmentId"));
            // The stored info's type decides whether empty bytes are read as note text.
            store(x, content(in, x.info));
            break;
        }
        // att() runs first so that an attachment owned by another task is reported as not found
        // instead of being removed.
        case "deleteAttachment": atts.remove(att(id, (Long) in.get("attachmentId")).info.getId()); break;
        case "readAttachmentDocument": out.put("attachmentDocument", att(id, (Long) in.get("attachmentId")).doc); break;
        case "readAttachmentBytes": out.put("attachmentBytes", bytes(att(id, (Long) in.get("attachmentId")).doc)); break;
        case "copyAttachmentsToTask":
            for (Document d : (List<Document>) in.get("attachmentList")) attach(id, info("attachment"), d, who);
            break;
        case "getAttachmentListForTask": {
            List<Document> l = new ArrayList<>();
            for (Att x : atts.values()) if (x.task == id) l.add(x.doc);
            out.put("attachmentList", l);
            break;
        }
        case "getCompletionNote": out.put("completionNote", t.getCompletionNote()); break;
        case "setCompletionNote": t.setCompletionNote((String) in.get("completionNote")); break;
        case "addTasks": {
            List<Long> ids = new ArrayList<>();
            for (String p : (List<String>) in.get("principalOids")) {
                // The TaskImpl id, the map key and the returned id all use next before it is
                // incremented, so the three agree.
                TaskImpl k = new TaskImpl(next);
                k.setActionId((Long) in.get("actionId"));
                assign(k, p);
                tasks.put(next, k);
                ids.add(next++);
            }
            out.put("taskIds", ids);
            break;
        }
        case "removeTasks": {
            List<Long> ids = new ArrayList<>();
            for (Long k : (List<Long>) in.get("taskIds"))
                if (tasks.containsKey(k) && tasks.get(k).getActionId() == (Long) in.get("actionId")) {
                    tasks.remove(k);
                    ids.add(k);
                }
            out.put("taskIds", ids);
            break;
        }
        case "modifyTaskPermissions": t.setTaskACLs((TaskACL[]) in.get("newACLs")); break;
        case "changeDeadline": t.setDeadline((Date) in.get("newDeadlineDate")); break;
        case "getImage": out.put("imageDocument", images.get(((ImageTicket) in.get("ticket")).getSerializedValue())); break;
        case "callRenderForm": case "callSubmitForm": {
            FormInstance f = form(t, (Long) in.get("formDataId"));
            // Submitted content replaces the form's document before the title and description
            // attributes are copied onto it from the task.
            if (in.containsKey("submittedContent")) f.setDocument((Document) in.get("submittedContent"));
            Document d = f.getDocument();
            d.setAttribute("title", t.getInstructions());
            d.setAttribute("description", t.getDescription());
            // The input map is copied before formDataId is added, so the caller's map is left
            // unchanged.
            Map<Object, Object> m = new HashMap<>((Map<Object, Object>) in.get("inputMap"));
            m.put("formDataId", f.getFormInstanceId());
            FormServiceInvokeResponseImpl res = new FormServiceInvokeResponseImpl();
            res.setResultingDocument(d);
            res.setResultingMap(m);
            out.put("invokeResult", res);
            break;
        }
        case "setVisibility": t.setVisible((Boolean) in.get("isVisible")); break;
        case "changeDescription": t.setDescription((String) in.get("updatedDescription")); break;
        // form(t, 0) returns the first form and throws when the task has none.
        case "retrieveTaskUI": out.put("taskUIInfo", new TaskUIInfoImpl(form(t, 0).getDocument())); break;
        default: throw new UnsupportedOperationException(op);
        }
        return out;
    }

    private TaskImpl task(long id) throws TaskNotFoundException {
        TaskImpl t = tasks.get(id);
        if (t == null) throw new TaskNotFoundException(id, "Task not found: " + id);
        return t;
    }

    /**
     * The whole participant is replaced, so any queue id is dropped, and the status becomes
     * assigned even for a task that had ended.
     */
    private static void assign(TaskImpl t, String user) {
        ParticipantInfo p = new ParticipantInfo();
        p.setSpecifiedUserId(user);
        t.setAssignTo(p);
        t.setTaskStatus(TaskStatusTypes.TASK_STATUS_ASSIGNED);
    }

    private static long queue(TaskImpl t) {
        // Reports 0 for a task with no assignee.
        return t.getAssignTo() == null ? 0 : t.getAssignTo().getQueueID();
    }

    private static CompleteTaskResult end(TaskImpl t, short status, String who) {
        t.setTaskStatus(status);
        return new DefaultCompleteTaskResult(t.getTaskID(), t.getProcessInstanceId(), t.getActionId(), queue(t),
                t.getLongLivedInvocationId(), t.getProcessName(), t.getStepName(), who);
    }

    private static FormInstance form(TaskImpl t, long formId) throws TaskManagerException {
        // formId 0 matches the first item; a task with no items, or no item with that id, throws.
        for (FormInstance f : t.getTaskItems()) if (formId == 0 || f.getFormInstanceId() == formId) return f;
        throw new TaskManagerException(t.getTaskID(), "No form " + formId);
    }

    private static void put(TaskImpl t, FormInstance f) {
        FormInstance[] items = t.getTaskItems();
        // Replaces every item whose id matches; when none matches, nothing is added.
        for (int i = 0; i < items.length; i++) if (items[i].getFormInstanceId() == f.getFormInstanceId()) items[i] = f;
    }

    private Att att(long task, long id) throws AttachmentNotFoundException {
        Att x = atts.get(id);
        // An attachment owned by a different task is reported exactly like a missing one.
        if (x == null || x.task != task) throw new AttachmentNotFoundException(task, "Attachment not found: " + id);
        return x;
    }

    private static AttachmentInfoImpl info(String type) throws UnknownValueException {
        AttachmentInfoImpl a = new AttachmentInfoImpl();
        a.setType(type);
        return a;
    }

    /** A note comes with empty bytes and its text in the description: the text is its content. */
    private static Document content(Map<String, Object> in, AttachmentInfoImpl a) throws UnknownValueException {
        byte[] b = (byte[]) in.get("attachmentBytes");
        // Bytes take precedence; without them the attachmentDocument input is returned as it is,
        // possibly null.
        if (b == null) return (Document) in.get("attachmentDocument");
        // e.g. a note with empty bytes and the description "hi" stores the 2 UTF-8 bytes of "hi".
        return new Document(b.length == 0 && AttachmentInfo.TYPE_NOTE.equals(a.getType())
                ? a.getDescription().getBytes(StandardCharsets.UTF_8) : b);
    }

    private AttachmentInfo attach(long task, AttachmentInfoImpl a, Document d, String who) throws Exception {
        Att x = new Att();
        x.task = task;
        x.info = a;
        // The caller's info object itself receives the id, creator and dates, and the same object
        // is returned; the last-modified date starts equal to the creation date.
        a.setId(next++);
        a.setCreator(who);
        a.setCreationDate(new Date());
        a.setLastModifiedDate(a.getCreationDate());
        store(x, d);
        atts.put(a.getId(), x);
        return a;
    }

    private static void store(Att x, Document d) throws IOException {
        // The document kept is whatever persistDoc returns, and the size is measured by reading
        // that document in full.
        x.doc = AttachmentInfoImpl.persistDoc(x.task, d);
        x.info.setSize(bytes(x.doc).length);
    }

    static byte[] bytes(Document d) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        InputStream s = d.getInputStream();
        byte[] b = new byte[4096];
        // Reads 4096-byte chunks until read returns no more than 0; e.g. 10000 bytes arrive as
        // 4096, 4096 and 1808.
        for (int n; (n = s.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }
}
