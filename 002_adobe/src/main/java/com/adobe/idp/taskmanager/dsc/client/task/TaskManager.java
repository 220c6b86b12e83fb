package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.InputStream;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * A Java client for the DSC Task Management Service. <BR>
 * 
 * You can create and manage the life cycle of a task as well as access and
 * update the attachments of a task.
 * 
 * You call the setContext() method to set the identity of the client program
 * acting on either the creation of a task or completion of a task.
 */
public interface TaskManager {

	/**
	 * Initializes the context of the current task manager instance.
	 * 
	 * @param aContext
	 *            The context object to configure.
	 */
	public void setContext(Context aContext);

	/**
	 * Some operations like claim and rejecting the task will not work without the
	 * IP address of the client/participant set in the client parameters of the
	 * underlying TaskManager implementation. In cases where there is no client IP
	 * address set, these operations cannot be completed. Client applications which
	 * do not desire to receive the client's IP address will need to set this
	 * parameter to some value so that these tasks can complete successfully
	 * 
	 * @param aIPAddress
	 * @since LC9.0.0
	 */
	@SinceLC(TaskManagerVersion.VERSION_9_0)
	public void setParticipantIPAddress(String aIPAddress);
	
    /**
     * Get an empty form instance
     */
    public FormInstance getEmptyForm();

    /**
     * Get an empty Task ACL instance
     */
    public TaskACL getEmptyACL();

    /**
     * Get an empty CreateTaskInfo container
     */
    public CreateTaskInfo getEmptyCreateTaskInfo();

    /**
     * Initialize workflow connection for the user being used.
     * 
     * @return Dynamic Task queue Id
     * @throws TaskManagerException
     */
    public Long setupWorkflowUser() throws TaskManagerException;
    
    /**
     * Get the workflow identifier for a specific user.  Added because some user store providers do not
     * store any attributes with their user and the TaskManager needs to uniquely identify the user through
     * some mechanism other than the normal LiveCycle User principal of "LiveCycle:account@domain".  Using
     * an id added to a task's ACL brings dependency on the underlying storage of user/group information.
     * 
     * @param workflowUserName    - the unique user name 
     * @return	Long - new workflow user id
     * @throws TaskManagerException
     * 
     * @since LC10
     */
    @SinceLC(TaskManagerVersion.VERSION_10_0)
    public Long setupWorkflowUserWithId(String workflowUserName) throws TaskManagerException;
    
    /**
     * Returns the workflow user id of the user who has requested 
     * the current thread.  If the user has never logged into
     * Workspace, or setupWorkflowUser() was never called
     * the default user id is returned.
     *   
     * This call does not attempt to verify the client principal's uniqueness, however, if the client
     * id matches the default principal's id, the user info is created and returned anyway
     * 
     * @return SetupWorkflowUserResult	object containing the Dynamic Task Queue Id, and client's assigned workflow user id
     * @throws TaskManagerException
     */
    public SetupWorkflowUserResult setupWorkflowUserWithInfo() throws TaskManagerException;
    
    /**
     * Creates a task using an embedded form as context,
     * and collects the assignment data from the information
     * present on the form.
     * POST-condition: this task is assigned
     * It is up to the client if it wants to use the
     * taskId to keep track of the newly created task.
     *
     * @param aDynamicQueueId               Id of the dynamic queue the task should join
     * @param aForm                         the client-created form
     * @param aAttachments                  a list of documents that should be attached to the task
     * @param aAutoClaim       			whether or not to try to claim the task automatically (generally true unless this is server-side)
     * @return                              the result of creating this task
     * @throws TaskManagerException
     */
    public CreateTaskResult createTask(
                             long aDynamicQueueId,
                             FormInstance aForm,
                             String aName,
                             long workflowID,
                             List<Document> aAttachments,
                             boolean aAutoClaim) throws TaskManagerException;
    
