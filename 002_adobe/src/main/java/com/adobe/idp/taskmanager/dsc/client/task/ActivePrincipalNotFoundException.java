/*
 * Subclass of WorkflowUserNotFoundException that adds no state of its own; each constructor passes
 * its arguments unchanged to the matching superclass constructor.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

public class ActivePrincipalNotFoundException extends WorkflowUserNotFoundException {

	private static final long serialVersionUID = 1796427206741429110L;

	public ActivePrincipalNotFoundException(String authorId) {
		super(authorId);
	}

	/**
	 * @param cause
	 * @param message
	 */
	public ActivePrincipalNotFoundException(Exception cause, String message) {
		// The cause comes before the message here.
		super(cause, message);
	}

}
