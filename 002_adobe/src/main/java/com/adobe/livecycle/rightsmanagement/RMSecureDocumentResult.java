package com.adobe.livecycle.rightsmanagement;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * What the server returns for a document it protected: the protected document and its licence id.
 */
public class RMSecureDocumentResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private Document protectedDoc;
	private String licenseId;

	public Document getProtectedDoc() {
		return protectedDoc;
	}

	public void setProtectedDoc(Document protectedDoc) {
		this.protectedDoc = protectedDoc;
	}

	public String getLicenseId() {
		return licenseId;
	}

	public void setLicenseId(String licenseId) {
		this.licenseId = licenseId;
	}
}
