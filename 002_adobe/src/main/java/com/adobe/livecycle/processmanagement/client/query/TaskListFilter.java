/*
 * Declares the task list criteria on top of the FilterBase settings: a single task id, a creation
 * date window, flags for group, claimable and hidden tasks, and the statuses to match.
 */
package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;

import java.util.Date;

/**
 * Filter for a task list query.
 */
public interface TaskListFilter extends FilterBase
{
    void setTaskId(long taskId);

    long getTaskId();

    /**
     * Together with setTaskCreatedBefore, bounds the creation date from both sides.
     */
    void setTaskCreatedAfter(Date after);

    Date getTaskCreatedAfter();

    void setTaskCreatedBefore(Date before);

    Date getTaskCreatedBefore();

    /**
     * Each of the three boolean flags turns on one kind of task in the list.
     */
    void setReturnGroupTasks(boolean aReturnGroupTasks);

    boolean isReturnGroupTasks();

    void setReturnClaimableTasks(boolean aClaimable);

    boolean isReturnClaimableTasks();

    void setReturnHiddenTask(boolean aShowHidden);

    boolean isReturnHiddenTask();

    /**
     * Varargs, so several statuses are set in one call and read back as an array.
     */
    void setStatus(TaskStatus... aStatuses);

    TaskStatus[] getStatus();
}
