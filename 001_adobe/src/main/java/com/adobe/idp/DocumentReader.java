package com.adobe.idp;

/**
 * Instantiates a Java object from the content of a Document (see <code>Document.getObject</code>).
 */
public interface DocumentReader {

    /**
     * Returns whether <code>obj</code>, an object cached in the Document, can be returned as it is.
     */
    public boolean isSupported(Object obj);

    /**
     * Returns the object instantiated from the content of the Document.
     */
    public Object read(DocumentAccess access);
}
