/*
 * Stand-in for the PDF toolkit's usage rights of the /Signature array of UR3 transform parameters (signature fields).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFURSignature implements PDFUsageRight {
	Modify
}
