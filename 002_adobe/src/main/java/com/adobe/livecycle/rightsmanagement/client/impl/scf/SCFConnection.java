/*
 * Every public method here packs its arguments into name/value pairs, hands them to the private
 * call helper with an operation name, and casts what comes back. call builds the input map,
 * creates and invokes a request through the factory given at construction, and reads one output
 * parameter. Nothing is kept between calls: each request gets a new map, and the factory is asked
 * for the service client every time.
 */
package com.adobe.livecycle.rightsmanagement.client.impl.scf;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.impl.SDKConnection;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reaches the rights-management server through the service container: each method is one call of
 * the service {@link #SERVICE}, whose operation is the method's name, whose inputs are the method's
 * parameters under their names, and whose output {@link #RESULT} is the return value. An
 * SDKException thrown by the service reaches the caller unchanged; any other container failure
 * becomes an SDKException with code 1.
 */
public class SCFConnection implements SDKConnection
{

    /**
     * The service name every request is addressed to; all operations in this class go to this one
     * service.
     */
    public static final String SERVICE = "RightsManagementService";

    /**
     * The name of the output parameter read back from every invocation. For void operations the
     * value read is discarded.
     */
    public static final String RESULT = "result";

    /**
     * Supplies both the invocation request and the service client on each call; it is set once and
     * never replaced.
     */
    private final ServiceClientFactory _serviceClientFactory;

    /**
     * There is no null check: a null factory shows up as a NullPointerException from the first
     * call, which is not caught because it is not a DSCException.
     */
    public SCFConnection(ServiceClientFactory serviceClientFactory)
    {
        _serviceClientFactory = serviceClientFactory;
    }

    /**
     * Arguments alternate name, value, name, value, so call("getLicenseId", "inPDFDoc", doc)
     * yields the map {inPDFDoc=doc}. Names must be Strings and the count must be even, or the cast
     * or the read of namesAndValues[i + 1] throws before any request is sent.
     */
    private Object call(String operation, Object... namesAndValues) throws SDKException
    {
        // A HashMap keeps a null value under its name, so a null argument is still sent as a named
        // input; a repeated name keeps only its last value.
        Map<String, Object> inputs = new HashMap<String, Object>();
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            inputs.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        try
        {
            // The final true asks for a synchronous invocation, so invoke returns only once the
            // service has produced its output.
            InvocationRequest request = _serviceClientFactory.createInvocationRequest(SERVICE, operation, inputs,
                    true);
            // The output comes back as a plain Object and each public method casts it. That cast
            // runs outside this try block, so a ClassCastException reaches the caller unwrapped.
            return _serviceClientFactory.getServiceClient().invoke(request).getOutputParameter(RESULT);
        }
        catch (DSCException e)
        {
            // Rethrowing the nested SDKException keeps the server's own error code and message
            // instead of replacing them with code 1.
            if (e.getNestedThrowable() instanceof SDKException)
            {
                throw (SDKException) e.getNestedThrowable();
            }
            // The message joins the operation name and the container's message, for example
            // "unlockPDF failed: " followed by the DSCException text.
            SDKException failure = new SDKException(operation + " failed: " + e.getMessage(), 1);
            // initCause keeps the DSCException as the cause, so its stack trace is not lost.
            failure.initCause(e);
            throw failure;
        }
    }

    public String getDocumentKeyToRemoveSecurity(String licenseId) throws SDKException
    {
        return (String) call("getDocumentKeyToRemoveSecurity", "licenseId", licenseId);
    }

    public String registerAbstractPolicy(AbstractPolicySpec abstractPolicy, String policySetName)
            throws SDKException
    {
        return (String) call("registerAbstractPolicy", "abstractPolicy", abstractPolicy, "policySetName",
                policySetName);
    }

    public void deleteAbstractPolicy(String policySetName, String policyName) throws SDKException
    {
        // Void operations still go through call; the returned result parameter is ignored.
        call("deleteAbstractPolicy", "policySetName", policySetName, "policyName", policyName);
    }

    public void updateAbstractPolicy(AbstractPolicySpec updatedPolicy) throws SDKException
    {
        call("updateAbstractPolicy", "updatedPolicy", updatedPolicy);
    }

    public AbstractPolicySpec getAbstractPolicy(String policySetName, String policyName) throws SDKException
    {
        return (AbstractPolicySpec) call("getAbstractPolicy", "policySetName", policySetName, "policyName",
                policyName);
    }

    public AbstractPolicySpec[] getAbstractPolicies(AbstractPolicySearchFilterSpec filter, int maxResults)
            throws SDKException
    {
        // maxResults is autoboxed to an Integer in the input map, and the reply must be an
        // AbstractPolicySpec array or the cast fails.
        return (AbstractPolicySpec[]) call("getAbstractPolicies", "filter", filter, "maxResults", maxResults);
    }

    public String createPolicyFromAbstractPolicy(String policySetNameOfNewPolicy, String newPolicyName,
            String policySetNameOfExistingPolicy, String abstractPolicyName, List principals) throws SDKException
    {
        // principals is sent as the List itself, without checking its elements.
        return (String) call("createPolicyFromAbstractPolicy", "policySetNameOfNewPolicy", policySetNameOfNewPolicy,
                "newPolicyName", newPolicyName, "policySetNameOfExistingPolicy", policySetNameOfExistingPolicy,
                "abstractPolicyName", abstractPolicyName, "principals", principals);
    }

    public String getLicenseId(Document inPDFDoc) throws SDKException
    {
        return (String) call("getLicenseId", "inPDFDoc", inPDFDoc);
    }

    public Document applyPolicy(Document inPDFDoc, String documentName, String policySetName, String policyName,
            String pubDomain, String pubUsername) throws SDKException
    {
        return (Document) call("applyPolicy", "inPDFDoc", inPDFDoc, "documentName", documentName, "policySetName",
                policySetName, "policyName", policyName, "pubDomain", pubDomain, "pubUsername", pubUsername);
    }

    public Document removeSecurity(Document inPDFDoc) throws SDKException
    {
        return (Document) call("removeSecurity", "inPDFDoc", inPDFDoc);
    }

    public Document extractProtectedDocument(Document inPDFDoc) throws SDKException
    {
        return (Document) call("extractProtectedDocument", "inPDFDoc", inPDFDoc);
    }

    public Document unlockPDF(Document inPDFDoc) throws SDKException
    {
        return (Document) call("unlockPDF", "inPDFDoc", inPDFDoc);
    }

    public RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName,
            String policyName, String pubDomain, String pubUsername, RMLocale locale, boolean bExactMatchForNames)
            throws SDKException
    {
        // All three protectDocument overloads share one operation name, so the service can tell
        // them apart only by the input names in the map; this one sends eight. locale goes as the
        // RMLocale object, not its text.
        return (RMSecureDocumentResult) call("protectDocument", "inDoc", inDoc, "documentName", documentName,
                "policySetName", policySetName, "policyName", policyName, "pubDomain", pubDomain, "pubUsername",
                pubUsername, "locale", locale, "bExactMatchForNames", bExactMatchForNames);
    }

    public RMSecureDocumentResult protectDocument(Document inDoc, String documentName, String policySetName,
            String policyName, RMLocale locale, boolean bExactMatchForNames) throws SDKException
    {
        // Leaves the pubDomain and pubUsername keys out entirely rather than sending them as null.
        return (RMSecureDocumentResult) call("protectDocument", "inDoc", inDoc, "documentName", documentName,
                "policySetName", policySetName, "policyName", policyName, "locale", locale, "bExactMatchForNames",
                bExactMatchForNames);
    }

    public RMSecureDocumentResult protectDocument(Document inDoc, PublishLicenseDTO publishLicense)
            throws SDKException
    {
        // Sends only inDoc and publishLicense, two entries in all.
        return (RMSecureDocumentResult) call("protectDocument", "inDoc", inDoc, "publishLicense", publishLicense);
    }

    public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName,
            String policySetName, String policyName, String pubDomain, String pubUsername, Document coverDoc,
            boolean bExactMatchForNames) throws SDKException
    {
        // Same key scheme as protectDocument, with coverDoc added as its own input.
        return (RMSecureDocumentResult) call("protectDocumentWithCoverPage", "inDoc", inDoc, "documentName",
                documentName, "policySetName", policySetName, "policyName", policyName, "pubDomain", pubDomain,
                "pubUsername", pubUsername, "coverDoc", coverDoc, "bExactMatchForNames", bExactMatchForNames);
    }

    public RMSecureDocumentResult protectDocumentWithCoverPage(Document inDoc, String documentName,
            String policySetName, String policyName, Document coverDoc, boolean bExactMatchForNames)
            throws SDKException
    {
        // Like the overload above, but without the two publisher keys.
        return (RMSecureDocumentResult) call("protectDocumentWithCoverPage", "inDoc", inDoc, "documentName",
                documentName, "policySetName", policySetName, "policyName", policyName, "coverDoc", coverDoc,
                "bExactMatchForNames", bExactMatchForNames);
    }

    public RMInspectResult inspectDocument(Document inDoc) throws SDKException
    {
        return (RMInspectResult) call("inspectDocument", "inDoc", inDoc);
    }

    public PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain)
            throws SDKException
    {
        // The four createLicense overloads share one operation name and differ only in their input
        // keys: three, five, three and six entries.
        return (PublishLicenseDTO) call("createLicense", "policyId", policyId, "publishUserName", publishUserName,
                "publishUserDomain", publishUserDomain);
    }

    public PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain,
            String documentName, boolean logSecureDocEvent) throws SDKException
    {
        return (PublishLicenseDTO) call("createLicense", "policyId", policyId, "publishUserName", publishUserName,
                "publishUserDomain", publishUserDomain, "documentName", documentName, "logSecureDocEvent",
                logSecureDocEvent);
    }

    public PublishLicenseDTO createLicense(String policyId, String documentName, boolean logEvent)
            throws SDKException
    {
        // This overload names its flag logEvent rather than logSecureDocEvent, so its key set
        // differs in names as well as in count.
        return (PublishLicenseDTO) call("createLicense", "policyId", policyId, "documentName", documentName,
                "logEvent", logEvent);
    }

    public PublishLicenseDTO createLicense(String policyId, String publishUserName, String publishUserDomain,
            String documentName, boolean logSecureDocEvent, String issuingAuthorityBase) throws SDKException
    {
        // The only overload that adds issuingAuthorityBase, on top of the five keys of the
        // overload above.
        return (PublishLicenseDTO) call("createLicense", "policyId", policyId, "publishUserName", publishUserName,
                "publishUserDomain", publishUserDomain, "documentName", documentName, "logSecureDocEvent",
                logSecureDocEvent, "issuingAuthorityBase", issuingAuthorityBase);
    }

    public void associateUserWithLicenseAndPolicy(String domain, String userId, String licenseId, String policyId)
            throws SDKException
    {
        // The reply of this void operation is discarded.
        call("associateUserWithLicenseAndPolicy", "domain", domain, "userId", userId, "licenseId", licenseId,
                "policyId", policyId);
    }

    public PublishLicenseDTO getPublishLicenseForUser(String domain, String userId) throws SDKException
    {
        return (PublishLicenseDTO) call("getPublishLicenseForUser", "domain", domain, "userId", userId);
    }
}
