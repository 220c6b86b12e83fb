/*
 * Stand-in for the PDF toolkit's name dictionary (PDFBox {@link PDDocumentNameDictionary}).
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public class PDFNameDictionary {

	private final PDDocumentNameDictionary names;

	PDFNameDictionary(PDDocumentNameDictionary names) {
		this.names = names;
	}

	/** The /EmbeddedFiles name tree, made if there is none. */
	public PDFNamedEmbeddedFiles procureNamedEmbeddedFiles() throws PDFException {
		PDEmbeddedFilesNameTreeNode tree = names.getEmbeddedFiles();
		if (tree == null) {
			tree = new PDEmbeddedFilesNameTreeNode();
			names.setEmbeddedFiles(tree);
		}
		return new PDFNamedEmbeddedFiles(tree);
	}
}
