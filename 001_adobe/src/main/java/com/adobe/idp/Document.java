package com.adobe.idp;

import com.adobe.jmx.JmxPortability;
import com.adobe.logging.AdobeLogger;
import com.adobe.logging.Msg1;
import com.adobe.service.ConnectionFactory;
import com.adobe.service.DataBuffer;
import com.adobe.service.DataManager;
import com.adobe.service.DataManagerHelper;
import com.adobe.service.FileDataBuffer;
import com.adobe.util.Platform;
import com.adobe.util.Utilities;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.SequenceInputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URL;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Set;

import javax.activation.FileTypeMap;
import javax.management.AttributeNotFoundException;
import javax.management.InstanceNotFoundException;
import javax.management.MBeanException;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.ReflectionException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import lombok.SneakyThrows;

/**
 * The Document class is a reference to the content of a Document. A Document can be initialized from a variety of
 * formats such as bytes, InputStreams, URLs, Files, or DataBuffers.
 * <p>
 * Various methods for accessing the content are provided so that the application receiving a Document does not have
 * to be aware of how it was initialized.
 */
public class Document implements Serializable {

    /**
     * The <code>ACTIVE</code> state indicates that all methods are valid.
     */
    static final int ACTIVE = 0;
    /**
     * The <code>PASSIVE</code> state is entered once the Document has been passivated, serialized or its content
     * accessed.
     */
    static final int PASSIVE = 1;
    /**
     * The <code>INVALID</code> state indicates that the methods that access the content or metadata of the Document
     * will be invalid.
     */
    static final int INVALID = 2;

    int _state;
    boolean _passivated;
    boolean _senderPassivated;
    boolean _disposed;
    boolean _deserialized;
    
    IDocumentCallback _callbackRef;
    int _senderCallbackId;
    
    private int _callbackId;
    
    String _senderHostId;
    String _contentType;
    HashMap _attributes;
    DocumentBackendID _localBackendId;
    DocumentBackendID _senderLocalBackendId;
    DocumentBackendID _globalBackendId;
    DocumentBackendID _senderGlobalBackendId;
    InputStream _inputStream;
    URL _url;
    File _file;
    boolean _ownFile;
    DataBuffer _dataBuffer;
    boolean _isTransactionBound;
    byte[] _inline;
    boolean _persistent;
    boolean _senderPersistent;

    DocumentCacheID _cacheId;

    int _maxInlineSize;

    int _disposalTimeout;

    Long _expirationTime;

    DocumentBackendAttributes _backendAttr;

    private static final String failedToFindCachedObject = "Failed to resolve the local cached object possibly due to a classloading issue.";
    
    private void defaultInit() {
        _state = ACTIVE;
        _isTransactionBound = false;
        _maxInlineSize = getDefaultMaxInlineSize();
        _disposalTimeout = getDefaultDisposalTimeout();
        _passivated = false;
        _deserialized = false;
    }

    /**
     * Initializes a Document from the data provided in <code>data[]</code>.
     * 
     * @param data the array of bytes to initialize the Document.
     */
    public Document(byte[] data) {
        defaultInit();
        init(data);
    }

    /**
     * Initializes a Document from the data provided in <code>is</code>.
     * 
     * @param is the InputStream to initialize the Document. This stream will be closed by the Document implementation.
     */
    public Document(InputStream is) {
        defaultInit();
        init(is);
    }

    /**
     * Initializes a Document from the data provided in <code>url</code>.
     * 
     * @param url the URL to initialize the Document.
     */
    public Document(URL url) {
        defaultInit();
        init(url);
    }

    /**
     * Initializes a Document from the data provided in <code>file</code>.
     * 
     * @param file  the File to initialize the Document.
     * @param own   if set to <code>true</code>, the Document will own the file and will delete it when done accessing
     *              the content. If set to <code>false</code>, the Document will leave the file unchanged.
     */
    public Document(File file, boolean own) {
        defaultInit();
        init(file, own);
    }

    /**
     * Initializes a Document from the data provided in <code>db</code>.
     * 
     * @param db the DataBuffer to initialize the Document.
     */
    public Document(DataBuffer db) {
        defaultInit();
        init(db);
    }

    /**
     * Initializes a Document from the data provided in <code>docWriter</code>.
     * 
     * @param docWriter a document writer to initialize the Document.
     * @param obj       a cached object to be passed to <code>docWriter</code>.
     * @throws DocumentError the calling thread is not associated with a transaction context, or registering with the
     *                       transaction failed.
     */
    public Document(DocumentWriter docWriter, Object obj) {
        defaultInit();
        try {
            Transaction tx = Document.assertCurrentTransaction();
            tx.registerSynchronization(new CachedDocumentSync(this));
            DocumentCacheData data = new DocumentCacheData();
            data.docWriter = docWriter;
            data.cachedObj = obj;
            _cacheId = DocumentCacheID.register(data);
        } catch (SystemException e) {
            throw new DocumentError(e);
        } catch (RollbackException e) {
            throw new DocumentError(e);
        }
    }

