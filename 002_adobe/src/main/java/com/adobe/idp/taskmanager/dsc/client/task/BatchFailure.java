/*
 * Pairs a task id with the TaskManagerException raised for that task, so a batch operation can
 * report its failures one task at a time. Equality and hashing use only the task id.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("10")
public class BatchFailure implements Serializable
{

    public long getTaskId()
    {
        return taskId;
    }

    public void setTaskId(long aTaskId)
    {
        taskId = aTaskId;
    }

    public TaskManagerException getException()
    {
        return exception;
    }

    public void setException(TaskManagerException aException)
    {
        exception = aException;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object aThat)
    {
        // A Long argument is compared with the task id, so failure.equals(7L) is true for task 7.
        // The stored exception never takes part in equality.
        if (aThat instanceof Long)
        {
            return ((Long)aThat).longValue() == taskId;
        }
        if (aThat instanceof BatchFailure)
        {
            return ((BatchFailure)aThat).getTaskId() == getTaskId();
        }
        
        return false;
    }

    @Override
    public int hashCode()
    {
        // The hash uses the task id alone, matching equals when the argument is a BatchFailure.
        return Long.hashCode(taskId);
    }

    /**
     * Compares the task id with a Long. A null argument throws NullPointerException from
     * Long.compareTo.
     */
    public int compareTo(Long o)
    {
        return Long.valueOf(taskId).compareTo(o);
    }

    private long taskId;
    private TaskManagerException exception;
    private static final long serialVersionUID = 3639288282467468685L;
}
