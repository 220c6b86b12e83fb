/*
 * Stand-in for the FIPS JCE provider: a provider holding BouncyCastle's entries
 * ({@link BouncyCastleProvider} itself is final).
 */
package com.rsa.jsafe.provider;

import java.security.Provider;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

public class JsafeJCE extends Provider {

	private static final long serialVersionUID = 1L;

	public JsafeJCE() {
		super("JsafeJCE", 1.0, "JCE provider over BouncyCastle");
		putAll(new BouncyCastleProvider());
	}
}
