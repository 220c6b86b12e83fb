package com.adobe.idp;

/**
 * The reference to the callback of a Document's sender, through which the receiver asks the sender to passivate the
 * content it did not serialize.
 */
interface IDocumentCallback {
}
