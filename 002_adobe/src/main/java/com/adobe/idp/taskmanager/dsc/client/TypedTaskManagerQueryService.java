/*
 * Client-side form of TaskManagerQueryService that turns each query into a remote call on the
 * "TaskManagerQueryService" service through a ServiceClientFactory. Each public query puts its
 * arguments into a named-parameter map, has the factory build an InvocationRequest for the
 * matching operation, sends it through invokeWithRetry and casts one named output parameter to the
 * typed result. invokeWithRetry gets a fresh ServiceClient on every attempt from
 * getServiceClientWithCheck, which first copies any context stored by setContext into the factory.
 * A factory must be present, from the constructor or setServiceClientFactory, before any query
 * runs. throwException turns a DSCException from the call into a TaskQueryServiceException for the
 * caller.
 */
package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.Assignment;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TMUser;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilter;
import com.adobe.idp.taskmanager.dsc.client.query.TaskFilterImpl;
import com.adobe.idp.taskmanager.dsc.client.query.TaskQueryServiceException;
import com.adobe.idp.taskmanager.dsc.client.query.TaskRow;
import com.adobe.idp.taskmanager.dsc.client.query.TaskSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.query.UserSearchFilter;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerRuntimeException;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class TypedTaskManagerQueryService implements TaskManagerQueryService {
    /**
     * Unwraps a DSCException: a nested TaskQueryServiceException is rethrown unchanged, so callers
     * see the server's own query error, and any other cause is wrapped in a new
     * TaskQueryServiceException. A null argument returns without throwing. The query methods call
     * it only from a catch block, where the exception is never null, so there it always throws and
     * the result is never read from a failed call.
     */
    private static void throwException(final DSCException dsce,
			final long taskId) throws TaskQueryServiceException {
		if (dsce == null) {
			return;
		}
		if (dsce.getNestedThrowable() != null
				&& dsce.getNestedThrowable() instanceof TaskQueryServiceException) {

			throw (TaskQueryServiceException) dsce.getNestedThrowable();
		}
		throw new TaskQueryServiceException(dsce);
	}
    public static final Logger logger = Logger.getLogger(TypedTaskManagerService.class.getName());

	/**
	 * Stays null until setContext is called; while null, the factory's own context is not
	 * overwritten before a client is fetched.
	 */
	private Context m_userContext = null;

	/**
	 * May be null when the constructor or setter got null; every query then fails in
	 * getServiceClientWithCheck.
	 */
	private ServiceClientFactory m_serviceClientFactory = null;

	public TypedTaskManagerQueryService(
			final ServiceClientFactory serviceClientFactory) {
        
		m_serviceClientFactory = serviceClientFactory;
	}

    /**
     * Only stores the context; it takes effect at the next client lookup, that is, on the next
     * query attempt.
     */
    public void setContext(Context uc) {
        m_userContext = uc;
    }
    
    /**
     * Returns the stored context, or fails with TaskManagerException when setContext has not
     * supplied one.
     */
    private Context getContext() throws TaskManagerException {
        if(m_userContext != null) {
            return m_userContext;
        } else {
            throw new TaskManagerException("Call setContext() with a valid context before calling this method");
        }
    }
	

	/**
	 * Replaces the factory; later queries build both their requests and their clients from the new
	 * one.
	 */
	public void setServiceClientFactory(final ServiceClientFactory serviceClientFactory) {
		m_serviceClientFactory = serviceClientFactory;
	}


	/**
	 * Builds the client for one invocation attempt; both failure branches throw the same
	 * TaskQueryServiceException, so a factory that hands back a null client is treated like a
	 * missing factory.
	 */
	private ServiceClient getServiceClientWithCheck()
			throws TaskQueryServiceException {
		if (m_serviceClientFactory != null) {
			if(m_userContext != null) {
				// Applying the context before getServiceClient lets the returned client carry the
				// caller's context for this attempt.
				m_serviceClientFactory.setContext(m_userContext);
			}
			ServiceClient serviceClient = m_serviceClientFactory.getServiceClient(); 
			if (serviceClient != null) {
				return serviceClient;
			}
			throw new TaskQueryServiceException(
					"Call setServiceClient() with a valid serviceClientFactory before calling this method");
		} else {
			throw new TaskQueryServiceException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
		}
	}
	
	private int m_numRetries = 5; 		// number of times to try again on a retryable exception
	private long m_threadWait = 500; 	// time to sleep after retryable exception
	
	/**
	 * Retries only a TaskManagerRuntimeException whose isRetryable() is true; a DSCException from
	 * invoke and the TaskQueryServiceException from a missing factory or client pass straight out
	 * with no retry. With the defaults of 5 retries and 500 ms: attempts 0 to 3 each fail, log and
	 * sleep, and a retryable failure on attempt 4 is rethrown, so there are at most five
	 * invocations and about 2000 ms of sleep in total.
	 */
	private InvocationResponse invokeWithRetry(InvocationRequest ir) throws DSCException, TaskQueryServiceException {

		InvocationResponse ir2 = null;
		
		int attemptNum = 0;
		while(attemptNum <= m_numRetries) {
			try {
				// The client is fetched inside the loop, so each attempt rereads the factory and
				// reapplies the context.
				ir2 = getServiceClientWithCheck().invoke(ir);
				return ir2;
			} catch (TaskManagerRuntimeException tmre) {
				
				if(tmre.isRetryable()) {
					// With 5 retries the last attempt is attemptNum 4, the fifth call; the
					// exception is rethrown as is, and since it is not declared it must be
					// unchecked.
					if(attemptNum == m_numRetries-1) {
						// this was it, this is the last time around the loop
						if(logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, Thread.currentThread().getId() + " :: Gave up retrying this request with this exception: " + tmre.getMessage());
						}
						throw tmre;
					} else {
						if(logger.isLoggable(Level.FINE)) {
							// Attempt numbers are logged from one, so the first retry logs "1 of
							// 5".
							logger.log(Level.FINE, Thread.currentThread().getId() + " :: Attempt Number: " + (attemptNum +1) + " of " + m_numRetries + " at retrying retryable exception wiht this message: " + tmre.getMessage());
						}
					}
					
					try {
						Thread.sleep(m_threadWait);
					} catch (InterruptedException ie) {
						// Restores the interrupt flag so code further up can still see the
						// interrupt, then ends the retries by throwing the original exception.
						Thread.currentThread().interrupt();
						if(logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, Thread.currentThread().getId() + " :: Attempt Number: " + (attemptNum +1) + " of " + m_numRetries + " at retrying retryable exception wiht this message: " + tmre.getMessage() + " --> could not sleep, was interrupted, will throw");
						}
						throw tmre;
					}
					
				} else {
					if(logger.isLoggable(Level.FINE)) {
						logger.log(Level.FINE, Thread.currentThread().getId() + " :: Throwing Non-Retryable TaskManagerRuntimeException with this message: " + tmre.getMessage());
					}
					// A non-retryable failure is rethrown on the first occurrence, with no sleep.
					throw tmre;
				}
			}
			attemptNum++;
		}
		return null;
	}
	
    /**
     * Builds the filter locally with no remote call; its result is what taskList and
     * taskListUnsecure take.
     */
    public TaskFilter newTaskFilter(){
		return new TaskFilterImpl();
	}	
	
	/**
	 * Sends only the process name and reads the variable list from the "processVariables" output
	 * parameter.
	 */
	public List<MultiTypeVariable> getProcessVariables(String aProcessName) throws TaskQueryServiceException{
		
		List<MultiTypeVariable> result = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("processName", aProcessName);

		InvocationRequest ir = null;
		InvocationResponse ir2 = null;

		try {

			// When the factory is null the request stays null, but invokeWithRetry then fails in
			// getServiceClientWithCheck with TaskQueryServiceException before the null request is
			// used.
			if (m_serviceClientFactory != null) {
				ir = m_serviceClientFactory.createInvocationRequest(
						"TaskManagerQueryService",
						"getProcessVariables", params, true);
			}
			ir2 = invokeWithRetry(ir);
		} catch (DSCException dsce) {
			if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking ProcessVariables", dsce);
            }
			throwException(dsce, 0);
		}
		
		// Unchecked cast: whatever the server put under this key is returned as is, and a value of
		// another type fails only when the caller reads the elements.
		result = (List<MultiTypeVariable>) ir2
				.getOutputParameters().get("processVariables");

		return result;

	}

	/**
	 * Same operation and output key as the one-argument form, plus two flag parameters; they are
	 * Boolean objects, so null flags are sent as null.
	 */
	public List<MultiTypeVariable> getProcessVariables(String aProcessName, Boolean aIncludeCommon, Boolean aIncludeSearchable) throws TaskQueryServiceException{
		
		List<MultiTypeVariable> result = null;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("processName", aProcessName);
		params.put("includeCommonVariables", aIncludeCommon);
		params.put("includeSearchable", aIncludeSearchable);
		InvocationRequest ir = null;
		InvocationResponse ir2 = null;

		try {

			if (m_serviceClientFactory != null) {
				ir = m_serviceClientFactory.createInvocationRequest(
						"TaskManagerQueryService",
						"getProcessVariables", params, true);
			}
			ir2 = invokeWithRetry(ir);
		} catch (DSCException dsce) {
			if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking ProcessVariables", dsce);
            }
			throwException(dsce, 0);
		}
		result = (List<MultiTypeVariable>) ir2.getOutputParameters().get("processVariables");
		return result;
	}

    /**
     * The instance ID is boxed to a Long and sent under the key "taskId"; the variables come back
     * under "resultSet".
     */
    public List<MultiTypeVariable> getProcessVariableValues(long processInstanceID) throws TaskQueryServiceException{
      
        List<MultiTypeVariable> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", processInstanceID);

        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {

            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "getProcessVariableValues", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking ProcessVariableValues", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<MultiTypeVariable>) ir2
                .getOutputParameters().get("resultSet");

        return result;
     }

	/**
	 * Takes no arguments, so the request is built with a null parameter map.
	 */
	public List<com.adobe.idp.taskmanager.dsc.client.query.ProcessRow> processList()
			throws TaskQueryServiceException {
		
		List<com.adobe.idp.taskmanager.dsc.client.query.ProcessRow> result = null;
		InvocationRequest ir = null;
		InvocationResponse ir2 = null;
		
		try {

			if (m_serviceClientFactory != null) {
				// The final true argument is passed to the factory for every request in this
				// class.
				ir = m_serviceClientFactory.createInvocationRequest(
						"TaskManagerQueryService",
						"processList", null, true);
			}
			ir2 = invokeWithRetry(ir);
		} catch (DSCException dsce) {
			if (logger.isLoggable(Level.FINEST)) {
				logger.log(Level.FINEST, "Error invoking ProcessList", dsce);
			}
			throwException(dsce, 0);
		}
		result = (List<com.adobe.idp.taskmanager.dsc.client.query.ProcessRow>) ir2
				.getOutputParameters().get("resultSet");

        return result;
	}

    /**
     * The includeVariables flag is boxed and sent under the name "returnVariables".
     */
    public List<ProcessInstanceRow> processInstanceList(String processName, boolean includeVariables) throws TaskQueryServiceException {
        List<com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("processName", processName);
        params.put("returnVariables", includeVariables);
        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {
            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "processInstanceList", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking ProcessInstanceList", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow>) ir2
                .getOutputParameters().get("resultSet");

        return result;
    }

    /**
     * The filter object is sent unchanged under "taskSearchFilter", and the matching rows are read
     * from "resultSet".
     */
    public List<TaskRow> taskSearch(TaskSearchFilter tsf) throws TaskQueryServiceException{

        List<TaskRow> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskSearchFilter", tsf);

        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {

            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "taskSearch", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking newTaskSearch", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<TaskRow>) ir2.getOutputParameters().get("resultSet");
        return result;
     }

    /**
     * Same pattern as taskSearch, but with "processSearchFilter" and process-instance rows as the
     * result type.
     */
    public List<ProcessInstanceRow> processSearch(ProcessSearchFilter tsf) throws TaskQueryServiceException{

        List<ProcessInstanceRow> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("processSearchFilter", tsf);

        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {

            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "processSearch", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking newTaskSearch", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<ProcessInstanceRow>) ir2.getOutputParameters().get("resultSet");
        return result;
     }

    /**
     * Sends the filter, for example one from newTaskFilter, under "taskFilter" and reads the rows
     * from "resultSet".
     */
    public List<TaskRow> taskList(TaskFilter tf) throws TaskQueryServiceException{
        
        List<TaskRow> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskFilter", tf);
        InvocationRequest ir = null;
        InvocationResponse ir2 = null;
        
        try {
            
            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "taskList", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking createTask", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<TaskRow>) ir2.getOutputParameters().get("resultSet");
        return result;
    }

    /**
     * The request matches taskList except for the operation name "taskListUnsecure"; any
     * difference in which rows come back is decided by that server operation.
     */
    public List<TaskRow> taskListUnsecure(TaskFilter tf) throws TaskQueryServiceException{
        
        List<TaskRow> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskFilter", tf);
        InvocationRequest ir = null;
        InvocationResponse ir2 = null;
        
        try {
            
            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "taskListUnsecure", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking createTask", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<TaskRow>) ir2.getOutputParameters().get("resultSet");
        return result;
    }

    /**
     * The task ID is boxed to a Long under "taskId"; the assignment entries are read from
     * "resultSet".
     */
    public List<Assignment> taskHistory(long taskId) throws TaskQueryServiceException{
        
        List<Assignment> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("taskId", taskId);
        InvocationRequest ir = null;
        InvocationResponse ir2 = null;
        
        try {
            
            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "taskHistory", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking createTask", dsce);
            }
            throwException(dsce, 0);
        }
        result = (List<Assignment>) ir2.getOutputParameters().get("resultSet");
        return result;
    }

    
    /**
     * Unlike most queries here, the users come back under "resultingUsers" rather than
     * "resultSet".
     */
    public List<TMUser> userSearch(UserSearchFilter usf) throws TaskQueryServiceException{
        List<TMUser> result = null;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("userSearchFilter", usf);

        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {

            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "userSearch", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking userSearch(filter)", dsce);
            }
			throwException(dsce, 0);
        }
        result = (List<TMUser>) ir2.getOutputParameters().get("resultingUsers");
        return result;
    }
    
    /**
     * Returns a single row, read from the "result" output parameter instead of a list.
     */
    public ProcessInstanceRow getProcessInstanceById(long id) throws TaskQueryServiceException {
        
        ProcessInstanceRow result;
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("processInstanceId", id);

        InvocationRequest ir = null;
        InvocationResponse ir2 = null;

        try {

            if (m_serviceClientFactory != null) {
                ir = m_serviceClientFactory.createInvocationRequest(
                        "TaskManagerQueryService",
                        "getProcessInstanceById", params, true);
            }
            ir2 = invokeWithRetry(ir);
        } catch (DSCException dsce) {
        	if(logger.isLoggable(Level.FINEST)) {            
                logger.log(Level.FINEST, "Error invoking getProcessInstanceById", dsce);
            }
			throwException(dsce, 0);
        }
        // The object under "result" is cast straight to ProcessInstanceRow, so a value of another
        // type fails here with a ClassCastException.
        result = (ProcessInstanceRow) ir2.getOutputParameters().get("result");
        return result;
    }

}
