package com.adobe.idp;

/**
 * Keeps Documents beyond their disposal: a persisted Document's content stays in the global storage, in the
 * directory of its key, after the Document is disposed.
 */
public class DocumentStorage {

    private static final DocumentStorage _instance = new DocumentStorage();

    public static DocumentStorage instance() {
        return _instance;
    }

    private DocumentStorage() {
    }

    /**
     * Returns a persistent copy of <code>doc</code> stored under <code>key</code>.
     */
    public Document persist(Document doc, String key) {
        return new Document(this, doc, key);
    }
}
