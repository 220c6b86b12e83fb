package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The Class SyncRequestBO
 */
public class SyncRequestBO implements Serializable {

    /** The logger */
    private static final Logger logger = Logger.getLogger(SyncRequestBO.class);
	
	/**
	 * Kept fixed so serialized requests stay readable. A new instance has every sequence number at
	 * 0 and firstTime false.
	 */
	private static final long serialVersionUID = -5053524539236735004L;

	/** The firstTime */
	private boolean firstTime;

	/** The revocation seq num. */
	private long revocationSeqNum;

	/** The license seq num. */
	private long licenseSeqNum;

	/** The policy seq num. */
	private long policySeqNum;

	/** The watermark seq num. */
	private long watermarkSeqNum;

	/**
	 * Gets the license seq num.
	 * 
	 * @return the license seq num
	 */
	public long getLicenseSeqNum() {
		logger.debug("Entering Function :\t SyncRequestBO::getLicenseSeqNum");
		// The four sequence numbers are independent, and setting one never changes the others.
		return licenseSeqNum;
	}

	/**
	 * Gets the policy seq num.
	 * 
	 * @return the policy seq num
	 */
	public long getPolicySeqNum() {
		logger.debug("Entering Function :\t SyncRequestBO::getPolicySeqNum");
		return policySeqNum;
	}

	/**
	 * Gets the revocation seq num.
	 * 
	 * @return the revocation seq num
	 */
	public long getRevocationSeqNum() {
		logger.debug("Entering Function :\t SyncRequestBO::getRevocationSeqNum");
		return revocationSeqNum;
	}

	/**
	 * Gets the watermark seq num.
	 * 
	 * @return the watermark seq num
	 */
	public long getWatermarkSeqNum() {
		logger.debug("Entering Function :\t SyncRequestBO::getWatermarkSeqNum");
		return watermarkSeqNum;
	}

	/**
	 * Sets the license seq num.
	 * 
	 * @param licenseSeqNum
	 *            the new license seq num
	 */
	public void setLicenseSeqNum(long licenseSeqNum) {
		logger.debug("Entering Function :\t SyncRequestBO::setLicenseSeqNum");
		// Any long is accepted, including negatives or a value lower than before. Nothing here
		// enforces increasing order.
		this.licenseSeqNum = licenseSeqNum;
	}

	/**
	 * Sets the policy seq num.
	 * 
	 * @param policySeqNum
	 *            the new policy seq num
	 */
	public void setPolicySeqNum(long policySeqNum) {
		logger.debug("Entering Function :\t SyncRequestBO::setPolicySeqNum");
		this.policySeqNum = policySeqNum;
	}

	/**
	 * Sets the revocation seq num.
	 * 
	 * @param revocationSeqNum
	 *            the new revocation seq num
	 */
	public void setRevocationSeqNum(long revocationSeqNum) {
		logger.debug("Entering Function :\t SyncRequestBO::setRevocationSeqNum");
		this.revocationSeqNum = revocationSeqNum;
	}

	/**
	 * Sets the watermark seq num.
	 * 
	 * @param watermarkSeqNum
	 *            the new watermark seq num
	 */
	public void setWatermarkSeqNum(long watermarkSeqNum) {
		logger.debug("Entering Function :\t SyncRequestBO::setWatermarkSeqNum");
		this.watermarkSeqNum = watermarkSeqNum;
	}

	/**
	 * Gets a value indicating whether this is firstTime.
	 * 
	 * @return value
	 */
	public boolean isFirstTime() {
		logger.debug("Entering Function :\t SyncRequestBO::isFirstTime");
		// The flag is separate from the sequence numbers. Nothing here derives it from them, so a
		// caller must keep the two consistent.
		return firstTime;
	}

	/**
	 * Sets a value indicating whether this is firstTime.
	 * 
	 * @param firstTime
	 *            <code>true</code> if firstTime, otherwise <code>false</code>.
	 */

	public void setFirstTime(boolean firstTime) {
		logger.debug("Entering Function :\t SyncRequestBO::setFirstTime");
		// Stored as given. A request with firstTime true may still carry nonzero sequence numbers.
		this.firstTime = firstTime;
	}

}
