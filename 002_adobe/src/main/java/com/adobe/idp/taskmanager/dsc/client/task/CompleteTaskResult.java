package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Result of completing a task action. Task id 0 means no task and action id 0 means a
 * start-process action. isProcessInitiated and isWorkflowTask are meant to be opposite, but
 * implementations may hold them as independent values. The invocation id uses "-.-" as its
 * delimiter and is null when there is none.
 */
public interface CompleteTaskResult extends Serializable
{
    /**
     * Get the task that was invoked by this method, 0 if none
     * @return long the task id for the given task or 0 if none
     */
    public long getTaskId();

    /**
     * Get the action that was executed by this method
     * @return long the action id for the completed action or 0 for start process actions
     */
    public long getActionId();

    /**
     * Get the Long Lived Job Id for the job that was started
     * @return String the jobid for the job to complete the action (-.- delimeted list for
     * NI Step Action,   and UniqueId -.- target -.- methodname for Java process and web services steps)
     * or null if none
     */
    public String getInvocationId();


    /**
     * Gets the id of the user who completed this task
     *
     * @return string
     */
    public String getCompleteUserId();

    /**
     * @return long
     */
    public long getQueueId();

    /**
     * this may have both true for process initiated and false for workflow or task initiated
     * Have the result from this action initiated a process
     * @return boolean true if this action has initiated a process
     */
    public boolean isProcessInitiated();

    /**
     * This can have both true for process initiated and false for workflow or task initiated
     * I the result from this action initiated a workflow or task (these are the opposite of isProcessInitiated)
     * @return boolean
     */
    public boolean isWorkflowTask();

    /**
     * Get the id of the process initiated by this action
     * @return long the id of the process initiated
     */
    public  long getInitiatedProcessId();

    /**
     * Get the type name of the process initiated by this action
     * @return String the process type name initiated
     */
    public String getInitiatedProcessTypeName();
}
