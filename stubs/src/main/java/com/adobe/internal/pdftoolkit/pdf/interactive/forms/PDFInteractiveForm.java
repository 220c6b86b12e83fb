/*
 * Stand-in for the PDF toolkit's interactive form: a PDFBox {@link PDAcroForm}.
 */
package com.adobe.internal.pdftoolkit.pdf.interactive.forms;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.form.PDAcroForm;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public class PDFInteractiveForm {

	private final PDAcroForm form;

	public PDFInteractiveForm(PDAcroForm form) {
		this.form = form;
	}

	public void setNeedAppearances(boolean needAppearances) throws PDFException {
		form.setNeedAppearances(needAppearances);
	}

	public int getSigFlags() throws PDFException {
		return form.getCOSObject().getInt(COSName.SIG_FLAGS, 0);
	}
}
