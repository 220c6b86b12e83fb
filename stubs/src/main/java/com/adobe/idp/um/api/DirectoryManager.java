/*
 * Stand-in for the user manager's directory manager (com.adobe.idp.um.api.DirectoryManager), part of the
 * user-manager server, a host program.
 */
package com.adobe.idp.um.api;

import java.util.List;

public interface DirectoryManager {

    List<String> getAllowedReferers() throws Exception;

    List getAllowedURIsList(String listName) throws Exception;

    List getAllowedRefererExceptions(String listName) throws Exception;
}
