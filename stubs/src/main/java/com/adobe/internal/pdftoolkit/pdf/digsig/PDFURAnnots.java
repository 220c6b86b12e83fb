/*
 * Stand-in for the PDF toolkit's usage rights of the /Annots array of UR3 transform parameters (annotations).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFURAnnots implements PDFUsageRight {
	Create, Delete, Modify, Copy, Import, Export, Online
}
