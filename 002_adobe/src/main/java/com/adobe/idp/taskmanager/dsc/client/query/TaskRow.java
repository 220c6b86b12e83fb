package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Read-only view of one task in a query result. Implementations are Serializable, so their fields
 * must be serializable for rows to be sent.
 */
public interface TaskRow extends Serializable{
    /**
     * This method schema is loosely used as a workspace name which
     * uniquely identifies the node where the task is physically present.
     *
     * @return the creation id of the task.
     */
    public String getCreationId();
    /**
     * Returns the unique action instance ID.
     *
     * @return the action instance id.
     */
    public  long getActionInstanceId();
    /**
     * Returns the status of the task.
     *
     * @return the status of the task.
     */
    public  short getTaskStatus();
    /**
     * Returns the last update time of the task.
     *
     * @return the last update time of the task.
     */
    public  Date getTaskUpdateTime();
    /**
     * Returns the creation time of the task.
     *
     * @return the creation time of the task.
     */
    public  Date getTaskCreateTime();
    /**
     * Returns the number of reminders required for the task.
     *
     * @return the reminder count for the task.
     */
    public  long getReminderCount();
    /**
     * Returns task instructions to be shown to the user.
     *
     * @return instructions of the task.
     */
    public  String getInstructions();
    /**
     * Returns the task details HTML URL.
     *
     * @return task details HTML URL.
     */
    public  String getSummaryUrl();
    /**
     * Returns the unique task ID.
     *
     * @return the unique task ID.
     */
    public  long getTaskId();

    /**
     * Returns whether the attachments are visible or not.
     *
     * @return boolean flag that decides whether the attachments are visibility or not.
     */
    public  boolean isShowAttachments();
    /**
     * Returns the task visibility.
     *
     * @return <CODE>true</CODE>/<CODE>false</CODE> based on task visibility
     */
    public  boolean isVisible();
    /**
     * Returns the task description.
     *
     * @return description of the task
     */
    public  String getDescription();
    /**
     * Returns the name of the process corresponding to this task.
     *
     * @return process name corresponding to this task.
     */
    public  String getProcessName();

    /**
     * Returns the title for the process that corresponds to this task.
     *
     * @return title of the process.
     */
    @SinceLC("9.0.0")
    public  String getProcessTitle();

    /**
     * Returns the major version for the process instance.
     *
     * @return major version number for the process instance.
     */
    @SinceLC("9.0.0")
    public int getProcessMajorVersion();

    /**
     * Returns the minor version for the process instance.
     *
     * @return minor version number for the process instance.
     */
    @SinceLC("9.0.0")
    public int getProcessMinorVersion();

    /**
     * Returns the name of the current step of the process type from where the task originated.
     *
     * @return name of the current step for the process type.
     */
    public  String getStepName();
    /**
     * Returns name of the task.
     *
     * @return name of the task
     */
    public  String getDisplayName();
    /**
     * Returns the number of forms that have been saved on the task.
     *
     * @return the number of saved forms of a task.
     */
    public  long getSavedFormCount();
     /**
     * Returns the current assignment for the task.
     *
     * @return the current assignment for the task.
     */
    public  Assignment getCurrentAssignment();
    /**
     * Returns the consult group ID of the task.
     *
     * @return consult group ID of the task.
     */
    public  String getConsultGroupId();
    /**
     * Returns the deadline time by which the task has to be completed.
     *
     * @return the task deadline (a <code>Date</code>) or <code>null</code>, if there is no deadline.
     */
    public  Date getDeadline();
    /**
     * Returns the forward group ID of the task.
     *
     * @return forward group ID of the task.
     */
    public  String getForwardGroupId();

    /**
     * Returns the number of forms that are to be saved before the task completes.
     * @return the number of forms that are to be saved.
     */
    public  long getNumFormsToBeSaved();
     /**
     * Returns the date and time for the next reminder.
     *
     * @return the date and time for the next reminder. Value is <code>null</code> if task no reminders set.
     */
    public  Date getNextReminder();

    /**
     * Returns the number of forms assigned to the task.
     *
     * @return the number of forms assigned to the task.
     */
    public  long getNumForms();
    /**
     * Returns variable information for this type of task.
     *
     * @return variable information.
     */

