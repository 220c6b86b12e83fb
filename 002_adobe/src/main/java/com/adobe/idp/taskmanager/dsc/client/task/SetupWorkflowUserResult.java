package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * a convienence object
 */
@SinceLC("8.2.1")
public interface SetupWorkflowUserResult extends Serializable 
{
	 /**
	 * Returns if the queueID is an OOO Designated queue.
	 * 
	 * @return true if the queue is an out of office queue
	 */
	public boolean isOutOfOffice();

	/**
	 * Returns queueID 
	 * 
	 * @return the queue id
	 */
	public long getQueueId();
}
