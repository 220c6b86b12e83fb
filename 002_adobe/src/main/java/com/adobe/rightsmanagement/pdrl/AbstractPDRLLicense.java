package com.adobe.rightsmanagement.pdrl;

/**
 * Base of the PDRL licences: holds the licence XML it was made from, if any.
 */
public abstract class AbstractPDRLLicense {

	private byte[] licenseXml;

	public AbstractPDRLLicense() {
	}

	public AbstractPDRLLicense(byte[] licenseXml) {
		this.licenseXml = licenseXml;
	}

	public byte[] getLicenseXml() {
		return licenseXml;
	}
}
