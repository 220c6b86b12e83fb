/*
 * Stand-in for the PDF toolkit's usage rights of the /Form array of UR3 transform parameters (form fields).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

public enum PDFURForm implements PDFUsageRight {
	Add, Delete, FillIn, Import, Export, SubmitStandalone, SpawnTemplate, BarcodePlaintext, Online
}
