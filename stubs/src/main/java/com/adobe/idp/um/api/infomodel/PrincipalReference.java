/*
 * Stand-in for the user manager's principal reference (com.adobe.idp.um.api.infomodel.PrincipalReference),
 * part of the user-manager server, a host program.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;

public interface PrincipalReference extends Serializable {

    String getOid();

    String getCommonName();

    String getCanonicalName();

    String getDomainName();

    /** "USER" or "GROUP". */
    String getPrincipalType();
}
