/*
 * Stand-in for the PDF toolkit's signature dictionary: a PDFBox {@link PDSignature}.
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;

public class PDFSignature {

	private final PDSignature signature;

	public PDFSignature(PDSignature signature) {
		this.signature = signature;
	}

	public PDSignature getPDSignature() {
		return signature;
	}
}
