/*
 * Stand-in for the rights-management packager's checked exception.
 */
package com.adobe.rightsmanagement.packager;

public class PackagerException extends Exception {

	private static final long serialVersionUID = 1L;

	public PackagerException(String message, Throwable cause) {
		super(message, cause);
	}
}
