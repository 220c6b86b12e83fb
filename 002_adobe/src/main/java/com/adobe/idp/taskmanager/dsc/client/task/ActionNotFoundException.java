package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This is thrown by the TaskManager when the action definition referenced by an invocation id
 * cannont be found
 */
public class ActionNotFoundException extends TaskManagerException
{
	private static final long serialVersionUID = -7115140983896136959L;

	/**
	 * Passes the task id and message unchanged to TaskManagerException.
	 */
	public ActionNotFoundException(long aTaskId, String aMessage)
	{
		super(aTaskId, aMessage);

	}

}
