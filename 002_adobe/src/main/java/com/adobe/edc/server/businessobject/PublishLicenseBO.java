package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Class PublishLicenseBO
 */
public class PublishLicenseBO implements Serializable {
	
    /** The logger */
    private static final Logger logger = Logger.getLogger(PublishLicenseBO.class);
	/**
	 * Kept fixed so serialized licenses stay readable. There is no constructor, so every field is
	 * null until its setter runs.
	 */
	private static final long serialVersionUID = 6401416844838199532L;

	/** The dockey. */
	private String dockey;
	
	/** The licensexml. */
	private String licensexml;
	
	/** The edcdata. */
	private EDCDataBO edcdata;
	
	/** The encrypted policy. */
	private String encryptedPolicy;
	
	/** The watermark. */
	private WatermarkBO watermark;
	
	/** The offlinekeys. */
	private ArrayList offlinekeys;
	
	/** The license hash. */
	private String licenseHash;

	/** The permissions. */
	private ArrayList permissions;
	
	/** The policy. */
	private FriendlyPolicyAggBO policy;
	
	/** The license id. */
	private String licenseId;

	/**
	 * Gets the dockey.
	 * 
	 * @return the dockey
	 */
	public String getDockey() {
		logger.debug("Entering Function :\t PublishLicenseBO::getDockey");
		return dockey;
	}

	/**
	 * Gets the edcdata.
	 * 
	 * @return the edcdata
	 */
	public EDCDataBO getEdcdata() {
		logger.debug("Entering Function :\t PublishLicenseBO::getEdcdata");
		return edcdata;
	}

	/**
	 * Gets the encrypted policy.
	 * 
	 * @return the encrypted policy
	 */
	public String getEncryptedPolicy() {
		logger.debug("Entering Function :\t PublishLicenseBO::getEncryptedPolicy");
		return encryptedPolicy;
	}

	/**
	 * Sets the dockey.
	 * 
	 * @param docid
	 *            the new dockey
	 */
	public void setDockey(String docid) {
		logger.debug("Entering Function :\t PublishLicenseBO::setDockey");
		// The parameter is named docid but is stored as the dockey returned by getDockey.
		this.dockey = docid;
	}

	/**
	 * Sets the edcdata.
	 * 
	 * @param edcdata
	 *            the new edcdata
	 */
	public void setEdcdata(EDCDataBO edcdata) {
		logger.debug("Entering Function :\t PublishLicenseBO::setEdcdata");
		this.edcdata = edcdata;
	}

	/**
	 * Sets the encrypted policy.
	 * 
	 * @param encryptedPolicy
	 *            the new encrypted policy
	 */
	public void setEncryptedPolicy(String encryptedPolicy) {
		logger.debug("Entering Function :\t PublishLicenseBO::setEncryptedPolicy");
		// The encrypted policy and the policy object are separate fields, and setting one never
		// changes the other.
		this.encryptedPolicy = encryptedPolicy;
	}

	/**
	 * Gets the license.
	 * 
	 * @return the licensexml
	 */
	public String getLicense() {
		logger.debug("Entering Function :\t PublishLicenseBO::getLicense");
		// Backed by the licensexml field, even though the accessor is named getLicense.
		return licensexml;
	}

	/**
	 * Sets the license.
	 * 
	 * @param license
	 *            the licensexml to set
	 */
	public void setLicense(String license) {
		logger.debug("Entering Function :\t PublishLicenseBO::setLicense");
		// Nothing here recomputes licenseHash. A caller that changes the license must set the
		// matching hash itself.
		this.licensexml = license;
	}

	/**
	 * Gets the watermark bo.
	 * 
	 * @return the watermark
	 */
	public WatermarkBO getWatermarkBO() {
		logger.debug("Entering Function :\t PublishLicenseBO::getWatermarkBO");
		return watermark;
	}

	/**
	 * Sets the watermark bo.
	 * 
	 * @param _watermark
	 *            the new watermark bo
	 */
	public void setWatermarkBO(WatermarkBO _watermark) {
		logger.debug("Entering Function :\t PublishLicenseBO::setWatermarkBO");
		// The reference is stored as given, so later changes to that watermark object are seen
		// through this license.
		this.watermark = _watermark;
	}

	/**
	 * Gets the offlinekeys.
	 * 
	 * @return the offlinekeys
	 */
	public ArrayList getOfflinekeys() {
		logger.debug("Entering Function :\t PublishLicenseBO::getOfflinekeys");
		// A raw ArrayList, so this class fixes no element type and callers must cast. The same
		// list instance is returned, not a copy.
		return offlinekeys;
	}

	/**
	 * Sets the offlinekeys.
	 * 
	 * @param _offlinekeys
	 *            the offlinekeys to set
	 */
	public void setOfflinekeys(ArrayList _offlinekeys) {
		logger.debug("Entering Function :\t PublishLicenseBO::setOfflinekeys");
		this.offlinekeys = _offlinekeys;
	}

	/**
	 * Gets the license hash.
	 * 
	 * @return the licenseHash
	 */
	public String getLicenseHash() {
		logger.debug("Entering Function :\t PublishLicenseBO::getLicenseHash");
		return licenseHash;
	}

	/**
	 * Sets the license hash.
	 * 
	 * @param licenseHash
	 *            the licenseHash to set
	 */
	public void setLicenseHash(String licenseHash) {
		logger.debug("Entering Function :\t PublishLicenseBO::setLicenseHash");
		this.licenseHash = licenseHash;
	}

	/**
	 * Gets the permissions.
	 * 
	 * @return the permissions
	 */
	public ArrayList getPermissions() {
		logger.debug("Entering Function :\t PublishLicenseBO::getPermissions");
		// Same as offlinekeys: a raw list shared with the caller, and null if never set.
		return permissions;
	}

	/**
	 * Sets the permissions.
	 * 
	 * @param _permissions
	 *            the permissions to set
	 */
	public void setPermissions(ArrayList _permissions) {
		logger.debug("Entering Function :\t PublishLicenseBO::setPermissions");
		this.permissions = _permissions;
	}

	/**
	 * Gets the policy.
	 * 
	 * @return the policy
	 */
	public FriendlyPolicyAggBO getPolicy() {
		logger.debug("Entering Function :\t PublishLicenseBO::getPolicy");
		return policy;
	}

	/**
	 * Sets the policy.
	 * 
	 * @param policy
	 *            the new policy
	 */
	public void setPolicy(FriendlyPolicyAggBO policy) {
		logger.debug("Entering Function :\t PublishLicenseBO::setPolicy");
		// Stored by reference with no check, so a null policy is accepted.
		this.policy = policy;
	}

	/**
	 * Gets the license id.
	 * 
	 * @return the license id
	 */
	public String getLicenseId() {
		logger.debug("Entering Function :\t PublishLicenseBO::getLicenseId");
		return licenseId;
	}

	/**
	 * Sets the license id.
	 * 
	 * @param licenseId
	 *            the new license id
	 */
	public void setLicenseId(String licenseId) {
		logger.debug("Entering Function :\t PublishLicenseBO::setLicenseId");
		this.licenseId = licenseId;
	}

}
