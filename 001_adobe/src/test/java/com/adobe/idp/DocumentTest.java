/*
 * Tests Document end to end against a file storage under target/doc-test. It covers wrapping
 * bytes, streams, files, URLs and DataBuffers, serialization round trips, persistence, disposal
 * and sweeping, transaction binding, cached objects written lazily, and settings read from system
 * properties. Static initializers set java.io.tmpdir and a one-second sweep interval before any
 * test creates a Document. Helpers read a stream fully, write fixture files, serialize and
 * deserialize a Document, poll a condition for about ten seconds, and stub DocumentReader and
 * TransactionManager.
 */
package com.adobe.idp;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.service.DataBuffer;
import com.adobe.service.FileDataBuffer;
import com.adobe.util.Platform;

import java.io.*;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;

import javax.transaction.Status;
import javax.transaction.Synchronization;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.junit.jupiter.api.Test;

class DocumentTest {

    static final File ROOT = new File("target/doc-test").getAbsoluteFile();

    static {
        // The storage (and the data manager's folder) go under ${java.io.tmpdir}.
        ROOT.mkdirs();
        System.setProperty("java.io.tmpdir", ROOT.getPath());
        // A one-second sweep interval lets the await calls below see swept files well within their
        // ten-second limit.
        System.setProperty("com.adobe.idp.globalDocumentStorageSweepInterval", "1");
    }

    static final byte[] SMALL = "hello".getBytes();
    static final byte[] BIG = new byte[100000];

    static {
        // The fixed seed keeps BIG the same on every run.
        new Random(1).nextBytes(BIG);
    }

    @Test
    void wrapsContentAndReadsItBack() throws Exception {
        assertArrayEquals(SMALL, read(new Document(SMALL).getInputStream()));
        Document stream = new Document(new ByteArrayInputStream(BIG));
        File stored = stream.getFile();
        assertEquals(BIG.length, stored.length());
        // Content that is not kept inline lands in a directory whose name starts with removeOn;
        // the collector removes such directories once their time has passed.
        assertTrue(stored.getParentFile().getName().startsWith("removeOn"));
        File copy = write("copy.bin", SMALL);
        stream.copyToFile(copy);
        assertArrayEquals(BIG, Files.readAllBytes(copy.toPath()));
        // Changing the inline limit of a Document that already holds content throws DocumentError.
        assertThrows(DocumentError.class, () -> stream.setMaxInlineSize(10));

        File txt = write("a.txt", SMALL);
        Document small = new Document(txt, false);
        assertEquals("text/plain", small.getContentType());
        assertArrayEquals(SMALL, read(small.getInputStream()));
        File owned = write("b.txt", BIG);
        assertArrayEquals(BIG, read(new Document(owned, true).getInputStream()));
        // With true the Document takes the file over and the file is gone afterwards; with false
        // (txt, notOwned) the file stays.
        assertTrue(txt.exists());
        assertFalse(owned.exists());
        File notOwned = write("c.bin", BIG);
        assertArrayEquals(BIG, read(new Document(notOwned, false).getInputStream()));
        assertTrue(notOwned.exists());

        // The content type follows the file suffix: .html gives text/html, as a.txt gave
        // text/plain.
        Document url = new Document(write("d.html", BIG).toURI().toURL());
        assertEquals("text/html", url.getContentType());
        assertArrayEquals(BIG, read(url.getInputStream()));
    }

    @Test
    void passivatedAndUnpassivatedDocumentsSurviveSerialization() throws Exception {
        Document passive = new Document(BIG);
        passive.passivate();
        // An unpassivated Document also comes back whole, because the sender in this JVM is asked
        // to passivate when the copy first reads.
        assertArrayEquals(BIG, read(roundTrip(passive).getInputStream()));
        assertArrayEquals(BIG, read(roundTrip(new Document(BIG)).getInputStream()));
        assertArrayEquals(SMALL, read(new Document(new Document(SMALL)).getInputStream()));
        Document titled = new Document(SMALL);
        titled.setAttribute("title", "t");
        assertEquals("t", roundTrip(titled).getAttribute("title"));

        Document gone = new Document(BIG);
        Document received = roundTrip(gone);
        // With the sender disposed of, the copy finds no sender to call back, so its first read
        // throws DocumentError.
        gone.dispose();
        assertThrows(DocumentError.class, received::getInputStream);
    }

