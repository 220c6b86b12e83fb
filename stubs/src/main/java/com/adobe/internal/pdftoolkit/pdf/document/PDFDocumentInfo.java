/*
 * Stand-in for the PDF toolkit's document information (PDFBox {@link PDDocumentInformation}); its
 * metadata is the catalog's XMP stream.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentInformation;
import org.apache.pdfbox.pdmodel.common.PDMetadata;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.interchange.metadata.PDFMetadata;

public class PDFDocumentInfo {

	private final PDDocument document;
	private final PDDocumentInformation information;

	PDFDocumentInfo(PDDocument document) {
		this.document = document;
		information = document.getDocumentInformation();
	}

	PDDocumentInformation getPDDocumentInformation() {
		return information;
	}

	public PDFMetadata getMetadata() throws PDFException {
		PDMetadata metadata = document.getDocumentCatalog().getMetadata();
		return metadata == null ? null : new PDFMetadata(metadata);
	}

	public void setMetadata(PDFMetadata metadata) throws PDFException {
		document.getDocumentCatalog().setMetadata(metadata == null ? null : metadata.getPDMetadata());
	}
}
