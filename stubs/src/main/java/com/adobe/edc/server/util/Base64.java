/*
 * Stand-in for com.adobe.edc.server.util.Base64,
 * the rights-management server's Base64 utility: decoding through
 * java.util.Base64's MIME decoder, which skips line breaks.
 */
package com.adobe.edc.server.util;

public class Base64 {

	public static byte[] decodeString(String s) {
		return java.util.Base64.getMimeDecoder().decode(s);
	}

	public static byte[] decode(byte[] b) {
		return java.util.Base64.getMimeDecoder().decode(b);
	}

}
