/*
 * Stand-in for the PDF toolkit's usage rights of the /Document array of UR3 transform parameters (the document as a whole).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFURDocument implements PDFUsageRight {
	FullSave
}
