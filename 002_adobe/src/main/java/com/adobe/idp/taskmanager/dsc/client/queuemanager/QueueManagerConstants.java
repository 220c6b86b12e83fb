/*
 * Holds the wire names shared between QueueManagerClient and the remote TaskQueueManager service:
 * the service name, each operation name, and the map keys for inputs and outputs. The server looks
 * values up by these exact strings, so changing one breaks that call unless the service changes
 * with it. Several keys hold identical strings on purpose or by reuse, so the same value can be
 * read through different constants.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

/**
 * The QueueManagerConstants defines the Service Names and operation names as well as 
 * param names for the {@link QueueManagerClient} service. 
 * 
 *
 */
public class QueueManagerConstants {

	/**
	 * Service name passed with every invocation request.
	 */
	public static final String SERVICE_NAME = "TaskQueueManager";

	/**
	 * Shared input key for a single queue id, boxed to Long by the client.
	 */
	public static final String QUEUE_ID_PARAM = "queueId";
	public static final String QUEUE_ID_LIST_PARAM = "grantQueueIds";

	/**
	 * Shared input key for a user id string.
	 */
	public static final String USER_ID_PARAM = "userId";
	public static final String USER_ID_LIST_PARAM = "grantUserOids";

	public static final String OP_GRANT_ACCESS_TO_USER = "grantAccessToUser";
	public static final String OP_GRANT_ACCESS_BY_USER = "grantAccessByUser";

	public static final String OP_GRANT_QUEUE_ACCESS = "grantQueueAccess";
	public static final String OP_GRANT_QUEUE_ACCESS_USER_TO_GRANT = "userIdToGrant";

	public static final String OP_REVOKE_QUEUE_ACCESS = "revokeQueueAccess";
	public static final String OP_REVOKE_QUEUE_ACCESS_USER_TO_REVOKE = "userIdToRevoke";
	
	public static final String OP_GET_USER_QUEUES = "getUserQueues";
	/**
	 * userQueues also serves the by-id variant; the two return constants hold the same text.
	 */
	public static final String OP_GET_USER_QUEUES_RETURN_VAL = "userQueues";

	public static final String OP_GET_USER_QUEUES_BY_ID = "getUserQueuesByUserOid";
	public static final String OP_GET_USER_QUEUES_BY_ID_RETURN_VAL = "userQueues";

	public static final String OP_GET_GROUP_QUEUES = "getGroupQueuesForUser";
	public static final String OP_GET_GROUP_QUEUES_RETURN_VAL = "groupQueues";
    
    public static final String OP_CREATE_USER_QUEUE = "createUserQueue";
	public static final String OP_CREATE_USER_QUEUE_INFO = "newQueueInfo";
	public static final String OP_CREATE_USER_QUEUE_RETURN_VAL = "newQueueId";

	public static final String OP_REMOVE_USER_QUEUE = "removeUserQueue";

	public static final String OP_LIST_SHARED_USERS = "listSharedUsersForQueue";
	/**
	 * users is reused as the result key by the by-id shared-users operation and by the
	 * out-of-office date-range listing.
	 */
	public static final String OP_LIST_SHARED_USERS_RETURN_VAL = "users";
	
	public static final String OP_LIST_SHARED_USERS_BY_ID = "listSharedUsersForQueueByUserOid";
	public static final String OP_LIST_SHARED_USERS_BY_ID_RETURN_VAL = "users";

	public static final String OP_LIST_OOO_USERS_IN_DATERANGE = "listUsersInOOODateRange";
	public static final String OP_LIST_OOO_USERS_IN_DATERANGE_INFO = "oooInfo";
	public static final String OP_LIST_OOO_USERS_IN_DATERANGE_RETURN= "users";

	public static final String OP_GET_EMPTY_USER_QUEUE = "getEmptyUserQueue";
	
	public static final String OP_GET_USER_SETTINGS = "getUserSettings";
	public static final String OP_GET_USER_SETTINGS_RETURN = "userSettings";

	public static final String OP_SET_USER_SETTINGS = "setUserSettings";
	/**
	 * Same text as the get-settings return key, so settings go in and come out under one name.
	 */
	public static final String OP_SET_USER_SETTINGS_INFO = "userSettings";
	
	public static final String OP_SAVE_OOO_SETTINGS = "saveOutOfOfficeSettings";
    /**
     * oooInfo is also the date-range input key and the get-settings return key.
     */
    public static final String OP_SAVE_OOO_SETTINGS_INFO = "oooInfo";

	public static final String OP_GET_OOO_SETTINGS = "getOutOfOfficeSettings";
	public static final String OP_GET_OOO_SETTINGS_RETURN = "oooInfo";
    /**
     * Sent by both the get and save out-of-office operations, with a null value when no specific
     * user is given.
     */
    public static final String OP_OOO_SPECIFIC_USER = "specificUser";
    
    public static final String OP_GET_GROUP_QUEUE = "getGroupQueue";
    public static final String OP_GET_GROUP_QUEUE_DOMAIN = "domainName";
    public static final String OP_GET_GROUP_QUEUE_CANONICAL_NAME = "canonicalName";
    /**
     * Read through getOutputParameter rather than from the output map.
     */
    public static final String OP_GET_GROUP_QUEUE_RETURN = "groupRet";
    
}
