/*
 * Declares stream-based protection operations, each reporting failures as SDKException.
 * PDF-specific and general variants exist for three operations: protecting a document under a
 * PublishLicenseDTO, removing protection, and inspecting a document into an InspectDocResult. A
 * further variant protects a document together with a cover page.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.livecycle.rightsmanagement.client.businessobject.InspectDocResult;

import java.io.InputStream;

/**
 * Provides an interface to the encryption service
 */

public interface RightsManagementEncryptionService
{

	public abstract InputStream protectPDFDocument(final InputStream inPDFDoc,
			final PublishLicenseDTO publishLicense) throws SDKException;

	/**
	 * Takes the cover page as a separate stream along with its name, unlike the other protect
	 * calls, which take only the document and the license.
	 */
	public abstract InputStream protectDocumentWithCoverPage(
			final InputStream document, final InputStream coverPage,
			final String coverPageName, final PublishLicenseDTO publishLicense)
			throws SDKException;

	public abstract InputStream unprotectPDFDocument(
			final InputStream inPDFDoc) throws SDKException;

	public abstract InspectDocResult inspectPDFDocument(
			final InputStream inPDFDoc) throws SDKException;

	public abstract InputStream protectDocument(final InputStream inDoc,
			final PublishLicenseDTO publishLicense) throws SDKException;

	public abstract InputStream unprotectDocument(final InputStream inPDFDoc)
			throws SDKException;

	public abstract InspectDocResult inspectDocument(final InputStream inDoc)
			throws SDKException;

}
