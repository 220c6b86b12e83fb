/*
 * Stand-in for the PDF toolkit's editable XMP metadata: a DOM of the metadata stream, where a
 * property is an element or an attribute (of an rdf:Description) in its namespace.
 */
package com.adobe.internal.pdftoolkit.services.xmp;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;

public class DocumentMetadata {

	private final PDMetadata metadata;
	private final Document xmp;

	DocumentMetadata(PDMetadata metadata) throws PDFException {
		this.metadata = metadata;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			InputStream in = metadata.exportXMPMetadata();
			try {
				xmp = factory.newDocumentBuilder().parse(in);
			} finally {
				in.close();
			}
		} catch (Exception e) {
			throw new PDFException("unreadable XMP metadata", e);
		}
	}

	/** The property's text, or null when it is absent. */
	public Object getProperty(String namespace, String name) throws PDFException {
		NodeList elements = xmp.getElementsByTagNameNS(namespace, name);
		if (elements.getLength() > 0)
			return elements.item(0).getTextContent();
		NodeList all = xmp.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < all.getLength(); i++) {
			Element element = (Element) all.item(i);
			if (element.hasAttributeNS(namespace, name))
				return element.getAttributeNS(namespace, name);
		}
		return null;
	}

	public void removeProperty(String namespace, String name) throws PDFException {
		NodeList elements = xmp.getElementsByTagNameNS(namespace, name);
		while (elements.getLength() > 0)
			elements.item(0).getParentNode().removeChild(elements.item(0));
		NodeList all = xmp.getElementsByTagNameNS("*", "*");
		for (int i = 0; i < all.getLength(); i++)
			((Element) all.item(i)).removeAttributeNS(namespace, name);
	}

	/** Writes the edited metadata back into the stream. */
	public void commit() throws PDFException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(xmp), new StreamResult(out));
			metadata.importXMPMetadata(out.toByteArray());
		} catch (Exception e) {
			throw new PDFException("XMP metadata not written", e);
		}
	}
}
