/*
 * Stand-in for the PDF toolkit's PDF versions: the header version plus, for extension levels, the
 * catalog's /Extensions /ADBE entry.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFVersion {

	public static final PDFVersion v1_6 = new PDFVersion(1.6f, 0);
	public static final PDFVersion v1_7_e3 = new PDFVersion(1.7f, 3);

	private final float version;
	private final int extensionLevel;

	private PDFVersion(float version, int extensionLevel) {
		this.version = version;
		this.extensionLevel = extensionLevel;
	}

	static PDFVersion of(PDDocument document) {
		return new PDFVersion(document.getVersion(), 0);
	}

	public boolean lessThan(PDFVersion other) {
		return version < other.version || version == other.version && extensionLevel < other.extensionLevel;
	}

	/** Raises the document to this version (PDFBox never lowers it) and records the extension level. */
	void applyTo(PDDocument document) {
		document.setVersion(version);
		if (extensionLevel > 0) {
			COSDictionary root = document.getDocumentCatalog().getCOSObject();
			COSDictionary extensions = root.getCOSDictionary(COSName.getPDFName("Extensions"));
			if (extensions == null) {
				extensions = new COSDictionary();
				root.setItem(COSName.getPDFName("Extensions"), extensions);
			}
			COSDictionary adbe = new COSDictionary();
			adbe.setName(COSName.getPDFName("BaseVersion"), String.valueOf(version));
			adbe.setInt(COSName.getPDFName("ExtensionLevel"), extensionLevel);
			extensions.setItem(COSName.getPDFName("ADBE"), adbe);
		}
	}
}
