/*
 * A mutable bean behind ProcessInstanceRow: setters store values as given and getters return them
 * unchanged, with no checks or conversion. Fields that are never set report null, or -1 for the
 * numeric ones.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.Date;
import java.util.List;

public class ProcessInstanceRowImpl implements ProcessInstanceRow
{
    /**
     * Every field except the invocation ID has no access modifier, so classes in this package can
     * write them directly without going through the setters.
     */
    String processName = null;
    Date startTime = null;
    Date completeTime = null;
    /**
     * The value -1 lies outside the status constants 0 to 8, so an unset status cannot be confused
     * with STATUS_INITIATED.
     */
    short status = -1;
    /**
     * The value -1 marks an instance ID that was never set.
     */
    long instanceId = -1;
    /**
     * setProcessVariables stores the caller's list reference and getProcessVariables returns that
     * same reference, so a change made through either one shows in both.
     */
    List processVariables = null;
    String initiator = null;
    String initiatorId = null;
    String description = null;
    private String m_invocationId = null;
  
    public String getProcessName()
    {
        return processName;
    }

    public Date getProcessStartTime()
    {
        return startTime;
    }

    public Date getProcessCompleteTime()
    {
        return completeTime;

    }

    public short getProcessInstanceStatus()
    {
        return status;
    }

    public long getProcessInstanceId()
    {
        return instanceId;
    }
    
    @SinceLC("9.0.0")
    public String getInvocationId()
    {
        return m_invocationId;
    }
    
    @SinceLC("9.0.0")
    public void setInvocationId(String aInvocationId)
    {
        m_invocationId = aInvocationId;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }

    public void setProcessStartTime(Date startTime)
    {
        this.startTime = startTime;
    }

    public void setProcessCompleteTime(Date completeTime)
    {
        this.completeTime = completeTime;
    }

    public void setProcessInstanceStatus(short status)
    {
        this.status = status;
    }

    public void setProcessInstanceId(long instanceId)
    {
        this.instanceId = instanceId;
    }

    public List getProcessVariables()
    {
        return processVariables;
    }

    public void setProcessVariables(List processVariables)
    {
        this.processVariables = processVariables;
    }

    public String getInitiator()
    {
        return initiator;
    }
    
    

    public void setInitiator(String initiator)
    {
        this.initiator = initiator;
    }

    public String getInitiatorId()
    {
        return initiatorId;
    }

    public String getDescription()
    {
        return description;
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setInitiatorId(String initiatorId)
    {
        this.initiatorId = initiatorId;
    }

    
    /**
     * Changing this value makes rows serialized earlier fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 6323648742733039386L;

}
