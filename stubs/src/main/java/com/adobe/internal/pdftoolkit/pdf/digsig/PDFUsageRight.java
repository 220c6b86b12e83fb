/*
 * Stand-in for the PDF toolkit's usage right: a name in one of the arrays of a UR3 transform
 * parameters dictionary (the constant's name is the PDF name).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public interface PDFUsageRight {
}
