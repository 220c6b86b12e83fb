package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * Result of creating a task. getFormInstanceId gives the first entry of getFormInstanceIDs, and
 * getResultingTaskInfo may be null when no task info was attached to the result.
 */
public interface CreateTaskResult extends Serializable
{

    /**
     * Gets whether this was a workflow or task
     */
    public boolean isWorkflowTask();

    /**
     * @return boolean Indicates whether any form data was modified for the
     *         task's forms.
     */
    public boolean isDataModified();

    /**
     * @return long Returns the id of the task that was created
     */
    public long getTaskId();

    /**
     * @return long Returns the completed form instanceId of the task that was
     *         created
     */
    public long getFormInstanceId();

    /**
     * @return long[] Returns all the completed form instanceId's of the task
     *         that was created
     */
    public long[] getFormInstanceIDs();

    /**
     * @return TaskInfo This is the info task from the create task results
     */
    public TaskInfo getResultingTaskInfo();

}
