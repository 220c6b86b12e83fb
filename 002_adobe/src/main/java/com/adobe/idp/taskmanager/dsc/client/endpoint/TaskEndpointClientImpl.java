/*
 * Calls the remote "TaskEndpointManager" service on behalf of a client to list endpoint
 * categories, look up endpoints and invoke them. Each public method puts its named inputs into a
 * HashMap and has the factory build an InvocationRequest for one operation. It sends the request
 * through a ServiceClient from getServiceClientWithCheck, then casts one named output parameter to
 * the return type. The factory and the optional user context are the shared state: the context is
 * pushed into the factory each time a client is fetched. Every DSCException goes through
 * throwException, which always throws.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;

import java.util.HashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TaskEndpointClientImpl implements TaskManagerEndpointClient
{
	/**
	 * Every operation targets this one service name. Each operation constant below sits with the
	 * input and output parameter keys for that operation, and these strings are what go into the
	 * request and response maps.
	 */
	private static final String SERVICE_NAME = "TaskEndpointManager";

    private static final String OPERATION_GET_CATEGORIES = "getCategories";
    
    private static final String OPERATION_GET_CATEGORIES_RETURN = "categories";
    
    private static final String OPERATION_GET_ROOT_CATEGORIES  = "getRootCategories";
    
    private static final String OPERATION_GET_ROOT_CATEGORIES_RETURN = "categories";    
    
    private static final String OPERATION_GET_CHILD_CATEGORIES  = "getChildCategories";
    
    private static final String OPERATION_GET_CHILD_CATEGORIES_PARENT = "parent";
    
    private static final String OPERATION_GET_CHILD_CATEGORIES_RETURN = "categories";

    private static final String OPERATION_GET_ENDPOINT_BY_NAME  = "getEndpointByName";
    
    private static final String OPERATION_GET_ENDPOINT_BY_NAME_SERVICE_NAME = "serviceName";

    private static final String OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_NAME = "endpointName";

    private static final String OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_TYPES = "endpointTypes";

    private static final String OPERATION_GET_ENDPOINT_BY_NAME_RETURN = "endpoint";
	    
    private static final String OPERATION_GET_ENDPOINTS  = "getEndpointsForCategory";

    private static final String OPERATION_GET_ENPOINTS_FROM_IDS  = "getEndpointsFromIds";

    private static final String OPERATION_GET_ENDPOINTS_CATEGORY  = "categoryId";

    private static final String OPERATION_GET_ENDPOINTS_ENDPOINT_TYPES  = "endpointTypes";

    private static final String OPERATION_GET_ENDPOINTS_RETURN  = "endpoints";
    
    /**
     * The key is used as written, "enpointIds", when getEndpointsFromIds fills its parameter map.
     */
    private static final String OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID_LIST  = "enpointIds";

    private static final String OPERATION_INVOKE_ENDPOINT  = "invokeEndpoint";
    
    private static final String OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID  = "endpointID";

    private static final String OPERATION_INVOKE_ENDPOINT_RETURN  = "invokeResult";

    private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK  = "invokeEndpointFromStartTask";
    
    private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_TASK_ID  = "taskId";
    
    private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_ENDPOINT_TYPES  = "endpointTypes";
    
    private static final String OPERATION_INVOKE_ENDPOINT_FROM_TASK_RETURN  = "invokeResult";
    
    /**
     * Shared by all instances: FINEST records failed invocations, and FINE records start, finish
     * and elapsed time for the two invoke methods.
     */
    public static final Logger logger = Logger.getLogger(TaskEndpointClientImpl.class.getName());
    
    /**
     * Optional; when non-null, getServiceClientWithCheck copies it into the factory before each
     * ServiceClient is fetched.
     */
    private Context m_userContext =  null;

	private ServiceClientFactory m_serviceClientFactory=null;
	
	private static final long serialVersionUID = 3063894074909154696L;

	
	/**
	 * Instances come only from getInstance, and each call there builds a new client with no
	 * context set.
	 */
	private TaskEndpointClientImpl(ServiceClientFactory aFactory){
		m_serviceClientFactory = aFactory;
	}
	
	public static TaskManagerEndpointClient getInstance(ServiceClientFactory aServiceClientFactory){
		return new TaskEndpointClientImpl(aServiceClientFactory);
	}
	
	/**
	 * Only stored here; the factory sees it on the next call that fetches a ServiceClient.
	 */
	public void setContext(Context aUser){
		m_userContext = aUser;
	}
	
	/**
	 * Returns the stored context, or throws TaskEndpointException when setContext has not supplied
	 * one.
	 */
	private Context getContext() throws TaskEndpointException {
		if(m_userContext!=null){
			return m_userContext;
		}else{
			throw new TaskEndpointException("Call setContext() with a valid context before calling this method");
		}	
	}
	
	/**
	 * Later calls build requests and fetch clients from this factory instead of the one given to
	 * getInstance.
	 */
	public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory){
		m_serviceClientFactory = aServiceClientFactory;
	}
	
	/**
	 * Fetches a fresh ServiceClient on every call rather than caching one. It throws
	 * TaskEndpointException when the factory is null or returns no client.
	 */
	private ServiceClient getServiceClientWithCheck() throws TaskEndpointException {
		if(m_serviceClientFactory!=null){
			// With no context stored, the factory keeps whatever context it already had.
			if(m_userContext!=null){
				m_serviceClientFactory.setContext(m_userContext);
			}
			ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
			if(_serviceClient!=null){
				return _serviceClient;
			}else{
				throw new TaskEndpointException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
			}
			
		}else{
			throw new TaskEndpointException("Call setServiceClient() with a valid serviceClientFactory before calling this method");

		}
	}
	
	
	/**
	 * Always ends by throwing, so callers never continue past it with a missing response.
	 */
	private void throwException(DSCException aDSCException) throws TaskEndpointException {
		   
		// A nested TaskEndpointNotFound is checked first, then any nested TaskEndpointException.
		// Either is rethrown as the same object, so callers catching those types see the service's
		// own exception rather than a wrapper.
		if(aDSCException.getNestedThrowable()!=null && aDSCException.getNestedThrowable() instanceof TaskEndpointNotFound){
			throw (TaskEndpointException)aDSCException.getNestedThrowable();			
		}
		if(aDSCException.getNestedThrowable()!=null && aDSCException.getNestedThrowable() instanceof TaskEndpointException){
			throw (TaskEndpointException)aDSCException.getNestedThrowable();			
		}
		// Any other cause, or none, is wrapped in a new TaskEndpointException built from the
		// DSCException.
		throw new TaskEndpointException(aDSCException);
	}


	@Override
	public TaskEndpointCategory[] getCategories() throws TaskEndpointException {	
		// The operation takes no inputs, so an empty map is sent.
		HashMap params = new HashMap();
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_CATEGORIES, params, true);		
			}
			
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking getCategories", e);
			}
			// throwException always throws, so the response below is read only after a successful
			// invoke.
			this.throwException(e);
		}
		// Reads the "categories" output; if the response holds no such entry, the map lookup
		// yields null and null is returned.
		TaskEndpointCategory[] _result = (TaskEndpointCategory[])(TaskEndpointCategory[])response.getOutputParameters().get(OPERATION_GET_CATEGORIES_RETURN);
		return _result;
	}


	@Override
	public TaskEndpoint[] getEndpointsForCategory(String categoryId)
			throws TaskEndpointException {
		// Passes null types, so the endpointTypes key is left out of the request.
		return getEndpointsForCategory(categoryId, null);
	}
	
	@Override
	public TaskEndpoint[] getEndpointsForCategory(String categoryId, EndpointType[] endpointTypes)
	throws TaskEndpointException {
		HashMap params = new HashMap();
		params.put(OPERATION_GET_ENDPOINTS_CATEGORY, categoryId);
		// Null and empty arrays both leave the key out. For example, new EndpointType[0] builds
		// the same request as the one-argument overload, while an array of length 1 adds the key.
		if (null != endpointTypes && 0 < endpointTypes.length)
		{
			params.put(OPERATION_GET_ENDPOINTS_ENDPOINT_TYPES, endpointTypes);
		}
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_ENDPOINTS, params, true);			
			}		
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				// Only the message is logged here; the exception object is not passed to the
				// logger.
				logger.log(Level.FINEST, "Error invoking getEndpointsForCategory");
			}
			this.throwException(e);
		}
		TaskEndpoint[] _result = (TaskEndpoint[])(TaskEndpoint[])response.getOutputParameters().get(OPERATION_GET_ENDPOINTS_RETURN);
		return _result;
	}

	
	@Override
	public EndpointInvokeResult invokeEndpointFromStartTask(long aTaskId) throws  TaskEndpointNotFound, TaskEndpointException {
		return invokeEndpointFromStartTask(aTaskId, null);
	}
	
	@Override
	public EndpointInvokeResult invokeEndpointFromStartTask(long aTaskId, EndpointType[] endpointTypes) throws  TaskEndpointNotFound, TaskEndpointException {
        // _startTime stays 0 unless FINE is enabled at the start. The check before the elapsed
        // time is computed skips that step when FINE was turned on only during the call.
        long _startTime = 0L;
        if (logger.isLoggable(Level.FINE))
        {
        	logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::START call For (taskId): (" + aTaskId + ")");
        	_startTime = System.currentTimeMillis();
        }
		HashMap params = new HashMap();
		// The id is boxed because the parameter map holds objects.
		params.put(OPERATION_INVOKE_ENDPOINT_FROM_TASK_TASK_ID, Long.valueOf(aTaskId));
		if (null != endpointTypes && 0 < endpointTypes.length)
		{
			params.put(OPERATION_INVOKE_ENDPOINT_FROM_TASK_ENDPOINT_TYPES, endpointTypes);
		}

		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_INVOKE_ENDPOINT_FROM_TASK, params, true);			
			}		
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking invokeEndpoint");
			}
			this.throwException(e);
		}
		// The result is read from the "invokeResult" output, the same key name the single-endpoint
		// invoke uses.
		EndpointInvokeResult _result = (EndpointInvokeResult)response.getOutputParameters().get(OPERATION_INVOKE_ENDPOINT_FROM_TASK_RETURN);
        if (logger.isLoggable(Level.FINE))
        {
        	logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::FINISH call For (taskId): (" + aTaskId + ")");
        	// A zero start time means no timestamp was taken, so no elapsed time is logged.
        	if (_startTime != 0L)
        	{
        		long _endTime = System.currentTimeMillis();
        		// Elapsed time is the difference of two wall-clock readings; a start at 1000 and
        		// an end at 1250 logs 250.
        		logger.fine("TaskEndpointCLIENT:invokeEndpointFromStartTask::ELAPSEDTIME (ms) " + (_endTime - _startTime) + "call For (taskId): (" + aTaskId + ")");
        	}
        }
		return _result;
	}
	

	@Override
	public EndpointInvokeResult invokeEndpoint(long aEndpointId) throws  TaskEndpointNotFound, TaskEndpointException {
        long _startTime = 0L;
        if (logger.isLoggable(Level.FINE))
        {
        	logger.fine("TaskEndpointCLIENT:invokeEndpoint::START call For (endpointId): (" + aEndpointId + ")");
        	_startTime = System.currentTimeMillis();
        }
		HashMap params = new HashMap();
		// This operation sends only the endpoint id; there is no endpoint-type filter here.
		params.put(OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID, Long.valueOf(aEndpointId));
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_INVOKE_ENDPOINT, params, true);			
			}		
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking invokeEndpoint");
			}
			this.throwException(e);
		}
		EndpointInvokeResult _result = (EndpointInvokeResult)response.getOutputParameters().get(OPERATION_INVOKE_ENDPOINT_RETURN);
        if (logger.isLoggable(Level.FINE))
        {
        	logger.fine("TaskEndpointCLIENT:invokeEndpoint::FINISH call For (endpointId): (" + aEndpointId + ")");
        	if (_startTime != 0L)
        	{
        		long _endTime = System.currentTimeMillis();
        		logger.fine("TaskEndpointCLIENT:invokeEndpoint::ELAPSEDTIME (ms) " + (_endTime - _startTime) + "call For (endpointId): (" + aEndpointId + ")");
        	}
        }
		return _result;
	}

	@Override
	public TaskEndpoint[] getEndpointsFromIds(long[] enpointIds) throws  TaskEndpointException {
		HashMap params = new HashMap();
		// The whole id array is put into the map as one value under the "enpointIds" key.
		params.put(OPERATION_INVOKE_ENDPOINT_ENDPOINT_ID_LIST, enpointIds);
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_ENPOINTS_FROM_IDS, params, true);			
			}		
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking getEndpointsFromIds");
			}
			this.throwException(e);
		}
		// The result comes from the "endpoints" output key, the same constant
		// getEndpointsForCategory reads.
		TaskEndpoint[] _result = (TaskEndpoint[])(TaskEndpoint[])response.getOutputParameters().get(OPERATION_GET_ENDPOINTS_RETURN);
		return _result;
	}

	
	@Override
	public TaskEndpoint getEndpointByName(String serviceName, String endpointName) throws  TaskEndpointException {
		// Passes null types, so only the two names go into the request.
		return getEndpointByName(serviceName, endpointName, null);
	}
	
	@Override
	public TaskEndpoint getEndpointByName(String serviceName, String endpointName, EndpointType[] endpointTypes) throws  TaskEndpointException {
		HashMap params = new HashMap();
		// HashMap accepts null values, so a null service or endpoint name is still put into the
		// map under its key.
		params.put(OPERATION_GET_ENDPOINT_BY_NAME_SERVICE_NAME, serviceName);
		params.put(OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_NAME, endpointName);
		if (null != endpointTypes && 0 < endpointTypes.length)
		{
			params.put(OPERATION_GET_ENDPOINT_BY_NAME_ENDPOINT_TYPES, endpointTypes);
		}
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_ENDPOINT_BY_NAME, params, true);			
			}		
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking getEndpointByName");
			}
			this.throwException(e);
		}
		// A single TaskEndpoint is read from the "endpoint" output; it is null when the entry is
		// absent.
		TaskEndpoint _result = (TaskEndpoint)response.getOutputParameters().get(OPERATION_GET_ENDPOINT_BY_NAME_RETURN);
		return _result;
	}
	
	@Override
	public TaskEndpointCategory[] getRootCategories() throws TaskEndpointException {	
		// Same request shape as getCategories, but with the root-categories operation and an empty
		// parameter map.
		HashMap params = new HashMap();
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_ROOT_CATEGORIES, params, true);		
			}
			
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking getRootCategories", e);
			}
			this.throwException(e);
		}
		TaskEndpointCategory[] _result = (TaskEndpointCategory[])(TaskEndpointCategory[])response.getOutputParameters().get(OPERATION_GET_ROOT_CATEGORIES_RETURN);
		return _result;
	}
	

	@Override
	public TaskEndpointCategory[] getChildCategories(TaskEndpointCategory parent) throws TaskEndpointException {	
		HashMap params = new HashMap();
		// The parent category object goes into the map under "parent".
		params.put(OPERATION_GET_CHILD_CATEGORIES_PARENT, parent);
		InvocationRequest request = null;
		InvocationResponse response = null;
		try {	
			if (this.m_serviceClientFactory != null) {
				request = this.m_serviceClientFactory.createInvocationRequest(
                        SERVICE_NAME, OPERATION_GET_CHILD_CATEGORIES, params, true);		
			}
			
			//Call the operation
			response = getServiceClientWithCheck().invoke(request);				
		} catch (DSCException e) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking getChildCategories", e);
			}
			this.throwException(e);
		}
		// Reads the same "categories" key as the other two category lookups.
		TaskEndpointCategory[] _result = (TaskEndpointCategory[])(TaskEndpointCategory[])response.getOutputParameters().get(OPERATION_GET_CHILD_CATEGORIES_RETURN);
		return _result;
	}
}
