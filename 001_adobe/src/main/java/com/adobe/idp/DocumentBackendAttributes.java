package com.adobe.idp;

/**
 * Where a backend keeps content: until an expiration time (in seconds), or, when the expiration is 0, in the
 * directory of a session until the session is removed.
 */
class DocumentBackendAttributes {

    long _expiration;
    String _sessionId;

    DocumentBackendAttributes(long expiration) {
        _expiration = expiration;
    }

    DocumentBackendAttributes(String sessionId) {
        _sessionId = sessionId;
    }

    public String toString() {
        return "<attributes expiration=\"" + _expiration + "\" sessionId=\"" + _sessionId + "\"/>";
    }
}
