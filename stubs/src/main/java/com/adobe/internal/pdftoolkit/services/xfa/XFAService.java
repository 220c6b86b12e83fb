/*
 * Stand-in for the PDF toolkit's XFA service: PDFBox {@code PDAcroForm.xfaIsDynamic()}, which
 * tells a dynamic XFA form (an AcroForm with XFA data and no fields) apart from a static one.
 */
package com.adobe.internal.pdftoolkit.services.xfa;

import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;

public class XFAService {

	public static boolean isDynamicXFAShellNoAGMRender(PDFDocument document) throws PDFException {
		PDAcroForm form = document.getPDDocument().getDocumentCatalog().getAcroForm(null);
		return form != null && form.xfaIsDynamic();
	}
}