    /**
     * Creates a task using an embedded form as context,
     * and collects the assignment data from the information
     * present on the form.
     * POST-condition: this task is assigned
     * It is up to the client if it wants to use the
     * taskId to keep track of the newly created task.
     *
     * This method requires as parameter a form that
     * is attached.
     * It takes this form an parses it in order to
     * be more correct with the attachment datatype than
     * the passed in string.
     *
     * @param aDynamicQueueId               Id of the dynamic queue the task should join
     * @param aForm                         the attached form
     * @param aLabel                        a human-readable label to apply to this task
     * @param aSaveDraft                    whether or not the task should be saved immediately after it's opened, which is if autoClaim is on
     * @param aAutoClaim       				whether or not to try to claim the task automatically (generally true unless this is server-side)
     * @return                              the result of creating this task
     * @throws TaskManagerException
     */
    public CreateTaskResult createTask(
                             long aDynamicQueueId, 
                             FormInstance aForm, 
                             String aLabel,
                             long aParentTaskId,
                             boolean aSaveDraft,
                             boolean aAutoClaim) throws TaskManagerException;

    /**
     * Creates a task using the specified form. Attachments may be added to the
     * task separately. The client will be given the ACL information from the form
     * passed in but not the attachments. POST-condition: this task is assigned and
     * held by the current task manager implementation. The task must be completed
     * using the same instance or the data stored by this implementation will be
     * unavailable to the target instance.
     * 
     * @param form
     *            the form to initialize the task with
     * @param name
     *            the name of the form
     * @param forcePrivateQueue
     *            Set to true if the client wants the task to be kept exclusively to
     *            the instance the task was created on otherwise the task will be
     *            loaded to a static queue chosen by the Task Management Service
     * @return the result of creating this task
     * @throws TaskManagerException
     */
    public CreateTaskResult createTask(FormInstance form, 
    								   String name,
    								   boolean forcePrivateQueue) 
    					throws TaskManagerException;
    
    /**
     * Reassign a task that is in the ASSIGNED/SAVED state to a user in a different
     * queue.
     * 
     * @param taskId
     *            the ID of the task to reassign
     * @param userGroupName
     *            the name of the queue to reassign the task to
     * @throws TaskManagerException
     */
    public void reAssignTask(long taskId, String userGroupName) throws TaskManagerException;

    /**
     * Batch reassign tasks to a user or static queue.
     * 
     * @param taskIds
     *            An array of task IDs to reassign.
     * @param userGroupName
     *            The name of the queue to reassign the tasks to.
     * @param ignoreTaskStatus
     *            Whether or not to ignore finished tasks. Otherwise, finished
     *            tasks will fail to get reassigned and be returned in the
     *            BatchResult.
     * @return A list of records detailing the status of the reassignment for
     *         individual tasks.
     * @throws TaskManagerException
     */
    public BatchResult batchReassignTasks(Long[] taskIds, String userGroupName,
            boolean ignoreTaskStatus) throws TaskManagerException;

    /**
     * Escalate a task that is in the ASSIGNED/SAVED state to a different static or
     * dynamic queue. Unlike task reassignment, the task creator is notified that
     * the task has new owners and there will be an explicit audit trail of the
     * change.
     * 
     * @param taskId
     *            the ID of the task to escalate
     * @param queueId
     *            the ID of the queue to reassign the task to
     * @throws TaskManagerException
     */
    public void escalateTask(long taskId, long queueId) throws TaskManagerException;

    /**
     * Escalate a task that is in the ASSIGNED/SAVED state to a different static or
     * dynamic queue. Unlike task reassignment, the task creator is notified that
     * the task has new owners and there will be an explicit audit trail of the
     * change. However, there is the option to disable the notification mail to owner.
     * 
     * @param taskId
     *            the ID of the task to escalate
     * @param queueId
     *            the ID of the queue to reassign the task to
     * @param sendMail  
     *          true if a notification mail (task unassign and reassign message) should 
     *          be sent to owner.	
     * @throws TaskManagerException
     */
    public void escalateTask(long taskId, long queueId, boolean sendMail) throws TaskManagerException;
    
    /**
     * Forward a task to another user in the same queue that the task was created
     * with. Forwarding a task to a user outside of the created queue is not
     * permitted and will result in a security exception being thrown. The change in
     * ownership will be recorded in the audit trail of the task history.
     * 
     * @param taskId
     *            the id of the task to forward
     * @param userName
     *            the user's to forward the task to
     * @throws TaskManagerException
     */
    public void forwardTask(long taskId, String userName) throws TaskManagerException;

