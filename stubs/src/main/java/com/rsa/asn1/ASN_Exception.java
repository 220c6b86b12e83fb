/*
 * Stand-in for the ASN.1 toolkit's decoding exception.
 */
package com.rsa.asn1;

public class ASN_Exception extends Exception {

	private static final long serialVersionUID = 1L;

	public ASN_Exception(String message) {
		super(message);
	}
}
