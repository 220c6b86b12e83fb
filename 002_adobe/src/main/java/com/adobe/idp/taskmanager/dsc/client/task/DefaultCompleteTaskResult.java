/*
 * Result of completing a task, holding the task, queue, action, process, invocation id, completing
 * user, class of task and any completion exception. The full constructor decides whether the task
 * came from a workflow step from the action id, and sets process-initiated to false.
 * getInitiatedProcessId uses that workflow flag to hide the process id for workflow tasks. Setters
 * can later change the invocation id, process id, initiated flag, class of task and exception.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

public class DefaultCompleteTaskResult implements CompleteTaskResult
{

    public DefaultCompleteTaskResult()
    {
        
    }
    
    /**
     * Only the task id is set, and every other field keeps its default. isWorkflowTask is
     * therefore false, and getInitiatedProcessId returns whatever setProcessId stored.
     */
    public DefaultCompleteTaskResult(long aTaskid)
    {
        m_taskId = aTaskid;
    }
    
    public DefaultCompleteTaskResult(long aTaskid, long aProcessInstanceId, long aActionId, long aQueueId, String aLongLivedJobId,
            String aProcessName, String aStepName, String aUserId)
    {
        m_taskId = aTaskid;
        m_initiatedAProcess = false;
        // An action id above zero marks a workflow task. For example, action 15 gives true, and
        // action 0 or -1 gives false.
        m_workflowTask = aActionId > 0;
        m_processId = aProcessInstanceId;
        m_processName = aProcessName;
        m_actionId = aActionId;
        m_queueId = aQueueId;
        m_invocationId = aLongLivedJobId;
        m_completeUserId = aUserId;
        m_stepName = aStepName;
    }

    public void setInvocationId(String aInvocationId)
    {
        m_invocationId = aInvocationId;
    }

    public long getTaskId()
    {
        return m_taskId;
    }

    public long getActionId()
    {
        return m_actionId;
    }
    
    public String getCompleteUserId()
    {
        return m_completeUserId;
    }
    
    public long getQueueId()
    {
        return m_queueId;
    }
    public String getInvocationId()
    {
        return m_invocationId;
    }
    
    public boolean isProcessInitiated()
    {
        return m_initiatedAProcess;
    }
    
    /**
     * This flag is independent of isWorkflowTask. The full constructor starts it at false.
     */
    public void setProcessInitiated(boolean aInitiated)
    {
        m_initiatedAProcess = aInitiated;
    }
    
    public boolean isWorkflowTask()
    {
        return m_workflowTask;
    }
    
    public long getInitiatedProcessId()
    {
        // Workflow tasks report 0 here. For example, with action 15 and process 900 this returns
        // 0, while getProcessId still returns 900. Other tasks return the stored process id.
        if(m_workflowTask)
            return 0;
        return m_processId;
    }
    
    public void setProcessId(long aProcessId)
    {
        m_processId = aProcessId;
    }

    public long getProcessId()
    {
        return m_processId;
    }
    
    /**
     * getInitiatedProcessTypeName and getProcessName return the same name, whatever the workflow
     * flag is.
     */
    public String getInitiatedProcessTypeName()
    {
        return m_processName;
    }
    
    public String getProcessName()
    {
        return m_processName;
    }

    public String getStepName()
    {
        return m_stepName;
    }
    
    @SinceLC("9.0.0")
    public String getClassOfTask()
    {
        return m_classOfTask;
    }

    @SinceLC("9.0.0")
    public void setClassOfTask(String aClassName)
    {
        m_classOfTask = aClassName;
    }

    @SinceLC("10")
    public void setCompletionException(TaskManagerException aEx)
    {
        // No constructor sets this field, so it stays null until this setter is called.
        m_exception = aEx;
        
    }

    @SinceLC("10")
    public TaskManagerException getCompletionException()
    {
        return m_exception;
    }

    private boolean m_initiatedAProcess;
    private boolean m_workflowTask;
    private long m_processId;
    private String m_processName;
    private String m_stepName;
    private long m_taskId;
    private long m_actionId;
    private String m_invocationId;
    private String m_completeUserId;
    private long m_queueId;
    private String m_classOfTask;
    private TaskManagerException m_exception;

    private static final long serialVersionUID = -8547714953833098698L;
}
