package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 * Implemented by modules that allow for management of user and group queues.
 *
 * Currently supports:
 * - Obtaining list of user queues available to current user
 * - Obtaining list of group queues available to current user
 * - Creating user queues on behalf of current user
 * - Removing user queues owned by current user
 * - Get list of users that current user has shared his queues to.
 */
public interface QueueManager {
    
    /**
     * A <code>QUEUE_TYPE_USER</code> represents a user queue.
     */
    public static final short QUEUE_TYPE_USER   = 1;

    /**
     * A <code>QUEUE_TYPE_GROUP</code> represents a group queue.
     */
    public static final short QUEUE_TYPE_GROUP = 2;

    /**
    * Grant the specified user access to the specified user queue
     *
     * Current logged on user must have already been granted
     * access prior to this call.
     *
     * @param userQueueId Id of queue to which access is to be granted
     * @param oid OID of user to be granted access
     * @param forms Forms to be associated with the granted access.
     * @throws QueueManagerException
     */
    @SinceLC("10")
    public void grantAccessToUser(long userQueueId,
                                  String oid,
                                  List<String> forms)
           throws QueueManagerException;

    /**
     * Grant the specified user access to all of the specified user queues.
     *
     * @param userGrantedAccess ID of user to be granted access
     * @param userQueueIds Ids of queues to grant access to.
     * @throws QueueManagerException
     */
    @SinceLC("10")
    public void grantAccessByUser(String userGrantedAccess,
								  List<Long> userQueueIds) throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     * 
     * Grant the specified user access to the specified user queue.
     *
     * Current logged on user must have already been granted
     * access prior to this call.
     *
     * @param userQueueId Id of queue to which access is to be granted
     * @param userId Name of user to be granted access
     * @throws QueueManagerException
     */
    public void grantQueueAccess(long userQueueId,
                             String userId)
        throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     * 
     * Revoke the specified user's access to the specified user queue.
     *
     * Current logged on user must have already been granted
     * access prior to this call.
     *
     * @param userQueueId Id of queue from which access is to be revoked
     * @param userId Name of user to be revoked
     * @throws QueueManagerException
     */
    public void revokeQueueAccess(long userQueueId,
                                  String userId)
        throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * Obtains list of user queues owned by current logged on user,
     * as well as queues to which currently logged on user has been granted
     * access.
     *
     * @return User queues currently logged on user has access to.
     */
    public UserQueue[] getUserQueues()
            throws QueueManagerException;


    /**
     * @lc.custom.docs.export.include
     *
     * Obtains list of user queues owned by the user with OID <code>userOid</code>,
     * as well as queues to which the same user has been granted access.
     *
     * @param userOid
     *      The OID of the user whose user queues are to be retrieved
     *
     * @return User queues the specified user has access to.
     */
    @SinceLC("10")
    public UserQueue[] getUserQueuesByUserOid(String userOid) throws QueueManagerException;


    /**
     * @lc.custom.docs.export.include
     *
     * Obtains list of group queues associated with the current logged
     * on user.
     *
     * @return Group queues linked to the current logged on user.
     */
    public GroupQueue[] getGroupQueuesForUser()
        throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * Creates specified user queue on behalf of current logged on user.
     *
     * @param queue specifies queue to be created.
     * @return Identifier that uniquely identifies the queue created in 
     *         the database.
     * @throws QueueManagerException
     */
    public long createUserQueue(UserQueue queue)
            throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This method will return the specified group queue. The method will 
     * throw QueueManagerException if the specified group queue does not exist.
     *
     * @param name Name of group as defined in the directory.
     * @param owningOrganization
     * @return Group Queue.
     * @throws QueueManagerException if specified group queue does not exist.
     */
    public GroupQueue getGroupQueue(String name, String owningOrganization)
            throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * Removes the specified user queue.  Task queue must be a queue 
     * owned by current logged on user.
     *
     * @param userQueueId Identifier representing the queue to be removed
     * @throws QueueManagerException
     */
    public void removeUserQueue(long userQueueId)
        throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * Returns list of users that queue identified with queueId has
     * been shared to. Queue must be a queue owned
     * by current logged on user.
     *
     * @param queueId Identifier representing the queue to be queried.
     * @return array of User definitions
     * @throws QueueManagerException
     */
    public UserDef[] listSharedUsersForQueue(long queueId)
        throws QueueManagerException ;

