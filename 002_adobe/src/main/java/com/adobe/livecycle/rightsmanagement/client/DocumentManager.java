/*
 * Declares the document operations of the rights-management client: reading and applying
 * protection, removing it, and creating and assigning publish licences. Protection takes one of
 * two forms: naming a policy set and policy, or first getting a PublishLicenseDTO from
 * createLicense and passing it to protectDocument. Every method reports failure through
 * SDKException.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;

/**
 * Protects, inspects and unprotects documents on the rights-management server, and creates and
 * hands out their licences.
 */
public interface DocumentManager
{

    public abstract String getLicenseId(Document inPDFDoc) throws SDKException;

    /**
     * applyPolicy returns only the protected Document, while the protectDocument methods return
     * RMSecureDocumentResult, which also carries the licence id.
     */
    public abstract Document applyPolicy(Document inPDFDoc, String documentName, String policySetName,
            String policyName, String pubDomain, String pubUsername) throws SDKException;

    public abstract Document removeSecurity(Document inPDFDoc) throws SDKException;

    public abstract Document extractProtectedDocument(Document inPDFDoc) throws SDKException;

    public abstract Document unlockPDF(Document inPDFDoc) throws SDKException;

    /**
     * The fullest by-name form: publisher domain and user name, package locale, and
     * bExactMatchForNames.
     */
    public abstract RMSecureDocumentResult protectDocument(Document inDoc, String documentName,
            String policySetName, String policyName, String pubDomain, String pubUsername, RMLocale locale,
            boolean bExactMatchForNames) throws SDKException;

    /**
     * The same as above, but without bExactMatchForNames.
     */
    public abstract RMSecureDocumentResult protectDocument(Document inDoc, String documentName,
            String policySetName, String policyName, String pubDomain, String pubUsername, RMLocale locale)
            throws SDKException;

    /**
     * Takes no publisher domain or user name.
     */
    public abstract RMSecureDocumentResult protectDocument(Document inDoc, String documentName,
            String policySetName, String policyName, RMLocale locale, boolean bExactMatchForNames)
            throws SDKException;

    /**
     * coverDoc is a separate Document given alongside the one to protect.
     */
    public abstract RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName,
            String policySetName, String policyName, String pubDomain, String pubUsername, Document coverDoc,
            boolean bExactMatchForNames) throws SDKException;

    public abstract RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName,
            String policySetName, String policyName, Document coverDoc, boolean bExactMatchForNames)
            throws SDKException;

    public abstract RMInspectResult inspectDocument(Document inDoc) throws SDKException;

    /**
     * Takes a licence instead of policy set and policy names; createLicense is the method here
     * that produces one.
     */
    public abstract RMSecureDocumentResult protectDocument(Document inDoc, PublishLicenseDTO publishLicense)
            throws SDKException;

    /**
     * The createLicense overloads take: the publisher alone; that plus a document name and an
     * event flag; a document name and flag without a publisher; and everything plus
     * issuingAuthorityBase.
     */
    public abstract PublishLicenseDTO createLicense(String policyId, String publishUserName,
            String publishUserDomain) throws SDKException;

    public abstract PublishLicenseDTO createLicense(String policyId, String publishUserName,
            String publishUserDomain, String documentName, boolean logSecureDocEvent) throws SDKException;

    public abstract PublishLicenseDTO createLicense(String policyId, String documentName, boolean logEvent)
            throws SDKException;

    public abstract PublishLicenseDTO createLicense(String policyId, String publishUserName,
            String publishUserDomain, String documentName, boolean logSecureDocEvent,
            String issuingAuthorityBase) throws SDKException;

    /**
     * Links a user to a licence and a policy by their ids; getPublishLicenseForUser reads back by
     * the same domain and user id.
     */
    public abstract void associateUserWithLicenseAndPolicy(String domain, String userId, String licenseId,
            String policyId) throws SDKException;

    public abstract PublishLicenseDTO getPublishLicenseForUser(String domain, String userId)
            throws SDKException;
}
