/*
 * A serializable bean that carries two HMAC strings (one for a policy, one for a license), a
 * policy IV string, and an anonymous-access flag. The strings are null and the flag is false until
 * their setters run. No method checks or derives anything; each accessor logs a debug entry line
 * and reads or writes one field.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

public class EDCDataBO implements Serializable
{
    /**
     * Automatically generated version ID
     */
    private static final long  serialVersionUID = -5392908235274213354L;
    
    private final static Logger logger = Logger.getLogger(EDCDataBO.class);
    
    private String         policyHMac;
    private String         policyIV;
    private String         licenseHMac;
    /**
     * A primitive boolean, so isAnonymousAccess returns false unless setAnonymousAccess(true) was
     * called.
     */
    private boolean 	   anonymousAccess;

    public String getLicenseHMac() {
        logger.debug("Entering Function :\t EDCDataBO::getLicenseHMac");
        return licenseHMac;
    }

    public String getPolicyHMac() {
        logger.debug("Entering Function :\t EDCDataBO::getPolicyHMac");
        return policyHMac;
    }

    public String getPolicyIV() {
        logger.debug("Entering Function :\t EDCDataBO::getPolicyIV");
        return policyIV;
    }

    public void setLicenseHMac(String licenseHMac) {
        logger.debug("Entering Function :\t EDCDataBO::setLicenseHMac");
        this.licenseHMac = licenseHMac;
    }

    public void setPolicyHMac(String policyHMac) {
        logger.debug("Entering Function :\t EDCDataBO::setPolicyHMac");
        this.policyHMac = policyHMac;
    }

    public void setPolicyIV(String policyIV) {
        logger.debug("Entering Function :\t EDCDataBO::setPolicyIV");
        this.policyIV = policyIV;
    }

	public boolean isAnonymousAccess() {
		logger.debug("Entering Function :\t EDCDataBO::isAnonymousAccess");
		return anonymousAccess;
	}

	public void setAnonymousAccess(boolean anonymousAccess) {
		logger.debug("Entering Function :\t EDCDataBO::setAnonymousAccess");
		this.anonymousAccess = anonymousAccess;
	}
}
