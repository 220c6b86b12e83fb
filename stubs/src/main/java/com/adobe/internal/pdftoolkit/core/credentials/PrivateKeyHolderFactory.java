/*
 * Stand-in for the PDF toolkit's private-key factory: the JCA KeyFactory over a PKCS#8 encoding.
 */
package com.adobe.internal.pdftoolkit.core.credentials;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.PKCS8EncodedKeySpec;

public class PrivateKeyHolderFactory {

	public static PrivateKeyHolderFactory newInstance() {
		return new PrivateKeyHolderFactory();
	}

	public PrivateKeyHolder createPrivateKey(byte[] pkcs8, String algorithm) throws GeneralSecurityException {
		return new PrivateKeyHolder(KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(pkcs8)));
	}
}
