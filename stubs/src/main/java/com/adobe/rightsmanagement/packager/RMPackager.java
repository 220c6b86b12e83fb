/*
 * Stand-in for the rights-management packager that protects Office documents.
 */
package com.adobe.rightsmanagement.packager;

import java.io.InputStream;

public interface RMPackager {

	InputStream applySecurity(InputStream document, RMPackageSpec spec) throws PackagerException;

	InputStream applySecurity(InputStream document, RMPackageSpec spec, InputStream coverPage)
			throws PackagerException;

	/** The licence id of a protected document. */
	String getDocumentID(InputStream document, RMPackageSpec spec) throws PackagerException;

	/** The unprotected document; the spec carries the document key. */
	InputStream removeSecurity(InputStream document, RMPackageSpec spec) throws PackagerException;

	/** The issuing server URL of a protected document's licence. */
	String getIssuingAuthority(InputStream document, RMPackageSpec spec) throws PackagerException;
}
