/*
 * Stand-in for the PDF toolkit's embedded-files name tree (PDFBox
 * {@link PDEmbeddedFilesNameTreeNode}); a change gathers the entries of the whole tree and writes
 * them back as the root's /Names, without kids.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.common.PDNameTreeNode;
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
		write(entries);
	}

	public void addEntry(ASString name, PDFFileSpecification file) throws PDFException {
		Map<String, PDComplexFileSpecification> entries = entries();
		entries.put(name.toString(), file.getPDFileSpecification());
		write(entries);
	}

	private void write(Map<String, PDComplexFileSpecification> entries) {
		tree.getCOSObject().removeItem(COSName.KIDS);
		tree.setNames(entries);
	}

	private Map<String, PDComplexFileSpecification> entries() throws PDFException {
		Map<String, PDComplexFileSpecification> entries = new HashMap<String, PDComplexFileSpecification>();
		try {
			gather(tree, entries);
		} catch (IOException e) {
			throw new PDFException("unreadable name tree", e);
		}
		return entries;
	}

	private static void gather(PDNameTreeNode<PDComplexFileSpecification> node,
			Map<String, PDComplexFileSpecification> entries) throws IOException {
		Map<String, PDComplexFileSpecification> names = node.getNames();
		if (names != null)
			entries.putAll(names);
		List<PDNameTreeNode<PDComplexFileSpecification>> kids = node.getKids();
		for (int i = 0; kids != null && i < kids.size(); i++)
			gather(kids.get(i), entries);
	}
}
