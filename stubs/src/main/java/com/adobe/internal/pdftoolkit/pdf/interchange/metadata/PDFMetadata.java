/*
 * Stand-in for the PDF toolkit's XMP metadata stream (PDFBox {@link PDMetadata}).
 */
package com.adobe.internal.pdftoolkit.pdf.interchange.metadata;

import org.apache.pdfbox.pdmodel.common.PDMetadata;

public class PDFMetadata {

	private final PDMetadata metadata;

	public PDFMetadata(PDMetadata metadata) {
		this.metadata = metadata;
	}

	public PDMetadata getPDMetadata() {
		return metadata;
	}
}
