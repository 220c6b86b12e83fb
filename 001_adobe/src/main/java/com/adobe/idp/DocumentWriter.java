package com.adobe.idp;

/**
 * Writes the content of a Document from a cached object (see <code>Document(DocumentWriter, Object)</code>). It is
 * called when the content is first needed, and initializes it through one of the <code>init</code> methods.
 */
public interface DocumentWriter {

    public void write(DocumentInit init, Object obj);
}