    /**
     * @lc.custom.docs.export.include
     *
     * Get the details of which users have been granted access
     * to the queue with the specified identifier.
     *
     * @param queueId Identifier representing the queue to be queried.
     * @param forms Only return users that have access to these forms
     * @return array of User definitions
     * @throws QueueManagerException
     */
    @SinceLC("10")
    public UserDef[] listSharedUsersForQueueByUserOid(long queueId,
                                                      String forms) throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This will return a new empty UserQueue.  Client can use this
     * utility method to create a new empty UserQueue object quickly.
     *
     * @return A new empty UserQueue object.
     */
    public UserQueue getEmptyUserQueue();


    /**
     * @lc.custom.docs.export.include
     *
     * Obtains the list of forms that the current logged on user has been 
     * made available.
     *
     * @return
     * @throws QueueManagerException
     */
    public UserSettings getUserSettings()
            throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This method will save the list of forms to be made available to the
     * current logged on user.
     *
     * @param forms
     * @throws QueueManagerException
     */
    public void setUserSettings(UserSettings forms)
            throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This method will retrieve the out of office settings that are currently configured
     * for the current user.
     *
     * @since 8.2.1
     * @return
     */
    @SinceLC("8.2.1")
    public OutOfOfficeInfo getOutOfOfficeSettings() throws QueueManagerException;
    
    /**
     * @lc.custom.docs.export.include
     *
     * This method will retrieve the out of office settings that are currently configured
     * for a given user. If the passed user is null then settings will be returned for
     * the user that is currently logged in.
     *
     * @since 8.2.1
     * @return
     */
    @SinceLC("8.2.1")
    public OutOfOfficeInfo getOutOfOfficeSettings(UserDef user) throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This method will save the out of office settings that will be used by the given
     * user for out-of-office designation process
     *
     * @param info
     * @throws QueueManagerException
     */
    @SinceLC("8.2.1")
    public void saveOutOfOfficeSettings(OutOfOfficeInfo info) throws QueueManagerException;

    /**
     * @lc.custom.docs.export.include
     *
     * This method will save the out of office settings that will be used by the given
     * user for out-of-office designation process. Update the designates, doesnot add
     * to the list of existing set of designates. If designate is null (the user is not
     * specified) then this will clear the lists of designates/spill over designates.
     *
     * @param info
     * @param user 
     * @throws QueueManagerException
     */
    @SinceLC("8.2.1")
    public void saveOutOfOfficeSettings(OutOfOfficeInfo info,
                                        UserDef user) throws QueueManagerException;
    
    /**
     * @lc.custom.docs.export.include
     *
     * This method will return an object that can be used to populate out of office settings
     * for a user
     *
     * @return
     */
    @SinceLC("8.2.1")
    public OutOfOfficeInfo getNewOutOfOfficeInfo();
    
    /**
     * @lc.custom.docs.export.include
     *
     * This method will return new date range that can be used in setting up 
     * out of office settings.
     *
     * @return
     */
    @SinceLC("8.2.1")
    public OutOfOfficeDateRange getNewOutOfOfficeDateRange();

    /**
     * @lc.custom.docs.export.include
     *
     * This method will return new process designate object that can be used in setting
     * up out of office designates specific to a process.
     *
     * @return
     */
    @SinceLC("8.2.1")
    public OOOProcessDesignate getNewOOOProcessDesignate();

    /**
     * @lc.custom.docs.export.include
     *
     * This method will return the list of user's in the out of office date range setup.
     * This will return null if there are no out of office date ranges that have been
     * set up.
     *
     * @param oooObject
     * @return
     * @throws QueueManagerException
     */
    @SinceLC("10")
    public UserDef[] listUsersInOOODateRange(OutOfOfficeInfo oooObject)
           throws QueueManagerException;

}
