package com.adobe.idp;

import java.io.Serializable;

/**
 * Identifies content in a backend. It is serialized with a Document; the receiver attaches it to its own backend.
 */
interface DocumentBackendID extends Serializable {

    void setBackend(DocumentBackendProvider backend);
}