    public  List getProcessVariables();
    /**
     * Returns the priority of the task.
     *
     * @return the priority of the task.
     */
    public  short getPriority();
    /**
     * Returns the list of routes configured for the task.
     *
     * @return the list of routes configured for the task.
     */
    public  String[] getRouteList();
    /**
     * Returns a <code>true</code> value if route selection is required for the task.
     *
     * @return value indicating whether route selection is required or not.
     */
    public  boolean isRouteSelectionRequired();
    /**
     * Returns the name of the selected route, or <code>null</code> if this task does not have selected route.
     *
     * @return name of the selected route.
     */
    public  String getSelectedRoute();
    /**
     * Returns a value indicating whether this is a starting task.
     *
     * @return value indicating whether this is a starting task.
     */
    public  boolean isStartTask();
    /**
     * Returns the date and time when this task instance was started.
     *
     * @return  start date and time of this task instance started.
     */
    public  Date getStartTime();
    /**
     * Returns the date and time when this task instance completed.
     *
     * @return completion date and time; <code>null</code> if this task instance was not completed yet.
     */
    public  Date getCompleteTime();
    /**
     * Returns the process instance ID.
     *
     * @return the process instance ID.
     */
    public  long getProcessInstanceId();
    /**
     * Returns the status of the parent process.
     *
     * @return the status of the parent process.
     */
    public  short getProcessInstanceStatus();
    /**
     * Returns a human-readable path to the process instance with display names inserted into the path when available.
     *
     * @return human-readable path to the process instance.
     */
    public  String getProcessInstancePath();
    /**
     * Returns the assignee type.
     *
     * @return the assignment type.
     */
    public  short getAssignmentType();
    /**
     * Returns a bit flag representation of the Assignment state that represents the task status.
     *
     * @return the status of the assignment.
     */
    public  short getAssignmentStatus();
    /**
     * Returns the queue ID used to route the task.
     
     * @return the queue ID of the assignment.
     */
    public  long getAssignmentQueueId();
    /**
     * Returns the queue type of the assignment.
     *
     * @return the queue type of the assignment.
     */
    public  short getAssignmentQueueType();
    /**
     * Returns the owner of the queue.
     *
     * @return owner of the queue.
     */
    public  String getQueueOwner();
    /**
     * Returns the queue owner's user ID.
     *
     * @return user ID of the queue owner.
     */
    public  String getQueueOwnerId();
    /**
     * Returns the ID of the user if the task is locked. Returns <code>null</code> if the task is not locked.
     *
     * @return userId ID of the user such if the task is locked or <code>null</code> if the task is not locked.
     */
    public  String getLockedUserId();

    /**
     * Returns the image ticket used to fetch the image associated with the task.
     *
     * @see ImageTicket
     * @return ImageTicket object of the task
     */
    public ImageTicket getImageTicket();

    /**
     * Returns the user ID out-of-office being used. This property will have a valid value only for the proxy assignees of this task.
     *
     * @return the out-of-office user ID in question.
     */
    @SinceLC("8.2.1")
    public String getOutOfOfficeUserId();

    /**
     * Returns the common name of the out-of-office being used. This property will have a valid value only for the proxy assignees of this task.
     *
     * @return the out-of-office user common name in question.
     */
    @SinceLC("8.2.1")
    public String getOutOfOfficeCommonName();

    /**
      * Returns the list of TaskNotification objects set on the task
     *
     * @return List of TaskNotification
     */
    @SinceLC("8.2.1")
    public List getTaskNotifications();

    /**
     * Returns the class of the task
     *
     * @return class of the task
     */
    @SinceLC("9.0.0")
    public String getClassOfTask();

    /**
     * Returns object containing task UI data
     *
     * @return object containing task UI data
     */
    @SinceLC("9.0.0")
    public TaskRowUIOptions getTaskUIOptions();

    /**
     * Returns the IP Address of the participant performing the action represented by this task.
     *
     * @return the IP Address of the participant performing the action represented by this task.
     */
    @SinceLC("9.0.0")
    public String getParticipantIPAddress();

    /**
     * Redeclaring toString here forces nothing on implementations, because every class already
     * inherits it from Object.
     */
    public String toString();

}
