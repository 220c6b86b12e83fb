/*
 * Stand-in for com.adobe.idp.common.errors.exception.IDPException,
 * the platform's base checked exception.
 */
package com.adobe.idp.common.errors.exception;

public class IDPException extends Exception {

	private static final long serialVersionUID = 1L;

}
