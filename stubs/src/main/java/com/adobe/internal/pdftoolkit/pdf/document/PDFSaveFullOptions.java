/*
 * Stand-in for the PDF toolkit's full-save options: PDFBox {@code save}, after the lock (if any)
 * has set the document's security. PDFBox 2.0 writes no object streams, so setting the object
 * compression mode changes nothing.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.io.OutputStream;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.adobe.internal.pdftoolkit.core.securityframework.SecurityLock;

public class PDFSaveFullOptions extends PDFSaveOptions {

	private final SecurityLock lock;

	private PDFSaveFullOptions(SecurityLock lock) {
		this.lock = lock;
	}

	public static PDFSaveFullOptions newInstance() {
		return new PDFSaveFullOptions(null);
	}

	public static PDFSaveFullOptions newInstance(SecurityLock lock) {
		return new PDFSaveFullOptions(lock);
	}

	public void setObjectCompressionMode(int mode) {
	}

	@Override
	protected void write(PDDocument document, OutputStream out) throws IOException {
		if (lock != null)
			lock.apply(document);
		document.save(out);
	}
}
