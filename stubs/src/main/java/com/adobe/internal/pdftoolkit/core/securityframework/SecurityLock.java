/*
 * Stand-in for the PDF toolkit's lock that a full save applies to the document.
 */
package com.adobe.internal.pdftoolkit.core.securityframework;

import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;

public interface SecurityLock {

	/** Sets the document's security (in PDFBox terms) for the save that follows. */
	void apply(PDDocument document) throws IOException;
}
