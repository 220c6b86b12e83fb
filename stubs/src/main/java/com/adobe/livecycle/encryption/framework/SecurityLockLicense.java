/*
 * Stand-in for the encryption framework's licence lock: a full save protects the document with
 * the APS handler, the licence's document key and its licence XML. Only full encryption is done
 * (PDFBox 2.0 has no attachment-only level); the providers are not used.
 */
package com.adobe.livecycle.encryption.framework;

import java.io.IOException;
import java.security.Provider;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityLock;
import com.adobe.internal.pdftoolkit.pdf.document.ApsSecurityHandler;
import com.adobe.livecycle.encryption.api.LicenseEncryptionSpec;

public class SecurityLockLicense implements SecurityLock {

	private final LicenseEncryptionSpec spec;

	private SecurityLockLicense(LicenseEncryptionSpec spec) {
		this.spec = spec;
	}

	public static SecurityLockLicense newInstance(LicenseEncryptionSpec spec, Provider provider,
			Provider keyProvider) {
		return new SecurityLockLicense(spec);
	}

	@Override
	public void apply(PDDocument document) throws IOException {
		PublishLicenseDTO licence = spec.getPublishLicenseDTO();
		document.protect(new ApsSecurityHandler.Policy(licence.getDocKey(), licence.getLicenseXml()));
	}
}
