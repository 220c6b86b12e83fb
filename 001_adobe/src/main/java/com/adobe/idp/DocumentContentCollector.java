/*
 * Runs a background loop that sleeps for the configured number of seconds and then sweeps the
 * backend's root directory once. A failed sweep is logged and the loop goes on, while an interrupt
 * ends it. A sweep first deletes marked entries and expired dated directories, then looks inside
 * each remaining directory for marked files. Each failed deletion is counted per file in
 * _attempts. The count carries over between sweeps until the deletion succeeds, so repeated
 * failures are reported only now and then.
 */
package com.adobe.idp;

import java.io.File;
import java.util.HashMap;

/**
 * Sweeps a backend's root directory every <code>sweepInterval</code> seconds. It deletes each file marked with a
 * ".remove" sibling (and the marker), each marked session directory, and each "removeOn" directory whose time has
 * passed on the file server's clock. A daemon thread that starts itself.
 */
class DocumentContentCollector extends Thread {

    /**
     * A failed deletion is retried on each sweep and reported after every this many attempts.
     */
    static final int ATTEMPTS_TO_REPORT = 10;

    private final DocumentFileBackend _backend;
    private final File _rootDir;
    private final long _sweepInterval;
    private final HashMap _attempts = new HashMap();

    DocumentContentCollector(DocumentFileBackend backend, File rootDir, long sweepInterval) {
        super("DocumentContentCollector " + rootDir);
        _backend = backend;
        _rootDir = rootDir;
        _sweepInterval = sweepInterval;
        setDaemon(true);
        // start() comes last, after every field is assigned, so run() never sees an unset field.
        start();
    }

    public void run() {
        while (true) {
            try {
                Thread.sleep(_sweepInterval * 1000);
            } catch (InterruptedException e) {
                return;
            }
            try {
                sweep();
            } catch (Throwable t) {
                Document.logger().log(t, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to sweep " + _rootDir);
            }
        }
    }

    void sweep() {
        File[] entries = _rootDir.listFiles();
        if (entries == null) {
            return;
        }
        // Moves the local clock by the backend's skew delta, so expiry times in directory names
        // are compared against the file server's clock.
        long now = System.currentTimeMillis() - _backend.getTimeSkewDelta();
        for (int i = 0; i < entries.length; i++) {
            File entry = entries[i];
            String name = entry.getName();
            if (name.endsWith(DocumentFileUtil._removalPostfix)) {
                File dir = new File(_rootDir, name.substring(0, name.length() - DocumentFileUtil._removalPostfix.length()));
                // The marker is deleted only once its target is gone, so a failed deletion is
                // retried on the next sweep.
                if (!dir.exists() || deleteDir(dir)) {
                    entry.delete();
                }
            } else if (entry.isDirectory()) {
                long time = DocumentFileUtil.dirNameToTime(name);
                // A time of 0 is treated as no expiry. A directory with no expiry, one that has
                // not yet expired, or one that fails to delete still has its own marked files
                // swept.
                if (time == 0 || time >= now || !deleteDir(entry)) {
                    sweepMarkedFiles(entry);
                }
            }
        }
    }

    private void sweepMarkedFiles(File dir) {
        File[] files = dir.listFiles();
        for (int i = 0; files != null && i < files.length; i++) {
            String name = files[i].getName();
            if (name.endsWith(DocumentFileUtil._removalPostfix)) {
                File file = new File(dir, name.substring(0, name.length() - DocumentFileUtil._removalPostfix.length()));
                boolean deleted = !file.exists() || file.delete();
                if (report(file, deleted, DocumentMsgSet.FAILED_TO_DELETE_FILE_AFTER_N_ATTEMPTS)) {
                    files[i].delete();
                }
            }
        }
    }

    private boolean deleteDir(File dir) {
        return report(dir, DocumentFileUtil.deleteDir(dir.getPath(), _backend._nfs), DocumentMsgSet.FAILED_TO_DELETE_DIR_AFTER_N_ATTEMPTS);
    }

    private boolean report(File file, boolean deleted, com.adobe.logging.Msg2 msg) {
        Integer attempts = (Integer) _attempts.remove(file);
        if (!deleted) {
            // A success removes the entry, so the count starts again at 1. For example, a tenth
            // failure in a row logs n=10, and the next log comes at n=20.
            int n = attempts == null ? 1 : attempts.intValue() + 1;
            if (n % ATTEMPTS_TO_REPORT == 0) {
                Document.logger().log(msg, file, new Integer(n));
            }
            _attempts.put(file, new Integer(n));
        }
        return deleted;
    }
}
