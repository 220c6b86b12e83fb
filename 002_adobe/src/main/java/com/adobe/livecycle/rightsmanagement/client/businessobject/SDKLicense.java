/*
 * Subclasses AbstractPDRLLicense without added state: one constructor builds an empty license, the
 * other hands license XML bytes to the superclass.
 */
package com.adobe.livecycle.rightsmanagement.client.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.rightsmanagement.pdrl.AbstractPDRLLicense;

/**
 * Defines the SDK license.
 *
 */
public class SDKLicense extends AbstractPDRLLicense
{
    public SDKLicense() throws CommonException {
		super();
	}

	public SDKLicense(byte[] licenseXml) throws CommonException {
		super(licenseXml);
	}
}
