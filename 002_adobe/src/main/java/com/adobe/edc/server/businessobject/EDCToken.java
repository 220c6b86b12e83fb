/*
 * Wraps a SAML assertion as a DOM Node, which getNode returns. The node can come from a
 * SAMLAssertion object, from the assertion string in a Context, or from a Node passed in directly.
 * Only the Context constructor also fills authenticatedPrincipal; the other constructors leave it
 * null unless the setter is used. toString turns the stored node back into a SAMLAssertion to
 * print it.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.Context;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Serializable;

import org.opensaml.SAMLAssertion;
import org.opensaml.XML;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class EDCToken extends AuthenticationToken implements Serializable
{
    /**
     * Automatically generated version identifier */
    private static final long serialVersionUID = -2777013872419471808L;
    
    private static final Logger logger = Logger.getLogger(EDCToken.class);

	private Node assertion;
	private PrincipalBO authenticatedPrincipal;
	
	private SAMLAssertion assn;
	
	/**
	 * The assertion and principal stay null here, and no setter exists for the assertion, so
	 * getNode returns null.
	 */
	public EDCToken()
    {
    }
	
	public EDCToken(SAMLAssertion assn) throws Exception
	{
	    this.assn=assn;
	    
	    //Serialize the assertion and parse it back into a DOM node
	    ByteArrayOutputStream strm = new ByteArrayOutputStream();
	    // The assertion is written out as XML bytes and reparsed with OpenSAML's shared parser
	    // pool, giving a standalone DOM Document.
	    this.assn.toStream(strm);
	    Document doc = XML.parserPool.parse(new ByteArrayInputStream(strm.toByteArray()));
	    Node samlnode = doc.getDocumentElement();
	    
	    samlnode = doc.getDocumentElement();
	    this.assertion = samlnode;
	}
	
	public EDCToken(Context ctx) throws Exception
    {
	    String saml = ctx.getUserAssertion();
	    
	    // The assertion string is encoded as UTF-8 before parsing. A null assertion from the
	    // Context makes getBytes throw.
	    Document doc = XML.parserPool.parse(new ByteArrayInputStream(saml.getBytes("UTF-8")));
	    Node samlnode = doc.getDocumentElement();
	    
	    samlnode = doc.getDocumentElement();
	    this.assertion = samlnode;
	    
	    this.authenticatedPrincipal = new PrincipalBO(ctx.getAuthenticatedUser(), false);
    }
	
	public EDCToken(Node assertion)
	{
	    this.assertion = assertion;
	}

	@Override
	public Node getNode() throws Exception 
	{
	    return this.assertion;
	}

	@Override
	public String toString()
	{
	    String assertion = null;
	    try
        {
            // Each call builds a new SAMLAssertion from the stored Element. If that fails, the
            // error is logged and toString returns null.
            assertion = new SAMLAssertion((Element)this.getNode()).toString();
        } 
	    catch (Exception e)
        {
	        logger.error("Problem in EDCToken.toString() " + e);
        }
	    return assertion;
	}

    public PrincipalBO getAuthenticatedPrincipal() {
        return authenticatedPrincipal;
    }

    public void setAuthenticatedPrincipal(PrincipalBO authenticatedPrincipal) {
        this.authenticatedPrincipal = authenticatedPrincipal;
    }
}
