package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Thrown by the TaskManager when an attachment could not be found.
 */
public class AttachmentNotFoundException extends TaskManagerException
{
	private static final long serialVersionUID = 4099524439041230596L;

	/**
	 * Passes the task id and message unchanged to TaskManagerException.
	 */
	public AttachmentNotFoundException(long aTaskId, String aMessage)
	{
		super(aTaskId, aMessage);
	}

}