    /**
     * Makes a copy of the Document by passivating <code>doc</code> and serializing it into the new Document.
     * 
     * @param doc the document to copy.
     * @throws DocumentError An unexpected error occurred while copying the Document.
     */
    public Document(Document doc) {
        doc.passivate();
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            doc.writeObject(oos);
            oos.close();
            ByteArrayInputStream bis = new ByteArrayInputStream(bos.toByteArray());
            ObjectInputStream ois = new ObjectInputStream(bis);
            readObject(ois);
        } catch (Throwable e) {
            throw new DocumentError(e);
        }
    }

    Document(DocumentStorage ds, Document doc, String sessionId) {
        this(doc);
        _persistent = true;
        passivate(true, new DocumentBackendAttributes(sessionId));
    }

    void init(byte[] data) {
        _inline = data;
    }

    void init(InputStream is) {
        _inputStream = is;
    }

    void init(URL url) {
        _url = url;

        FileTypeMap map = FileTypeMap.getDefaultFileTypeMap();
        if (_contentType == null) {
            _contentType = map.getContentType(url.toString());
        }
    }

    void init(File file, boolean own) {
        _file = file;
        _ownFile = own;

        FileTypeMap map = FileTypeMap.getDefaultFileTypeMap();
        if (_contentType == null) {
            _contentType = map.getContentType(file);
        }
    }

    void init(DataBuffer db) {
        _dataBuffer = db;
        if (_contentType == null) {
            _contentType = db.getContentType();
        }
    }

    private synchronized void writeObject(ObjectOutputStream out) throws IOException {
        logger().finest("Document.writeObject(): Entering");
        assertItIsNotInvalid();
        out.writeInt(1); // version

        out.writeBoolean(_passivated);
        out.writeBoolean(_persistent);
        out.writeObject(_cacheId);
        out.writeUTF(getLocalHostId());
        /*
         * Note: content too big for being inlined is not serialized; null is written instead of the byte array.
         */
        if (_inline != null && _inline.length <= getMaxInlineSize()) {
            out.writeObject(_inline);
        } else {
            out.writeObject(null);
        }
        out.writeObject(_localBackendId);
        out.writeObject(_globalBackendId);

        if (_globalBackendId == null) {
            if (_expirationTime == null) {
                DocumentQueue.instance().add(this);
            }
            DocumentCallback.writeIOR(out);
            if (_callbackId == 0) {
                _callbackId = DocumentCallback.register(this);
            }
            out.writeInt(_callbackId);
        }
        out.writeObject(_contentType);
        out.writeObject(_attributes);

        invalidate();
    }

    private synchronized void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        logger().finest("Document.readObject(): Entering");
        defaultInit();
        _deserialized = true;

        in.readInt(); // version

        _senderPassivated = in.readBoolean();
        _senderPersistent = in.readBoolean();
        _cacheId = (DocumentCacheID) in.readObject();
        _senderHostId = in.readUTF();
        _inline = (byte[]) in.readObject();
        _senderLocalBackendId = (DocumentBackendID)in.readObject();
        if (_senderLocalBackendId != null) {
            _senderLocalBackendId.setBackend(Document.getLocalBackend());
        }

        _senderGlobalBackendId = (DocumentBackendID)in.readObject();
        if (_senderGlobalBackendId != null) {
            _senderGlobalBackendId.setBackend(Document.getGlobalBackend());
        } else {
            _callbackRef = DocumentCallback.readIOR(in);
            _senderCallbackId = in.readInt();
        }

        _contentType = (String) in.readObject();
        _attributes = (HashMap) in.readObject();
    }

    /**
     * Prepares the Document for access on this host. If the content of the Document exceeds the maximum size defined
     * by <code>getMaxInlineSize()</code> then the content is stored in the backend storage.
     */
    public synchronized void passivate() {
        assertItIsNotInvalid();
        passivate(_deserialized && isSenderRemote(), getBackendAttr());
    }

    /**
     * Prepares the Document for being passed to another host saving all data in global storage.
     */
    public synchronized void passivateGlobally() {
        assertItIsNotInvalid();
        passivate(true, getBackendAttr());
    }

    synchronized void passivate(boolean isGlobal, DocumentBackendAttributes attr) {
        if (_passivated) {
            return;
        }

        if (!isLocalizable() && !isGlobal) {
            isGlobal = true;
        }
        logger().finer("Document.passivate(isGlobal=" + isGlobal + ", attr=" + attr + ") called on the Document: " + this);

        if (!_deserialized) {
            passivateInitData(isGlobal, attr);
        } else if (!_senderPassivated) {
            DocumentCallback.requestRemotePassivation(this, isGlobal, attr);
        } else if (_inline == null) {
            if (!isGlobal && (_senderLocalBackendId != null)) {
                _localBackendId = getLocalBackend().copy(_senderLocalBackendId, attr);
            } else if (_senderGlobalBackendId != null) {
                _globalBackendId = getGlobalBackend().copy(_senderGlobalBackendId, attr);
            } else {
                DocumentCallback.requestRemotePassivation(this, isGlobal, attr);
            }
        }

        if (_inline == null && _localBackendId == null && _globalBackendId == null) {
            logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to passivate a Document");
            throw new DocumentError("Failed to passivate a Document");
        }

        _passivated = true;
        _state = PASSIVE;
    }

    private void passivateInitData(boolean isGlobal, DocumentBackendAttributes attr) {
        if (_cacheId != null) {
            DocumentCacheData data = DocumentCacheID.find(_cacheId);
            if (data == null) {
                logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, failedToFindCachedObject);
                throw new DocumentError(failedToFindCachedObject);
            }
            logger().finer("Invoking a Document Writer");
            data.docWriter.write(new DocumentInitImpl(), data.cachedObj);
        }

        if (_dataBuffer != null) {
            if ((_dataBuffer instanceof FileDataBuffer) && !isGlobal) {
                File file = new File(((FileDataBuffer) _dataBuffer).getFilePath());
                _localBackendId = getLocalBackend().linkFromFile(file, attr);
            } else {
                _inputStream = new DataBufferInputStream(_dataBuffer);
                _dataBuffer = null;
            }
        }

        if (_inline != null && _inline.length > getMaxInlineSize()) {
            _inputStream = new ByteArrayInputStream(_inline);
            _inline = null;
        }

        if (_file != null) {
            if (_file.length() <= getMaxInlineSize()) {
                try {
                    _url = _file.toURL();
                } catch (IOException e) {
                    throw new DocumentError(e);
                }
            } else if (_ownFile) {
                if (isGlobal) {
                    _globalBackendId = getGlobalBackend().moveFromFile(_file, attr);
                } else {
                    _localBackendId = getLocalBackend().moveFromFile(_file, attr);
                }
                _file = null;
            } else {
                if (isGlobal) {
                    _globalBackendId = getGlobalBackend().copyFromFile(_file, attr);
                } else {
                    _localBackendId = getLocalBackend().copyFromFile(_file, attr);
                }
            }
        }
        if (_url != null) {
            try {
                _inputStream = _url.openStream();
            } catch (IOException e) {
                throw new DocumentError(e);
            }
        }
        if (_inputStream != null) {
            try {
                byte[] b = new byte[getMaxInlineSize() + 1];
                int pos = 0;
                while (true) {
                    int l = _inputStream.read(b, pos, b.length - pos);
                    if (l == -1) {
                        _inline = new byte[pos];
                        System.arraycopy(b, 0, _inline, 0, pos);
                        break;
                    }
                    pos += l;
                    if (pos == b.length) {
                        SequenceInputStream sis = new SequenceInputStream(new ByteArrayInputStream(b), _inputStream);
                        if (isGlobal) {
                            _globalBackendId = writeToGlobalBackend(sis, attr);
                        } else {
                            _localBackendId = writeToLocalBackend(sis, attr);
                        }
                        break;
                    }
                }
                _inputStream.close();
            } catch (IOException e) {
                _state = INVALID;
                throw new DocumentError(e);
            } finally {
                _inputStream = null;
            }
        }

        if (_file != null && _ownFile) {
            if (!_file.delete()) {
                throw new DocumentError("Failed to delete file: " + _file);
            }
            _file = null;
        }
    }

    /**
     * Returns an InputStream for reading the content of the Document. Note: this method is exposed on the
     * <code>DocumentAccess</code> interface.
     *
     * @return an InputStream to read the contents of the Document.
     * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the error
     *                       message, for which a fix might exist.
     */
    public synchronized InputStream getInputStream() {
        assertItIsNotInvalid();
        passivate();
        invalidate();
        if (_inline != null) {
            return new ByteArrayInputStream(_inline);
        }
        if (isLocalizable()) {
            if (_localBackendId == null) {
                localize();
            }
            return getLocalBackend().read(_localBackendId);
        }
        return getGlobalBackend().read(_globalBackendId);
    }

    /**
     * Returns a File that contains the contents of the Document. This method will create a File if necessary.
     * Note: this method is exposed on the <code>DocumentAccess</code> interface.
     *
     * @return this method returns a File. Users should not set or delete the file.
     * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the error
     *                       message, for which a fix might exist.
     */
    public synchronized File getFile() {
        assertItIsNotInvalid();
        passivate();
        invalidate();
        if (isLocalizable()) {
            if (_inline != null && _localBackendId == null) {
                _localBackendId = writeToLocalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
            }
            if (_localBackendId == null) {
                localize();
            }
            return getLocalBackend().getFile(_localBackendId);
        }
        if (_inline != null && _globalBackendId == null) {
            _globalBackendId = writeToGlobalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
        }
        return getGlobalBackend().getFile(_globalBackendId);
    }

    /**
     * Copies the content of the Document to the File passed as an argument.
     * Note: this method is exposed on the <code>DocumentAccess</code> interface.
     * 
     * @param file this file is removed if it exists before the content is copied.
     * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the error
     *                       message, for which a fix might exist.
     */
    public synchronized void copyToFile(File file) {
        assertItIsNotInvalid();
        passivate();
        invalidate();
        if (file.exists() && file.delete() != true) {
            throw new DocumentError("Failed to delete an existing file: " + file);
        }
        if (isLocalizable()) {
            if (_inline != null && _localBackendId == null) {
                _localBackendId = writeToLocalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
            } else if (_localBackendId == null) {
                localize();
            }
            getLocalBackend().copyToFile(_localBackendId, file);
        } else {
            if (_inline != null && _globalBackendId == null) {
                _globalBackendId = writeToGlobalBackend(new ByteArrayInputStream(_inline), getBackendAttr());
            }
            getGlobalBackend().copyToFile(_globalBackendId, file);
        }
    }

    /**
     * Copies the contents of the Document into a DataBuffer, including the content type. The DataBuffer is created by
     * copying the Document to a temporary file obtained from the DataManager service and wrapping a DataBuffer around
     * the file.
     *
     * @return a copy of the document as a DataBuffer is returned.
     * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the error
     *                       message, for which a fix might exist.
     */
    public synchronized DataBuffer getDataBuffer() {
        assertItIsNotInvalid();
        try {
            DataManager dataManagerService = Document.getDataManager();
            String file = dataManagerService.getTempFileName(true);
            File f = new File(file);
            copyToFile(f);
            try {
                DataBuffer db = dataManagerService.createFileDataBuffer(file);
                String contentType = getContentType();
                if (contentType != null && contentType.length() != 0) db.setContentType(contentType);
                return db;
            } catch (Exception e) {
                f.delete();
                throw e;
            }
        } catch (Exception e) {
            throw new DocumentError(e);
        }
    }

    private static ConnectionFactory _dataManagerService = null;

    private static DataManager getDataManager() {
        try {
            if (_dataManagerService == null) _dataManagerService = Utilities.serviceLookup("DataManagerService");
            org.omg.CORBA.Object orbObject;
            orbObject = (org.omg.CORBA.Object)_dataManagerService.getConnection();
            return DataManagerHelper.narrow(orbObject);
        } catch (Exception e) {
            throw new DocumentError(e);
        }
    }

    /**
     * Returns the Java object instantiated from the Document by <code>reader</code>. If the Document holds a cached
     * object supported by <code>reader</code>, that object is returned directly.
     *
     * @param reader a reference to the DocumentReader instance that will instantiate the object to be returned to the
     *               caller of this method.
     * @return a java.lang.Object instantiated using <code>reader</code> is returned.
     * @see DocumentReader
     */
    public Object getObject(DocumentReader reader) {
        assertItIsNotInvalid();
        if (_cacheId != null) {
            DocumentCacheData data = DocumentCacheID.find(_cacheId);
            if (data == null && !_deserialized) {
                logger().log(DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, failedToFindCachedObject);
                throw new DocumentError(failedToFindCachedObject);
            }
            if (data != null) {
                if (reader.isSupported(data.cachedObj)) {
                    return data.cachedObj;
                }
            }
        }
        Object obj = reader.read(new DocumentAccessImpl());
        invalidate();
        
        return obj;
    }

    /**
     * Sets the number of seconds after which the Document will be disposed of.
     *
     * @param seconds is the number of seconds after which the Document will be disposed of.
     * @throws DocumentError if the Document is not in the ACTIVE state.
     */
    public void setDisposalTimeout(int seconds) {
        assertActiveState();
        _disposalTimeout = seconds;
        if (_expirationTime != null) {
            DocumentQueue.instance().update(this);
        }
    }

    public int getDisposalTimeout() {
        return _disposalTimeout;
    }

    /**
     * Sets the number of seconds after which each newly created <code>Document</code> instance will be disposed of.
     *
     * @param seconds is the number of seconds after which the Document will be disposed of.
     */
    public static void setDefaultDisposalTimeout(int seconds) {
        _defaultDisposalTimeout = seconds;
    }

    private static int _defaultDisposalTimeout = -1;
    static final String DEFAULT_DISPOSAL_TIMEOUT_PROP = "defaultDocumentDisposalTimeout";

    public static synchronized int getDefaultDisposalTimeout() {
        if (_defaultDisposalTimeout == -1)
            _defaultDisposalTimeout = getConfigParamAsPositiveInt(DEFAULT_DISPOSAL_TIMEOUT_PROP, DocumentMsgSet.DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE_IS, DocumentMsgSet.INVALID_DEFAULT_DISPOSAL_TIMEOUT_PROP_VALUE, 600);
        return _defaultDisposalTimeout;
    }

    private static Transaction getCurrentTransaction() throws SystemException {
        TransactionManager tm = Platform.UTIL.getTransactionManager();
        return tm != null ? tm.getTransaction() : null;
    }

    private static Transaction assertCurrentTransaction() {
        final String noTransactionMsg = "The calling thread must be associated with a transaction context.";
        Transaction t = null;
        try {
            t = getCurrentTransaction();
        } catch (Throwable e) {
            throw new DocumentError(noTransactionMsg, e);
        }
        if (t == null) {
            throw new DocumentError(noTransactionMsg);
        }
        return t;
    }

    /**
     * Binds this document to the calling thread's transaction context. The Document is bound to the transaction
     * regardless of the argument, and <code>isTransactionBound()</code> returns <code>true</code> afterwards.
     * 
     * @param value the requested setting.
     * @throws DocumentError the calling thread is not associated with a transaction context when this method is called,
     *                       or the Document is not in the ACTIVE state.
     */
    public void setTransactionBound(boolean value) {
        assertActiveState();
        value = true;
        if (value != false) {
            try {
                Transaction tx = Document.assertCurrentTransaction();
                tx.registerSynchronization(new TransactionBoundDocumentSync(this));
            } catch (SystemException e) {
                throw new DocumentError(e);
            } catch (RollbackException e) {
                throw new DocumentError(e);
            }
        }
        _isTransactionBound = value;
    }

    /**
     * Returns a <code>boolean</code> value that indicates if this document will be deleted after the transaction that
     * created it exits. If this method returns <code>true</code>, then this document will be deleted after the
     * transaction that created it exits. If the method returns <code>false</code>, the Document will not be deleted.
     *
     * @return whether this document will be deleted after the transaction that created it exits.
     */
    public boolean isTransactionBound() {
        return _isTransactionBound;
    }

    /**
     * Sets the maximum size of the content in bytes, that the Document will attempt to serialize directly into another,
     * rather than a reference to other host storage.
     * 
     * @param bytes the maximum size of the content in bytes.
     * @throws DocumentError if the Document is not in the ACTIVE state.
     */
    public void setMaxInlineSize(int bytes) {
        assertActiveState();
        _maxInlineSize = bytes;
    }

    /**
     * Returns the maximum size in bytes that a Document will hold in memory before writing its contents into a File
     * when a method is invoked that requires accessing the contents of the Document.
     * 
     * @return the maximum size in bytes that a Document will hold in memory before writing its contents into a File.
     */
    public int getMaxInlineSize() {
        return _maxInlineSize;
    }

    /**
     * Sets the default maximum size of the content in bytes, that each newly created Document will attempt to serialize
     * directly into another, rather than a reference to other host storage.
     * 
     * @param bytes is a maximum size of the content in bytes.
     */
    public static void setDefaultMaxInlineSize(int bytes) {
        _defaultMaxInlineSize = bytes;
    }

    private static int _defaultMaxInlineSize = -1;
    static final String DEFAULT_MAX_INLINE_SIZE_PROP = "defaultDocumentMaxInlineSize";

    /**
     * Returns the default maximum size in bytes that each newly created Document will hold in memory before writing its
     * contents into a file when a method is invoked that requires accessing the contents of the Document.
     *
     * @return the default maximum size in bytes that each newly created Document will hold in memory before writing its
     *         contents into a file.
     */
    public static synchronized int getDefaultMaxInlineSize() {
        if (_defaultMaxInlineSize == -1)
            _defaultMaxInlineSize = getConfigParamAsPositiveInt(DEFAULT_MAX_INLINE_SIZE_PROP, DocumentMsgSet.DEFAULT_MAX_INLINE_SIZE_PROP_VALUE_IS, DocumentMsgSet.INVALID_DEFAULT_MAX_INLINE_SIZE_PROP_VALUE, Integer.parseInt("65536"));
        return _defaultMaxInlineSize;
    }

    /**
     * Sets the content type for the Document.
     *
     * @param type the MIME type for the Document, e.g., <code>text/xml</code>.
     */
    public void setContentType(String type) {
        _contentType = type;
    }

    /**
     * Returns the MIME type of the Document.
     *
     * @return the MIME type of the Document. This method may return <code>null</code> or <code>""</code> if a setting
     *         could not be found.
     */
    public String getContentType() {
        return _contentType;
    }

    /**
     * Returns the names of the attributes of the Document.
     *
     * @return a Set of the attribute names (Strings).
     */
    public Set listAttributes() {
        return _attributes == null ? Collections.EMPTY_SET : _attributes.keySet();
    }

    /**
     * Returns the value of the attribute <code>name</code>, or <code>null</code> if it is not set.
     */
    public Serializable getAttribute(String name) {
        return _attributes == null ? null : (Serializable) _attributes.get(name);
    }

    /**
     * Sets the attribute <code>name</code> of the Document to <code>value</code>.
     */
    public void setAttribute(String name, Serializable value) {
        if (_attributes == null) {
            _attributes = new HashMap();
        }
        _attributes.put(name, value);
    }

    /**
     * Immediately disposes of the Document and any resources associated with it. The Document is put into the INVALID
     * state, so accessing its content afterwards throws a <code>DocumentError</code>.
     * <p>
     * Calling dispose more than once is legal but has no effect.
     */
    public void dispose() {
        logger().fine("Disposing Document: " + System.identityHashCode(this));

        if (_disposed) {
            return;
        }
        
        _disposed = true;
        _state = INVALID;
        _inline = null;

        if (_inputStream != null) {
            try {
                _inputStream.close();
            } catch (IOException e) {
                throw new DocumentError(e);
            }
        }

        if (_callbackId != 0) {
            DocumentCallback.unregister(_callbackId);
        }
        
        if (_expirationTime != null) {
            DocumentQueue.instance().remove(this);
        }

        // Do not unregister if it's a deserialized Document
        if (!_deserialized && _cacheId != null) {
            DocumentCacheID.unregister(_cacheId);
        }

        if (_localBackendId != null) {
            getLocalBackend().remove(_localBackendId);
            _localBackendId = null;
        }
        if (_globalBackendId != null) {
            if (!_persistent) {
                getGlobalBackend().remove(_globalBackendId);
            }
            _globalBackendId = null;
        }
    }

    private void assertActiveState() {
        if (_state != ACTIVE) {
            throw new DocumentError("The Document is not in the ACTIVE state, which is required when calling this method.");
        }
    }

    private void assertItIsNotInvalid() {
        if (_state == INVALID) {
            throw new DocumentError("Cannot do anything with the Document that is in the INVALID state.");
        }
    }

    private void invalidate() {
        _state = PASSIVE;
    }

    private static final AdobeLogger _logger = AdobeLogger.getAdobeLogger(Document.class);
    
    static AdobeLogger logger() {
        return _logger;
    }

    static final String ADOBE_PREFIX = "com.adobe.idp.";

    static String _localIPs;
    public static boolean _simulateDistrEnv = false;

    static String getLocalHostId() {
        if (_localIPs == null) {
            try {
                StringBuffer sb = new StringBuffer();
                for (Enumeration i = NetworkInterface.getNetworkInterfaces(); i != null && i.hasMoreElements();) {
                    NetworkInterface ni = (NetworkInterface) i.nextElement();
                    for (Enumeration j = ni.getInetAddresses(); j != null && j.hasMoreElements();) {
                        InetAddress ia = (InetAddress) j.nextElement();
                        sb.append(ia.getHostAddress());
                        if (j.hasMoreElements()) {
                            sb.append("/");
                        }
                    }
                    if (i.hasMoreElements()) {
                        sb.append("/");
                    }
                }
                _localIPs = sb.toString();
            } catch (Throwable e) {
                logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to resolve local network addresses");
                throw new DocumentError(e);
            }
        }
        if (getSimulateDistrEnv()) {
            logger().finer("Simulating a distributed environment on the same host.");
            return new Integer(System.identityHashCode(_localBackend)).toString();
        } else {
            return _localIPs;
        }
    }

    private static boolean getSimulateDistrEnv() {
        return _simulateDistrEnv;
    }

    private boolean isSenderRemote() {
        return !_senderHostId.equals(getLocalHostId());
    }

    private DocumentBackendID writeToGlobalBackend(InputStream is, DocumentBackendAttributes attr) {
        logger().finer("Saving content into global backend with attributes: " + attr + " for Document: " + toString());
        return getGlobalBackend().write(is, attr);
    }

    private DocumentBackendID writeToLocalBackend(InputStream is, DocumentBackendAttributes attr) {
        logger().finer("Saving content into local backend with attributes: " + attr + " for Document: " + toString());
        return getLocalBackend().write(is, attr);
    }

    void localize() {
        if (_localBackendId == null) {
            _localBackendId = getLocalBackend().copy(_globalBackendId, getBackendAttr());
        }
    }

    void globalize() {
        if (_globalBackendId == null) {
            _globalBackendId = getGlobalBackend().copy(_localBackendId, getBackendAttr());
        }
    }

    private static int _isLocalizable = -1;

    boolean isLocalizable() {
        if (_isLocalizable < 0) {
            try {
                getDataManagerJmxAttr(GLOBAL_STORAGE_ROOT_DIR_PROP);
                _isLocalizable = 1;
            } catch (Throwable t) {
                logger().fine("Assuming a non-J2EE environment as failed to talk to DataManager via JMX: " + t);
                _isLocalizable = 0;
            }
        }
        return _isLocalizable > 0;
    }

    DocumentBackendAttributes getBackendAttr() {
        if (_backendAttr == null) {
            _backendAttr = new DocumentBackendAttributes(DocumentQueue.currentTimeInSeconds() + getDisposalTimeout());
        }
        return _backendAttr;
    }

    private static DocumentFileBackend _localBackend;
    static final String LOCAL_STORAGE_ROOT_DIR_PROP = "localDocumentStorageRootDir";
    static final String LOCAL_STORAGE_SWEEP_INTERVAL_PROP = "localDocumentStorageSweepInterval";

    static synchronized DocumentFileBackend getLocalBackend() {
        if (_localBackend == null) {
            String root = new File(System.getProperty("java.io.tmpdir"), "AdobeDocumentStorage/local").toString();
            logger().fine("The local document storage is under: " + root);

            int sweepInterval = getConfigParamAsPositiveInt(LOCAL_STORAGE_SWEEP_INTERVAL_PROP, DocumentMsgSet.LOCAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS, DocumentMsgSet.INVALID_LOCAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE, Integer.parseInt("15"));
            _localBackend = new DocumentFileBackend(root, sweepInterval, false, false);
        }
        return _localBackend;
    }

    private static DocumentFileBackend _globalBackend;
    static final String GLOBAL_STORAGE_ROOT_DIR_PROP = "globalDocumentStorageRootDir";
    static final String GLOBAL_STORAGE_SWEEP_INTERVAL_PROP = "globalDocumentStorageSweepInterval";
    static final String GLOBAL_STORAGE_FORCE_NFS_PROP = "globalDocumentStorageForceNFS";

    static synchronized DocumentFileBackend getGlobalBackend() {
        if (_globalBackend == null) {
            String defaultRoot = new File(System.getProperty("java.io.tmpdir"), "AdobeDocumentStorage/global").toString();
            String root = getConfigParamAsString(GLOBAL_STORAGE_ROOT_DIR_PROP, DocumentMsgSet.GLOBAL_STORAGE_ROOT_DIR_PROP_VALUE_IS, defaultRoot);

            int sweepInterval = getConfigParamAsPositiveInt(GLOBAL_STORAGE_SWEEP_INTERVAL_PROP, DocumentMsgSet.GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE_IS, DocumentMsgSet.INVALID_GLOBAL_STORAGE_SWEEP_INTERVAL_PROP_VALUE, Integer.parseInt("20"));
            boolean nfsForFlock = getConfigParamAsBoolean(GLOBAL_STORAGE_FORCE_NFS_PROP, DocumentMsgSet.GLOBAL_STORAGE_FORCE_NFS_PROP_VALUE_IS, false);

            _globalBackend = new DocumentFileBackend(root, sweepInterval, nfsForFlock, true);
        }
        return _globalBackend;
    }

    public String toString() {
        return "<document state=\"" + (_state == ACTIVE ? "active" : (_state == PASSIVE ? "passive" : "invalid")) + "\"" + " persistent=\"" + _persistent + "\"" + " senderPersistent=\"" + _senderPersistent + "\"" + " passivated=\"" + _passivated + "\"" + " senderPassivated=\"" + _senderPassivated + "\"" + " deserialized=\"" + _deserialized + "\"" + " senderHostId=\"" + _senderHostId + "\"" + " callbackId=\"" + _callbackId + "\"" + " senderCallbackId=\"" + _senderCallbackId + "\"" + " callbackRef=\"" + _callbackRef + "\"" + " isLocalizable=\"" + isLocalizable() + "\"" + " isTransactionBound=\"" + isTransactionBound() + "\"" + " defaultDisposalTimeout=\"" + getDefaultDisposalTimeout() + "\"" + " disposalTimeout=\"" + getDisposalTimeout() + "\"" + " maxInlineSize=\"" + getMaxInlineSize() + "\"" + " defaultMaxInlineSize=\"" + getDefaultMaxInlineSize() + "\"" + " inlineSize=\"" + (_inline == null ? "0" : (new Integer(_inline.length)).toString()) + "\"" + ">" + (_cacheId != null ? _cacheId.toString() : "<cacheId/>") + (_localBackendId != null ? "<localBackendId>" + _localBackendId.toString() + "<localBackendId/>" : "<localBackendId/>") + (_globalBackendId != null ? "<globalBackendId>" + _globalBackendId.toString() + "<globalBackendId/>" : "<globalBackendId/>") + (_inline != null ? "<inline>" + (_inline.length > 100 ? new String(_inline, 0, 100) + "..." : new String(_inline)) + "</inline>" : "<inline/>") + "</document>";
    }

    @SneakyThrows
    private static Object getDataManagerJmxAttr(final String attrName) {
        MBeanServer mbs = JmxPortability.mBeanServer;
        final ObjectName name = JmxPortability.makeName(JmxPortability.ADOBE_SERVICE_TYPE, "DataManagerService");
        try {
            return AccessController.doPrivileged(new PrivilegedExceptionAction() {
                public Object run() throws MBeanException, AttributeNotFoundException, InstanceNotFoundException, ReflectionException {
                    return mbs.getAttribute(name, attrName);
                }
            });
        } catch (PrivilegedActionException e) {
            logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, "Failed to resolve \"" + attrName + "\" attribute");
            throw new DocumentError(e);
        }
    }
    
    private static Object getConfigParamAsObject(String paramName) {
        try {
            return getDataManagerJmxAttr(paramName);
        } catch (Throwable t) {
            logger().finer("Failed to resolve the \"" + paramName + "\" property via DataManager due to " + t + ". Trying to get a corresponding system property.");
            return System.getProperty(ADOBE_PREFIX + paramName);
        }
    }

    private static String getConfigParamAsString(String paramName, Msg1 configMsg, String defaultVal) {
        String result = (String) getConfigParamAsObject(paramName);
        if (result == null || result.length() == 0) {
            result = defaultVal;
        }
        logger().log(configMsg, result);
        return result;
    }

    private static int getConfigParamAsPositiveInt(String paramName, Msg1 configMsg, Msg1 errorMsg, int defaultVal) {
        Object val = getConfigParamAsObject(paramName);
        int result;
        if (val == null) {
            result = defaultVal;
        } else if (val instanceof Integer) {
            result = ((Integer)val).intValue();
        } else {
            try {
                result = Integer.parseInt((String)val);
            } catch (NumberFormatException e) {
                result = -1;
            }
        } 
        if (result <= 0) {
            logger().log(errorMsg, val);
            throw new DocumentError("Property " + paramName + " should be set to a positive non-zero number. \"" + val + "\" is invalid value");
        }
        logger().log(configMsg, new Integer(result));
        return result;
    }

    private static boolean getConfigParamAsBoolean(String paramName, Msg1 configMsg, boolean defaultVal) {
        Object val = getConfigParamAsObject(paramName);
        boolean result;
        if (val == null) {
            result = defaultVal;
        } else if (val instanceof Boolean) {
            result = ((Boolean)val).booleanValue();
        } else {
            result = (new Boolean((String)val)).booleanValue();
        } 
        logger().log(configMsg, new Boolean(result));
        return result;
    }

    class DocumentAccessImpl implements DocumentAccess {

        /**
         * Returns an InputStream for reading the content of the Document.
         *
         * @return an InputStream to read the contents of the Document.
         * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the
         *                       error message, for which a fix might exist.
         */
        public InputStream getInputStream() {
            return Document.this.getInputStream();
        }

        /**
         * Returns a File that contains the contents of the Document. This method will create a File if necessary.
         *
         * @return this method should return a File. Users should not set or delete the file.
         * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the
         *                       error message, for which a fix might exist.
         */
        public File getFile() {
            return Document.this.getFile();
        }

        /**
         * Copies the content of the Document to the File passed as an argument.
         *
         * @param file this file is removed if it exists before the content is copied.
         * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the
         *                       error message, for which a fix might exist.
         */
        public void copyToFile(File file) {
            Document.this.copyToFile(file);
        }

        /**
         * Copies the contents of the Document into a file-backed DataBuffer, including the content type.
         *
         * @return a copy of the document as a DataBuffer is returned.
         * @throws DocumentError An unexpected error occurred, possible caused by an error condition described by the
         *                       error message, for which a fix might exist.
         */
        public DataBuffer getDataBuffer() {
            return Document.this.getDataBuffer();
        }
    }

    class DocumentInitImpl implements DocumentInit {
        /**
         * Initializes a Document from the data provided in <code>data[]</code>.
         * 
         * @param data the array of bytes to initialize the Document.
         */
        public void init(byte[] data) {
            Document.this.init(data);
        }

        /**
         * Initializes a Document from the data provided in input stream <code>is</code>.
         * 
         * @param is the InputStream to initialize the Document. This stream will be closed by the Document
         *           implementation.
         */
        public void init(InputStream is) {
            Document.this.init(is);
        }

        /**
         * Initializes a Document from the data provided in <code>url</code>.
         * 
         * @param url the URL to initialize the Document.
         */
        public void init(URL url) {
            Document.this.init(url);
        }

        /**
         * Initializes a Document from the data provided in <code>file</code>.
         * 
         * @param file the File to initialize the Document.
         * @param own  if set to <code>true</code>, the Document will own the file and will delete it when done
         *             accessing the content. If set to <code>false</code>, the Document will leave the file unchanged.
         */
        public void init(File file, boolean own) {
            Document.this.init(file, own);
        }

        /**
         * Initializes a Document from the data provided in <code>db</code>.
         * 
         * @param db the DataBuffer to initialize the Document.
         */
        public void init(DataBuffer db) {
            Document.this.init(db);
        }
    }
}
