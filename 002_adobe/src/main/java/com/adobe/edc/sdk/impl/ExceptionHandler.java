/*
 * Static helpers that build an SDKException from a message and error code and throw it, with an
 * optional cause attached first.
 */
package com.adobe.edc.sdk.impl;

import com.adobe.edc.sdk.SDKException;

/**
 * Raises the client's SDKExceptions; every call throws.
 */
public class ExceptionHandler {

	public static void throwException(String message, int errorCode) throws SDKException {
		throw new SDKException(message, errorCode);
	}

	public static void throwException(String message, int errorCode, Throwable cause) throws SDKException {
		SDKException e = new SDKException(message, errorCode);
		// SDKException has no constructor that takes a cause, so the cause is attached afterwards
		// with initCause.
		e.initCause(cause);
		throw e;
	}
}
