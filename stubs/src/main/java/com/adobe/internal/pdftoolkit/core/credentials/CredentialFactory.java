/*
 * Stand-in for the PDF toolkit's credential factory: decodes the X.509 certificates (JCA).
 */
package com.adobe.internal.pdftoolkit.core.credentials;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

public class CredentialFactory {

	public static CredentialFactory newInstance() {
		return new CredentialFactory();
	}

	/** The chain starts with the signer's certificate; chain entries equal to it are not repeated. */
	public Credentials createCredentials(PrivateKeyHolder key, byte[] certificate, byte[][] chain)
			throws CertificateException {
		CertificateFactory factory = CertificateFactory.getInstance("X.509");
		X509Certificate signer = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(certificate));
		List<X509Certificate> certificates = new ArrayList<X509Certificate>();
		certificates.add(signer);
		for (byte[] encoded : chain) {
			X509Certificate next = (X509Certificate) factory.generateCertificate(new ByteArrayInputStream(encoded));
			if (!next.equals(signer))
				certificates.add(next);
		}
		return new Credentials(key.getPrivateKey(), certificates.toArray(new X509Certificate[0]));
	}
}
