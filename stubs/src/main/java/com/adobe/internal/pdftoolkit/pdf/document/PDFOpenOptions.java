/*
 * Stand-in for the PDF toolkit's open options; PDFBox takes the defaults.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

public class PDFOpenOptions {

	public static PDFOpenOptions newInstance() {
		return new PDFOpenOptions();
	}
}
