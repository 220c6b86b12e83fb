/*
 * Stand-in for the PDF toolkit's embedded file stream (PDFBox {@link PDEmbeddedFile}).
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.filters.PDFFilterFlate;

public class PDFEmbeddedFile {

	private final PDEmbeddedFile file;
	private byte[] data = new byte[0];

	private PDFEmbeddedFile(PDFDocument document) {
		file = new PDEmbeddedFile(document.getPDDocument());
	}

	public static PDFEmbeddedFile newInstance(PDFDocument document) throws PDFException {
		return new PDFEmbeddedFile(document);
	}

	public void setStreamData(InputStream in) throws PDFException, IOException {
		data = IOUtils.toByteArray(in);
		write(null);
	}

	/** Rewrites the stream data through the filter. */
	public void setFilter(PDFFilterFlate filter) throws PDFException, IOException {
		write(filter.getName());
	}

	public void setFileInfo(PDFEmbeddedFileInfo info) throws PDFException {
		info.applyTo(file);
	}

	PDEmbeddedFile getPDEmbeddedFile() {
		return file;
	}

	private void write(COSName filter) throws IOException {
		OutputStream out = file.getCOSObject().createOutputStream(filter);
		try {
			out.write(data);
		} finally {
			out.close();
		}
	}
}
