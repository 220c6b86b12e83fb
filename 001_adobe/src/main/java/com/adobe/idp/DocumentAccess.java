package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.File;
import java.io.InputStream;

/**
 * The ways a <code>DocumentReader</code> can access the content of a Document.
 */
public interface DocumentAccess {

    public InputStream getInputStream();

    public File getFile();

    public void copyToFile(File file);

    public DataBuffer getDataBuffer();
}
