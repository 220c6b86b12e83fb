/*
 * Stores document content as files under a root directory and names each one by a DocumentFileID
 * that holds a path relative to that root. Every write, copy, link or move first asks
 * createBackendID for a fresh path. The file goes in a directory named after its expiration time,
 * shifted by the measured clock skew between this machine and the file system, or, when there is
 * no expiration, after its session. Each operation retries with a new path whenever the target
 * already exists. Copy, link and move run external commands through DocumentFileUtil. Removal only
 * creates a marker file carrying the removal postfix next to the target, and makes sure a
 * DocumentContentCollector has been created when a collector timeout is set.
 */
package com.adobe.idp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;

class DocumentFileBackend implements DocumentBackendProvider
{

  public DocumentFileBackend (
    String rootDir,
    long collectorTimeout,
    boolean forceNFS,
    boolean adjustTimeSkew
  )
  {
    _rootDir = new File(rootDir);
    _collectorTimeout = collectorTimeout;
    _nfs = forceNFS;
    _adjustTimeSkew = adjustTimeSkew;
    // On Windows this tries to start the link command that will be used, so a missing fsutil or ln
    // makes construction throw a DocumentError instead of the first copy failing.
    DocumentFileUtil.validateFileCommands(_nfs);
  }

  protected File _rootDir;
  protected long _collectorTimeout;
  protected boolean _nfs;
  private boolean _adjustTimeSkew;
  /**
   * Long.MAX_VALUE means the skew has not been measured yet; the first getTimeSkewDelta call with
   * adjustment on replaces it.
   */
  private long _timeSkewDelta = java.lang.Long.MAX_VALUE;

  /**
   * Created lazily by checkCollectorThread and then reused; it stays null while the collector
   * timeout is 0.
   */
  protected DocumentContentCollector _collectorThread = null;

  private synchronized void checkCollectorThread ()
  {
    // A timeout of 0 turns collection off. The method is synchronized so concurrent callers create
    // at most one collector.
    if (_collectorTimeout != 0 && _collectorThread == null)
      _collectorThread = new DocumentContentCollector(
        this, _rootDir, _collectorTimeout
      );
  }

  /**
   * Writes a temp file in the root directory and compares its modification time, stamped by the
   * file system, with the local clock. The result is cached, so the probe runs once per backend.
   * With adjustment off it returns 0 without touching the disk.
   */
  synchronized long getTimeSkewDelta ()
  {
    if (!_adjustTimeSkew) return 0;
    if (_timeSkewDelta == java.lang.Long.MAX_VALUE) {
      try {
        // The second exists() check covers another thread or process creating the directory
        // between the first check and mkdirs, in which case mkdirs returns false.
        if (!_rootDir.exists() && !_rootDir.mkdirs() && !_rootDir.exists()) {
          String msg = "Failed to create directory: " + _rootDir;
          Document.logger().log(
            DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg
          );
          throw new DocumentError(msg);
        }
        File file = File.createTempFile(
          "tmp", ".tmp", _rootDir
        );
        try (FileWriter fw = new FileWriter(file)) {
          // Some content is written only so the file system stamps a modification time; the text
          // itself does not matter.
          fw.write("anything");
        } catch (IOException e) {
          file.delete();
          throw e;
        }
        long fileServerTime = file.lastModified();
        _timeSkewDelta = System.currentTimeMillis() - fileServerTime;
        // Differences within one second either way count as no skew: a delta of 700 ms becomes 0,
        // while 1500 ms is kept.
        if (_timeSkewDelta < 1000 && _timeSkewDelta > -1000) {
          _timeSkewDelta = 0;
        }
        file.delete();
        Document.logger().finer(
          "The time skew between the local machine and the file system is (ms):" +
          _timeSkewDelta
        );
      } catch (IOException e) {
        Document.logger().log(
          DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, e
        );
        throw new DocumentError(e);
      }
    }
    return _timeSkewDelta;
  }

