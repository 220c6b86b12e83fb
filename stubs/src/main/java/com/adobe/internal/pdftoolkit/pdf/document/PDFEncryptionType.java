/*
 * Stand-in for the PDF toolkit's kinds of document encryption, told apart by the /Filter of the
 * encryption dictionary. APS is the rights-management filter that {@link ApsSecurityHandler} reads
 * and writes.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.pdmodel.encryption.PDEncryption;

public enum PDFEncryptionType {
	None(null), Password("Standard"), APS("Adobe.APS");

	private final String filter;

	private PDFEncryptionType(String filter) {
		this.filter = filter;
	}

	public String getFilter() {
		return filter;
	}

	static PDFEncryptionType of(PDEncryption encryption) {
		if (encryption == null)
			return None;
		return APS.filter.equals(encryption.getFilter()) ? APS : Password;
	}
}
