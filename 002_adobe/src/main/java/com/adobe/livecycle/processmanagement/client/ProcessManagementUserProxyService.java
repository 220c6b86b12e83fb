/*
 * Declares lookups of users and groups by group oid, permission and common name filter.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

/**
 * Users and groups.
 */
public interface ProcessManagementUserProxyService
{
    List<User> getUsersInGroup(String groupOid) throws ProcessManagementException;

    List<User> getUsersInGroupByName(String commonNameFilter, String groupOid) throws ProcessManagementException;

    /**
     * Filters users by name and by the permission to use the named service.
     */
    List<User> getUsersWithPermission(String commonNameFilter, String serviceName) throws ProcessManagementException;

    List<User> getUsers(String commonNameFilter) throws ProcessManagementException;

    /**
     * Returns the user management Group type, while the user methods return this client's User
     * type.
     */
    List<Group> getGroups(String commonNameFilter) throws ProcessManagementException;
}
