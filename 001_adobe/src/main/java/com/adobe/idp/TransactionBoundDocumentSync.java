package com.adobe.idp;

import javax.transaction.Synchronization;

/**
 * Disposes of a transaction-bound Document when its transaction ends.
 */
class TransactionBoundDocumentSync implements Synchronization {

    private final Document _doc;

    TransactionBoundDocumentSync(Document doc) {
        _doc = doc;
    }

    public void beforeCompletion() {
    }

    public void afterCompletion(int status) {
        _doc.dispose();
    }
}
