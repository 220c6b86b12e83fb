/*
 * Turns each queue-manager method into a remote call on the TaskQueueManager service. Each method
 * packs its arguments into a parameter map under keys from QueueManagerConstants and asks the
 * stored ServiceClientFactory for an invocation request naming the operation. It sends that
 * request through a ServiceClient and, for reads, casts one named output parameter to the result
 * type. The factory is the only instance state: it must be supplied through getInstance or
 * setServiceClientFactory before any remote method runs, and setContext only has an effect once it
 * exists. Every DSCException is logged at FINEST and turned into a QueueManagerException by
 * throwException, while the getEmpty and getNew methods build value objects locally without
 * contacting the server.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The QueueManagerClient is an implementation of the QueueManager interface that forwards
 * each call to the remote TaskQueueManager service. 
 * 
 * The implementation of this class is a thin wrapper around the calls needed to talk with the DSC service.
 * 
 *
 */
public class QueueManagerClient implements QueueManager {

    /**
     * Shared by all instances. Every message is logged at FINEST behind an isLoggable check, so
     * the message strings are only concatenated when that level is enabled.
     */
    public static final Logger logger = Logger.getLogger(QueueManagerClient.class.getName());
    
    /**
     * Hands the caller's context to the factory so that later requests are built with it; nothing
     * is stored on this object itself.
     */
    public void setContext(Context aUser) {

        // A null user or a missing factory is ignored without error, leaving whatever context the
        // factory already held. A factory installed later through setServiceClientFactory does not
        // receive this context, so install the factory first and set the context afterwards.
        if (aUser != null && m_serviceClientFactory != null) {
            m_serviceClientFactory.setContext(aUser);
        }

    }

    /**
     * The Service Client Factory is used to talk with the remote server that is the actual
     * <code>QueueManager</code> implementation. 
     */
    private ServiceClientFactory m_serviceClientFactory = null;

    /**
     * Creates a QueueManager that uses the given ServiceClientFactory.
     * 
     * @param aServiceClientFactory The ServiceClientFactory used for invocations
     * @return The QueueManager instance that uses the Service Client Factory
     * to make remote server calls.
     */
    public static QueueManager getInstance(ServiceClientFactory aServiceClientFactory) {
        // The constructor is private, so this is the only way to get an instance. A null factory
        // is accepted here and fails only later, when a remote method reaches
        // getServiceClientWithCheck.
        return new QueueManagerClient(aServiceClientFactory);
    }

