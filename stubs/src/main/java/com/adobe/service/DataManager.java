/*
 * Stand-in for the data manager service's interface (com.adobe.service.DataManager): it hands out
 * temporary file names and wraps files as data buffers.
 */
package com.adobe.service;

import java.io.IOException;

public interface DataManager {

    String getTempFileName(boolean reserve) throws IOException;

    DataBuffer createFileDataBuffer(String filePath) throws IOException;
}
