/*
 * Declares a plain enum of format names, with no fields or methods.
 */
package com.adobe.livecycle.generatepdf.client;

public enum ConvertPDFFormatType {
	/**
	 * Reordering these constants changes their ordinal values and their compareTo order.
	 */
	EPS, HTML32, HTML40, DOC, DOCX, XLSX, PPTX, RTF, AccessibleText, PlainText, XML10,
	PDFA1a_sRGB, PDFA1b_sRGB, PDFA2a_sRGB, PDFA2b_sRGB, PDFA3a_sRGB, PDFA3b_sRGB;
}
