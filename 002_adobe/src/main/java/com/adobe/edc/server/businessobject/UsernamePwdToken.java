/*
 * Holds a user name and password supplied through setters. Each getNode call renders them as a
 * WS-Security UsernameToken inside a new DOM document, with the password sent as plain text.
 */
package com.adobe.edc.server.businessobject;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.message.token.UsernameToken;
import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * A user name and password taken from a WS-Security UsernameToken.
 */
public class UsernamePwdToken extends AuthenticationToken {

	private static final long serialVersionUID = 1L;

	private String userName;

	/**
	 * Kept as bytes; getNode turns them into a String with the platform default charset.
	 */
	private byte[] password;

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setPassword(byte[] password) {
		this.password = password;
	}

	/**
	 * A wsse:UsernameToken with the name and the plain-text password.
	 */
	@Override
	public Node getNode() throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setNamespaceAware(true);
		Document doc = f.newDocumentBuilder().newDocument();
		// PASSWORD_TEXT puts the password into the token as is, not as a digest.
		UsernameToken token = new UsernameToken(false, doc, WSConstants.PASSWORD_TEXT);
		token.setName(userName);
		// Both setters must be called first, because a null password makes new String throw a
		// NullPointerException.
		token.setPassword(new String(password));
		return token.getElement();
	}

}
