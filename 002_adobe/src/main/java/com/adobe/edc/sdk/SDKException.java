package com.adobe.edc.sdk;

/**
 * A rights-management client failure with its error code (for example 1281 for an invalid
 * argument, 2082 for a document that is not protected, 2102 for one that already is).
 */
public class SDKException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public SDKException(String message, int errorCode) {
		super(message);
		this.errorCode = errorCode;
	}

	public SDKException(int errorCode) {
		this("error " + errorCode, errorCode);
	}

	public int getErrorCode() {
		return errorCode;
	}
}
