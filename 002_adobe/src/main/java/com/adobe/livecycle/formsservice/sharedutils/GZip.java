package com.adobe.livecycle.formsservice.sharedutils;

import com.adobe.livecycle.formsservice.logging.FormsLogger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZip {
	/**
	 * Decompresses GZ zipped data
	 * 
	 * @param input
	 *            byte[] zipped data
	 * @return unzipped data as byte[]
	 */

    public static byte[] ungzip(byte[] input) throws IOException {
    	long timestart = FormsLogger.logPerformance (false, 0, "<GZip-ungzip>");
		ByteArrayInputStream is = new ByteArrayInputStream(input);
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		// The constructor reads the gzip header at once, so empty or non-gzip input fails here
		// with an IOException.
		GZIPInputStream gis = new GZIPInputStream(is);

		// copy gzip stream to output
		int nRead;
		byte[] chrs = new byte[512];

		try {
			// A truncated stream ends the loop with EOFException, which is passed on to the
			// caller.
			while ((nRead = gis.read(chrs, 0, 512)) != -1)
				os.write(chrs, 0, nRead);
		} catch (EOFException eofe) {
			gis.close();
			throw eofe;
		}

		// release resources
		gis.close();
		is.close();

		byte[] outputbytes = os.toByteArray();
	    os.close();

		FormsLogger.logPerformance (true, timestart, "</GZip-ungzip>");
		// return the data (was a gzip stream)
		return outputbytes;
	}

	/**
	 * Compresses data using gzip
	 * 
	 * @param input
	 *            byte[] byte array to compress
	 * @return compressed data as byte[]
	 */
	public static byte[] gzip(byte[] input) throws IOException {
    	long timestart = FormsLogger.logPerformance (false, 0, "<GZip-gzip>");
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		GZIPOutputStream gos = new GZIPOutputStream(os);
		gos.write(input,0,input.length);
		// Closing finishes compression and writes the gzip trailer, so os must be read only
		// afterwards.
		gos.close();

		byte[] outputbytes = os.toByteArray();
	    os.close();
	    FormsLogger.logPerformance (true, timestart, "</GZip-gzip>");
		return outputbytes;
	}
}