    @Test
    void persistedDocumentOutlivesTheOriginal() throws Exception {
        Document original = new Document(BIG);
        Document persisted = DocumentStorage.instance().persist(original, "42");
        original.dispose();
        assertArrayEquals(BIG, read(persisted.getInputStream()));
        File file = persisted.getFile();
        // The persisted copy sits in a directory named after the key, here session42.
        assertEquals("session42", file.getParentFile().getName());
        persisted.dispose();
        assertTrue(file.exists());
        // No .remove marker is written for persisted content, so the collector has nothing to
        // delete.
        assertFalse(new File(file + ".remove").exists());
    }

    @Test
    void documentsAreDisposedAndTheirFilesSwept() throws Exception {
        Document disposed = new Document(BIG);
        File file = disposed.getFile();
        disposed.dispose();
        assertThrows(DocumentError.class, disposed::getInputStream);
        // Disposal leaves a .remove marker beside the file, and a later sweep deletes both.
        assertTrue(new File(file + ".remove").exists());
        await(() -> !file.exists() && !new File(file + ".remove").exists());

        Document expiring = new Document(BIG);
        expiring.setDisposalTimeout(1);
        File expiringDir = expiring.getFile().getParentFile();
        Document queued = new Document(SMALL);
        queued.setDisposalTimeout(1);
        // The deserialized copy is thrown away; queued is still disposed of after one second,
        // which the await checks through _disposed along with the removal of expiring's directory.
        roundTrip(queued);
        await(() -> queued._disposed && !expiringDir.exists());
        assertThrows(DocumentError.class, queued::getInputStream);

        TransactionManager tm = transactionManager();
        // The stub manager is installed only for this block and reset to null afterwards, because
        // the last assertions rely on there being no transaction.
        Platform.UTIL.setTransactionManager(tm);
        try {
            tm.begin();
            Document bound = new Document(SMALL);
            bound.setTransactionBound(true);
            assertTrue(bound.isTransactionBound());
            // Commit runs the registered synchronization, which disposes of bound, so the read
            // that follows throws.
            tm.commit();
            assertThrows(DocumentError.class, bound::getInputStream);
        } finally {
            Platform.UTIL.setTransactionManager(null);
        }
        // Binding to a transaction when none is active throws DocumentError.
        assertThrows(DocumentError.class, () -> new Document(SMALL).setTransactionBound(true));
    }

    @Test
    void cachedObjectIsWrittenLazily() throws Exception {
        // The writer turns the cached string into content only when a reader needs bytes.
        DocumentWriter writer = (init, obj) -> init.init(((String) obj).getBytes());
        String obj = "cached";
        TransactionManager tm = transactionManager();
        Platform.UTIL.setTransactionManager(tm);
        try {
            tm.begin();
            // A reader that supports the cached object gets that same instance back; one that does
            // not gets a new, equal string read from the written content.
            assertSame(obj, new Document(writer, obj).getObject(reader(true)));
            assertEquals(obj, new Document(writer, obj).getObject(reader(false)));
            Document late = new Document(writer, obj);
            // Commit unregisters late's cached object, so it can no longer be written to content
            // and getObject throws.
            tm.commit();
            assertThrows(DocumentError.class, () -> late.getObject(reader(false)));
        } finally {
            Platform.UTIL.setTransactionManager(null);
        }
        // Without an active transaction, a Document cannot be built from a cached object.
        assertThrows(DocumentError.class, () -> new Document(writer, obj));
    }

