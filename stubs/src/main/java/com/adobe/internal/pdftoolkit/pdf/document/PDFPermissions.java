/*
 * Stand-in for the PDF toolkit's permissions dictionary: the catalog's /Perms (PDFBox COS).
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFSignature;

public class PDFPermissions {

	private final COSDictionary perms;

	PDFPermissions(COSDictionary perms) {
		this.perms = perms;
	}

	/** The /UR3 usage-rights signature, or null. */
	public PDFSignature getUR3() throws PDFException {
		return signature("UR3");
	}

	/** The /UR usage-rights signature (PDF 1.5), or null. */
	public PDFSignature getUR() throws PDFException {
		return signature("UR");
	}

	private PDFSignature signature(String key) {
		COSDictionary signature = perms.getCOSDictionary(COSName.getPDFName(key));
		return signature == null ? null : new PDFSignature(new PDSignature(signature));
	}
}
