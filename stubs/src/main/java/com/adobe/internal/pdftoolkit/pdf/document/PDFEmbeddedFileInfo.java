/*
 * Stand-in for the PDF toolkit's embedded file /Params: size, creation and modification dates.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.types.ASDate;

public class PDFEmbeddedFileInfo {

	private final int size;
	private final ASDate created;
	private final ASDate modified;

	private PDFEmbeddedFileInfo(int size, ASDate created, ASDate modified) {
		this.size = size;
		this.created = created;
		this.modified = modified;
	}

	public static PDFEmbeddedFileInfo newInstance(PDFDocument document, int size, ASDate created,
			ASDate modified) throws PDFException {
		return new PDFEmbeddedFileInfo(size, created, modified);
	}

	void applyTo(PDEmbeddedFile file) {
		file.setSize(size);
		file.setCreationDate(created.getCalendar());
		file.setModDate(modified.getCalendar());
	}
}
