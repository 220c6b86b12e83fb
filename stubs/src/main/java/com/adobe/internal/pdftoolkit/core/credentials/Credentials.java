/*
 * Stand-in for the PDF toolkit's signing credentials: a private key with its certificate chain,
 * signer first.
 */
package com.adobe.internal.pdftoolkit.core.credentials;

import java.security.PrivateKey;
import java.security.cert.X509Certificate;

public class Credentials {

	private final PrivateKey key;
	private final X509Certificate[] chain;

	Credentials(PrivateKey key, X509Certificate[] chain) {
		this.key = key;
		this.chain = chain;
	}

	public PrivateKey getPrivateKey() {
		return key;
	}

	public X509Certificate[] getCertificateChain() {
		return chain.clone();
	}
}
