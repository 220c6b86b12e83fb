package com.adobe.idp;

import java.util.ArrayList;

/**
 * Disposes of the Documents of the DocumentQueue whose expiration time has come. It waits on the queue's monitor,
 * which the queue notifies on each change. A daemon thread that starts itself.
 */
class DocumentScavenger extends Thread {

    DocumentScavenger() {
        super("DocumentScavenger");
        setDaemon(true);
        start();
    }

    public void run() {
        while (true) {
            ArrayList batch;
            try {
                batch = nextBatch();
            } catch (InterruptedException e) {
                return;
            }
            for (int i = 0; i < batch.size(); i++) {
                try {
                    ((Document) batch.get(i)).dispose();
                } catch (Throwable t) {
                    Document.logger().log(t, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to dispose of an expired Document");
                }
            }
        }
    }

    /**
     * Waits for the earliest batch to expire and takes it out of the queue. Its Documents lose their expiration time,
     * so that dispose() does not look for them in the queue.
     */
    private static ArrayList nextBatch() throws InterruptedException {
        DocumentQueue queue = DocumentQueue.instance();
        synchronized (queue) {
            while (true) {
                if (queue._queue.isEmpty()) {
                    queue.wait();
                    continue;
                }
                Long first = (Long) queue._queue.firstKey();
                long wait = first.longValue() - DocumentQueue.currentTimeInSeconds();
                if (wait > 0) {
                    queue.wait(wait * 1000);
                    continue;
                }
                ArrayList batch = (ArrayList) queue._queue.remove(first);
                for (int i = 0; i < batch.size(); i++) {
                    ((Document) batch.get(i))._expirationTime = null;
                }
                return batch;
            }
        }
    }
}
