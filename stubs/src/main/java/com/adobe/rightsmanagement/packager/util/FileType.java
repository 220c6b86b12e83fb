/*
 * Stand-in for the rights-management packager's document types, sniffed from the bytes: a PDF
 * header; an OLE2 file by its Word, Excel or PowerPoint stream name; an Office Open XML zip by its
 * main part; a package of the packager stand-in by the type it holds.
 */
package com.adobe.rightsmanagement.packager.util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import com.adobe.rightsmanagement.packager.PackagerException;
import com.adobe.rightsmanagement.packager.RMPackageSpec;
import com.adobe.rightsmanagement.packager.RMPackagerFactory;

public enum FileType {
	PDF, MS_WORD, MS_EXCEL, MS_POWERPOINT, OPENXML_WORDPROCESSING, OPENXML_SPREADSHEET, OPENXML_PRESENTATION;

	/** The type of the document, or null when it is none of these. */
	public static FileType getInstance(byte[] data) throws IOException {
		FileType packaged = RMPackagerFactory.packagedType(data);
		if (packaged != null)
			return packaged;
		String text = new String(data, StandardCharsets.ISO_8859_1);
		if (text.startsWith("%PDF-"))
			return PDF;
		if (text.startsWith("\u00D0\u00CF\u0011\u00E0\u00A1\u00B1\u001A\u00E1")) {
			if (text.contains(utf16("WordDocument")))
				return MS_WORD;
			if (text.contains(utf16("Workbook")) || text.contains(utf16("Book")))
				return MS_EXCEL;
			if (text.contains(utf16("PowerPoint Document")))
				return MS_POWERPOINT;
		}
		if (text.startsWith("PK\u0003\u0004") && text.contains("[Content_Types].xml")) {
			if (text.contains("word/document.xml"))
				return OPENXML_WORDPROCESSING;
			if (text.contains("xl/workbook.xml"))
				return OPENXML_SPREADSHEET;
			if (text.contains("ppt/presentation.xml"))
				return OPENXML_PRESENTATION;
		}
		return null;
	}

	/** Whether the Office document is protected (a package of the packager stand-in). */
	public static boolean isMSOfficeProtected(InputStream document, RMPackageSpec spec) throws PackagerException {
		try {
			return RMPackagerFactory.isPackage(document);
		} catch (IOException e) {
			throw new PackagerException("unreadable document", e);
		}
	}

	private static String utf16(String name) {
		return new String(name.getBytes(StandardCharsets.UTF_16LE), StandardCharsets.ISO_8859_1);
	}
}
