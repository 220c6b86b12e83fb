/*
 * Stand-in for the PDF toolkit's UR3 transform parameters: the /TransformParams dictionary of a
 * usage-rights signature reference, its name arrays read as usage rights (unknown names skipped).
 */
package com.adobe.internal.pdftoolkit.pdf.digsig;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public class PDFTransformParametersUR {

	private final COSDictionary params;

	public PDFTransformParametersUR(COSDictionary params) {
		this.params = params;
	}

	public PDFURDocument[] getDocumentUsageRights() throws PDFException {
		return rights("Document", PDFURDocument.class);
	}

	public PDFURAnnots[] getAnnotationUsageRights() throws PDFException {
		return rights("Annots", PDFURAnnots.class);
	}

	public PDFUREmbeddedFiles[] getEFUsageRights() throws PDFException {
		return rights("EF", PDFUREmbeddedFiles.class);
	}

	public PDFURForm[] getFormUsageRights() throws PDFException {
		return rights("Form", PDFURForm.class);
	}

	public PDFURSignature[] getSignatureUsageRights() throws PDFException {
		return rights("Signature", PDFURSignature.class);
	}

	/** The /Msg text, or null. */
	public String getMessage() {
		return params.getString(COSName.getPDFName("Msg"));
	}

	/** The rights of the named array; null when the array is absent. */
	@SuppressWarnings("unchecked")
	private <T extends Enum<T>> T[] rights(String key, Class<T> type) throws PDFException {
		COSBase value = params.getDictionaryObject(key);
		if (value == null)
			return null;
		if (!(value instanceof COSArray))
			throw new PDFException("/" + key + " of the UR3 transform parameters is no array");
		List<T> rights = new ArrayList<T>();
		for (COSBase name : (COSArray) value)
			for (T right : type.getEnumConstants())
				if (name instanceof COSName && right.name().equals(((COSName) name).getName()))
					rights.add(right);
		return rights.toArray((T[]) Array.newInstance(type, rights.size()));
	}
}
