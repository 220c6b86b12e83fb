/*
 * Stand-in for the PDF toolkit's portable-collection views, each with its /View name.
 */
package com.adobe.internal.pdftoolkit.pdf.interactive.navigation.collection;

public enum PDFCollectionView {
	hidden("H");

	private final String name;

	private PDFCollectionView(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}
