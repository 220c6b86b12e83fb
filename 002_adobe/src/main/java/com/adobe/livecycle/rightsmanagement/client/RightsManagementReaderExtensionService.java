/*
 * Declares reader extension operations on PDF streams: applying UsageRights with a certificate
 * file and its password, removing usage rights, and reading a document's rights into a
 * GetUsageRightsResult. All three declare a plain Exception.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.livecycle.rightsmanagement.re.GetUsageRightsResult;
import com.adobe.livecycle.rightsmanagement.re.UsageRights;

import java.io.File;
import java.io.InputStream;

/**
 * Provides an interface to the reader extension service
 */

public interface RightsManagementReaderExtensionService {

	public abstract InputStream applyUsageRights(final InputStream inPDFDoc,
			final File certificate, final String certificatePassword,
			final UsageRights usageRights) throws Exception;

	public abstract InputStream removeUsageRights(final InputStream inPDFDoc)
			throws Exception;

	public abstract GetUsageRightsResult getDocumentUsageRights(
			final InputStream inDocument) throws Exception;

}
