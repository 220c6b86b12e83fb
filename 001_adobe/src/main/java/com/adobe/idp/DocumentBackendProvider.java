package com.adobe.idp;

import java.io.File;
import java.io.InputStream;

/**
 * A document storage. Each method that stores content returns the ID of a new entry placed as <code>attr</code>
 * says; failures throw DocumentError.
 */
interface DocumentBackendProvider {

    /** Stores the content of <code>input</code> and closes it. */
    DocumentBackendID write(InputStream input, DocumentBackendAttributes attr);

    /** Stores a copy of the entry <code>id</code>. */
    DocumentBackendID copy(DocumentBackendID id, DocumentBackendAttributes attr);

    /** Stores <code>file</code> as a link to it, without copying. */
    DocumentBackendID linkFromFile(File file, DocumentBackendAttributes attr);

    /** Stores a copy of <code>file</code>. */
    DocumentBackendID copyFromFile(File file, DocumentBackendAttributes attr);

    /** Moves <code>file</code> into the storage. */
    DocumentBackendID moveFromFile(File file, DocumentBackendAttributes attr);

    /** Moves the entry <code>id</code> to a new entry; <code>id</code> no longer holds data. */
    DocumentBackendID move(DocumentBackendID id, DocumentBackendAttributes attr);

    InputStream read(DocumentBackendID id);

    File getFile(DocumentBackendID id);

    /** Copies the entry <code>id</code> to <code>file</code>, which must not exist. */
    void copyToFile(DocumentBackendID id, File file);

    /** Removes all the entries of a session. */
    void removeAll(String sessionId);

    void remove(DocumentBackendID id);
}
