/*
 * Stand-in for the PDF toolkit's file specification (PDFBox {@link PDComplexFileSpecification})
 * naming an embedded file.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public class PDFFileSpecification {

	private final PDComplexFileSpecification specification = new PDComplexFileSpecification();

	public static PDFFileSpecification newInstance(PDFDocument document, byte[] name, PDFEmbeddedFile file)
			throws PDFException {
		PDFFileSpecification result = new PDFFileSpecification();
		String text = new COSString(name).getString();
		result.specification.setFile(text);
		result.specification.setFileUnicode(text);
		result.specification.setEmbeddedFile(file.getPDEmbeddedFile());
		return result;
	}

	PDComplexFileSpecification getPDFileSpecification() {
		return specification;
	}
}
