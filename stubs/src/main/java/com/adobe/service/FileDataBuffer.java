/*
 * Stand-in for the data manager's file-backed data buffer (com.adobe.service.FileDataBuffer):
 * a data buffer over one file of the local file system.
 */
package com.adobe.service;

import java.io.IOException;
import java.io.RandomAccessFile;

public class FileDataBuffer implements DataBuffer {

    private final String filePath;
    private String contentType;

    public FileDataBuffer(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public byte[] getBytes(long offset, int length) throws IOException {
        RandomAccessFile file = new RandomAccessFile(filePath, "r");
        try {
            byte[] b = new byte[(int) Math.max(0, Math.min(length, file.length() - offset))];
            file.seek(offset);
            file.readFully(b);
            return b;
        } finally {
            file.close();
        }
    }
}
