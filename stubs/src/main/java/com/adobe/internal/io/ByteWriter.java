/*
 * Stand-in for the PDF toolkit's byte sink, the target of the document save calls.
 */
package com.adobe.internal.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteWriter extends Closeable, Flushable {

	void write(byte[] b, int off, int len) throws IOException;
}
