/*
 * Declares the server calls that the managers make. ManagerBase keeps one SDKConnection and
 * exposes it to subclasses, and RightsManagementClient passes its own connection to each manager
 * it creates, so all managers from one client share it. SCFConnection implements these calls over
 * the service container. The policy methods take and return AbstractPolicySpec and
 * AbstractPolicySearchFilterSpec, the server forms that SpecHelperUtil builds from the client
 * model.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;

import java.util.List;

/**
 * The calls the client makes on the rights-management server.
 */
public interface SDKConnection
{

    /**
     * Looks the key up by licence id rather than by document, and returns it as a String.
     */
    String getDocumentKeyToRemoveSecurity(String licenseId) throws SDKException;

    /**
     * Takes the server spec rather than AbstractPolicy, so callers convert first with
     * SpecHelperUtil.makeAbstractPolicySpec.
     */
    String registerAbstractPolicy(AbstractPolicySpec abstractPolicy, String policySetName) throws SDKException;

    void deleteAbstractPolicy(String policySetName, String policyName) throws SDKException;

    void updateAbstractPolicy(AbstractPolicySpec updatedPolicy) throws SDKException;

    /**
     * Returns a spec; SpecHelperUtil.makeAbstractPolicy turns it back into the client form.
     */
    AbstractPolicySpec getAbstractPolicy(String policySetName, String policyName) throws SDKException;

    AbstractPolicySpec[] getAbstractPolicies(AbstractPolicySearchFilterSpec filter, int maxResults)
            throws SDKException;

    /**
     * The new policy and the existing one each name their own policy set; principals is an untyped
     * List.
     */
    String createPolicyFromAbstractPolicy(String policySetNameOfNewPolicy, String newPolicyName,
            String policySetNameOfExistingPolicy, String abstractPolicyName, List principals) throws SDKException;

    String getLicenseId(Document inPDFDoc) throws SDKException;

    Document applyPolicy(Document inPDFDoc, String documentName, String policySetName, String policyName,
            String pubDomain, String pubUsername) throws SDKException;

    Document removeSecurity(Document inPDFDoc) throws SDKException;

    Document extractProtectedDocument(Document inPDFDoc) throws SDKException;

    Document unlockPDF(Document inPDFDoc) throws SDKException;

    RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName,
            String policyName, String pubDomain, String pubUsername, RMLocale locale, boolean bExactMatchForNames)
            throws SDKException;

    RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName,
            String policyName, RMLocale locale, boolean bExactMatchForNames) throws SDKException;

    /**
     * Protects with a licence of the kind createLicense returns, instead of a policy set and name.
     */
    RMSecureDocumentResult protectDocument(Document inDoc, PublishLicenseDTO publishLicense) throws SDKException;

    RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName, String policySetName,
            String policyName, String pubDomain, String pubUsername, Document coverDoc, boolean bExactMatchForNames)
            throws SDKException;

    RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName, String policySetName,
            String policyName, Document coverDoc, boolean bExactMatchForNames) throws SDKException;

    RMInspectResult inspectDocument(Document inDoc) throws SDKException;

    /**
     * Four createLicense overloads: the publisher pair alone; that plus a document name and log
     * flag; a document name and flag without a publisher; and all of these plus
     * issuingAuthorityBase.
     */
    PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain)
            throws SDKException;

    PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain,
            String documentName, boolean logSecureDocEvent) throws SDKException;

    PublishLicenseDTO createLicense(String policyId, String documentName, boolean logEvent) throws SDKException;

    PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain,
            String documentName, boolean logSecureDocEvent, String issuingAuthorityBase) throws SDKException;

    /**
     * Associates by ids only; no Document is involved.
     */
    void associateUserWithLicenseAndPolicy(String domain, String userId, String licenseId, String policyId)
            throws SDKException;

    PublishLicenseDTO getPublishLicenseForUser(String domain, String userId) throws SDKException;
}