    /**
     * Create with the specified ServiceClientFactory
     * 
     * @param aServiceClientFactory The ServiceClientFactory to use
     */
    private QueueManagerClient(ServiceClientFactory aServiceClientFactory) {
        m_serviceClientFactory = aServiceClientFactory;
    }
    
    
    /**
     * Use the specified ServiceClientFactory 
     * @param aServiceClientFactory The ServiceClientFactory to use
     */
    public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory) {
        // Replaces the factory for all later calls. A context set earlier on the old factory is
        // not copied to the new one, so call setContext again if it is needed.
        m_serviceClientFactory = aServiceClientFactory;
    }

    /**
     * Helper to throw {@link QueueManagerException} from the remote
     * {@link QueueManager} implementation.
     * @param aException The DSCException thrown by the call
     * @throws QueueManagerException  
     */
    private void throwException(DSCException aException) throws QueueManagerException {


        // Callers pass the exception from their catch block, so it is not null in this class. For
        // any non-null argument this method always throws, which means the code after each
        // caller's catch block runs only when the call succeeded.
        if (aException == null) {
            return;
        }

        // When the server's own QueueManagerException arrives nested inside the DSCException, it
        // is rethrown unchanged. Callers then see its original type and message rather than a
        // wrapper.
        if ((aException.getNestedThrowable() != null) && (aException.getNestedThrowable() instanceof QueueManagerException)) {

            throw (QueueManagerException) aException.getNestedThrowable();
        }
        // Any other nested failure, or none at all, is wrapped in a new QueueManagerException
        // built from the DSCException.
        throw new QueueManagerException(aException);
    }
    
    
    /**
     * Supplies the ServiceClient for one invocation. It throws a checked QueueManagerException
     * when the factory is null or returns no client, instead of letting a NullPointerException
     * escape. The client is fetched from the factory on every call and not cached here.
     */
    private ServiceClient getServiceClientWithCheck() throws QueueManagerException{
        if(m_serviceClientFactory != null) {
            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
            if(_serviceClient != null) {
                return _serviceClient;
            }
            else {
                throw new QueueManagerException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
            }
        }
        else {
            throw new QueueManagerException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
            
        }
        
    }
    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantAccessByUser(java.lang.String, java.util.List)
     */
    public void grantAccessByUser(java.lang.String userId, java.util.List<Long> grantQueueIds) throws QueueManagerException {
        // Raw Map as the factory expects. Keys are the parameter names the remote operation reads,
        // so they must match QueueManagerConstants exactly.
        Map params = new HashMap();
        
        // Values go in as given; a null user id or a null list is stored as a null value under its
        // key rather than being rejected.
        params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        params.put(QueueManagerConstants.QUEUE_ID_LIST_PARAM, grantQueueIds);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            // When the factory is null the request stays null, but getServiceClientWithCheck on
            // the invoke line throws first, so a null request is never sent.
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(
                        QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GRANT_ACCESS_BY_USER, params, true);
            }

            // The response carries nothing this method reads; success is signalled only by the
            // absence of an exception.
            response = getServiceClientWithCheck().invoke(request);            
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GRANT_ACCESS_BY_USER);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GRANT_ACCESS_BY_USER, e);
            }
            // Converts the failure; a QueueManagerException raised by the server comes out
            // unwrapped.
            throwException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantAccessToUser(long, java.lang.String, java.util.List)
     */
    public void grantAccessToUser(long queueId, String userId, List<String> grantUserOids) throws QueueManagerException {
        Map params = new HashMap();
        
        // The primitive queue id is autoboxed to a Long for the map, under the same queueId key
        // that the other per-queue operations use.
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
        params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        // The user id list goes under grantUserOids, separate from the grantQueueIds key used by
        // grantAccessByUser.
        params.put(QueueManagerConstants.USER_ID_LIST_PARAM, grantUserOids);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(
                        QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GRANT_ACCESS_TO_USER, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GRANT_ACCESS_TO_USER);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GRANT_ACCESS_TO_USER, e);
            }
            throwException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#grantQueueAccess(long, java.lang.String)
     */
    public void grantQueueAccess(long aQueueId, String aUserIdToGrant) throws QueueManagerException {
        Map params = new HashMap();
        
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueId);
        // The user being granted access travels under its own key, userIdToGrant, not the shared
        // userId key.
        params.put(QueueManagerConstants.OP_GRANT_QUEUE_ACCESS_USER_TO_GRANT, aUserIdToGrant);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GRANT_QUEUE_ACCESS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GRANT_QUEUE_ACCESS);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GRANT_QUEUE_ACCESS, e);
            }
            throwException(e);
        }
        
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#revokeQueueAccess(long, java.lang.String)
     */
    public void revokeQueueAccess(long aQueueId, String aUserToRevoke) throws QueueManagerException {
        Map params = new HashMap();
        
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueId);
        // The user losing access uses the userIdToRevoke key, mirroring grantQueueAccess; only
        // this key and the operation name differ between the two methods.
        params.put(QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS_USER_TO_REVOKE, aUserToRevoke);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_REVOKE_QUEUE_ACCESS, e);
            }
            throwException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getUserQueues()
     */
    public UserQueue[] getUserQueues() throws QueueManagerException {
        // The empty array is only a starting value. On success it is replaced by whatever the
        // response holds under userQueues, which is null if the service returned no such entry.
        UserQueue[] _return = new UserQueue[0];
        
        // No arguments are sent; the map stays empty.
        Map params = new HashMap();
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_USER_QUEUES, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            // If the service returns a value of another type under this key, the cast fails with a
            // ClassCastException. That exception is not caught here and reaches the caller
            // unchecked.
            _return = (UserQueue[]) (UserQueue[]) response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_QUEUES_RETURN_VAL);     
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GET_USER_QUEUES);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GET_USER_QUEUES, e);
            }
            throwException(e);
        }
        
        
        return _return;
    }

    /**
     * Works like getUserQueues, but names the user whose queues are wanted and calls the by-id
     * operation. The result key is the same userQueues string.
     */
    public UserQueue[] getUserQueuesByUserOid(String userId) throws QueueManagerException {
        UserQueue[] _return = new UserQueue[0];
        
        Map params = new HashMap();
                
        params.put(QueueManagerConstants.USER_ID_PARAM, userId);
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_USER_QUEUES_BY_ID, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            // As in getUserQueues, a missing entry turns the empty default into null.
            _return = (UserQueue[]) (UserQueue[]) response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_QUEUES_BY_ID_RETURN_VAL);     
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GET_USER_QUEUES);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GET_USER_QUEUES, e);
            }
            throwException(e);
        }
        
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getGroupQueuesForUser()
     */
    public GroupQueue[] getGroupQueuesForUser() throws QueueManagerException {
        // Same pattern as getUserQueues, reading a GroupQueue array under the groupQueues key; the
        // empty default is likewise replaced by null when that key is absent.
        GroupQueue[] _return = new GroupQueue[0];
        
        Map params = new HashMap();
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_GROUP_QUEUES, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            _return = (GroupQueue[]) (GroupQueue[]) response.getOutputParameters().get(QueueManagerConstants.OP_GET_GROUP_QUEUES_RETURN_VAL);     
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GET_GROUP_QUEUES);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GET_GROUP_QUEUES, e);
            }
            throwException(e);
        }
        
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#createUserQueue(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserQueue)
     */
    public long createUserQueue(UserQueue aNewQueueInfo) throws QueueManagerException {

        Map params = new HashMap();


        // The whole UserQueue object, for example one from getEmptyUserQueue filled in by the
        // caller, is sent as a single parameter.
        params.put(QueueManagerConstants.OP_CREATE_USER_QUEUE_INFO, aNewQueueInfo);

        // Stays 0 only if the method leaves by an exception; on success it holds the id the server
        // assigned.
        long _newQueueId = 0;

        InvocationRequest request = null;
        InvocationResponse response = null;
        try {

            if (m_serviceClientFactory != null) {
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_CREATE_USER_QUEUE,
                        params, true);
            }

            response = getServiceClientWithCheck().invoke(request);

            // The new id must come back as a Long; a missing entry is treated as an error just
            // below.
            Long _id = (Long) response.getOutputParameters().get(QueueManagerConstants.OP_CREATE_USER_QUEUE_RETURN_VAL);

            if (_id == null) {
                // This RuntimeException is not a DSCException, so the catch block does not convert
                // it. Callers receive it unchecked rather than as a QueueManagerException.
                throw new RuntimeException("No queueID returned from the " + QueueManagerConstants.OP_CREATE_USER_QUEUE + " method");
            }

            _newQueueId = _id.longValue();

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_CREATE_USER_QUEUE);
            }

            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_CREATE_USER_QUEUE);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking setupWorkflowUser", e);
            }
            throwException(e);
        }

        return _newQueueId;
    }

    
    
    /**
     * Looks up a group's queue by domain and canonical name. Unlike the other readers, it fetches
     * the single named output with getOutputParameter instead of reading from the whole output
     * map.
     */
    public GroupQueue getGroupQueue(String aDomainName, String aGroupCanonicalName) 
    throws QueueManagerException {

        GroupQueue  _retQueue = null;
        
        Map params = new HashMap();
    
        params.put(QueueManagerConstants.OP_GET_GROUP_QUEUE_CANONICAL_NAME, aGroupCanonicalName);
        params.put(QueueManagerConstants.OP_GET_GROUP_QUEUE_DOMAIN, aDomainName);
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_GROUP_QUEUE, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            // _retQueue stays null when the response has no groupRet value.
            _retQueue = (GroupQueue) response.getOutputParameter(QueueManagerConstants.OP_GET_GROUP_QUEUE_RETURN);
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GRANT_QUEUE_ACCESS);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GRANT_QUEUE_ACCESS, e);
            }
            throwException(e);
        }
     
        
        return _retQueue;
    }
    
    
    
    
    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#removeUserQueue(long)
     */
    public void removeUserQueue(long aQueueToRemove) throws QueueManagerException {
        Map params = new HashMap();
        
        // The queue id is the only argument, boxed to a Long under queueId.
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, aQueueToRemove);
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_REMOVE_USER_QUEUE, params, true);
            }

            // No result is read; a removed or unknown queue is reported only through a
            // DSCException from the server.
            response = getServiceClientWithCheck().invoke(request);            
           
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked removedUserQueue with QueueId: " + aQueueToRemove);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking removedUserQueue", e);
            }
            throwException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#listSharedUsersForQueue(long)
     */
    public UserDef[] listSharedUsersForQueue(long queueId) throws QueueManagerException {
        // Same pattern as getUserQueues, keyed by the queue id and returning the users the queue
        // is shared with.
        UserDef[] _return = new UserDef[0];
        
        Map params = new HashMap();
        
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_LIST_SHARED_USERS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            // May replace the empty default with null; the log message below counts a null array
            // as 0 users.
            _return = (UserDef[]) (UserDef[]) response.getOutputParameters().get(QueueManagerConstants.OP_LIST_SHARED_USERS_RETURN_VAL);
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_LIST_SHARED_USERS + ", returned: " + 
                        (_return == null ? "0" : Integer.toString(_return.length)) +" users who have access");
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_LIST_SHARED_USERS, e);
            }
            throwException(e);
        }
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#listSharedUsersForQueueByUserOid(long, java.lang.String)
     */
    public UserDef[] listSharedUsersForQueueByUserOid(long queueId, String userId) throws QueueManagerException {
        // Adds the user id to the queue id and calls the by-id variant of the shared-users
        // operation.
        UserDef[] _return = new UserDef[0];
        
        Map params = new HashMap();
        
        params.put(QueueManagerConstants.QUEUE_ID_PARAM, queueId);
        params.put(QueueManagerConstants.USER_ID_PARAM, userId);
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_LIST_SHARED_USERS_BY_ID, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            // Reads the result under the plain shared-users return key, which holds the same
            // string, users, as the by-id return key, so either constant finds the value.
            _return = (UserDef[]) (UserDef[]) response.getOutputParameters().get(QueueManagerConstants.OP_LIST_SHARED_USERS_RETURN_VAL);
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_LIST_SHARED_USERS + ", returned: " + 
                        (_return == null ? "0" : Integer.toString(_return.length)) +" users who have access");
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_LIST_SHARED_USERS, e);
            }
            throwException(e);
        }
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#listUsersInOOODateRange(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo)
     */
    public UserDef[] listUsersInOOODateRange(OutOfOfficeInfo oooInfo) throws QueueManagerException {
        // Starts at null rather than an empty array; as in the other readers, a missing entry in
        // the response also yields null.
        UserDef[] _return =  null;
        
        Map params = new HashMap();
        
        // The OutOfOfficeInfo argument carries the date range to search and is sent whole under
        // oooInfo.
        params.put(QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE_INFO, oooInfo);
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            _return = (UserDef[]) (UserDef[]) response.getOutputParameters().get(QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE_RETURN);
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE + ", returned: " + 
                        (_return == null ? "0" : Integer.toString(_return.length)) +" users who have access");
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_LIST_OOO_USERS_IN_DATERANGE, e);
            }
            throwException(e);
        }
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getEmptyUserQueue()
     */
    public UserQueue getEmptyUserQueue() {
        // Builds a blank UserQueueVO locally with no remote call, so it works even before a
        // factory is set.
        return new UserQueueVO();
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getUserSettings()
     */
    public UserSettings getUserSettings() throws QueueManagerException {
        // No arguments are sent; the settings object, or null if absent, comes back under
        // userSettings.
        UserSettings _return = null;
        
        Map params = new HashMap();
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_USER_SETTINGS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            _return = (UserSettings) response.getOutputParameters().get(QueueManagerConstants.OP_GET_USER_SETTINGS_RETURN);     
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_GET_USER_SETTINGS);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_GET_USER_SETTINGS, e);
            }
            throwException(e);
        }
        
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#setUserSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserSettings)
     */
    public void setUserSettings(UserSettings aSettings) throws QueueManagerException {
        Map params = new HashMap();
        
        // Input and output share the userSettings key string, so one UserSettings object returned
        // by getUserSettings can be changed and passed straight back.
        params.put(QueueManagerConstants.OP_SET_USER_SETTINGS_INFO, aSettings);
                
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_SET_USER_SETTINGS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
                        
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked " + QueueManagerConstants.OP_SET_USER_SETTINGS);
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking " + QueueManagerConstants.OP_SET_USER_SETTINGS, e);
            }
            throwException(e);
        }
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getOutOfOfficeSettings()
     */
    public OutOfOfficeInfo getOutOfOfficeSettings() throws QueueManagerException {
        // Delegates with a null user. The null is still put into the map under specificUser, so
        // both overloads send the same set of keys.
        return getOutOfOfficeSettings(null);
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#getOutOfOfficeSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef)
     */
    public OutOfOfficeInfo getOutOfOfficeSettings(UserDef specificUser) throws QueueManagerException {
        OutOfOfficeInfo _return = null;
        
        
        Map params = new HashMap();
        // A null specificUser is stored as a null value; HashMap accepts null values, so the key
        // is always present.
        params.put(QueueManagerConstants.OP_OOO_SPECIFIC_USER, specificUser);
        
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_GET_OOO_SETTINGS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
            
            // Read under oooInfo, the same key string that saveOutOfOfficeSettings uses for its
            // input.
            _return = (OutOfOfficeInfo) response.getOutputParameters().get(QueueManagerConstants.OP_GET_OOO_SETTINGS_RETURN);
            
            
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked getOOOSettings");
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking getOOOSettings", e);
            }
            throwException(e);
        }
        
        return _return;
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#saveOutOfOfficeSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo)
     */
    public void saveOutOfOfficeSettings(OutOfOfficeInfo oooInfo) throws QueueManagerException {
        // Delegates with a null specificUser, as the one-argument getOutOfOfficeSettings does.
        saveOutOfOfficeSettings(oooInfo, null);
    }

    /* (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.QueueManager#saveOutOfOfficeSettings(com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeInfo, com.adobe.idp.taskmanager.dsc.client.queuemanager.UserDef)
     */
    public void saveOutOfOfficeSettings(OutOfOfficeInfo oooInfo, UserDef specificUser) throws QueueManagerException {
        

        Map params = new HashMap();
        // Both keys are always present in the map, even when specificUser is null.
        params.put(QueueManagerConstants.OP_OOO_SPECIFIC_USER, specificUser);
        params.put(QueueManagerConstants.OP_SAVE_OOO_SETTINGS_INFO, oooInfo);
        
        
        InvocationRequest request = null;
        InvocationResponse response = null;
        try {
            if (m_serviceClientFactory != null) {          
                request = m_serviceClientFactory.createInvocationRequest(QueueManagerConstants.SERVICE_NAME,
                        QueueManagerConstants.OP_SAVE_OOO_SETTINGS, params, true);
            }

            response = getServiceClientWithCheck().invoke(request);            
                        
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "invoked setOOOSettings");
            }
            
        } catch (DSCException e) {
            if (logger.isLoggable(Level.FINEST)) {
                logger.log(Level.FINEST, "Error invoking setOOOSettings", e);
            }
            throwException(e);
        }

    }

    /**
     * Local factory for an empty OutOfOfficeInfoImpl; no remote call is made.
     */
    public OutOfOfficeInfo getNewOutOfOfficeInfo() {
        return new OutOfOfficeInfoImpl();
    }

    /**
     * Local factory for an empty OutOfOfficeDateRangeImpl, for callers building the out-of-office
     * info they pass to the save and list methods.
     */
    public OutOfOfficeDateRange getNewOutOfOfficeDateRange() {
        return new OutOfOfficeDateRangeImpl();
    }

    /**
     * Local factory for an empty OOOProcessDesignateImpl; no server state is touched.
     */
    public OOOProcessDesignate getNewOOOProcessDesignate() {
        return new OOOProcessDesignateImpl();
    }

}
