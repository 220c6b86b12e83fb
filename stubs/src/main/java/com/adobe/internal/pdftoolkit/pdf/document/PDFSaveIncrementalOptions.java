/*
 * Stand-in for the PDF toolkit's incremental-save options: PDFBox {@code saveIncremental}, which
 * appends the objects marked as changed.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFSaveIncrementalOptions extends PDFSaveOptions {

	public static PDFSaveIncrementalOptions newInstance() {
		return new PDFSaveIncrementalOptions();
	}

	@Override
	protected void write(PDDocument document, OutputStream out) throws IOException {
		document.saveIncremental(out);
	}
}
