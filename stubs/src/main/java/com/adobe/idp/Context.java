/*
 * Stand-in for the service container's user context (com.adobe.idp.Context), a host part.
 * A plain value holder: the host fills the authenticated user and the SAML assertion.
 */
package com.adobe.idp;

import com.adobe.idp.um.api.infomodel.User;

import java.io.Serializable;

public class Context implements Serializable {

    private static final long serialVersionUID = 1L;

    private User authenticatedUser;
    private String userAssertion;

    public Context() {
    }

    public User getAuthenticatedUser() {
        return authenticatedUser;
    }

    public void setAuthenticatedUser(User user) {
        this.authenticatedUser = user;
    }

    /** The SAML assertion XML of the authenticated user. */
    public String getUserAssertion() {
        return userAssertion;
    }

    public void setUserAssertion(String assertion) {
        this.userAssertion = assertion;
    }
}
