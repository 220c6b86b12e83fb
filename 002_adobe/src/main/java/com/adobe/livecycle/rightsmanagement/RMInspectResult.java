package com.adobe.livecycle.rightsmanagement;

import java.io.Serializable;

/**
 * What the server finds when it inspects a document: the licence id, null when unprotected.
 */
public class RMInspectResult implements Serializable {

	private static final long serialVersionUID = 1L;

	private String licenseId;

	public String getLicenseId() {
		return licenseId;
	}

	public void setLicenseId(String licenseId) {
		this.licenseId = licenseId;
	}
}
