/*
 * Stand-in for the PDF toolkit's XMP service: the catalog's metadata stream.
 */
package com.adobe.internal.pdftoolkit.services.xmp;

import org.apache.pdfbox.pdmodel.common.PDMetadata;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;

public class XMPService {

	/** The document's XMP metadata, or null when the catalog has none. */
	public static DocumentMetadata getDocumentMetadata(PDFDocument document) throws PDFException {
		PDMetadata metadata = document.getPDDocument().getDocumentCatalog().getMetadata();
		return metadata == null ? null : new DocumentMetadata(metadata);
	}
}
