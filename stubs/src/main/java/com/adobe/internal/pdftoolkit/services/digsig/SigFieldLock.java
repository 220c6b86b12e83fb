/*
 * Stand-in for the PDF toolkit's signature field lock: the field's /Lock dictionary (PDFBox COS).
 */
package com.adobe.internal.pdftoolkit.services.digsig;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFDocMDPPermissions;

public class SigFieldLock {

	private final COSDictionary lock;

	SigFieldLock(COSDictionary lock) {
		this.lock = lock;
	}

	/** The level of the lock's /P, or null when it sets none. */
	public PDFDocMDPPermissions getFieldPermission() throws PDFException {
		int p = lock.getInt(COSName.P, 0);
		return p == 0 ? null : PDFDocMDPPermissions.of(p);
	}
}
