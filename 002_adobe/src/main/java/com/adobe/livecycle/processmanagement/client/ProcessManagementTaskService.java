/*
 * Declares the task operations of process management. It covers lifecycle actions (claim, lock,
 * complete, reject, abandon), handing tasks on (forward, consult, share, batch reassign), form
 * rendering, saving and submitting by task item index, attachments, comments and reads. Every
 * method can throw this package's ProcessManagementException, which is a different class from the
 * one in the exception package.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.Document;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.util.List;
import java.util.Map;

/**
 * Task actions, forms, attachments and reads.
 */
public interface ProcessManagementTaskService
{
    void abandon(String taskId) throws ProcessManagementException;

    /**
     * lockTask is a boxed Boolean, so a caller can pass null.
     */
    void claim(String taskId, Boolean lockTask) throws ProcessManagementException;

    /**
     * Completes several tasks by one route and returns nothing, unlike complete, which returns a
     * TaskItemResult for its single task.
     */
    void completeTasks(String[] taskIds, String routeName) throws ProcessManagementException;

    TaskItemResult complete(String taskId, String routeName) throws ProcessManagementException;

    void consult(String taskId, String userOid) throws ProcessManagementException;

    void forward(String taskId, String userOid) throws ProcessManagementException;

    /**
     * Takes a numeric task id, while most methods here take the id as a String.
     */
    List<TaskAttachmentInfo> getAllAttachments(long taskId) throws ProcessManagementException;

    List<Task> getAllTasks() throws ProcessManagementException;

    List<Assignment> getAssignmentsForTask(String taskId) throws ProcessManagementException;

    DocumentReference getAttachment(String taskId, String attachmentId) throws ProcessManagementException;

    String getCompletionComment(String taskId) throws ProcessManagementException;

    /**
     * Selects the container by an Integer index.
     */
    TaskItemResult getContainer(String taskId, Integer approvalContainer) throws ProcessManagementException;

    TaskItemResult getData(String taskId, Integer taskItemIndex) throws ProcessManagementException;

    /**
     * Keyed by document id rather than task id; setRenderedDocument stores under the same key.
     */
    Document getRenderedDocument(String documentId) throws ProcessManagementException;

    void setRenderedDocument(String documentId, Document document, Boolean doubleHit) throws ProcessManagementException;

    Task getTask(long taskId) throws ProcessManagementException;

    void lock(String taskId) throws ProcessManagementException;

    /**
     * Returns a boxed Boolean that can be null.
     */
    Boolean prepareForSubmit(String taskId) throws ProcessManagementException;

    void reject(String taskId) throws ProcessManagementException;

    /**
     * The params map passes arbitrary named values to the render.
     */
    TaskItemResult render(String taskId, Integer taskItemIndex, Map<String, Object> params) throws ProcessManagementException;

    /**
     * Saves form data as a String for the task item at the given index, without submitting it.
     */
    TaskItemResult save(String taskId, Integer taskItemIndex, String data) throws ProcessManagementException;

    void setDescription(String taskId, String description) throws ProcessManagementException;

    void setCompletionComment(String taskId, String completionComment) throws ProcessManagementException;

    void setVisibility(String taskId, Boolean visible) throws ProcessManagementException;

    void share(String taskId, String userOid) throws ProcessManagementException;

    TaskItemResult submitWithData(String taskId, Integer taskItemIndex, String data) throws ProcessManagementException;

    /**
     * Submits data stored earlier, identified by resultKey, in place of new data.
     */
    TaskItemResult submitWithPriorData(String taskId, String resultKey) throws ProcessManagementException;

    void unlock(String taskId) throws ProcessManagementException;

    /**
     * Takes boxed Long ids and returns a BatchResult; ignoreErrors decides whether the batch
     * continues after a task fails.
     */
    BatchResult batchReassignTasks(Long[] taskIds, String userId, boolean ignoreErrors) throws ProcessManagementException;

    /**
     * Takes recipients as two separate lists, user ids and group ids.
     */
    void sendNotification(String message, List<String> toUserIds, List<String> toGrpIds) throws ProcessManagementException;
}
