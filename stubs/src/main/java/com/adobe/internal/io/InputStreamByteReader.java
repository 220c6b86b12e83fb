/*
 * Stand-in for the PDF toolkit's stream-backed byte source: reads the whole stream at once.
 */
package com.adobe.internal.io;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.io.IOUtils;

public class InputStreamByteReader implements ByteReader {

	private byte[] bytes;

	public InputStreamByteReader(InputStream in) throws IOException {
		bytes = IOUtils.toByteArray(in);
	}

	@Override
	public byte[] getBytes() {
		return bytes;
	}

	@Override
	public void close() {
		bytes = null;
	}
}
