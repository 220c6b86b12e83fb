package com.adobe.idp;

import javax.transaction.Synchronization;

/**
 * Ends the life of a Document's cached object with the transaction that created it. A Document not passivated by then
 * can no longer be written from the object.
 */
class CachedDocumentSync implements Synchronization {

    private final Document _doc;

    CachedDocumentSync(Document doc) {
        _doc = doc;
    }

    public void beforeCompletion() {
    }

    public void afterCompletion(int status) {
        DocumentCacheID.unregister(_doc._cacheId);
    }
}
