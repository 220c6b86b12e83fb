/*
 * Stand-in for the PDF toolkit's usage rights of the /EF array of UR3 transform parameters (embedded files).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFUREmbeddedFiles implements PDFUsageRight {
	Create, Delete, Modify, Import
}
