/*
 * Stand-in for the PDF toolkit's save options: the version to save as, and how PDFBox saves.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;

public abstract class PDFSaveOptions {

	private PDFVersion version;

	public void setVersion(PDFVersion version) {
		this.version = version;
	}

	/** Raises the version if one was set, then saves the document to out. */
	public void save(PDDocument document, OutputStream out) throws IOException {
		if (version != null)
			version.applyTo(document);
		write(document, out);
	}

	protected abstract void write(PDDocument document, OutputStream out) throws IOException;
}
