package com.adobe.idp;

/**
 * A cached object and the writer that turns it into the content of its Document.
 */
class DocumentCacheData {

    DocumentWriter docWriter;
    Object cachedObj;
}
