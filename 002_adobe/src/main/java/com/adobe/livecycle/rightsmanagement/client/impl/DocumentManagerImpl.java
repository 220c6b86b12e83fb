/*
 * Checks arguments for document protection and license calls on the client side, then forwards
 * each call unchanged to the SDKConnection from the inherited getConnection(). Bad input is
 * reported through ExceptionHandler with code 1281, except a null document in the
 * PublishLicenseDTO overload of protectDocument, which uses 2081. pubDomain and pubUsername are
 * never checked, and policySetName is checked in only one protectDocument overload, so unchecked
 * values pass through as given, even when null. One createLicense overload also requires an http
 * or https issuing authority URL.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.DocumentManager;

import java.net.MalformedURLException;
import java.net.URL;

/**
 * The implementation of DocumentManager.
 *
 */
public class DocumentManagerImpl extends ManagerBase implements
		DocumentManager {

	/**
	 * Constructs a DocumentManagerImpl.
	 * 
	 * @param connection
	 *            the connection to AdobeDRM server
	 */
	protected DocumentManagerImpl(SDKConnection connection) {
		super(connection);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public String getLicenseId(Document inPDFDoc) throws SDKException {
		// Only a null document is rejected; the license id comes entirely from the connection.
		if (inPDFDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);

		return getConnection().getLicenseId(inPDFDoc);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public Document applyPolicy(final Document inPDFDoc,
			final String documentName, final String policySetName,
			final String policyName, final String pubDomain,
			final String pubUsername) throws SDKException {
		// Requires the document, documentName and policyName; policySetName, pubDomain and
		// pubUsername are forwarded even when null or empty.
		if (inPDFDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
		
		if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
		
		if (isInvalidString(policyName))
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);
		
		return getConnection().applyPolicy(inPDFDoc,
				documentName, policySetName, policyName, pubDomain,
				pubUsername);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public Document removeSecurity(Document inPDFDoc) throws SDKException {
		// Same null check as the other single-document calls, then a direct hand-off to the
		// connection.
		if (inPDFDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
		
		return getConnection().removeSecurity(inPDFDoc);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public Document extractProtectedDocument(Document inPDFDoc) throws SDKException {
		// As with removeSecurity, the document is the only argument and only null is rejected.
		if (inPDFDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
	
		return getConnection().extractProtectedDocument(inPDFDoc);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public Document unlockPDF(Document inPDFDoc) throws SDKException
	{
		if (inPDFDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
	
		return getConnection().unlockPDF(inPDFDoc);
	}


    /**
     * Treats null and "" as invalid, so a name made only of spaces passes every check in this
     * class.
     */
    private static boolean isInvalidString(String s){
        if (s == null || s.equals ("")){
            return true;
        }
        return false;
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public RMSecureDocumentResult protectDocument(Document inDoc, 
			String documentName, String policySetName, 
			String policyName, String pubDomain,
			String pubUsername, RMLocale locale,
			boolean bExactMatchForNames)throws SDKException {

        // Checks the same three arguments as applyPolicy; locale and the name-matching flag are
        // not validated.
        if (inDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
        
        if(isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
        
        if(isInvalidString(policyName))
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);

        return getConnection().protectDocument(inDoc, documentName, policySetName, 
                policyName, pubDomain,
                pubUsername, locale, bExactMatchForNames);

    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public RMSecureDocumentResult protectDocument(Document inDoc, 
			String documentName, String policySetName, 
			String policyName, String pubDomain,
			String pubUsername, 
			RMLocale locale) throws SDKException {
        // Delegates to the eight-argument overload with bExactMatchForNames set to false, so it
        // runs the same checks and makes the same server call.
        return protectDocument(inDoc, documentName, policySetName, 
                policyName, pubDomain,
                pubUsername, locale, false);
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public RMSecureDocumentResult protectDocument(Document inDoc, 
			String documentName, String policySetName,
			String policyName, RMLocale locale,
			boolean bExactMatchForNames) throws SDKException {

        // Unlike the overload with publisher fields, this one also requires policySetName, so four
        // checks run before the call.
        if (inDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
        
        if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
        
        if (isInvalidString(policyName))
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);
        
        if (isInvalidString(policySetName))
			ExceptionHandler.throwException("policySetName may not be null or empty", 1281);

        // Passes no publisher domain or user, matching the connection overload that lacks those
        // parameters.
        return getConnection().protectDocument(inDoc, documentName, policySetName,
                policyName, locale, bExactMatchForNames);
    }

    public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, 
			String documentName, String policySetName,
			String policyName, String pubDomain,
			String pubUsername, Document coverDoc,
			boolean bExactMatchForNames) throws SDKException
	{
        // Checks only inDoc, documentName and policyName; coverDoc is forwarded without a null
        // check.
        if (inDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
        
        if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
        
        if (isInvalidString(policyName))
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);

        return getConnection().protectDocumentWithCoverPage(inDoc, 
                documentName, policySetName,
                policyName, pubDomain,
                pubUsername, coverDoc,
                bExactMatchForNames);
    }

    public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, 
			String documentName, String policySetName,
			String policyName, Document coverDoc,
			boolean bExactMatchForNames) throws SDKException 
	{
        
		// Same checks as the cover page overload with publisher fields; policySetName is not
		// required here, though the six-argument protectDocument requires it.
		if (inDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
        
		if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
        
		if (isInvalidString(policyName))
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);

        return getConnection().protectDocumentWithCoverPage(inDoc, 
                documentName, policySetName,
                policyName, coverDoc,
                bExactMatchForNames);
    }

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public RMInspectResult inspectDocument(Document inDoc)
			throws SDKException {

		// Only null is rejected before the document goes to the server for inspection.
		if (inDoc == null)
			ExceptionHandler.throwException("document may not be null", 1281);
        
        return getConnection().inspectDocument(inDoc);
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public RMSecureDocumentResult protectDocument(Document inDoc, 
			PublishLicenseDTO publishLicense) throws SDKException {
        // Because of the else, a null document is reported first with code 2081, and the license
        // is checked only when a document is present; the license check uses 1281.
        if (inDoc == null)
			ExceptionHandler.throwException("inDoc may not be null", 2081);
        else if (publishLicense == null)
			ExceptionHandler.throwException("publishLicense may not be null", 1281);
        
        return getConnection().protectDocument(inDoc, publishLicense);
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public PublishLicenseDTO createLicense(String policyId, 
    		String publishUserName, String publishUserDomain) throws SDKException {
        
    	// All three identifiers must be non-empty; policyId is not checked against the
    	// 36-character form that AbstractPolicyManagerImpl enforces.
    	if (isInvalidString(policyId))
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);
        
        if (isInvalidString(publishUserName))
			ExceptionHandler.throwException("publishUserName may not be null or empty", 1281);
        
        if (isInvalidString(publishUserDomain))
			ExceptionHandler.throwException("publishUserDomain may not be null or empty", 1281);
        
        return getConnection().createLicense(policyId, publishUserName, publishUserDomain);
    }

    public PublishLicenseDTO createLicense(String policyId, 
			String publishUserName, String publishUserDomain,
			String documentName,  boolean logSecureDocEvent) throws SDKException
	{
        
    	// Adds documentName to the three required identifiers; logSecureDocEvent is passed through
    	// unchanged.
    	if (isInvalidString(policyId))
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);
        
        if (isInvalidString(publishUserName))
			ExceptionHandler.throwException("publishUserName may not be null or empty", 1281);
        
        if (isInvalidString(publishUserDomain))
			ExceptionHandler.throwException("publishUserDomain may not be null or empty", 1281);
        
        if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);
        
        return getConnection().createLicense(policyId, 
                publishUserName, publishUserDomain,
                documentName, logSecureDocEvent);
    }


    /** {@inheritDoc} 
     * @throws SDKException **/
    public PublishLicenseDTO createLicense(String policyId,
                String documentName,  boolean logEvent) throws SDKException
    {
        
    	// This overload has no publisher name or domain, so only policyId and documentName are
    	// required.
    	if (isInvalidString(policyId))
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);

    	if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);

    	return getConnection().createLicense(policyId,documentName, logEvent);
    }
    
    public PublishLicenseDTO createLicense(String policyId, 
			String publishUserName, String publishUserDomain,
			String documentName,  boolean logSecureDocEvent,
			String issuingAuthorityBase) throws SDKException
	{
        
    	// Five strings must be non-empty here, and the issuing authority must also be an http or
    	// https URL.
    	if (isInvalidString(policyId))
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);
        
        if (isInvalidString(publishUserName))
			ExceptionHandler.throwException("publishUserName may not be null or empty", 1281);
        
        if (isInvalidString(publishUserDomain))
			ExceptionHandler.throwException("publishUserDomain may not be null or empty", 1281);
        
        if (isInvalidString(documentName))
			ExceptionHandler.throwException("documentName may not be null or empty", 1281);

        if (isInvalidString(issuingAuthorityBase))
			ExceptionHandler.throwException("issuingAuthority may not be null or empty", 1281);

        // Reached only after the empty check, so isMalformedUrl is not meant to see null or an
        // empty string.
        if (isMalformedUrl(issuingAuthorityBase))
			ExceptionHandler.throwException("issuingAuthority may be malformed", 1281);

        return getConnection().createLicense(policyId, 
                publishUserName, publishUserDomain,
                documentName, logSecureDocEvent, issuingAuthorityBase);
    }
    
    private boolean isMalformedUrl(String issuingAuthorityBase)
    {
        URL url;
        try
        {
            url = new URL(issuingAuthorityBase);
            if( url.getProtocol().equalsIgnoreCase("http") ||
                    url.getProtocol().equalsIgnoreCase("https") )
            {
                return false;
            }
            else
            {
                return true;
            }
            
        }
        catch (MalformedURLException e)
        {
            return true;
        }
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public void associateUserWithLicenseAndPolicy( 
			String domain, String userId, String licenseId,
			String policyId ) throws SDKException {
        // All four identifiers are required; the call returns nothing, so success shows only as
        // the absence of an exception.
        if (isInvalidString(domain))
			ExceptionHandler.throwException("domain may not be null or empty", 1281);
        
        if (isInvalidString(userId))
			ExceptionHandler.throwException("userId may not be null or empty", 1281);
        
        if (isInvalidString(licenseId))
			ExceptionHandler.throwException("licenseId may not be null or empty", 1281);
        
        if (isInvalidString(policyId))
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);
        
        getConnection().associateUserWithLicenseAndPolicy(
                domain, userId, licenseId, policyId);
    }

    /** {@inheritDoc} 
	 * @throws SDKException **/
    public PublishLicenseDTO getPublishLicenseForUser( 
			String domain, String userId) throws SDKException  {

        // Both domain and userId must be non-empty before the request goes to the connection.
        if (isInvalidString(domain))
			ExceptionHandler.throwException("domain may not be null or empty", 1281);
        
        if (isInvalidString(userId))
			ExceptionHandler.throwException("userId may not be null or empty", 1281);
        
        return getConnection().getPublishLicenseForUser( domain, userId);
    }

}
