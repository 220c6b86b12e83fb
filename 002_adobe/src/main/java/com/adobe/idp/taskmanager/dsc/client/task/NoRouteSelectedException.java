package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * The Exception is thrown when no route is set to the task, but the task was
 * previously routed.
 * 
 */
public class NoRouteSelectedException extends TaskManagerException {

	private static final long serialVersionUID = -8382777196193343723L;

	/**
	 * Constructor
	 * 
	 * @param aTaskId the task id to which it applies
	 * @param aMessage an exception message
	 */
	public NoRouteSelectedException(long aTaskId, String aMessage) {
        super(aTaskId, aMessage);

    }
}
