package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * Result object containing properties returned after workflow user is setup.
 * 
 * <p></p>
 */
@SinceLC("8.2.1")
public class DefaultSetupWorkflowUserResult implements SetupWorkflowUserResult
{
    /**
     * No constructor is declared, so a new result reports not out of office and queue 0 until the
     * setters run. Here 0 means no queue was set.
     */
    private boolean m_isOutOfOffice = false;
    private long m_queueId = 0;
	private static final long	serialVersionUID	= 3201681160111984255L;

    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SetupWorkflowUserResult#isOutOfOffice()
     */
    public boolean isOutOfOffice()
    {
        return m_isOutOfOffice;
    }
    
    /**
     * Set whether user was setup as out-of-office.
     * @param aIsOutOfOffice
     */
    public void setOutOfOffice(boolean aIsOutOfOffice)
    {
        m_isOutOfOffice = aIsOutOfOffice;
    }
    
    /*
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.SetupWorkflowUserResult#getQueueId()
     */
    public long getQueueId()
    {
        return m_queueId;
    }
    
    /**
     * Set the queue this user is assigned to.
     * @param aQueueId
     */
    public void setQueueId(long aQueueId)
    {
        m_queueId = aQueueId;
    }
}
