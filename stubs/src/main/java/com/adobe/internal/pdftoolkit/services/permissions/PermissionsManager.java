/*
 * Stand-in for the PDF toolkit's permission checks. Of its permission providers only DocMDP is
 * modelled, the certification's /P (PDFBox COS): 1 permits none of the operations, 2 and 3 permit
 * them, and an uncertified document permits all. The usage-rights ("UR"), "XFA" and encryption
 * ("Security") providers, which the callers switch off, are not.
 */
package com.adobe.internal.pdftoolkit.services.permissions;

import java.util.HashSet;
import java.util.Set;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.ObjectOperations;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureManager;

public class PermissionsManager {

	private final PDFDocument document;
	private final Set<String> disabled = new HashSet<String>();

	private PermissionsManager(PDFDocument document) {
		this.document = document;
	}

	public static PermissionsManager newInstance(PDFDocument document) throws PDFException {
		return new PermissionsManager(document);
	}

	public void disablePermissionProvider(String provider) throws PDFException {
		disabled.add(provider);
	}

	public boolean isPermitted(ObjectOperations operation) throws PDFException {
		if (disabled.contains("DocMDP"))
			return true;
		COSDictionary params = SignatureManager.transformParams(document.getPDDocument(), COSName.DOCMDP.getName());
		return params == null || params.getInt(COSName.P, 2) != 1;
	}
}
