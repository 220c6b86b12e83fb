/*
 * Stand-in for the PDF toolkit's embedded-files name tree (PDFBox
 * {@link PDEmbeddedFilesNameTreeNode}); entries are kept in the root's /Names.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.types.ASString;

public class PDFNamedEmbeddedFiles {

	private final PDEmbeddedFilesNameTreeNode tree;

	PDFNamedEmbeddedFiles(PDEmbeddedFilesNameTreeNode tree) {
		this.tree = tree;
	}

	public boolean hasEntry(ASString name) throws PDFException {
		try {
			return tree.getValue(name.toString()) != null;
		} catch (IOException e) {
			throw new PDFException("unreadable name tree", e);
		}
	}

	public void removeEntry(ASString name) throws PDFException {
		Map<String, PDComplexFileSpecification> entries = entries();
		entries.remove(name.toString());
		tree.setNames(entries);
	}

	public void addEntry(ASString name, PDFFileSpecification file) throws PDFException {
		Map<String, PDComplexFileSpecification> entries = entries();
		entries.put(name.toString(), file.getPDFileSpecification());
		tree.setNames(entries);
	}

	private Map<String, PDComplexFileSpecification> entries() throws PDFException {
		try {
			Map<String, PDComplexFileSpecification> names = tree.getNames();
			return names == null ? new HashMap<String, PDComplexFileSpecification>()
					: new HashMap<String, PDComplexFileSpecification>(names);
		} catch (IOException e) {
			throw new PDFException("unreadable name tree", e);
		}
	}
}
