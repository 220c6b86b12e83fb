package com.adobe.livecycle.rightsmanagement.client.infomodel;

/**
 * A policy that cannot be converted between its client and server forms.
 */
public class PDRLException extends Exception {

	private static final long serialVersionUID = 1L;

	public PDRLException(String message) {
		super(message);
	}
}
