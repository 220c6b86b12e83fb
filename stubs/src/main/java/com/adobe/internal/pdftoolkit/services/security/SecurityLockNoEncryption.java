/*
 * Stand-in for the PDF toolkit's lock that saves a document without any security: PDFBox
 * {@code setAllSecurityToBeRemoved(true)}.
 */
package com.adobe.internal.pdftoolkit.services.security;

import org.apache.pdfbox.pdmodel.PDDocument;

import com.adobe.internal.pdftoolkit.core.securityframework.SecurityLock;

public class SecurityLockNoEncryption implements SecurityLock {

	public static SecurityLockNoEncryption newInstance() {
		return new SecurityLockNoEncryption();
	}

	@Override
	public void apply(PDDocument document) {
		document.setAllSecurityToBeRemoved(true);
	}
}
