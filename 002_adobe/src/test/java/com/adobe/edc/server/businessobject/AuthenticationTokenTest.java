/*
 * Tests AuthenticationToken.getInstance, which reads a SOAP header element and picks a token type
 * from its children. A username token with a plain-text password gives a UsernamePwdToken, a SAML
 * assertion gives an EDCToken, and a Kerberos binary token gives a KerberosToken. Other content
 * gives null or an exception. The helpers build the header text, parse it namespace-aware and pass
 * the root element to getInstance. The last test instead gets an EDCToken through EDCContext,
 * using PrincipalBOTest.user to supply the signed-in user.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.CommonException;
import com.adobe.idp.Context;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.ws.security.WSSecurityException;
import org.apache.ws.security.message.token.BinarySecurity;
import org.apache.ws.security.message.token.UsernameToken;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;

class AuthenticationTokenTest {

    private static final String WSSE = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-secext-1.0.xsd";
    private static final String WSU = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-wssecurity-utility-1.0.xsd";
    private static final String PWD_TEXT = "http://docs.oasis-open.org/wss/2004/01/oasis-200401-wss-username-token-profile-1.0#PasswordText";
    static final String ASSERTION = "<saml:Assertion xmlns:saml=\"urn:oasis:names:tc:SAML:1.0:assertion\""
            + " MajorVersion=\"1\" MinorVersion=\"1\" AssertionID=\"_a1\" Issuer=\"idp\" IssueInstant=\"2020-01-01T00:00:00Z\">"
            + "<saml:AuthenticationStatement AuthenticationMethod=\"urn:oasis:names:tc:SAML:1.0:am:password\""
            + " AuthenticationInstant=\"2020-01-01T00:00:00Z\"><saml:Subject><saml:NameIdentifier>bob</saml:NameIdentifier>"
            + "</saml:Subject></saml:AuthenticationStatement></saml:Assertion>";

    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // The parser must be namespace-aware so that the wsse, wsu and saml prefixes resolve and
        // getLocalName returns names such as Assertion. Without it, DOM gives null local names.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }

    /**
     * Wraps the given children in a soap:Header that declares the soap, wsse and wsu prefixes, so
     * the fragments built below can use those prefixes without their own declarations.
     */
    private static AuthenticationToken header(String children) throws Exception {
        return AuthenticationToken.getInstance(parse("<soap:Header xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\""
                + " xmlns:wsse=\"" + WSSE + "\" xmlns:wsu=\"" + WSU + "\">" + children + "</soap:Header>"));
    }

    private static String usernameToken(String type) {
        return "<wsse:UsernameToken><wsse:Username>bob</wsse:Username><wsse:Password Type=\"" + type
                + "\">s3cret</wsse:Password></wsse:UsernameToken>";
    }

    private static String timestamp(String expires) {
        return "<wsu:Timestamp><wsu:Created>2020-01-01T00:00:00Z</wsu:Created><wsu:Expires>" + expires
                + "</wsu:Expires></wsu:Timestamp>";
    }

    @Test
    void usernameTokenGivesUserNameAndPassword() throws Exception {
        // Here the timestamp comes first and a whitespace text node separates it from the token.
        // Neither one stops the username token from being found.
        AuthenticationToken t = header(timestamp("2999-01-01T00:00:00Z") + "\n" + usernameToken(PWD_TEXT));
        // Rebuilding a WSS4J UsernameToken from the returned node shows that the node keeps both
        // the username and the password.
        UsernameToken back = new UsernameToken((Element) ((UsernamePwdToken) t).getNode());
        assertEquals("bob", back.getName());
        assertEquals("s3cret", back.getPassword());
        // The same token with the digest password type is refused.
        assertThrows(Exception.class, () -> header(usernameToken(PWD_TEXT.replace("Text", "Digest"))));
        // A timestamp may leave out Expires.
        assertTrue(header("<wsu:Timestamp><wsu:Created>2020-01-01T00:00:00Z</wsu:Created></wsu:Timestamp>"
                + usernameToken(PWD_TEXT)) instanceof UsernamePwdToken);
    }

    @Test
    void samlAssertionGivesEdcToken() throws Exception {
        EDCToken t = (EDCToken) header(ASSERTION);
        Element node = (Element) t.getNode();
        assertEquals("Assertion", node.getLocalName());
        assertEquals("_a1", node.getAttribute("AssertionID"));
        assertTrue(t.toString().contains("bob"), t.toString());
        // A token built from the header alone carries no authenticated principal.
        assertNull(t.getAuthenticatedPrincipal());
    }

    @Test
    void kerberosBinaryTokenIsTakenAndOthersRefused() throws Exception {
        // A BinarySecurityToken with ValueType Kerberosv5ST becomes a KerberosToken whose node
        // keeps the base64 text.
        KerberosToken kerberos = (KerberosToken) header("<wsse:BinarySecurityToken ValueType=\"Kerberosv5ST\" EncodingType=\""
                + BinarySecurity.BASE64_ENCODING + "\">AQID</wsse:BinarySecurityToken>");
        assertEquals("AQID", ((Element) kerberos.getNode()).getTextContent().trim());
        // The same element with ValueType X509v3 is refused with CommonException.
        assertThrows(CommonException.class, () -> header("<wsse:BinarySecurityToken ValueType=\"X509v3\" EncodingType=\""
                + BinarySecurity.BASE64_ENCODING + "\">AQID</wsse:BinarySecurityToken>"));
    }

    @Test
    void otherHeadersGiveNullOrAreRefused() throws Exception {
        // An empty header, or one holding only an unexpired timestamp, gives null rather than an
        // exception.
        assertNull(header(""));
        assertNull(header(timestamp("2999-01-01T00:00:00Z")));
        // When the timestamp follows a username token and its expiry is in the past, the failure
        // surfaces as a WSSecurityException, not as a CommonException.
        WSSecurityException expired = assertThrows(WSSecurityException.class,
                () -> header(usernameToken(PWD_TEXT) + timestamp("2001-01-01T00:00:00Z")));
        assertEquals(3, expired.getErrorCode());
        // An unknown element in the wsse namespace is refused with CommonException.
        assertThrows(CommonException.class, () -> header("<wsse:Other/>"));
    }

    @Test
    void edcTokenFromContext() throws Exception {
        Context ctx = new Context();
        ctx.setUserAssertion(AuthenticationTokenTest.ASSERTION);
        ctx.setAuthenticatedUser(PrincipalBOTest.user("u7", "carol", "corp"));
        EDCContext edc = new EDCContext();
        edc.setContext(ctx);
        // EDCContext builds the token from the context's assertion text and takes the principal
        // from the context's user. The id therefore comes from the oid, as u7, OID and USER joined
        // with U+FDEF.
        EDCToken t = edc.getSecurityToken();
        assertEquals("u7\uFDEFOID\uFDEFUSER", t.getAuthenticatedPrincipal().getConstructableId());
        assertEquals("_a1", ((Element) t.getNode()).getAttribute("AssertionID"));
        // Wrapping the same node in a new EDCToken gives a toString that still shows the
        // AssertionID attribute.
        EDCToken fromNode = new EDCToken(t.getNode());
        assertTrue(fromNode.toString().contains("AssertionID=\"_a1\""), fromNode.toString());
    }
}
