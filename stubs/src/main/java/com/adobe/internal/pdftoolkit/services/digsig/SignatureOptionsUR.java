/*
 * Stand-in for the PDF toolkit's options of a usage-rights signature: how the document is saved
 * before the signature is appended.
 */
package com.adobe.internal.pdftoolkit.services.digsig;

import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveOptions;

public class SignatureOptionsUR {

	private PDFSaveOptions saveOptions;

	public static SignatureOptionsUR newInstance() {
		return new SignatureOptionsUR();
	}

	public void setSaveOptions(PDFSaveOptions saveOptions) {
		this.saveOptions = saveOptions;
	}

	/** The save options, or null when none were set. */
	public PDFSaveOptions getSaveOptions() {
		return saveOptions;
	}
}
