/*
 * Stand-in for the rights-management packager's settings: document key, licence, policy and EDC
 * data, file type and locale.
 */
package com.adobe.rightsmanagement.packager;

import com.adobe.rightsmanagement.packager.util.FileType;

public class RMPackageSpec {

	private byte[] documentKey;
	private byte[] licenseXml;
	private byte[] policyXml;
	private byte[] edcData;
	private FileType type;
	private String locale;

	public RMPackageSpec() {
	}

	public RMPackageSpec(byte[] documentKey, byte[] licenseXml, byte[] policyXml, byte[] edcData) {
		this.documentKey = documentKey;
		this.licenseXml = licenseXml;
		this.policyXml = policyXml;
		this.edcData = edcData;
	}

	public byte[] getDocumentKey() {
		return documentKey;
	}

	public void setDocumentKey(byte[] documentKey) {
		this.documentKey = documentKey;
	}

	public byte[] getLicenseXml() {
		return licenseXml;
	}

	public FileType getType() {
		return type;
	}

	public void setType(FileType type) {
		this.type = type;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}
}
