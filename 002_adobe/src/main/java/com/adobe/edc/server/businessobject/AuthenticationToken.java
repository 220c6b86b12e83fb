package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

import javax.xml.namespace.QName;

import org.apache.ws.security.WSConstants;
import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.BinarySecurity;
import org.apache.ws.security.message.token.Timestamp;
import org.apache.ws.security.message.token.UsernameToken;
import org.opensaml.SAMLAssertion;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This is the base abstract class from which all authentication tokens attached
 * to the request will derive.
 *  
 */

public abstract class AuthenticationToken implements Serializable {
	
	private static final long serialVersionUID = -3531817241740280575L;
	
	public static final String WSS_NAMESPACE = "http://schemas.xmlsoap.org/ws/2002/04/secext";
	
	
	public static final QName KERBEROS_ST_VALUE_TYPE = new QName(WSS_NAMESPACE, "Kerberosv5ST");
	
	public static final QName BASE64_ENC_TYPE = new QName(WSS_NAMESPACE, "Base64Binary");
	
	

	/**
	 * NAMESPACES
	 */

	protected static final QName BINARY_TOKEN = new QName(WSConstants.WSSE_NS,
			"BinarySecurityToken");

	protected static final QName USERNAME_TOKEN = new QName(WSConstants.WSSE_NS,
			"UsernameToken");

	protected static final QName TIMESTAMP = new QName(WSConstants.WSU_NS,
			"Timestamp");

	protected static final QName SAML_TOKEN = new QName("urn:oasis:names:tc:SAML:1.0:assertion",
			"Assertion");


	/**
	 * LOGGER
	 */
	private static final Logger log = Logger.getLogger(AuthenticationToken.class);
	

	/**
	 * A static factory class that returns the type of AuthenticationToken from
	 * the individual element attached to SOAP header element.
	 * 
	 */
	public static AuthenticationToken getInstance(Element pHeaderElement)
			throws Exception {

		// Only element children are examined; text and comment nodes between them are skipped. If
		// several token elements appear, the last one read decides the result, and null is
		// returned when none is a username, SAML or binary token.
		NodeList lChildNodes = pHeaderElement.getChildNodes();
		int lChildNodesLength = lChildNodes.getLength();
		SAMLAssertion lSAMLAssertion = null;
		AuthenticationToken lAuthenticationToken = null;

		for (int listElemIndex = 0; listElemIndex < lChildNodesLength; listElemIndex++) {

			Node lCurrentChildNodeVal = lChildNodes.item(listElemIndex);
			
			
			if (lCurrentChildNodeVal.getNodeType() == Node.ELEMENT_NODE) {
				
				// Basic namespace and local name from current node
				String namespace = lCurrentChildNodeVal.getNamespaceURI();
				String localName = lCurrentChildNodeVal.getLocalName();
				
				//
				// An SOAP Header element
				//
				
				QName lTokenType = new QName(namespace, localName);

				if (lTokenType.equals(USERNAME_TOKEN)) {
					/*
					 * A username token that encapsulates user name and password
					 * credentials in the clear
					 */
					UsernamePwdToken pwdToken;
					UsernameToken usernameToken= new UsernameToken(
							(Element) lCurrentChildNodeVal);
					
					String userName = usernameToken.getName();
					String pwd = usernameToken.getPassword();
					
					// Only plain-text passwords are accepted; a hashed password is rejected before
					// any token is built.
					if(usernameToken.isHashed() ){
						/*
						 * if the password is hashed
						 */
						throw new Exception("WS-Security header encountered a UsernameToken with unsupported password type. ");
					}
					
					pwdToken = new UsernamePwdToken();
					pwdToken.setUserName(userName);
					// getBytes uses the platform default charset, so the stored bytes depend on
					// the server's settings.
					pwdToken.setPassword(pwd.getBytes());
					lAuthenticationToken = pwdToken;
				} else if (lTokenType.equals(SAML_TOKEN)) {
					/*
					 * A SAML assertion from the IDP
					 */
					lSAMLAssertion = new SAMLAssertion((Element) lCurrentChildNodeVal);
					lAuthenticationToken = new EDCToken(lSAMLAssertion);
				} 
				
				else if(lTokenType.equals(TIMESTAMP)){
					
					// A timestamp never becomes the returned token; it can only cause the whole
					// header to be rejected when it has expired.
					log.info("Found Timestamp list element");
				    	// We have a timestamp - so see if it has expired
						Timestamp wstimestamp = new Timestamp((Element) lCurrentChildNodeVal);
						handleTimestamp(wstimestamp);
						
				}
				
				// A binary token must be a Base64 encoded Kerberos ticket

				else if (lTokenType.equals(BINARY_TOKEN)) {
					
					BinarySecurity lBinarySecToken = new BinarySecurity(
							(Element) lCurrentChildNodeVal);			
					
					// Both the value type and the encoding type must match or the header is rejected.
					if (!"Kerberosv5ST".equals(lBinarySecToken.getValueType()) || 
							!BinarySecurity.BASE64_ENCODING.equals(lBinarySecToken.getEncodingType())) {
						throw new CommonException ("Inside AuthenticationToken: BinarySecurityToken is not of type Kerberos");
					}	
					/*
					 * The Kerberos token that will get picked up later the
					 * Adapter
					 */
					lAuthenticationToken = new KerberosToken(lBinarySecToken.getToken());
				} else {
					// Any other element fails the whole header rather than being skipped.
					throw  new CommonException ("Inside AuthenticationToken: Unknown header element found");
				}
			}
		}
		
		return lAuthenticationToken;
	}


	/**
	 * This method handles the validation of "timestamp" element for expiration.
	 * 
	 * @param wstimestamp
	 */
	public static void handleTimestamp(Timestamp wstimestamp) throws WSSecurityException {
	  
		log.info("Preparing to verify the timestamp");
        
        //We have an expires-- so check whether the message is expired
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        // GMT is set so the literal Z in the pattern is accurate; this affects the log lines only.
        fmt.setTimeZone(TimeZone.getTimeZone("GMT"));
        
        log.info("Current time: " + fmt.format(Calendar.getInstance().getTime()));
        log.info("Timestamp created: " + fmt.format(wstimestamp.getCreated().getTime()));
        // A timestamp without Expires has no expiry to check.
        if (wstimestamp.getExpires() == null) {
            return;
        }
        // Expires is dereferenced for logging before the expiry check is reached.
        log.info("Timestamp expires: " + fmt.format(wstimestamp.getExpires().getTime()));
        
        Calendar lValidUntilTime = Calendar.getInstance();
        
        // Only expiry is checked. A message expiring at this exact instant still passes, and the
        // creation time is never compared with the clock.
        if (wstimestamp.getExpires().before(lValidUntilTime)) {
            throw new WSSecurityException(
                3, 
                "invalidTimestamp", 
                new Object[]{"The security semantics of message have expired"}
            );
        }
        
		
	}
	

	public abstract Node getNode() throws Exception;

}
