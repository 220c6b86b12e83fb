/*
 * Ways to load a document's content: from a byte array, stream, URL, DataBuffer or file, the last
 * with a takeOwnership flag.
 */
package com.adobe.idp;

import com.adobe.service.DataBuffer;

import java.io.File;
import java.io.InputStream;
import java.net.URL;

public interface DocumentInit
{

  public void init (byte[] buffer);

  public void init (InputStream input);

  public void init (URL url);

  /**
  * A file handle init.
  */
  public void init (File file, boolean takeOwnership);

  /**
  * A DataBuffer init.
  */
  public void init (DataBuffer buffer);

}