  private synchronized DocumentFileID createBackendID (
    DocumentBackendAttributes attr
  )
  {
    // Figure out the exact directory:
    String dir;
    if (attr._expiration != 0) {
      checkCollectorThread();
      // Expiration is in seconds and directory times are in milliseconds. Subtracting the skew
      // (local minus file-system time) expresses the moment on the file system's clock: 1000000 s
      // gives 1000000000 ms, and with a skew of 3000 ms that becomes 999997000.
      long time = attr._expiration * 1000;
      time -= getTimeSkewDelta();
      dir = DocumentFileUtil.timeToDirName(time);
    }
    else {
      dir = DocumentFileUtil.sessionToDirName(attr._sessionId);
    }

    // Create the exact directory along with all the missing parent ones:
    File file = new File(_rootDir, dir);
    if (!file.exists() && !file.mkdirs() && !file.exists()) {
      String msg = "Failed to create directory: " + file;
      Document.logger().log(
        DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg
      );
      throw new DocumentError(msg);
    }

    // Finally, construct the resulting ID:
    String fileName = DocumentFileUtil.getTempFile(file);
    // The ID keeps the path relative to the root with a forward slash; DocumentFileID resolves it
    // against _rootDir on each access.
    return new DocumentFileID(this, dir + "/" + fileName);
  }

  /**
   * 32 * 1024 = 32768 bytes are read and written per loop pass.
   */
  static final int FILE_BUFFER_SIZE = 32 * 1024;

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID write (
    InputStream input,
    DocumentBackendAttributes attr
  )
  {
    // Each pass picks a new ID. The loop repeats only when createNewFile finds that the chosen
    // name has already been taken.
    while (true) {
      boolean possiblyFailedToCloseInput = false;
      boolean possiblyFailedToCloseOutput = false;
      FileOutputStream fos = null;
      try {
        DocumentFileID id = createBackendID(attr);
        File file = id.getFile();
        // createNewFile claims the name atomically. getTempFile's exists check alone could race
        // with another writer that picked the same name.
        if (!file.createNewFile()) continue;
        Document.logger().finer("Saving data in file: " + file);
        fos = new FileOutputStream(file);
        byte[] buf = new byte[FILE_BUFFER_SIZE];
        while (true) {
          int len = input.read(buf);
          if (len == -1) break;
          fos.write(buf, 0, len);
        }
        // Flags are set before closing so a failed close is not retried:
        possiblyFailedToCloseOutput = true;
        fos.close();
        possiblyFailedToCloseInput = true;
        // On success the caller's input stream is closed here as well, so the caller must not
        // expect to keep reading from it.
        input.close();
        return id;
      }
      catch (IOException e) {
        try {
          // The output is closed here only if the close in the try block was never reached.
          if (fos != null && !possiblyFailedToCloseOutput) fos.close();
        }
        catch (IOException ignore) {}
        try {
          if (!possiblyFailedToCloseInput) input.close();
        }
        catch (IOException ignore) {}
        throw new DocumentError(e);
      }
    }
  }

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID copy (
    DocumentBackendID id,
    DocumentBackendAttributes attr
  )
  {
    // A hard link is tried first. hardLink returns false when the target name already exists, and
    // the loop then picks a new ID. It throws when the link fails for another reason, and that
    // case falls back to an external copy. A false result from copy also loops again, while an
    // exception from copy propagates.
    while (true) {
      DocumentFileID result = createBackendID(attr);
      String toFile = result.getFileName();
      String fromFile = ((DocumentFileID)id).getFileName();

      boolean shouldCopy = false;

      try {
        if (DocumentFileUtil.hardLink(fromFile, toFile, _nfs)) return result;
      }
      catch (java.lang.Throwable t) {
        Document.logger().finer(
          "Failed to hardlink, trying to copy."
        );
        shouldCopy = true;
      }

      if (shouldCopy) {
        if (DocumentFileUtil.copy(fromFile, toFile, _nfs))
          return result;
      }
    }
  }

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID linkFromFile (
    java.io.File file,
    DocumentBackendAttributes attr
  )
  {
		// Unlike copy there is no fallback: a DocumentError from hardLink propagates, and only a
		// false result, meaning the target exists, retries with a new ID.
		do {
    	DocumentFileID result = createBackendID(attr);
    	String toFile = result.getFileName();
    	String fromFile = file.toString();
			if (DocumentFileUtil.hardLink(fromFile, toFile, _nfs))
   			return result;
		} while (true);
  }

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID copyFromFile (
    java.io.File file,
    DocumentBackendAttributes attr
  )
  {
		// Retries with a new ID only when copy reports that the target already exists.
		do {
    	DocumentFileID result = createBackendID(attr);
    	String toFile = result.getFileName();
    	String fromFile = file.toString();
			if (DocumentFileUtil.copy(fromFile, toFile, _nfs))
   			return result;
		} while (true);
  }

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID moveFromFile (
    java.io.File file,
    DocumentBackendAttributes attr
  )
  {
		// The source file is moved by an external command; a false result, meaning the target
		// exists, retries under a new ID.
		do {
    	DocumentFileID result = createBackendID(attr);
    	String toFile = result.getFileName();
    	String fromFile = file.toString();
			if (DocumentFileUtil.move(fromFile, toFile, _nfs))
   			return result;
		} while (true);
  }

