package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * The Exception is thrown when an invalid route name is set to the task.
 * 
 */
public class InvalidRouteException extends TaskManagerException {

	private static final long serialVersionUID = 950189842828221509L;

	/**
	 * Constructor
	 * 
	 * @param aTaskId the taskID for which the exception is thrown
	 * @param aMessage an exception message
	 */
	public InvalidRouteException(long aTaskId, String aMessage) {
        super(aTaskId, aMessage);
    }
}
