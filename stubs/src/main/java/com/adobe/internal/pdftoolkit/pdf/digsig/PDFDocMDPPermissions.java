/*
 * Stand-in for the PDF toolkit's DocMDP permission levels, the /P values 1 to 3 of a DocMDP
 * transform or a signature field lock.
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFDocMDPPermissions {
	NoChanges, FormFillAndSign, FormFillSignAndAnnotate;

	/** The level of a /P value; values outside 1 to 3 count as 2, the default. */
	public static PDFDocMDPPermissions of(int p) {
		return p == 1 ? NoChanges : p == 3 ? FormFillSignAndAnnotate : FormFillAndSign;
	}
}