    /**
     * Forward a task to another user in the same queue that the task was created
     * with. Forwarding a task to a user outside of the created queue is not
     * permitted and will result in a security exception being thrown.  However, there is the option 
     * to disable the notification mail to the assignee i.e. the user to whom the task has been forwarded.
     * 
     * @param taskId
     *            the id of the task to forward
     * @param userName
     *            the user's to forward the task to
     * @param sendMail 
     *          true if a notification mail (task unassign and task reassign mail notification) should 
     *          be sent to assignee.	
     * @throws TaskManagerException
     */
    public void forwardTaskUnsecure(long taskId, String userName, String sendMail) throws TaskManagerException;

    
    /**
     * Share a task other users in the same queue that the task was created
     * with. 
     * 
     * @param taskId
     *            the id of the task to share
     * @param usersListString
     *            the string containing the list of users with which the task is to shared.
     * @throws TaskManagerException
     */
    public void shareTask(long taskId, String usersListString) throws TaskManagerException;

    /**
     * Claim a task from the user group in the task. Claiming a task will move it to
     * a different graph of states and assign ownership to the caller of this
     * client. After this operation, the task will be in the CLAIMED/ASSIGNED state.
     * 
     * @param taskId
     *            the ID of the task to claim
     * @throws TaskManagerException
     */
    public void claimTask(long taskId) throws TaskManagerException;

    /**
     * Reject a claimed task, forcing it back into the static queue the task was
     * originally created with. Other users within the queue will then be able to
     * claim the task. StateTransition: CLAIMED/ASSIGNED->CREATED/ASSIGNED
     * 
     * @param taskId
     *            the ID of the task to reject
     * @throws TaskManagerException
     */
    public void rejectTask(long taskId) throws TaskManagerException;

    /**
     * Reject a claimed task, forcing it back to the static queue the task was
     * originally created with. Other users within the queue will then be able to
     * claim the task. StateTransition: CLAIMED/ASSIGNED->CREATED/ASSIGNED
     * 
     * @param taskId
     *            the ID of the task to reject
     * @param doNotifyStr
     *            Whether or not to send an email to the original task creator to notify
   *            them that the task has been rejected.
     * @throws TaskManagerException
     */
    public void rejectTaskUnsecure(long taskId, String doNotifyStr) throws TaskManagerException;

    /**
     * Change the queue of an unclaimed task dynamically.
     * 
     * @param taskId
     *            The ID of the task to change.
     * @param dynamicQueueId
     *            The id of the dynamic queue to change the queue to.
     * @throws TaskManagerException
     */
    public void changeQueueForTask(long taskId, long dynamicQueueId) throws TaskManagerException;

    /**
     * Cancels a task that is in the ASSIGNED/SAVED state. POST-condition: this task
     * will be in a terminal state and all informations about it will be archived in
     * the database.
     * 
     * @param taskId
     *            the ID of the task to cancel
     * @throws TaskManagerException
     */
    public void cancelTask(long taskId) throws TaskManagerException;

    /**
     * Cancels a task that is in the ASSIGNED/SAVED state. POST-condition: this task
     * will be in a terminal state and all informations saved to the database.
     * StateTransition: CLAIMED/ASSIGNED->CANCELED.
     * 
     * @param taskId
     *            the ID of the task to cancel
     * @param doNotifyStr
     *            Whether or not to send an email to the original task creator to notify
     *            them that the task has been canceled.
     * @throws TaskManagerException
     */
    public void cancelTaskUnsecure(long taskId, String doNotifyStr) throws TaskManagerException;

    /**
     * Completes a task that is in the ASSIGNED/SAVED state. POST-condition: this
     * task will be in a terminal state and all informations about it will be
     * archived in the database. It is up to the caller of this method to determine
     * whether the last saved version of the form or the form in memory should get
     * committed. StateTransition: CLAIMED/ASSIGNED->COMPLETED
     * 
     * @param taskId
     *            the ID of the task to complete
     * @return the result from completing the task
     * @throws TaskManagerException
     */
    public CompleteTaskResult completeTask(long taskId) throws TaskManagerException;

