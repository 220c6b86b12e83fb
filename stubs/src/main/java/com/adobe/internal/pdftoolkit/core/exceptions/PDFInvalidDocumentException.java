/*
 * Stand-in for the PDF toolkit's exception for a document it cannot read.
 */
package com.adobe.internal.pdftoolkit.core.exceptions;

public class PDFInvalidDocumentException extends PDFException {

	private static final long serialVersionUID = 1L;

	public PDFInvalidDocumentException(String message, Throwable cause) {
		super(message, cause);
	}
}