  // See DocumentBackendProvider for documentation:
  public DocumentBackendID move (
    DocumentBackendID id,
    DocumentBackendAttributes attr
  )
  {
    // The stored file is moved under a new ID, so the old ID no longer points at existing data.
    return moveFromFile(((DocumentFileID)id).getFile(), attr);
  }

  // See DocumentBackendProvider for documentation:
  public InputStream read (DocumentBackendID id)
  {
    try {
      Document.logger().finer(
        "Reading data from file: " +
        ((DocumentFileID)id).getFileName()
      );
      // Opens the stored file through its file: URL. Every failure, including a missing file, is
      // wrapped in a DocumentError.
      return getFile(id).toURL().openStream();
    }
    // Auto-convert _any_ exception into an internal one to save users
    // from having to have excess try/catch clauses:
    catch (Throwable e) {
      throw new DocumentError(e);
    }
  }

  // See DocumentBackendProvider for documentation:
  public File getFile (DocumentBackendID id)
  {
    // getFileName already resolves the relative path against the root, so the returned File
    // includes the root directory.
    return new File(((DocumentFileID)id).getFileName());
  }

  // See DocumentBackendProvider for documentation:
  public void copyToFile (DocumentBackendID id, File file)
  {
    String fromFile = ((DocumentFileID)id).getFileName();
    String toFile = file.toString();

    // The target here is fixed by the caller, so nothing is retried. A link that returns false or
    // throws DocumentError leads to a single copy attempt.
    boolean failedToLink = false;
    try {
      if (!DocumentFileUtil.hardLink(fromFile, toFile, _nfs))
        failedToLink = true;
    }
    catch (com.adobe.idp.DocumentError e) {
      failedToLink = true;
    }
    if (failedToLink) {
      Document.logger().finer(
        "Failed to link a file from \"" + fromFile +
        "\" to \"" + toFile + "\". Suspecting a cross-drive case. " +
        "Will try copying."
      );
      // The copy is tried once. A false result or a DocumentError is reported to the caller.
      if (!DocumentFileUtil.copy(fromFile, toFile, _nfs))
        throw new DocumentError(
          "Failed to copy a file from \"" + fromFile + "\" to \"" + toFile + "\"."
        );
    }
  }

  public void removeAll (String sessionId)
  {
    // The marker is named after the session directory, for example "sessionX" gets
    // "sessionX.remove" beside it; nothing is deleted at this point.
    File dir = new File(_rootDir, DocumentFileUtil.sessionToDirName(sessionId));

    try {
      if (dir.exists()) {
        File removeFile = new File(dir.toString() + DocumentFileUtil._removalPostfix);
        // The boolean result is ignored, so a marker that already exists leaves the call a no-op
        // apart from the collector check.
        removeFile.createNewFile();
        checkCollectorThread();
      }
    }
    catch (java.io.IOException e) {
      String msg =
        "Failed to mark the directory \"" + dir +
        "\" for removal due to an exception caught.";
      Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
      throw new DocumentError(msg, e);
    }
  }

  public void remove (DocumentBackendID id)
  {
    String fileName = ((DocumentFileID)id).getFileName();
    try {
      // A file that no longer exists is skipped silently, with no marker and no error.
      if (new File(fileName).exists()) {
        File removeFile = new File(fileName + DocumentFileUtil._removalPostfix);
        removeFile.createNewFile();
        checkCollectorThread();
      }
    }
    catch (java.io.IOException e) {
      String msg =
        "Failed to mark the file \"" + fileName +
        "\" for removal due to an exception caught.";
      Document.logger().log(e, DocumentMsgSet.AN_UNEXPECTED_EXCEPTION, msg);
      throw new DocumentError(msg, e);
    }
  }

}
