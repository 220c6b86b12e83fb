/*
 * Stand-in for the PDF toolkit's Flate filter: PDFBox's /FlateDecode.
 */
package com.adobe.internal.pdftoolkit.pdf.filters;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;

public class PDFFilterFlate {

	public static PDFFilterFlate newInstance(PDFDocument document, COSDictionary decodeParms) throws PDFException {
		return new PDFFilterFlate();
	}

	public COSName getName() {
		return COSName.FLATE_DECODE;
	}
}
