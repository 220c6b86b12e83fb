/*
 * Stand-in for the PDF toolkit's byte string (names, name-tree keys): a PDFBox {@link COSString}.
 */
package com.adobe.internal.pdftoolkit.core.types;

import org.apache.pdfbox.cos.COSString;

public class ASString {

	private final COSString string;

	public ASString(byte[] bytes) {
		string = new COSString(bytes);
	}

	public COSString getCOSString() {
		return string;
	}

	@Override
	public String toString() {
		return string.getString();
	}
}
