/*
 * Stand-in for the PDF toolkit's checked exception.
 */
package com.adobe.internal.pdftoolkit.core.exceptions;

public class PDFException extends Exception {

	private static final long serialVersionUID = 1L;

	public PDFException(String message) {
		super(message);
	}

	public PDFException(String message, Throwable cause) {
		super(message, cause);
	}
}
