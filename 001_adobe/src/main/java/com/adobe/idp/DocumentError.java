package com.adobe.idp;

/**
 * Thrown by the Document classes for any unexpected condition, e.g. an invalid setting, a Document in the wrong state
 * or a failed storage operation. It is unchecked, so callers need no try/catch clauses.
 */
public class DocumentError extends RuntimeException {

    public DocumentError(String message) {
        super(message);
    }

    public DocumentError(Throwable cause) {
        super(cause);
    }

    public DocumentError(String message, Throwable cause) {
        super(message, cause);
    }
}
