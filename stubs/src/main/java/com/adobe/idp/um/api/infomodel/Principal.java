/*
 * Stand-in for the user manager's principal (com.adobe.idp.um.api.infomodel.Principal),
 * part of the user-manager server, a host program.
 */
package com.adobe.idp.um.api.infomodel;

public interface Principal extends PrincipalReference {
}
