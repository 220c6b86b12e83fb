package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService;
import com.adobe.livecycle.processmanagement.client.attachments.TaskAttachmentInfo;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;
import com.adobe.livecycle.processmanagement.client.tasks.Task;
import com.adobe.livecycle.processmanagement.client.tasks.TaskItemResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Implementation of the ProcessManagementTaskService.
 * 
 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService
 * 
 */
@SinceLC(value = "10.0.0")
public class ProcessManagementTaskServiceImpl extends CommonBase implements ProcessManagementTaskService
{
    /**
     * The logger for this class.
     */
    private static final Logger logger = Logger.getLogger(ProcessManagementTaskServiceImpl.class.getName());

    /**
     * Creates an instance of ProcessManagementTaskServiceImpl.
     * 
     * @param aServiceClientFactory
     *            ServiceClientFactory object.
     * @return ProcessManagementTaskService instance.
     */
    public static ProcessManagementTaskService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        // Each call returns a new instance bound to the given factory. Nothing is cached or shared
        // between calls.
        return new ProcessManagementTaskServiceImpl(aServiceClientFactory);
    }

    /**
     * Constructor for this class.
     * 
     * @param serviceClientFactory
     *            ServiceClient factory object.
     */
    private ProcessManagementTaskServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        // The constructor is private, so getInstance is the only way for other classes to create
        // this service.
        super(serviceClientFactory);
    }

    /**
     * Abandons a task for a user.
     * 
     * @param taskId
     *            Task ID.
     */
    @Override
    public void abandon(String taskId) throws ProcessManagementException
    {
        // Only the method name is logged at FINE. Argument values such as task IDs are never
        // written to the log here.
        logger.fine("ProcessManagementTaskServiceImpl.abandon");

        // Every method in this class follows the same pattern. The map keys and the
        // "ProcessManagementTaskService" operation name are what reach the remote call, so Java
        // parameter names may change but these strings may not. The number given to HashMap is
        // only an initial capacity hint.
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        invoke("ProcessManagementTaskService", "abandon", params);
    }

    /**
     * Claim a task for a user.
     * 
     * @param taskId
     *            Task ID.
     * @param lockTask
     *            <CODE>true</CODE> to lock the task.
     */
    @Override
    public void claim(String taskId, Boolean lockTask) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.claim");

        Map<String, Object> params = new HashMap<String, Object>(2);

        params.put("taskId", taskId);
        // lockTask is a Boolean, so a null value goes into the map as-is and is not turned into
        // false.
        params.put("lockTask", lockTask);

        invoke("ProcessManagementTaskService", "claim", params);
    }

    /**
     * Completes several tasks for a routing destination.
     * 
     * @param taskIds
     *            List of task IDs.
     * @param routeName
     *            Routing destination name.
     */
    @Override
    public void completeTasks(String[] taskIds, String routeName) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.completeTasks");

        Map<String, Object> params = new HashMap<String, Object>(2);

        // The whole array goes in under one key. A null or empty array is forwarded without any
        // check here.
        params.put("taskIds", taskIds);
        params.put("routeName", routeName);

        invoke("ProcessManagementTaskService", "completeTasks", params);
    }

    /**
     * Completes a task via the complete service.
     * 
     * @param taskId
     *            Task ID.
     * @param routeName
     *            Routing destination name.
     * @return TaskItemResult of completion result.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult complete(String taskId, String routeName) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.complete");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("routeName", routeName);

        // invoke may return null, and in that case this method returns null rather than an empty
        // result.
        Map<String, Object> results = invoke("ProcessManagementTaskService", "complete", params);

        if (results != null)
        {
            // A results map with no "result" entry also yields null. The cast throws
            // ClassCastException if the service hands back another type.
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Consults a task with a user.
     * 
     * @param taskId
     *            Task ID.
     * @param userOid
     *            User GUID.
     */
    @Override
    public void consult(String taskId, String userOid) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.consult");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("userOid", userOid);

        invoke("ProcessManagementTaskService", "consult", params);

    }

    /**
     * Forwards a task to a user.
     * 
     * @param taskId
     *            Task ID.
     * @param userOid
     *            User identifier.
     */
    @Override
    public void forward(String taskId, String userOid) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.forward");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("userOid", userOid);

        invoke("ProcessManagementTaskService", "forward", params);

    }

    /**
     * Returns information about all attachments stored in a task. Returns an empty list if the service returns no
     * results.
     * 
     * @param taskId
     *            Task ID.
     * @return List of information about all attachments stored in a task.
     */
    @Override
    public List<TaskAttachmentInfo> getAllAttachments(long taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.getAllAttachments");

        List<TaskAttachmentInfo> attachments = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // taskId is a long here and is boxed to a Long in the map, while most other operations in
        // this class send a String ID.
        params.put("taskId", taskId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getAllAttachments", params);

        if (results != null)
        {
            // The cast to a generic List is unchecked and verifies only that the value is a List.
            // An element of the wrong type fails later, when it is read. A map without a "result"
            // entry gives null here, not the empty list.
            attachments = (List<TaskAttachmentInfo>) results.get("result");
        }
        else
        {
            // Only a null from invoke produces this empty list, so callers can iterate it without
            // a null check in that case.
            attachments = new ArrayList<TaskAttachmentInfo>(0);
        }

        return attachments;
    }

    /**
     * Returns a list of all tasks for the current user. Returns an empty list if the service returns no results.
     * 
     * @return List of all tasks for the current user.
     */
    @Override
    public List<Task> getAllTasks() throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.getAllTasks ProcessManagementException");

        List<Task> tasks = null;

        // The map is empty because this operation takes no inputs. No user is named in the call.
        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getAllTasks", params);

        if (results != null)
        {
            tasks = (List<Task>) results.get("result");
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }

        return tasks;

    }

    /**
     * Gets a list of task assignments to the task. Returns an empty list if the service returns no results.
     * 
     * @param taskId
     *            Task ID.
     * @return List of task assignments.
     */
    @Override
    public List<Assignment> getAssignmentsForTask(String taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.getAssignmentsForTask");

        List<Assignment> assignments = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getAssignmentsForTask", params);

        if (results != null)
        {
            // As in the other list methods, the empty list covers only a null results map, not a
            // missing "result" entry.
            assignments = (List<Assignment>) results.get("result");
        }
        else
        {
            assignments = new ArrayList<Assignment>(0);
        }

        return assignments;

    }

    /**
     * Returns the data of a specific attachment.
     * 
     * @param taskId
     *            Task ID.
     * @param attachmentId
     *            Attachment ID.
     * @return Attachment data.
     * @throws ProcessManagementException
     */
    @Override
    public DocumentReference getAttachment(String taskId, String attachmentId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.getAttachment");

        DocumentReference documentReference = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("attachmentId", attachmentId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getAttachment", params);

        if (results != null)
        {
            // The result is null when invoke returns null or when the map holds no "result" entry.
            documentReference = (DocumentReference) results.get("result");
        }

        return documentReference;
    }

    /**
     * Gets the comment submitted when a task was completed.
     * 
     * @param taskId
     *            Task ID.
     * @return Completion comment.
     * @throws ProcessManagementException
     */
    @Override
    public String getCompletionComment(String taskId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.getCompletionComment");

        String completionComment = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getCompletionComment", params);

        if (results != null)
        {
            completionComment = (String) results.get("result");
        }

        return completionComment;
    }

    /**
     * Gets a data container of a task.
     * 
     * @param taskId
     *            Task ID.
     * @param approvalContainer
     *            Container number.
     * @return Container data.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult getContainer(String taskId, Integer approvalContainer) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.getContainer");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("approvalContainer", approvalContainer);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getContainer", params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Gets the init or form data of a task.
     * 
     * @param taskId
     *            Task ID.
     * @param taskItemIndex
     *            Task item index.
     * @return TaskItemResult.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult getData(String taskId, Integer taskItemIndex) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.getData");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("taskItemIndex", taskItemIndex);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getData", params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Returns a rendered document.
     * 
     * @param documentId
     *            Document ID.
     * @return Rendered document.
     * @throws ProcessManagementException
     */
    @Override
    public Document getRenderedDocument(String documentId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.getRenderedDocument");

        Document document = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("documentId", documentId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getRenderedDocument", params);

        if (results != null)
        {
            document = (Document) results.get("result");
        }

        return document;
    }

    /**
     * Stores a rendered document and arguments.
     * 
     * @param documentId
     *            Document ID.
     * @param document
     *            Rendered document.
     * @param doubleHit
     *            Double hit flag.
     * @throws ProcessManagementException
     */
    @Override
    public void setRenderedDocument(String documentId, Document document, Boolean doubleHit)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.setRenderedDocument");

        // No result to return
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("documentId", documentId);
        // The document is forwarded as given. A null document is not rejected here.
        params.put("document", document);
        params.put("doubleHit", doubleHit);

        // The return value of invoke is ignored, because this operation has nothing to return.
        invoke("ProcessManagementTaskService", "setRenderedDocument", params);
    }

    /**
     * Returns information about a specific task.
     * 
     * @param taskId
     *            Task ID.
     * @return Task.
     * @throws ProcessManagementException
     */
    @Override
    public Task getTask(long taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.getTask");

        Task task = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The long taskId is boxed to a Long, matching getAllAttachments rather than the String-ID
        // operations.
        params.put("taskId", taskId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "getTask", params);

        if (results != null)
        {
            task = (Task) results.get("result");
        }
        return task;
    }

    /**
     * Locks a task for a specific user.
     * 
     * @param taskId
     *            Task ID.
     */
    @Override
    public void lock(String taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.lock");

        // No result to return
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        invoke("ProcessManagementTaskService", "lock", params);
    }

    /**
     * Calls prepareForSubmit on a task.
     * 
     * @param taskId
     *            Task ID.
     * @return <CODE>true</CODE> if successful, otherwise <CODE>false</CODE>.
     * @throws ProcessManagementException
     */
    @Override
    public Boolean prepareForSubmit(String taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.prepareForSubmit");

        // prepared starts as false, so a null results map yields false. A map without a "result"
        // entry still yields null, because the Boolean is assigned directly.
        Boolean prepared = false;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "prepareForSubmit", params);

        if (results != null)
        {
            prepared = (Boolean) results.get("result");
        }

        return prepared;
    }

    /**
     * Rejects a task.
     * 
     * @param taskId
     *            Task ID
     * @throws ProcessManagementException
     */
    @Override
    public void reject(String taskId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.reject");

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        invoke("ProcessManagementTaskService", "reject", params);
    }

    /**
     * Render a generic task.
     * 
     * @param taskId
     *            Task ID.
     * @param taskItemIndex
     *            Task item index.
     * @param params
     *            Params.
     * @return Task item result.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult render(String taskId, Integer taskItemIndex, Map<String, Object> params)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.render");

        TaskItemResult taskItemResult = null;

        // A separate map holds the operation inputs, and its distinct name keeps it from clashing
        // with the caller's params argument. The caller's map is nested unchanged under the
        // "params" key, so its own keys never mix with taskId or taskItemIndex.
        Map<String, Object> invoke_params = new HashMap<String, Object>(3);
        invoke_params.put("taskId", taskId);
        invoke_params.put("taskItemIndex", taskItemIndex);
        invoke_params.put("params", params);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "render", invoke_params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Save form data to a task.
     * 
     * @param taskId
     *            Task ID.
     * @param taskItemIndex
     *            Task item index.
     * @param data
     *            Data.
     * @return Task Item Result.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult save(String taskId, Integer taskItemIndex, String data) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.save");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("taskId", taskId);
        params.put("taskItemIndex", taskItemIndex);
        params.put("data", data);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "save", params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Sets a task description.
     * 
     * @param taskId
     *            ID of the task.
     * @param description
     *            Description to attach to the workflow task.
     */
    @Override
    public void setDescription(String taskId, String description) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.setDescription");

        // No result to return
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("description", description);

        invoke("ProcessManagementTaskService", "setDescription", params);
    }

    /**
     * Sets a task completion comment.
     * 
     * @param taskId
     *            ID of the task.
     * @param completionComment
     *            Completion comment.
     */
    @Override
    public void setCompletionComment(String taskId, String completionComment) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.setCompletionComment");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("completionComment", completionComment);

        invoke("ProcessManagementTaskService", "setCompletionComment", params);
    }

    /**
     * Sets a task visibility.
     * 
     * @param taskId
     *            ID of the task.
     * @param visible
     *            <CODE>true</CODE> to make the task visible.
     */
    @Override
    public void setVisibility(String taskId, Boolean visible) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.setTaskVisibility");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("visible", visible);

        // The remote operation is named "setTaskVisibility", not "setVisibility", and the log line
        // uses that name too.
        invoke("ProcessManagementTaskService", "setTaskVisibility", params);
    }

    /**
     * Share a task with a user.
     * 
     * @param taskId
     *            Task ID.
     * @param userOid
     *            User identifier.
     */
    @Override
    public void share(String taskId, String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.share");

        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("taskId", taskId);
        params.put("userOid", userOid);

        invoke("ProcessManagementTaskService", "share", params);
    }

    /**
     * Submits a form with data.
     * 
     * @param taskId
     *            Task ID.
     * @param taskItemIndex
     *            Task item index.
     * @param data
     *            Data to submit.
     * @return Task item result.
     */
    @Override
    public TaskItemResult submitWithData(String taskId, Integer taskItemIndex, String data)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.submitWithData");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(3);

        params.put("taskId", taskId);
        params.put("taskItemIndex", taskItemIndex);
        params.put("data", data);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "submitWithData", params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Submits a form using prior result data.
     * 
     * @param taskId
     *            Task ID.
     * @param resultKey
     *            Key of the prior result.
     * @return Task item result.
     * @throws ProcessManagementException
     */
    @Override
    public TaskItemResult submitWithPriorData(String taskId, String resultKey) throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.submitWithData");

        TaskItemResult taskItemResult = null;

        Map<String, Object> params = new HashMap<String, Object>(3);

        params.put("taskId", taskId);
        params.put("resultKey", resultKey);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "submitWithPriorData", params);

        if (results != null)
        {
            taskItemResult = (TaskItemResult) results.get("result");
        }

        return taskItemResult;
    }

    /**
     * Unlocks a task.
     * 
     * @param taskId
     *            Task ID.
     */
    @Override
    public void unlock(String taskId) throws ProcessManagementException
    {

        logger.fine("ProcessManagementTaskServiceImpl.unlock");

        // No result to return
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("taskId", taskId);

        invoke("ProcessManagementTaskService", "unlock", params);
    }

    /**
     * Reassigns the given tasks to one user in a single remote call. Returns the service's
     * BatchResult, or null when invoke returns null.
     */
    @Override
    public BatchResult batchReassignTasks(Long[] taskIds, String userId, boolean ignoreErrors)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementTaskServiceImpl.batchReassignTasks");

        BatchResult batchResult = null;

        Map<String, Object> params = new HashMap<String, Object>(3);

        params.put("taskIds", taskIds);
        // The userId argument is sent under the key "userOid", the same key the other
        // user-targeted operations in this class use.
        params.put("userOid", userId);
        // ignoreErrors is a primitive boolean that is boxed on put, so this entry is never null.
        params.put("ignoreErrors", ignoreErrors);

        Map<String, Object> results = invoke("ProcessManagementTaskService", "batchReassignTasks", params);

        if (results != null)
        {
            batchResult = (BatchResult) results.get("result");
        }

        return batchResult;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.livecycle.processmanagement.client.ProcessManagementTaskService#sendNotification(java.lang.String,
     * java.util.List, java.util.List)
     */
    @Override
    public void sendNotification(String message, List<String> toUserIds, List<String> toGrpIds)
            throws ProcessManagementException
    {
        // This method writes no log line. Both lists are forwarded as given, and toGrpIds is sent
        // under the key "toGroupIds".
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("message", message);
        params.put("toUserIds", toUserIds);
        params.put("toGroupIds", toGrpIds);
        invoke("ProcessManagementTaskService", "sendNotification", params);
    }
}
