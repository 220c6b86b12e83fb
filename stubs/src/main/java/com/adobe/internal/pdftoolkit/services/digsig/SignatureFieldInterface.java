/*
 * Stand-in for the PDF toolkit's signature form field.
 */
package com.adobe.internal.pdftoolkit.services.digsig;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public interface SignatureFieldInterface {

	boolean isSigned() throws PDFException;

	/** The field's lock, or null when it has none. */
	SigFieldLock getFieldLock() throws PDFException;
}
