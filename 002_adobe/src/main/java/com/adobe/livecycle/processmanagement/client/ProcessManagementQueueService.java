/*
 * Declares queue listing and the granting, revoking, removing and requesting of queue access
 * between users, each identified by a user oid.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

/**
 * Queues and access to them.
 */
public interface ProcessManagementQueueService
{
    List<Queue> getAllQueues() throws ProcessManagementException;

    List<User> getUsersForAccessibleQueues(String userOid) throws ProcessManagementException;

    /**
     * Takes no user, unlike getGrantedUsersByUserOid, which names the user explicitly.
     */
    List<User> getGrantedUsers() throws ProcessManagementException;

    List<User> getGrantedUsersByUserOid(String userOid) throws ProcessManagementException;

    void grantQueueAccess(String userOid) throws ProcessManagementException;

    /**
     * Has the same parameters as grantAccessByUser, one oid and a list of oids, so the compiler
     * cannot catch a call to the wrong one.
     */
    void grantAccessToUser(String userOid, List<String> grantUserOids) throws ProcessManagementException;

    void grantAccessByUser(String userOid, List<String> grantUserOids) throws ProcessManagementException;

    /**
     * revokeQueueAccess and removeQueueAccess share a signature; choose between them by the server
     * operation each one maps to.
     */
    void revokeQueueAccess(String userOid) throws ProcessManagementException;

    void removeQueueAccess(String userOid) throws ProcessManagementException;

    void requestQueueAccess(String userOid) throws ProcessManagementException;
}
