package com.adobe.idp;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Refers to a cached object registered in this JVM. It is serialized with a Document, so a copy deserialized in the
 * same JVM finds the same object.
 */
class DocumentCacheID implements Serializable {

    private static final HashMap _cache = new HashMap();
    private static long _lastId;

    private final long _id;

    private DocumentCacheID(long id) {
        _id = id;
    }

    static synchronized DocumentCacheID register(DocumentCacheData data) {
        DocumentCacheID id = new DocumentCacheID(++_lastId);
        _cache.put(id, data);
        return id;
    }

    /**
     * Returns null when the object was unregistered or registered in another JVM.
     */
    static synchronized DocumentCacheData find(DocumentCacheID id) {
        return (DocumentCacheData) _cache.get(id);
    }

    static synchronized void unregister(DocumentCacheID id) {
        _cache.remove(id);
    }

    public boolean equals(Object obj) {
        return obj instanceof DocumentCacheID && ((DocumentCacheID) obj)._id == _id;
    }

    public int hashCode() {
        return (int) _id;
    }

    public String toString() {
        return "<cacheId id=\"" + _id + "\"/>";
    }
}
