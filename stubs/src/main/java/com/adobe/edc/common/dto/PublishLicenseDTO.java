/*
 * Stand-in for the rights-management publish licence: the document key and the licence, policy and
 * EDC data XML a document is protected with, and how it is encrypted.
 */
package com.adobe.edc.common.dto;

import java.io.Serializable;

public class PublishLicenseDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private byte[] docKey;
	private String licenseXml;
	private String policyXml;
	private String edcData;
	private String encryptionAlgorithmAndKeySize;
	private boolean encryptAttachments;
	private boolean encryptMetadata = true;

	public byte[] getDocKey() {
		return docKey;
	}

	public void setDocKey(byte[] docKey) {
		this.docKey = docKey;
	}

	public String getLicenseXml() {
		return licenseXml;
	}

	public void setLicenseXml(String licenseXml) {
		this.licenseXml = licenseXml;
	}

	public String getPolicyXml() {
		return policyXml;
	}

	public void setPolicyXml(String policyXml) {
		this.policyXml = policyXml;
	}

	public String getEdcData() {
		return edcData;
	}

	public void setEdcData(String edcData) {
		this.edcData = edcData;
	}

	public String getEncryptionAlgorithmAndKeySize() {
		return encryptionAlgorithmAndKeySize;
	}

	public void setEncryptionAlgorithmAndKeySize(String encryptionAlgorithmAndKeySize) {
		this.encryptionAlgorithmAndKeySize = encryptionAlgorithmAndKeySize;
	}

	public boolean getEncryptAttachments() {
		return encryptAttachments;
	}

	public void setEncryptAttachments(boolean encryptAttachments) {
		this.encryptAttachments = encryptAttachments;
	}

	public boolean getEncryptMetadata() {
		return encryptMetadata;
	}

	public void setEncryptMetadata(boolean encryptMetadata) {
		this.encryptMetadata = encryptMetadata;
	}
}
