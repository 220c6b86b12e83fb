/*
 * Stand-in for the encryption framework's licence encryption settings: the publish licence, the
 * algorithm text and the encryption level ("EncryptionLevelFull", "EncryptionLevelAttachmentOnly",
 * "EncryptionLevelFullExceptMetadata").
 */
package com.adobe.livecycle.encryption.api;

import com.adobe.edc.common.dto.PublishLicenseDTO;

public class LicenseEncryptionSpec {

	private PublishLicenseDTO publishLicenseDTO;
	private String encryptionType;
	private String encryptionLevel;

	public PublishLicenseDTO getPublishLicenseDTO() {
		return publishLicenseDTO;
	}

	public void setPublishLicenseDTO(PublishLicenseDTO publishLicenseDTO) {
		this.publishLicenseDTO = publishLicenseDTO;
	}

	public String getEncryptionType() {
		return encryptionType;
	}

	public void setEncryptionType(String encryptionType) {
		this.encryptionType = encryptionType;
	}

	public String getEncryptionLevel() {
		return encryptionLevel;
	}

	public void setEncryptionLevel(String encryptionLevel) {
		this.encryptionLevel = encryptionLevel;
	}
}
