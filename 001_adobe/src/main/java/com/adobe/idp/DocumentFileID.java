/*
 * Names one stored file by a path relative to the owning backend's root directory. _backend is
 * transient, so after deserialization setBackend must be called before getFileName, getFile or
 * toString, all of which resolve the path against _rootDir.
 */
package com.adobe.idp;

import java.io.File;

class DocumentFileID implements DocumentBackendID
{

  transient DocumentFileBackend _backend;
  private String _fileName;

  public DocumentFileID (DocumentFileBackend backend, String fileName)
  {
    _backend = backend;
    _fileName = fileName;
  }

  // See DocumentBackendProvider for documentation:
  public void setBackend (DocumentBackendProvider backend)
  {
    _backend = (DocumentFileBackend)backend;
  }

  public String getFileName ()
  {
    return new File(_backend._rootDir, _fileName).getPath();
  }

  public File getFile ()
  {
    return new File(_backend._rootDir, _fileName);
  }

  public String toString ()
  {
    return "<DocumentFileID fileName=\"" + getFileName() + "\"/>";
  }

}
