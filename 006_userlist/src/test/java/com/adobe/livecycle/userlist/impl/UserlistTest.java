/*
 * Tests Userlist and UserlistPrincipal. A list is either manually defined by principals or service
 * defined by a ServiceCall, and setting one side clears the other. Each kind of principal (user,
 * group, nested userlist, XPath, variable) compares equal by its own defining fields.
 */
package com.adobe.livecycle.userlist.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.um.api.infomodel.impl.PrincipalImpl;
import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping;
import com.adobe.livecycle.userlist.IUserlist;
import com.adobe.livecycle.userlist.IUserlistPrincipal;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.Test;

class UserlistTest {

    /**
     * Every principal gets domain "corp" and a canonical name that is the lowercased common name,
     * so "Ann" becomes "ann"; the assertion on user.getCanonicalName() relies on this.
     */
    private static PrincipalImpl principal(String type, String commonName) {
        PrincipalImpl p = new PrincipalImpl();
        p.setPrincipalType(type);
        p.setCommonName(commonName);
        p.setDomainName("corp");
        p.setCanonicalName(commonName.toLowerCase());
        return p;
    }

    @Test
    void principalsAndServiceCallExcludeEachOther() {
        Userlist list = new Userlist();
        // A new list starts as SERVICE_DEFINED with version 1, before any principal or call is
        // set.
        assertEquals(IUserlist.SERVICE_DEFINED, list.getType());
        assertEquals(1, list.getVersion());
        UserlistPrincipal ann = new UserlistPrincipal(principal("USER", "Ann"));
        // Adding a principal switches the type to MANUALLY_DEFINED.
        list.addPrincipal(ann);
        assertEquals(IUserlist.MANUALLY_DEFINED, list.getType());
        assertSame(ann, list.getPrincipal(0));
        // The principal removed is a separate but equal instance, so removePrincipal has to match
        // by equals and not by identity for the list to end up empty.
        list.removePrincipal(new UserlistPrincipal(principal("USER", "Ann")));
        assertTrue(list.getPrincipals().isEmpty());

        list.setPrincipals(new ArrayList<IUserlistPrincipal>(Arrays.asList(ann)));
        ServiceCall call = new ServiceCall();
        // Setting a service call switches back to SERVICE_DEFINED and empties the principals that
        // setPrincipals just set.
        list.setServiceCall(call);
        assertEquals(IUserlist.SERVICE_DEFINED, list.getType());
        assertSame(call, list.getServiceCall());
        assertTrue(list.getPrincipals().isEmpty());
        // setServiceCall takes any Object, and an argument that is not a ServiceCall leaves the
        // earlier call in place.
        list.setServiceCall("not a service call");
        assertSame(call, list.getServiceCall());
        // Adding a principal again clears the service call, so the exclusion holds in both
        // directions.
        list.addPrincipal(ann);
        assertNull(list.getServiceCall());
    }

    @Test
    void principalKindsAndEquality() {
        UserlistPrincipal user = new UserlistPrincipal(principal("USER", "Ann"));
        assertTrue(user.isUser());
        assertEquals("ann", user.getCanonicalName());
        // Wrappers of two separately built principals with the same fields compare equal.
        assertEquals(user, new UserlistPrincipal(principal("USER", "Ann")));
        assertFalse(user.equals(new UserlistPrincipal(principal("USER", "Bob"))));
        assertTrue(new UserlistPrincipal(principal("GROUP", "Staff")).isGroup());

        ServiceCallParameterMapping in = new ServiceCallParameterMapping();
        ServiceCallParameterMapping out = new ServiceCallParameterMapping();
        // A nested-userlist principal is built from a path, a list of input mappings and an output
        // mapping.
        UserlistPrincipal nested = new UserlistPrincipal("/process/list", new ArrayList<>(Arrays.asList(in)), out);
        assertTrue(nested.isUserlist());
        // These compare equal even though the input lists differ in length ([in] against [in,
        // in]), while a different path in the next assertion makes them unequal.
        assertEquals(nested, new UserlistPrincipal("/process/list", new ArrayList<>(Arrays.asList(in, in)), out));
        assertFalse(nested.equals(new UserlistPrincipal("/other", new ArrayList<>(Arrays.asList(in)), out)));

        // XPath and variable principals are built with the default constructor and setters. Two
        // XPath principals with the same expression compare equal, and a variable principal never
        // equals the XPath one.
        UserlistPrincipal xpath = new UserlistPrincipal();
        xpath.setType(UserlistPrincipal.XPATH);
        xpath.setXPathExpression("/a/b");
        UserlistPrincipal sameXPath = new UserlistPrincipal();
        sameXPath.setType(UserlistPrincipal.XPATH);
        sameXPath.setXPathExpression("/a/b");
        assertEquals(xpath, sameXPath);
        UserlistPrincipal variable = new UserlistPrincipal();
        variable.setType(UserlistPrincipal.VARIABLE);
        variable.setVariableName("reviewers");
        assertTrue(variable.isVariable());
        assertFalse(variable.equals(xpath));
    }
}
