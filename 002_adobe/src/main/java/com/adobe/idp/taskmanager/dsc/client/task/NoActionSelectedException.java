package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * NoActionSelectedException denotes the exception that
 * occurs when none of the tasks actions are set.
 * 
 * 
 */
@SinceLC("8.2.1")
public class NoActionSelectedException extends TaskManagerException 
{

	/**
	 * Serialization ID
	 */
	private static final long serialVersionUID = -9076740500412495323L;

	/**
	 * Construct an exception for a given taskID
	 * @param aTaskId
	 * @param aMessage
	 */
	public NoActionSelectedException(long aTaskId, String aMessage)
	{
		// The task id and message are handed unchanged to TaskManagerException.
		super(aTaskId, aMessage);
	}	

}
