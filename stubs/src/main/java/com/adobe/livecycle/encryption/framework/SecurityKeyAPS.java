/*
 * Stand-in for the encryption framework's APS key: the document key, handed to the PDF stand-in's
 * APS handler as the Base64 load password. The encryption parameters, permissions and providers
 * are not used.
 */
package com.adobe.livecycle.encryption.framework;

import java.security.Provider;
import java.util.Base64;
import java.util.Map;

import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;

public class SecurityKeyAPS implements SecurityKey {

	private final byte[] documentKey;

	private SecurityKeyAPS(byte[] documentKey) {
		this.documentKey = documentKey;
	}

	public static SecurityKeyAPS newInstance(Map encryptParameters, byte[] documentKey, Map permissions,
			Provider provider, Provider keyProvider) {
		return new SecurityKeyAPS(documentKey);
	}

	@Override
	public String getPassword() {
		return Base64.getEncoder().encodeToString(documentKey);
	}
}
