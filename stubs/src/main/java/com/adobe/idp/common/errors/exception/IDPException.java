package com.adobe.idp.common.errors.exception;

/**
 * Stand-in for the platform's base checked exception.
 */
public class IDPException extends Exception {

	private static final long serialVersionUID = 1L;

}
