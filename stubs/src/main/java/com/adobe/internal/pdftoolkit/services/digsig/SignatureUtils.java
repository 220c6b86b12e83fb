/*
 * Stand-in for the PDF toolkit's signature utilities: PDFBox {@code PDSignature.getContents()}.
 */
package com.adobe.internal.pdftoolkit.services.digsig;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFSignature;

public class SignatureUtils {

	/** The signature's /Contents, the PKCS#7 (CMS) signed data with the padding that follows it. */
	public static byte[] getContents(PDFSignature signature) throws PDFException {
		return signature.getPDSignature().getContents();
	}
}
