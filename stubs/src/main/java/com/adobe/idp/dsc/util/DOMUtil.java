/*
 * Stand-in for the service container's DOM helpers (com.adobe.idp.dsc.util.DOMUtil), a host part, on JAXP.
 * A Document passed where a parent is expected stands for its document element.
 */
package com.adobe.idp.dsc.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class DOMUtil {

    private DOMUtil() {
    }

    public static Document parseDocumentFromString(String xml) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        return factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    }

    public static Element getChildElement(Node parent, String name) {
        Element[] children = getChildElements(parent, name);
        return children.length == 0 ? null : children[0];
    }

    public static Element[] getChildElements(Node parent, String name) {
        List<Element> result = new ArrayList<Element>();
        if (parent instanceof Document) {
            parent = ((Document) parent).getDocumentElement();
        }
        if (parent != null) {
            for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element && name.equals(localName(n))) {
                    result.add((Element) n);
                }
            }
        }
        return result.toArray(new Element[result.size()]);
    }

    public static boolean hasChild(Element parent, String name) {
        return getChildElement(parent, name) != null;
    }

    public static String getTextForChild(Element parent, String name) {
        Element child = getChildElement(parent, name);
        return child == null ? null : getTextForNode(child);
    }

    public static String getRequiredTextForChild(Element parent, String name) {
        Element child = getChildElement(parent, name);
        if (child == null) {
            throw new IllegalArgumentException("Required element <" + name + "> is missing");
        }
        return getTextForNode(child);
    }

    public static String getTextForNode(Node node) {
        return node == null ? null : node.getTextContent();
    }

    public static String getAttributeValue(Element element, String name) {
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    public static String toString(Node node) {
        if (node == null) {
            return null;
        }
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new DOMSource(node), new StreamResult(out));
            return out.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String localName(Node node) {
        return node.getLocalName() != null ? node.getLocalName() : node.getNodeName();
    }
}
