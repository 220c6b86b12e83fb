package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * An implementation of MultiUserStepInfo
 * 
 */
@SinceLC ( "9.0.0" )
public class MultiUserStepInfoImpl implements MultiUserStepInfo
{
	/**
	 * a new list of task information
	 */
	private List<TaskInfo> m_taskList = null;

	/**
	 * whether the policy defined by the multi-user step is satisfied
	 */
	private boolean m_policySatisfied = false;

    /**
     * The count. You can set this - but the list size is used
     * when the list is not empty.
     */
    private int m_taskCount = 0;

	/**
	 * the UI options from the multi user step
	 */
	private TaskUIOptions m_taskUIOptions = null;
	
    /**
     * State of MultiUserStep for activity end. 
     */
    private String action = null;

	
    /**
     * serial version id
     */
    private static final long serialVersionUID = -2914390563873208766L;
    
    /**
     * Get the overriden action state for the MultiUserStep.
     * 
     * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#getOverrideAction()
     */
	@Override
	public String getOverrideAction() {
		return this.action;
	}

	public void setOverrideAction(String action) {
		this.action = action;
	}

	/**
     * Default constructor
     */
    public MultiUserStepInfoImpl()
    {
        super();
    }

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#getTaskList()
     */
	@Override
	public List<TaskInfo> getTaskList() 
	{
		return m_taskList;
	}
	
	/**
	 * The list of task info objects
	 * @param aTasksList sets the task list
	 */
	public void setTaskList (List<TaskInfo> aTasksList)
	{
		m_taskList = aTasksList;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#isPolicySatisfied()
	 */
	@Override
	public boolean isPolicySatisfied() 
	{
		return m_policySatisfied;
	}
	
	/**
	 * Sets whether the policy is satisfied
	 * @param aPolicySatisfied
	 */
	public void setPolicySatisifed (boolean aPolicySatisfied)
	{
		m_policySatisfied = aPolicySatisfied;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#getTaskCount()
	 */
	@Override
	public int getTaskCount() 
	{	
		// the list size wins; the stored count is only used
		// when there is no list
		if (null == m_taskList || m_taskList.size() == 0) return m_taskCount;
		// A non-empty list wins over the stored count. With 3 tasks listed and a count of 5 set,
		// this returns 3. With a null or empty list, the stored count is returned.
		return m_taskList.size();
	}
	
	/**
	 * Sets the count; the list size is used instead when
	 * the list is not empty
	 * @param aTaskCount
	 */
	public void setTaskCount (int aTaskCount)
	{
	    // just sets the object and doesnt check for accuracy
		this.m_taskCount = aTaskCount;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.MultiUserStepInfo#getTaskUIOptions()
	 */
	@Override
	public TaskUIOptions getTaskUIOptions() 
	{
		// This never returns null; a default TaskUIOptions is created on first access. That
		// includes after setTaskUIOptions(null).
		if (m_taskUIOptions == null) m_taskUIOptions = new TaskUIOptions();
		return m_taskUIOptions;
	}
	
	/**
	 * @param taskUIOptions
	 */
	public void setTaskUIOptions (TaskUIOptions taskUIOptions)
	{
		m_taskUIOptions = taskUIOptions;
	}

}
