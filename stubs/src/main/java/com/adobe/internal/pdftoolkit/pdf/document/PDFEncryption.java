/*
 * Stand-in for the PDF toolkit's view of a document's encryption dictionary (PDFBox
 * {@link PDEncryption}).
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSNumber;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;

public class PDFEncryption {

	private final PDEncryption encryption;

	PDFEncryption(PDEncryption encryption) {
		this.encryption = encryption;
	}

	/**
	 * The entries of /Encrypt by key name: strings as their bytes, names as text, numbers as
	 * Integer, anything else as the PDFBox object.
	 */
	public Map getEncryptParameters() {
		Map<String, Object> parameters = new HashMap<String, Object>();
		for (COSName key : encryption.getCOSObject().keySet()) {
			COSBase value = encryption.getCOSObject().getDictionaryObject(key);
			Object item = value;
			if (value instanceof COSString)
				item = ((COSString) value).getBytes();
			else if (value instanceof COSName)
				item = ((COSName) value).getName();
			else if (value instanceof COSNumber)
				item = ((COSNumber) value).intValue();
			parameters.put(key.getName(), item);
		}
		return parameters;
	}
}
