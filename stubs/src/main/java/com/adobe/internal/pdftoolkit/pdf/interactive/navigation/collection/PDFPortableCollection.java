/*
 * Stand-in for the PDF toolkit's portable collection: the catalog's /Collection dictionary.
 */
package com.adobe.internal.pdftoolkit.pdf.interactive.navigation.collection;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.types.ASString;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;

public class PDFPortableCollection {

	private final COSDictionary collection;

	public PDFPortableCollection(COSDictionary collection) {
		this.collection = collection;
	}

	public static PDFPortableCollection newInstance(PDFDocument document) throws PDFException {
		COSDictionary collection = new COSDictionary();
		collection.setItem(COSName.TYPE, COSName.COLLECTION);
		return new PDFPortableCollection(collection);
	}

	public COSDictionary getCOSObject() {
		return collection;
	}

	public void setView(PDFCollectionView view) throws PDFException {
		collection.setName(COSName.VIEW, view.getName());
	}

	/** The /D entry: the name of the document opened first. */
	public void setInitialDocumentName(ASString name) throws PDFException {
		collection.setItem(COSName.D, name.getCOSString());
	}
}
