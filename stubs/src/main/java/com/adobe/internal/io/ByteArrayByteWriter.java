/*
 * Stand-in for the PDF toolkit's in-memory byte sink: a {@link ByteArrayOutputStream}.
 */
package com.adobe.internal.io;

import java.io.ByteArrayOutputStream;

public class ByteArrayByteWriter extends ByteArrayOutputStream implements ByteWriter {
}
