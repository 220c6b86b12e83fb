/*
 * Stand-in for the PDF toolkit's holder of a signer's private key: a JCA PrivateKey.
 */
package com.adobe.internal.pdftoolkit.core.credentials;

import java.security.PrivateKey;

public class PrivateKeyHolder {

	private final PrivateKey key;

	PrivateKeyHolder(PrivateKey key) {
		this.key = key;
	}

	public PrivateKey getPrivateKey() {
		return key;
	}
}
