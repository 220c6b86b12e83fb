package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.TaskListFilter;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;

import java.util.Date;

/**
 * Simple implementation of the <code>TaskListFilter</code> interface. The filter can apply and return the definitions
 * from the <code>filter</code>, <code>sort</code>, and row governors <code>maxRows</code> and
 * <code>offset</code>.
 */
@SinceLC("10")
public class TaskListFilterImpl extends FilterBaseImpl implements TaskListFilter
{
    /** Task id to filter on */
    private long m_taskId = 0;

    /** Statuses to filter on */
    private TaskStatus[] m_status = null;

    /**
     * Return tasks created after this date
     */
    private Date m_taskCreatedAfter = null;

    /**
     * Return tasks created before this date
     */
    private Date m_taskCreatedBefore = null;

    /**
     * Whether group tasks are returned
     */
    private boolean m_returnGroupTasks = false;

    /**
     * Whether claimable tasks are returned
     */
    private boolean m_returnClaimableTasks = true;

    /** Return any hidden task **/
    private boolean m_returnHiddenTask = false;

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = 816664311235218673L;

    /**
     * {@inheritDoc}
     */
    public void setTaskId(long taskId)
    {
        this.m_taskId = taskId;
    }

    /**
     * {@inheritDoc}
     */
    public long getTaskId()
    {
        return m_taskId;
    }

    /**
     * {@inheritDoc}
     */
    public void setTaskCreatedAfter(Date after)
    {
        // The Date is kept by reference, so changing the caller's Date object later changes this
        // filter.
        this.m_taskCreatedAfter = after;
    }

    /**
     * {@inheritDoc}
     */
    public Date getTaskCreatedAfter()
    {
        return m_taskCreatedAfter;
    }

    /**
     * {@inheritDoc}
     */
    public void setTaskCreatedBefore(Date before)
    {
        this.m_taskCreatedBefore = before;
    }

    /**
     * {@inheritDoc}
     */
    public Date getTaskCreatedBefore()
    {
        return m_taskCreatedBefore;
    }

    /**
     * {@inheritDoc}
     */
    public void setReturnGroupTasks(boolean aReturnGroupTasks)
    {
        this.m_returnGroupTasks = aReturnGroupTasks;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReturnGroupTasks()
    {
        return m_returnGroupTasks;
    }

    /**
     * {@inheritDoc}
     */
    public void setReturnClaimableTasks(boolean aClaimable)
    {
        // Claimable tasks default to true, while group and hidden tasks default to false.
        m_returnClaimableTasks = aClaimable;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReturnClaimableTasks()
    {
        return m_returnClaimableTasks;
    }

    /**
     * {@inheritDoc}
     */
    public void setReturnHiddenTask(boolean aShowHidden)
    {
        this.m_returnHiddenTask = aShowHidden;
    }

    /**
     * {@inheritDoc}
     */
    public boolean isReturnHiddenTask()
    {
        return m_returnHiddenTask;
    }

    /**
     * {@inheritDoc}
     */
    public void setStatus(TaskStatus... aStatuses)
    {
        // Calling with no arguments stores an empty array, which bypasses the default. Passing a
        // null array restores the default.
        m_status = aStatuses;
    }

    /**
     * {@inheritDoc}
     */
    public TaskStatus[] getStatus()
    {
        // With no status set, a fresh array of the four open statuses is returned. It is not
        // stored, so the field stays null.
        if (m_status == null)
        {
            return new TaskStatus[]
                    { TaskStatus.Created, TaskStatus.CreatedSaved, TaskStatus.Assigned, TaskStatus.AssignedSaved };
        }

        // A caller-set empty array is returned as is and is not replaced by the default.
        return m_status;
    }

}
