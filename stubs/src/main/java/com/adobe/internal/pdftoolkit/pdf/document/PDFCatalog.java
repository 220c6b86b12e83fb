/*
 * Stand-in for the PDF toolkit's document catalog (PDFBox {@link PDDocumentCatalog}).
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocumentCatalog;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.interactive.navigation.collection.PDFPortableCollection;

public class PDFCatalog {

	private final PDDocumentCatalog catalog;

	PDFCatalog(PDFDocument document) {
		catalog = document.getPDDocument().getDocumentCatalog();
	}

	public PDDocumentCatalog getPDDocumentCatalog() {
		return catalog;
	}

	/** The /Collection dictionary, or null. */
	public PDFPortableCollection getCollection() throws PDFException {
		COSDictionary collection = catalog.getCOSObject().getCOSDictionary(COSName.COLLECTION);
		return collection == null ? null : new PDFPortableCollection(collection);
	}

	public void setCollection(PDFPortableCollection collection) throws PDFException {
		catalog.getCOSObject().setItem(COSName.COLLECTION, collection.getCOSObject());
	}

	/** The /Names dictionary, made if there is none. */
	public PDFNameDictionary procureNameDictionary() throws PDFException {
		PDDocumentNameDictionary names = catalog.getNames();
		if (names == null) {
			names = new PDDocumentNameDictionary(catalog);
			catalog.setNames(names);
		}
		return new PDFNameDictionary(names);
	}
}