    /**
     * Completes a task that is in the ASSIGNED/SAVED state. POST-condition: this
     * task will be in a terminal state and all informations about it will be
     * archived in the database. It is up to the caller of this method to determine
     * whether the last saved version of the form or the form in memory should get
     * committed. StateTransition: CLAIMED.ASSIGNED->COMPLETED
     * 
     * @param taskId
     *            the ID of the task to complete
     * @param outcome
     *            The outcome to complete the task with. This value should map to an
     *            outcome node on the form of the task to be completed.
     * @return the result from completing the task
     * @throws TaskManagerException
     */
    public CompleteTaskResult completeTask(long taskId, String outcome)
            throws TaskManagerException;

    /**
     * Completes a task that is in the ASSIGNED/SAVED state. Before completing the
     * task, the form is written onto the task and forms security is checked against
     * the information stored in the task. POST-condition: this task will be in a
     * terminal state and all informations about it will be archived in the
     * database. StateTransition: CLAIMED.ASSIGNED->COMPLETED
     * 
     * @param taskId
     *            the ID of the task to complete
     * @param form
     *            the form to be associated with the task before completing it
     * @return the result of completing the task
     * @throws TaskManagerException
     */
    public CompleteTaskResult completeTask(long taskId, FormInstance form)
            throws TaskManagerException;

    /**
     * Completes a task that is in the ASSIGNED/SAVED state using a
     * deadline process. POST-condition: this task will be in a terminal state and
     * all information about it will be archived in the database. It is up to the
     * caller of this method to determine whether the last saved version of the form
     * or the form in memory should get and committed. StateTransition:
     * CLAIMED/ASSIGNED->COMPLETED
     * 
     * @param taskId
     *            the ID of the task to complete
     * @param deadlineAction
     *            the action to take when the deadline is triggered
     * @param doNotify
     *            Whether or not to send an email to the original task creator to
     *            notify that a deadline was triggered
     * @param userName
     *            the name of the user
     * @return the result of completing the task
     * @throws TaskManagerException
     * @throws NoActionSelectedException
     */
    public CompleteTaskResult deadlineTask(long taskId, String deadlineAction,
            boolean doNotify, String userName) throws TaskManagerException, NoActionSelectedException;

    /**
     * Terminates a task that is in the workflow process in the ASSIGNED/SAVED
     * state. POST-condition: this task will be in a terminal state and all
     * information about it will be archived in the database. It is up to the caller
     * of this method to determine whether the last saved version of the form or the
     * form in memory should get and committed. NOTE: If the task is in the
     * ASSIGNED/SAVED state, then it is shared by a workflow process with other
     * tasks. Even if you terminate this task, the workflow process will still wait
     * on the other tasks (by completing on timeout or deadline), delaying CLC
     * branch execution until all tasks that are part of the workflow have timed
     * out.
     * 
     * @param taskId
     *            the ID of the task to complete
     * @return the result of terminating the task
     * @throws TaskManagerException
     */
    public CompleteTaskResult terminateTask(long taskId) throws TaskManagerException;

    /**
     * Terminates a set of tasks in the ASSIGNED/SAVED state based on workflow
     * related information. In some situations, a branch might spawn multiple tasks
     * for a variety of users that all need to be rendered dead. Idempotent
     * operation since this method already checks if the task in question is in the
     * right set of states. Only tasks under workflow control will be terminated.
     * 
     * @param jobId
     *            the ID of the workflow job that owns the tasks to terminate
     * @return the results of terminating the tasks
     * @throws TaskManagerException
     */
    public CompleteTaskResult[] terminateTasksForJobId(String jobId)
            throws TaskManagerException;

    /**
     * Sends a reminder of the task assigned to the user given as a parameter. The
     * execution will fail is the task is not in the state ASSIGNED.
     * 
     * @param taskId
     *            the ID of the task to send a reminder for
     * @param notifyOwner
     *            indicates whether the user that created the task is to be notified
     *            of the send reminder.
     * @param userName
     *            the user to send the reminder to.
     * @param pointerId
     *            the ID of the workflow token that should continue when the user
     *            acts on the reminder.
     * @throws TaskManagerException
     */
    public void sendTaskReminder(long taskId, boolean notifyOwner, String userName, long pointerId) 
    					throws TaskManagerException;  

