package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * 
 * Provides a result for a save task invocation.
 */
public interface SaveTaskResult extends Serializable {

	/**
	 * Obtains the TaskID
	 * 
	 * @return the Task ID
	 */
	public long getTaskId();

    /**
     * Provides the action name that was selected by the client
     * @return the action name 
     */
    public String getActionFromData();

    /**
     * Provides the user id that is being assigned the task object
     * @return the user id
     */
    public String getAssignedUserId();
    
    /**
     * Provides the queue id that is being assigned the task object
     * @return the queue id
     */
    public long getQueueId();
    
    /**
     * Provides the jobid from which this task was instantiated
     * @return the job id
     */
    public String getJobId();

    /**
     * Provides the action instance id for this task.
     * @return the action instance id
     */
    public long getActionInstanceId();
}
