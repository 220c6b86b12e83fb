/*
 * Tests how PrincipalBO builds ids, compares principals, checks name types and recognizes special
 * principals. user makes a User as a dynamic proxy that answers four getters from its arguments.
 * The shared tests in AuthenticationTokenTest reuse it.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.constants.DirectoryServicesConstants;
import com.adobe.idp.um.api.infomodel.User;
import com.adobe.schema._1_0.pdrl.PrincipalNameTypeEnumeration;
import com.adobe.schema._1_0.pdrl.PrincipalType;

import java.lang.reflect.Proxy;

import org.junit.jupiter.api.Test;
class PrincipalBOTest {

    static User user(String oid, String canonical, String domain) {
        return (User) Proxy.newProxyInstance(User.class.getClassLoader(), new Class<?>[] {User.class},
                (p, m, a) -> {
                    // Dispatch is by method name only. Every other call reaching the handler,
                    // including those declared by Object, gets null.
                    switch (m.getName()) {
                        case "getOid": return oid;
                        case "getCanonicalName": return canonical;
                        case "getDomainName": return domain;
                        case "getPrincipalType": return "USER";
                        default: return null;
                    }
                });
    }

    @Test
    void idsAndEquality() throws Exception {
        PrincipalBO byOid = new PrincipalBO("u1");
        // An id built from an oid alone joins the oid, OID and USER with U+FDEF. An empty
        // PrincipalBO gives (null) in all three places.
        assertEquals("u1\uFDEFOID\uFDEFUSER", byOid.getConstructableId());
        assertEquals("(null)\uFDEF(null)\uFDEF(null)", new PrincipalBO().getConstructableId());
        // With true, the id uses the canonical name and domain. With false, it uses the oid, so
        // that principal equals the one built from the oid alone.
        PrincipalBO canonical = new PrincipalBO(user("u1", "bob", "corp"), true);
        assertEquals("bob\uFDEFcorp\uFDEFUSER", canonical.getConstructableId());
        assertEquals(byOid, new PrincipalBO(user("u1", "bob", "corp"), false));
        assertNotEquals(byOid, canonical);
        PrincipalBO group = new PrincipalBO("u1");
        group.setPrincipalNameType("GROUP");
        // Equality and hash code ignore the name type: the GROUP principal still equals byOid.
        assertEquals(byOid, group);
        assertEquals(byOid.hashCode(), group.hashCode());
        // An unknown name type throws CommonException and leaves the earlier type in place, as the
        // next assert shows.
        assertThrows(CommonException.class, () -> group.setPrincipalNameType("ALIEN"));
        assertEquals("GROUP", group.getType());
        PrincipalType pt = new PrincipalType();
        pt.setName("svc");
        pt.setDomain("d");
        pt.setType(PrincipalNameTypeEnumeration.SERVICE);
        // The schema type's name, domain and type become the three id parts.
        assertEquals("svc\uFDEFd\uFDEFSERVICE", new PrincipalBO(pt).getConstructableId());
        PrincipalBO external = new PrincipalBO("x");
        // Setting the domain to the external-registration constant is what makes isExternalUser
        // true.
        external.setDomain(DirectoryServicesConstants.ExternalRegistration.DOM_EXTERNAL_REGISTERED);
        assertTrue(external.isExternalUser());
        assertFalse(byOid.isExternalUser());
    }

    @Test
    void specialPrincipalsAndRoles() {
        PrincipalBO anonymous = PrincipalBO.createConstant("1", "edc_anonymous", "EDC_SPECIAL", "SYSTEM", null, null, null);
        PrincipalBO publisher = PrincipalBO.createConstant("2", "publisher", "EDC_SPECIAL", "SYSTEM", null, null, null);
        assertTrue(anonymous.isAnonymous() && !anonymous.isPublisher());
        assertTrue(publisher.isPublisher() && !publisher.isAnonymous());
        // The publisher name counts as the publisher only as a SYSTEM principal, not as a ROLE. An
        // unknown type string makes createConstant return null.
        assertFalse(PrincipalBO.createConstant("3", "publisher", "EDC_SPECIAL", "ROLE", null, null, null).isPublisher());
        assertEquals(null, PrincipalBO.createConstant("4", "x", "y", "NOTATYPE", null, null, null));
        // Role ids use the role name, EDC_SPECIAL and ROLE. A fresh EDCContext reports the USER
        // role as its guardian role.
        assertEquals("standard_user\uFDEFEDC_SPECIAL\uFDEFROLE", DirectoryServicesConstants.Roles.USER.getConstructableId());
        assertEquals(3, DirectoryServicesConstants.Roles.LIST_AUTHENTICATED.size());
        assertEquals(DirectoryServicesConstants.Roles.USER, new EDCContext().getDeprecatedGuardianRole());
    }
}
