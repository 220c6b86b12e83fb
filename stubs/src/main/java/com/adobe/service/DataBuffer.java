/*
 * Stand-in for the data manager's data buffer (com.adobe.service.DataBuffer): content held by the
 * data manager service, with its content type. getBytes is this stand-in's read side.
 */
package com.adobe.service;

import java.io.IOException;

public interface DataBuffer {

    String getContentType();

    void setContentType(String contentType);

    /** Returns at most length bytes from offset on; an empty array at the end of the content. */
    byte[] getBytes(long offset, int length) throws IOException;
}