    /**
     * Sends a reminder of the task assigned to the user given as a parameter. The
     * execution will fail is the task is not in the state ASSIGNED.
     * 
     * @param taskId
     *            the ID of the task to send a reminder for
     * @param notifyOwner
     *            indicates whether the user that created the task is to be notified
     *            of the send reminder.
     * @param userString
     *            a list of users who should receive the reminder.
     * @param pointerId
     *            the ID of the workflow token that should continue when the user
     *            acts on the reminder.
     * @param notifyGroup
     *            A boolean indicating if you wish to add the Task's "participating group" to
     *            the list of users to notify.
     * @throws TaskManagerException
     */
    public void sendTaskReminder(long taskId, boolean notifyOwner, String userString, long pointerId, boolean notifyGroup) 
    					throws TaskManagerException;
    /**
     * This method creates and saves a hardened copy of the current form on the task
     * and records the "hardened path" that leads to the location that the hardened
     * form was created at. Multiple hard copies of the form may be saved as long as
     * the hardened path is new. POST-condition: the task is updated with (or has
     * set) a cleaned version of the form. All signatures are still intact.
     * 
     * @param taskId
     * @param hardenedPath
     *            the outcome path that was taken to get to the hardened form
     * @throws TaskManagerException
     */
    public void updateHardenedPath(long taskId, String hardenedPath)
            throws TaskManagerException;

    /**
     * Saves a form with the user changes stored to the database, and ensures the
     * task is not committed to the workflow process. The task will still appear in
     * a user's tasks. Returns an instance of the save task result. The last saved
     * version id and timestamp may be used during completion for the given task to
     * see if the form being committed on completion has changed since the last
     * save. StateTransition: CREATED/ASSIGED->CREATED/SAVED or CLAIMED/ASSIGED->
     * CLAIMED/SAVED.
     * 
     * @param taskId
     *            the ID of the task to save the form to
     * @param form
     *            the form to associate with the task
     * @return the result of saving the task
     * @throws TaskManagerException
     */
    public SaveTaskResult save(long taskId, FormInstance form) throws TaskManagerException;

    /**
     * Saves a form with the user changes stored to the database, and ensures the
     * task is not committed to the workflow process. The task will still appear in
     * a user's tasks. Returns an instance of the save task result. The last saved
     * version id and timestamp may be used during completion for the given task to
     * see if the form being committed on completion has changed since the last
     * save. StateTransition: CREATED/ASSIGED->CREATED/SAVED or CLAIMED/ASSIGED->
     * CLAIMED/SAVED.
     * 
     * @param taskId
     *            the ID of the task to save the form to
     * @param form
     *            the form to associate with the task
     * @param workflowOutcome
     *            the workflow outcome to complete the task with after the form has
     *            been committed.
     * @return the result of saving the task
     * @throws TaskManagerException
     */
    public SaveTaskResult save(long taskId, String workflowOutcome,
            FormInstance form) throws TaskManagerException;

    /**
     * Retrieves the form that came out of a particular task.
     * 
     * @param taskId
     *            for which the form is to be extracted.
     * @return the form that came out of the task
     * @throws TaskManagerException
     */
    public FormInstance getFormInstanceForTask(long taskId) throws TaskManagerException;

    /**
     * Retrieves the full file format of the form that came out of a particular
     * task, accepts two parameters. The second is a boolean that when set to true
     * will detach the form from the task it was retrieved from destroying the
     * attached form as part of the task. If the client user is the owner of the
     * task then the form will be returned. Otherwise, a security exception will be
     * thrown IMPORTANT: only the user who created the task initially may extract
     * the form from the task.
     * 
     * @param taskId
     *            for which the form is to be extracted.
     * @param delete
     *            A boolean that if set to true will destroy the form on the
     *            database.
     * @return the form that came out of the task, if the client user is the owner
     *         of the task.
     * @throws TaskManagerException
     */
    public FormInstance getFormInstanceForTask(long taskId, boolean delete) throws TaskManagerException;
    
    
    /**
     * Creates a new, empty attachment information object.
     */
    public AttachmentInfo newAttachmentInfo();
    
