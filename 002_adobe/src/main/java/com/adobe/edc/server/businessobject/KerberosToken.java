/*
 * Wraps a raw Kerberos service ticket. Each getNode call renders the ticket as a WS-Security
 * BinarySecurityToken element inside a newly created DOM document.
 */
package com.adobe.edc.server.businessobject;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ws.security.message.token.BinarySecurity;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A Kerberos ticket taken from a WS-Security BinarySecurityToken.
 */
public class KerberosToken extends AuthenticationToken {

	private static final long serialVersionUID = 1L;

	private byte[] ticket;

	public KerberosToken(byte[] ticket) {
		// Keeps the caller's array itself rather than a copy, so changes the caller makes to it
		// before getNode show up in the token.
		this.ticket = ticket;
	}

	/**
	 * A wsse:BinarySecurityToken holding the ticket in Base64.
	 */
	@Override
	public Node getNode() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().newDocument();
		BinarySecurity token = new BinarySecurity(doc);
		// The value type marks the binary token as a Kerberos v5 service ticket.
		token.setValueType("Kerberosv5ST");
		token.setEncodingType(BinarySecurity.BASE64_ENCODING);
		// The bytes are Base64-encoded into the element text, as set by the encoding type above.
		token.setToken(ticket);
		return token.getElement();
	}

}
