/*
 * Stand-in for the PDF toolkit's byte source: the bytes a document is opened from, handed to
 * PDFBox whole.
 */
package com.adobe.internal.io;

import java.io.IOException;

public interface ByteReader {

	/** All bytes of the source; the toolkit stand-ins load PDFBox documents from them. */
	byte[] getBytes() throws IOException;

	void close() throws IOException;
}