    /**
     * @param taskId
     * @return A list of attachment information IDs for all attachments
     * that are attached to a task.
     * @throws TaskManagerException
     */
    public AttachmentInfo[] getAllAttachments(long taskId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attachmentId
     * @return Retrieve an attachment object using the attachment ID
     * @throws TaskManagerException
     */
    public AttachmentInfo getAttachmentInfo(long taskId, long attachmentId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attachmentInfo
     * @return The internal presentation of the stored attachment metadata. The
     *         client should call this programmatically to update the task form
     *         concurrently or use the form update methods within this class.
     * @throws TaskManagerException
     */
    public AttachmentInfo updateAttachmentInfo(long taskId,	AttachmentInfo attachmentInfo) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attachmentInfo
     * @param attachment
     * @return The internal presentation of the stored attachment metadata. The
     *         client should call this programmatically to update the task form
     *         concurrently or use the form update methods within this class.
     * @throws TaskManagerException
     */
    public AttachmentInfo updateAttachmentInfo(long taskId,
			AttachmentInfo attachmentInfo, Document attachment)
			throws TaskManagerException;
    
    
    /**
     * @param taskId
     * @param attchInfo
     * @param attchData
     * @return Sets an attachment based on the information supplied by the client.
     * @throws TaskManagerException
     */
    public AttachmentInfo updateAttachmentInfo(long taskId, AttachmentInfo attchInfo, byte[] attchData) throws TaskManagerException;

    /**
     * @param taskId
     * @param attchInfo
     * @param attchStream
     * @return Sets an attachment based on the information supplied by the client.
     * @throws TaskManagerException
     */
    public AttachmentInfo addAttachment(long taskId, AttachmentInfo attchInfo, InputStream attchStream) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchInfo
     * @return The attachment information with permission to view the created note.
     * @throws TaskManagerException
     */
    public AttachmentInfo addNote(long taskId, AttachmentInfo attchInfo) throws TaskManagerException;
    /**
     * Adds an attachment whose content is given as a Document. This is one of three addAttachment
     * overloads, which take the same task ID and AttachmentInfo and differ only in how the content
     * is passed. The InputStream overload above documents the returned AttachmentInfo.
     */
    public AttachmentInfo addAttachment(long taskId, AttachmentInfo attchInfo, Document attchData) throws TaskManagerException;
    /**
     * Byte-array form of addAttachment. The caller must hold the whole attachment content in
     * memory before the call, so the stream or Document overloads suit large content better.
     */
    public AttachmentInfo addAttachment(long taskId, AttachmentInfo attchInfo, byte[] attchData) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchId
     * @throws TaskManagerException
     */
    public void deleteAttachment(long taskId, long attchId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchId
     * @param newContent
     * @throws TaskManagerException
     */
    public void updateAttachment(long taskId, long attchId, InputStream newContent) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attachmentId
     * @param newContent
     * @throws TaskManagerException
     */
    public void updateAttachment(long taskId, long attachmentId, Document newContent) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchId
     * @param newContent
     * @throws TaskManagerException
     */
    public void updateAttachment(long taskId, long attchId, byte[] newContent) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attachmentId
     * @return The Document for a given attachment. The Document may contain just
     *         bytes, a filename, a URL, etc.
     * @throws TaskManagerException
     */
    public Document readAttachmentDocument(long taskId, long attachmentId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchId
     * @return The content of a given attachment.
     * @throws TaskManagerException
     */
    public InputStream readAttachmentStream(long taskId, long attchId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param attchId
     * @return The content of a given attachment as a byte array.
     * @throws TaskManagerException
     */
    public byte[] readAttachmentBytes(long taskId, long attchId) throws TaskManagerException;
    
    /**
     * @param taskId
     * @param noteId
     * @return The full content of a note attachment.
     * @throws TaskManagerException
     */
    public String readFullNoteContent(long taskId, long noteId) throws TaskManagerException;

    /**
     * @param taskId
     * @param attachments
     * @throws TaskManagerException
     */
    public void copyAttachmentsToTask(long taskId, List<Document> attachments)
            throws TaskManagerException;
    
    /**
     * Return the list of attachments from a given task
     */
    public List<Document> getAttachmentListForTask(long aTaskId) throws TaskManagerException;
    
    /**
     * Returns the completion note for a completed task.
     */
    public String getCompletionNote(long taskId) throws TaskManagerException;

    /**
     * Sets the completion note for a completed task.
     */
    public void setCompletionNote(long taskId, String note) throws TaskManagerException;
    
    /**
     * Retrieves the form attached to a particular task.
     *    
     * @param taskId
     *            for which the form is to be extracted.
     * @param attchId
     *            the ID of the attachment holding the form
     * @return the form that came out of the task
     * @throws TaskManagerException
     */
    public FormInstance getFormInstanceForTask(long taskId, long attchId)
    		throws TaskManagerException;
    
    /**
     * Retrieves the form attached to a particular task, with or without data.
     *    
     * @param taskId
     *            for which the form is to be extracted.
     * @param attchId
     *            the ID of the attachment holding the form
     * @param bWithData
     * 			  A boolean that signifies whether to include the form data in the instance 
     * 			  returned. 
     * @return the form that came out of the task
     * @throws TaskManagerException
     */
    public FormInstance getFormInstanceForTask(long taskId, long attchId, boolean bWithData)
    		throws TaskManagerException;
    
    
    /**
     * Creates a Task from the Task Info passed to the call. 
     * 
     * Note: 
     * - In case of Multi-task, the Task Info is expected to have a CreateMultiTaskInfo 
     *   set to it.
     * - In case of a Non-Multi task, the Task Info is expected to have the 
     *   required 
     *   a) RuntimeFormInfo
     *   b) Initial Form
     * 
     * @param aCreateTaskInfo
     * @return CreateTaskResult
     */
    public CreateTaskResult createTask(CreateTaskInfo aCreateTaskInfo)
    					throws TaskManagerException;
    
    /**
     * Returns the Task info 
     * 
     * @param aTaskId
     * @return TaskInfo
     * @throws TaskManagerException
     */
    public TaskInfo getTaskInfo(long aTaskId) throws TaskManagerException;
    
    /**
     * Returns the Task info based on the query requirements
     * 
     * @param aTaskId
     * @param aIncludeCommentInfo - Indicates that the caller of this method wants to return comment information
     * 							as well
     * @return TaskInfo
     * @throws TaskManagerException
     */
    public TaskInfo getTaskInfo(long aTaskId, boolean aIncludeCommentInfo)
    							throws TaskManagerException;
    
    /**
     * Retrieves the users (together with required info like userName, acls, etc)
     * that have access to a task 
     *  
     * @param aTaskId
     * @return TaskUserInfo[]
     * @throws TaskManagerException
     */
    public TaskUserInfo[] getUsersWithAccessToTask(long aTaskId)
						throws TaskManagerException;
    
    /**
     * Adds external tasks to a Queue
     * 
     * @param aQueueId
     * @param aTaskIds
     * @return List<Long> - List of tasks Ids added to the queue
     * @throws TaskManagerException
     */
    public List<Long> addTasks(Long aQueueId, List<String> aTaskIds)
							throws TaskManagerException;
    
    /**
     * Removes external tasks from a queue 
     * 
     * @param aQueueId
     * @param aTaskIds
     * @return List<Long>
     * @throws TaskManagerException
     */
    public List<Long> removeTasks(Long aQueueId, List<Long> aTaskIds)
							throws TaskManagerException;
    
    /**
     * Modifies the Task permissions for the specified users
     * 
     * @param aTaskId
     * @param aTaskACL - List of task ACL object
     * @throws TaskManagerException
     */
    public void modifyTaskPermissions(long aTaskId, TaskACL[] aTaskACL)
    					throws TaskManagerException;
    
    /**
     * Lock the task submit button
     * 
     * @param aTaskId
     * @throws TaskManagerException
     */
    public void lockTask(long aTaskId) throws TaskManagerException;
    
    /**
     * UnLock the currently locked task
     * 
     * @param aTaskId
     * @throws TaskManagerException
     */
    public void unLockTask(long aTaskId) throws TaskManagerException;
    
    /**
     * Consult the task to another user
     * 
     * @param aTaskId
     * @param aUserName
     * @throws TaskManagerException
     */
    public void consultTask(long aTaskId, String aUserName)
    					throws TaskManagerException;
    
    /**
     * Changes the deadline of the task
     * 
     * @param aTaskId
     * @param aDate
     * @throws TaskManagerException
     */
    public void changeDeadline(long aTaskId, Date aDate)
    					throws TaskManagerException;
    
    /**
     * Changes the reminder date of the task
     *  
     * @param aTaskId
     * @param aDate
     * @throws TaskManagerException
     */
    public void changeReminder(long aTaskId, Date aDate)
    					throws TaskManagerException;
    
    /**
     * Claims the task  
     * 
     * @param taskId
     * @param aRemoteClient
     * @throws TaskManagerException
     */
    public void claimTask(long taskId, boolean aRemoteClient)
    					throws TaskManagerException;
    
    /**
     * Reconstructs the image ticket from the serialized value
     * 
     * @param aImageTicketString
     * @return ImageTicket
     */
    public ImageTicket reconstructImageTicket(String aImageTicketString);
    
    /**
     * Returns the image represented by the image ticket
     * 
     * @param aImageTicket
     * @return Document
     * @throws TaskManagerException
     */
    public Document getImage(ImageTicket aImageTicket)
    					throws TaskManagerException;
    
    /**
     * Renders the form on the server side
     * 
     * @param aTaskId
     * @param aFormId
     * @param aRequestParameters
     * @return FormServiceInvokeResponse - Container object which contains the document
     * 							and error map encountered if any, during the
     * 							rendering of the form on server
     * @throws TaskManagerException
     */
    public FormServiceInvokeResponse callRenderService(long aTaskId, long aFormId, Map aRequestParameters)
                                                    throws TaskManagerException;
    
    /**
     * Validates the information filled in the form on the server side. Returns the 
     * resultant document to the calling method if there were no errors on calling service.
     *  
     * @param aTaskId
     * @param aFormId
     * @param aXMLData
     * @param aRequestParameters
     * @return FormServiceInvokeResponse
     * @throws TaskManagerException
     */
    public FormServiceInvokeResponse callSubmitService(long aTaskId, long aFormId, Document aXMLData, Map aRequestParameters)
                                                    throws TaskManagerException;
    
    /**
     * Changes the visibility of the task  
     * 
     * @param aTaskId
     * @param aIsPublic
     * @throws TaskManagerException
     */
    public void setVisibility(long aTaskId, boolean aIsPublic)
    					throws TaskManagerException;
    
    
    /**
     * Modifies the Description of the task 
     * 
     * @param aTaskId
     * @param aDescription
     * @throws TaskManagerException
     */
    public void changeDescription(Long aTaskId, String aDescription)
    				throws TaskManagerException;
    
    
    /**
     * Retrieve a TaskUI Info object for the given task. This returns a set of information 
     * around the task which can not be retrieved by API calls
     * 
     * @param aTaskId
     * @param aHydrateUI - Whether to hydrate the Task UI or simply return information on the UI state.
     * @return com.adobe.idp.taskmanager.dsc.client.task.TaskUIInfo
     * @throws TaskManagerException
     * 
     * @since LC9.0.0
     */
    @SinceLC(TaskManagerVersion.VERSION_9_0)
    public TaskUIInfo retrieveTaskUI(long aTaskId, boolean aHydrateUI)
									throws TaskManagerException;
    
    /**
     * A helper method that attempts to send an email alert to everyone specified. This is intended to provide
     * an efficient way to alert Task participants of an issue without having to go through the heavily
     * overloaded Task APIs. This alert will not be visible in the Workspace to other participants nor is 
     * it persisted in the DB. It has no effect on the task itself.
     * 
     * If no information is provided (ie the message and both users and groups lists are empty) 
     * then this method will be a noop.
     * 
     * @param message - Message string to include in the email
     * @param users - Optional list of users by name to be notified
     * @param groups - Optional list of groups by name to be notified
     * 
     * @throws TaskManagerException
     * 
     * @since LC10
     */
    @SinceLC(TaskManagerVersion.VERSION_10_0)
    public void sendNotification(String message, List<String> users, List<String> groups)
    		throws TaskManagerException;
}
