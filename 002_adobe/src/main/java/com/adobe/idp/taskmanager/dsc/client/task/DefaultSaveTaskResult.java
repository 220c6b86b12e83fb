/*
 * Holds the outcome of a save-task operation as a plain mutable value object. It carries the task
 * id, the action taken, the job and action-instance ids, the user and queue now holding the task,
 * the process and step names, a display name, a process instance id and a class of task. Values
 * arrive either all at once through the eleven-argument constructor or one at a time through the
 * setters. Each getter returns its field exactly as last stored, with no checks, copying or
 * derived values.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * This class represents the result of the save task operation.
 * 
 * <p></p>
 */
public class DefaultSaveTaskResult implements SaveTaskResult
{
    // instance variables.
    private long              m_taskId;
    /**
     * Read and written through getActionFromData and setActionFromData rather than under its own
     * name, so a search for the getter leads here.
     */
    private String            m_actionName;
    private String            m_jobId;
    private long              m_actionInstanceId;
    /**
     * Read and written through getAssignedUserId and setAssignedUserId.
     */
    private String            m_userId;
    private long              m_queueId;
    private String            m_processName;
    private String            m_stepName;
    private String            m_displayName;
    private String            m_classOfTask;
    
    /**
     * Set like the other fields; the constructor takes it as its tenth argument, just before the
     * class of task.
     */
    private long              m_processInstanceId;

	private static final long	serialVersionUID	= -2209357303550308206L;

    /**
     * Arguments map to fields purely by position, and several neighbours share a type:
     * aProcessName, aStepName and aDisplayName are all strings, and the ids are longs. A swapped
     * pair still compiles and stores values under the wrong getters.
     */
    public DefaultSaveTaskResult(long aTaskId, 
                                 String aActionName, 
                                 String aJobId, 
                                 long aActionInstance, 
                                 String aUserId, 
                                 long aQueueId,
                                 String aProcessName,
                                 String aStepName,
                                 String aDisplayName,
                                 long aProcessInstanceId,
                                 String aClassOfTask)
    {
        // Each assignment is a straight copy, so null strings and zero ids are kept as given and
        // returned unchanged by the getters.
        m_taskId           = aTaskId;
        m_actionName       = aActionName;
        m_jobId            = aJobId;
        m_actionInstanceId = aActionInstance;
        m_userId           = aUserId;
        m_queueId = aQueueId;
        m_processName = aProcessName;
        m_stepName = aStepName;
        m_displayName = aDisplayName;
        m_processInstanceId = aProcessInstanceId;
        m_classOfTask = aClassOfTask;
    }

    public DefaultSaveTaskResult()
    {
        long              m_taskId = 0;
        String            m_actionName = null;
        String            m_jobId = null;
        long              m_actionInstanceId = 0;
        String            m_userId = null;
        long              m_queueId = 0;
        String            m_processName = null;
        String            m_stepName = null;
        long              m_processInstanceId = 0;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getTaskId()
     */
    public long getTaskId()
    {
        return m_taskId;
    }

    public void setTaskId(long aTaskId)
    {
        this.m_taskId = aTaskId;
    }
    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getActionFromData()
     */
    public String getActionFromData()
    {
        // Returns null when neither the full constructor nor setActionFromData supplied an action.
        return m_actionName;
    }
    public void setActionFromData(String aActionFromData)
    {
        m_actionName = aActionFromData;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getAssignedUserId()
     */
    public String getAssignedUserId()
    {
        // Same field the full constructor fills from aUserId; setAssignedUserId replaces it when
        // the holder changes.
        return m_userId;
     }

    /**
     * Set the principal id who is now holding the task.
     * @param aUserId
     */
    public void setAssignedUserId(String aUserId)
    {
        m_userId = aUserId;
    }
    
    /**
     * Sets the id of the queue to which this task was assigned.
     * @param aQueueId
     */
    public void setQueueId(long aQueueId)
    {
        m_queueId = aQueueId;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getQueueId()
     */
    public long getQueueId()
    {
        // Returns zero when no queue id was ever given, since that is the field's default.
        return m_queueId; 
    }
    
    public void setJobId(String aJobId)
    {
        m_jobId = aJobId;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getJobId()
     */
    public String getJobId()
    {
        return m_jobId;
    }

    public void setActionInstanceId(long aActionId)
    {
        m_actionInstanceId = aActionId;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getActionInstanceId()
     */
    public long getActionInstanceId()
    {
        return m_actionInstanceId;
    }

    public void setProcessName(String aProcessName)
    {
        m_processName = aProcessName;
    }

    /*
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getProcessName()
     */
    public String getProcessName()
    {
        return m_processName;
    }
    
    public void setStepName(String aStepName)
    {
        m_stepName = aStepName;
    }

    /*
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getStepName()
     */
    public String getStepName()
    {
        return m_stepName;
    }

    /**
     * @param aDisplayName the displayName to set
     */
    public void setDisplayName(String aDisplayName) 
    {
        this.m_displayName = aDisplayName;
    }

    /**
     * @return the displayName
     */
    public String getDisplayName() 
    {
        return m_displayName;
    }    

	/*
	 * (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getClassOfTask()
	 */
	@SinceLC("9.0.0")
	public String getClassOfTask()
	{
		return m_classOfTask;
	}

	/*
	 * (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#setClassOfTask(java.lang.String)
	 */
	@SinceLC("9.0.0")
	public void setClassOfTask(String aClassName)
	{
		// Replaces whatever the constructor's last argument stored; null is accepted.
		m_classOfTask = aClassName;
	}
    
    /**
     * Set the process ID.
     * 
     * @param aProcessId
     */
    public void setProcessInstanceId(long aProcessId)
    {
        m_processInstanceId = aProcessId;
    }

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult#getProcessInstanceId()
     */
    public long getProcessInstanceId()
    {
        // Returns the constructor's tenth argument, or the last value passed to
        // setProcessInstanceId if that was called afterwards.
        return m_processInstanceId;
    }
}
