/*
 * Reads a DataBuffer in order by asking it for up to len bytes at a running offset. An empty reply
 * ends the stream, and the single-byte read goes through the bulk read.
 */
package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.IOException;
import java.io.InputStream;

/**
 * Streams the content of a DataBuffer.
 */
class DataBufferInputStream extends InputStream {

    private final DataBuffer _buffer;
    private long _pos;

    DataBufferInputStream(DataBuffer buffer) {
        _buffer = buffer;
    }

    public int read() throws IOException {
        byte[] b = new byte[1];
        return read(b, 0, 1) == -1 ? -1 : b[0] & 0xff;
    }

    public int read(byte[] b, int off, int len) throws IOException {
        if (len == 0) {
            return 0;
        }
        byte[] data = _buffer.getBytes(_pos, len);
        // An empty array means end of stream; a shorter array is just a partial read.
        if (data.length == 0) {
            return -1;
        }
        System.arraycopy(data, 0, b, off, data.length);
        _pos += data.length;
        return data.length;
    }
}
