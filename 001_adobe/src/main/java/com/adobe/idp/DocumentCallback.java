package com.adobe.idp;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.UUID;

/**
 * The callback of the Documents serialized by this JVM with content that was not serialized. A sender registers
 * under an id and writes its callback reference; a receiver in the same JVM asks the sender to passivate globally
 * and takes over the content. A sender in another JVM cannot be reached.
 */
class DocumentCallback implements IDocumentCallback {

    private static final String _localIOR = UUID.randomUUID().toString();
    private static final HashMap _senders = new HashMap();
    private static int _lastId;

    private final String _ior;

    private DocumentCallback(String ior) {
        _ior = ior;
    }

    static void writeIOR(ObjectOutputStream out) throws IOException {
        out.writeUTF(_localIOR);
    }

    static IDocumentCallback readIOR(ObjectInputStream in) throws IOException {
        return new DocumentCallback(in.readUTF());
    }

    static synchronized int register(Document doc) {
        _senders.put(new Integer(++_lastId), doc);
        return _lastId;
    }

    static synchronized void unregister(int id) {
        _senders.remove(new Integer(id));
    }

    private static synchronized Document findSender(Document receiver) {
        boolean local = receiver._callbackRef != null && ((DocumentCallback) receiver._callbackRef)._ior.equals(_localIOR);
        return local ? (Document) _senders.get(new Integer(receiver._senderCallbackId)) : null;
    }

    static void requestRemotePassivation(Document receiver, boolean isGlobal, DocumentBackendAttributes attr) {
        Document sender = findSender(receiver);
        if (sender == null) {
            Document.logger().log(DocumentMsgSet.NO_SUCH_DOCUMENT_EXCEPTION);
            throw new DocumentError(DocumentMsgSet.NO_SUCH_DOCUMENT_EXCEPTION.getMsgText());
        }
        synchronized (sender) {
            sender.passivate(true, attr);
            if (sender._inline != null) {
                receiver._inline = sender._inline;
            } else {
                sender.globalize();
                receiver._globalBackendId = Document.getGlobalBackend().copy(sender._globalBackendId, attr);
            }
        }
    }

    public String toString() {
        return _ior;
    }
}
