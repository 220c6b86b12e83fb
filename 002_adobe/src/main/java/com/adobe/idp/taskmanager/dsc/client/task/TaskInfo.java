package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * This is a structure to hold the task information
 *  
 * 
 */
public interface TaskInfo extends CreateTaskInfo, Serializable
{
	/**
	 * Get the list of items to be filled for this task. 
	 * 
	 * @return FormInstance[]
	 */
	public FormInstance[] getTaskItems();

	/**
	 * Get the unique ID of the task (Instance).
	 * 
	 * @return long
	 */
	public long getTaskID();

	/**
	 * Get the deadline for the task.
	 * 
	 * @return Date
	 */
	public Date getDeadline();

	/**
	 * Get the next reminder for the task.
	 * 
	 * @return Date
	 */
	public Date getNextReminder();
	
	/**
     * Returns the class of task.
     * 
     * @return The class of a task
     */
	@SinceLC ( "9.0.0" )
	public String getClassOfTask();

	/**
	 * If true, attachments should be made available with the task.
	 * 
	 * @return boolean true if the attachments must be displayed with the task details.
	 */
	public boolean showAttachments();

	/**
	 * Get the file attachments for this task (can be null). 
	 * 
	 * @return AttachmentInfo[]
	 */
	public AttachmentInfo[] getAttachments();

	/**
	 * Get the user to whom the task is assigned. 
	 * 
	 * @return ParticipantInfo
	 */
	public ParticipantInfo getAssignedTo();
	
	/**
	 * Get the user to whom Out of Office was designated.
	 * 
	 * @return ParticipantInfo
	 */
	@SinceLC("8.2.1")
	public ParticipantInfo getOOODesignatedFor();

	/**
	 * Get the unique-id of this task in the associated proces action.
	 * 
	 * @return long
	 */
	public long getActionId();

	/**
	 * Get the name of the process under which the task is created.
	 * 
	 * @return String
	 */
	public String getProcessName();

	/**
	 * The title (NOT THE NAME) of a process
	 * @return the process title
	 */
	@SinceLC ( "9.0.0" )
	public String getProcessTitle();
	
	/**
	 * @return the MajorVersion of the workflow
	 */
	@SinceLC ( "9.0.0" )
	public int getProcessMajorVersion();
	
	/**
	 * @return the MinorVersion of the workflow
	 */
	@SinceLC ( "9.0.0" )
	public int getProcessMinorVersion();

	/**
	 * Get the human task instruction specified at design time.
	 * 
	 * @return String
	 */
	public String getInstructions();

	/**
	 * The URL for the design time summary of the process.
	 * 
	 * @return String
	 */
	public String getSummaryUrl();

	/**
	 * Get the human task Name specified at design time.
	 * 
	 * @return String
	 */
	public String getDescription();

	/**
	 * Get the step name where task is created.
	 * 
	 * @return String
	 */
	public String getStepName();

	/**
	 * Get the (localized) Name for this task.
	 * 
	 * @return String
	 */
	public String getDisplayName();

	/**
	 * Get the AccessControl List. 
	 * 
	 * @return TaskACL[]
	 */
	public TaskACL[] getTaskACLs();

	/**
	 * TRUE if this is a start task.
	 * 
	 * @return boolean
	 */
	public boolean isStartTask();

	/**
	 * TRUE if the task is visible.
	 * 
	 * @return boolean
	 */
	public boolean isVisible();

	/**
	 * Get the default ACL for the task.
	 * 
	 * @return TaskACL
	 */
	public TaskACL getDefaultACLs();

	/**
	 * Current status of the task, as a short code.
	 */
	public short getTaskStatus();

	/**
	 * Assignment type, status and sub-status of the current assignment, each as a short code.
	 */
	public short	getAssignmentType();
	public short	getAssignmentStatus();
	public short	getAssignmentSubStatus();

	/**
	 * @return boolean true if the task is locked
	 */
	public boolean isLocked();

	/**
	 * Get the number of forms.
	 * 
	 * @return long
	 */
	public long getNumForms();

	/**
	 * Get the (max) number of forms a user can save.
	 * 
	 * @return long
	 */
	public long getNumFormsToBeSaved();

	/**
	 * Get the list of routes possible from this task node.
	 * 
	 * @return String[]
	 */
	public String[] getRouteList();

	/**
	 * Get the selected route.
	 * 
	 * @return String
	 */
	public String getSelectedRoute();

	/**
	 * Is route selection required.
	 * 
	 * @return boolean
	 */
	public boolean getRouteSelectionRequired();

	/**
	 * return the groupId which may contain users eligible 
	 * to be forwarded or consulted tasks by this user
	 * @return the group id
	 */
	public String getForwardGroupId();
	/**
	 * Group id for consultation. It is paired with getForwardGroupId, whose description covers
	 * both forwarding and consulting.
	 */
	public String getConsultGroupId();
	
	/**
	 * @return the process instance id
	 */
	public long getProcessInstanceId();
	
	/**
	 * @return the action instance id
	 */
	public long getActionInstanceId();
	
	/**
	 * @return the creation time
	 */
	public Date getCreateTime();
	
	/**
	 * @return the update time
	 */
	public Date getUpdateTime();
	
	/**
	 * @return the reminder count
	 */
	public long getReminderCount();
	
	/**
	 * @return the current assignment id
	 */
	public long getCurrentAssignmentId();
	
	/**
	 * @return the assignment creation time
	 */
	public Date getAssignmentCreateTime();
	
	/**
	 * @return the assignment update time
	 */
	public Date getAssignmentUpdateTime();

	/**
	 * @return the priority
	 */
	public short getPriority();
	
	
	/**
	 * @return the image ticket
	 */
	public ImageTicket getImageTicket();
	
	/**
	 * @return true if the task is out of office eligible
	 */
	public boolean isOutOfOfficeEligible();
		
	
	/**
	 * @return the deadline timer info
	 */
	public TaskTimerInfo getDeadlineInfo();
	/**
	 * @return the escalation timer info
	 */
	public TaskTimerInfo getEscalationInfo();
	/**
	 * @return the first reminder timer info
	 */
	public TaskTimerInfo getFirstReminderInfo();
	/**
	 * @return the repeat reminder timer info
	 */
	public TaskTimerInfo getRepeatReminderInfo();

	/**
	 * Get the design time substitution variables to be shown in the Task detail page
	 * @return the task UI options
	 */
	@SinceLC ( "9.0.0" )
	public TaskUIOptions getTaskUIOptions();

	/**
	 * IP address of the participant from where the user has submitted the task
	 * @return the participant IP address
	 */
	@SinceLC ( "9.0.0" )
	public String getParticipantIPAddress();
	
	/**
	 * Completion note of the task.
	 * @return the completion note
	 */
	@SinceLC ( "9.0.0" )
	public String getCompletionNote();
    
	/**
     * Returns the SLA target date.
     * 
     * @return the SLA target date
     * 
     * @since LC 10
     */
    @SinceLC ( "10" )
    public Date getSLATargetDate();
    
}
