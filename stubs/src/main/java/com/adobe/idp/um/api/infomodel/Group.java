/*
 * Stand-in for the user manager's group (com.adobe.idp.um.api.infomodel.Group),
 * part of the user-manager server, a host program.
 */
package com.adobe.idp.um.api.infomodel;

public interface Group extends Principal {
}