    @Test
    void exportsToAndWrapsFromDataBuffer() throws Exception {
        Document doc = new Document(BIG);
        doc.setContentType("application/pdf");
        DataBuffer buffer = doc.getDataBuffer();
        assertEquals("application/pdf", buffer.getContentType());
        // The exported buffer is backed by a file, so its content is checked directly on disk.
        assertArrayEquals(BIG, Files.readAllBytes(new File(((FileDataBuffer) buffer).getFilePath()).toPath()));
        Document wrapped = new Document(buffer);
        assertEquals("application/pdf", wrapped.getContentType());
        assertArrayEquals(BIG, read(wrapped.getInputStream()));
    }

    @Test
    void settingsComeFromSystemProperties() {
        String prop = "com.adobe.idp.defaultDocumentMaxInlineSize";
        try {
            System.setProperty(prop, "10");
            // Passing -1 makes Document take the default again from the system property: 10
            // becomes the new limit here.
            Document.setDefaultMaxInlineSize(-1);
            assertEquals(10, new Document(SMALL).getMaxInlineSize());
            System.setProperty(prop, "0");
            Document.setDefaultMaxInlineSize(-1);
            // A default limit of 0 makes creating a Document throw.
            assertThrows(DocumentError.class, () -> new Document(SMALL));
        } finally {
            System.clearProperty(prop);
            // Clearing the property and reloading keeps the changed limit from leaking into other
            // tests.
            Document.setDefaultMaxInlineSize(-1);
        }
    }

    static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) != -1;) {
            out.write(b, 0, n);
        }
        in.close();
        return out.toByteArray();
    }

    static File write(String name, byte[] content) throws IOException {
        File file = new File(ROOT, name);
        Files.write(file.toPath(), content);
        return file;
    }

    static Document roundTrip(Document doc) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(doc);
        }
        return (Document) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        // Polls every 100 ms up to 100 times, about ten seconds, then asserts once more so that a
        // timeout fails the test.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
        }
        assertTrue(condition.getAsBoolean());
    }

    static DocumentReader reader(boolean supported) {
        // The stub's isSupported answers only from the flag, and read decodes the whole content as
        // a string.
        return new DocumentReader() {
            public boolean isSupported(Object obj) {
                return supported;
            }

            public Object read(DocumentAccess access) {
                try {
                    return new String(DocumentTest.read(access.getInputStream()));
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }

    /** A transaction manager for one thread: commit and rollback run the registered Synchronizations. */
    static TransactionManager transactionManager() {
        // Holds one list of synchronizations per begun transaction; registration and completion
        // both use the oldest, at index 0.
        List<List<Synchronization>> current = new ArrayList<>();
        // One proxy serves as both manager and transaction, so getTransaction returns the proxy
        // itself while a transaction is open and null otherwise.
        return (TransactionManager) Proxy.newProxyInstance(DocumentTest.class.getClassLoader(),
                new Class<?>[] {TransactionManager.class, Transaction.class}, (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "begin":
                            current.add(new ArrayList<>());
                            return null;
                        case "getTransaction":
                            return current.isEmpty() ? null : proxy;
                        case "registerSynchronization":
                            current.get(0).add((Synchronization) args[0]);
                            return null;
                        case "commit":
                        case "rollback":
                            int status = method.getName().equals("commit") ? Status.STATUS_COMMITTED : Status.STATUS_ROLLEDBACK;
                            // Commit and rollback remove the transaction and call afterCompletion
                            // on each synchronization in registration order, passing the matching
                            // status.
                            for (Synchronization sync : current.remove(0)) {
                                sync.afterCompletion(status);
                            }
                            return null;
                        default:
                            // Any other method call throws, so an unexpected use by Document shows
                            // up at once.
                            throw new UnsupportedOperationException(method.getName());
                    }
                });
    }
}
