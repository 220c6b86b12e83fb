/*
 * Client side of the task manager: each typed method packs its arguments into a HashMap under
 * fixed keys, asks the ServiceClientFactory for an InvocationRequest naming a TaskManagerService
 * operation, sends it and casts one named output parameter back to the typed result. Every request
 * passes through invokeWithRetry, which adds the caller IP, the extra client parameters and the
 * optional NoTX suffix, and then through invokeWithRetry2, which retries retryable runtime
 * failures after a fixed pause. Checked DSCExceptions are turned into TaskManagerException by
 * throwException, which reuses a nested TaskManagerException when the service sent one. Context,
 * factory, IP, client parameters and the NoTX flag are fields of one instance, so they must be set
 * before the first remote call and then apply to every later call made through that instance.
 */
package com.adobe.idp.taskmanager.dsc.client;

import com.adobe.idp.Context;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfo;
import com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl;
import com.adobe.idp.taskmanager.dsc.client.task.BatchResult;
import com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.CreateTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.FormInstance;
import com.adobe.idp.taskmanager.dsc.client.task.FormInstanceImpl;
import com.adobe.idp.taskmanager.dsc.client.task.FormServiceInvokeResponse;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicketImpl;
import com.adobe.idp.taskmanager.dsc.client.task.NoActionSelectedException;
import com.adobe.idp.taskmanager.dsc.client.task.ParticipantInfo;
import com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult;
import com.adobe.idp.taskmanager.dsc.client.task.SetupWorkflowUserResult;
import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;
import com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskImpl;
import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManager;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerRuntimeException;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUIInfo;
import com.adobe.idp.taskmanager.dsc.client.task.TaskUserInfo;
import com.adobe.idp.taskmanager.dsc.client.task.UnknownValueException;
import com.adobe.livecycle.SinceLC;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This is the core implementation of the TaskManagerSDK. It is really
 * responsible for just marshaling the calls to the service
 * via whatever ServiceClientFactory was provided.  
 */
public class TypedTaskManagerService implements TaskManager 
{
	/**
	 * Shared by all instances. The retry loop logs at FINE and each operation logs its failures at
	 * FINEST; every message is built only after an isLoggable check, so a disabled level costs no
	 * string concatenation.
	 */
	public static final Logger logger = Logger.getLogger(TypedTaskManagerService.class.getName() );

	/**
	 * Caller identity. setContext only stores it; getServiceClientWithCheck copies it into the
	 * factory before each attempt, so it has to be set before any remote call that should carry
	 * it.
	 */
	private Context m_userContext = null;
	
	/**
	 * Source of both the InvocationRequest objects and the ServiceClient that sends them.
	 * Package-private, and replaceable through setServiceClientFactory. Every operation checks it
	 * for null before building its request.
	 */
	ServiceClientFactory m_serviceClientFactory = null; // lets user decide how it wants to create ServiceClient objects
	
	/**
	 * When true, invokeWithRetry appends NO_TX_CONSTANT to the operation name of every outgoing
	 * request, including the SendNotification request.
	 */
	private boolean m_noTX = false;
	/**
	 * Joined directly onto the operation name with no separator, so with NoTX on, "completeTask"
	 * is sent as "completeTaskNoTX".
	 */
	private static final String NO_TX_CONSTANT = "NoTX";
	
	/**
	 * Caller IP recorded by setParticipantIPAddress. While it is non-null, every request carries
	 * it as the client parameter tm_client_param_ip_address.
	 */
	private String m_invokerIP = null;

	public static final String MAX_PERF = "MAX_PERF";

	/**
	 * When set, invoked operation names get the NoTX suffix.
	 */
	public void setNoTX( boolean aNoTX )
	{	
		// Read inside invokeWithRetry, so the flag applies to every request sent after this call.
		m_noTX = aNoTX;
	}
	
	/**
	 * Extra client parameters merged into every request. The map is created on the first
	 * setClientParameter call, so null means none were ever set, and invokeWithRetry then skips
	 * the merge.
	 */
	private Map<String,String> m_clientParameters = null;

	public void setClientParameter(String aKey, String aValue) 
	{
		// Lazy creation keeps the field null until a parameter is added; invokeWithRetry treats
		// null as "nothing to merge".
		if( m_clientParameters == null )
		{
			m_clientParameters = new HashMap<String,String>();
		}
		
		// A repeated key replaces the earlier value. No method removes keys, so a parameter stays
		// attached to every later request of this instance.
		m_clientParameters.put(aKey, aValue);
	}

	
	/**
	 * Maps a failed remote call to a TaskManagerException. For any non-null exception it throws
	 * and never returns normally, so each caller's code after its catch block runs only after a
	 * successful invoke. Only a null argument returns quietly.
	 */
	private void throwException( DSCException aException, long aTaskId ) throws TaskManagerException
	{
		if( aException == null ) return;
		
		// If there is a nestedThrowable thrown by the service, the client service factory will
		// preserve that, and we can recreate the same error as a TaskManageException. 
		if( aException.getNestedThrowable() != null && 
				(aException.getNestedThrowable() instanceof TaskManagerException)  )
		{
			throw (TaskManagerException) aException.getNestedThrowable();
		}
		
		// Callers pass zero when no single task applies, as in createTask, getTaskInfo, getImage,
		// batchReassignTasks and terminateTasksForJobId, and the exception is then built without a
		// task id. A failing reAssignTask(42, ...) instead yields an exception carrying 42.
		if( aTaskId == 0 )
		{
			throw new TaskManagerException( aException );
		}
		
		throw new TaskManagerException( aTaskId, aException );
	}
	
	/**
	 * This is how you get the TaskManagerSDK from the ServiceClientFactory 
	 * 
	 * @param aServiceClientFactory - This is client environment links to Server-side TaskManager DSC Service.  
	 * 
	 * @return - TaskManager
	 */
	public static TaskManager getInstance( ServiceClientFactory aServiceClientFactory )
	{
		// Each call builds a new, independent instance around the given factory. Context, IP,
		// client parameters and the NoTX flag start empty and have to be set on the returned
		// object.
		return new TypedTaskManagerService( aServiceClientFactory );		
	}
	
	/**
	 * Private, so callers obtain instances only through getInstance.
	 */
	private TypedTaskManagerService( ServiceClientFactory aServiceClientFactory )
	{
		m_serviceClientFactory = aServiceClientFactory;	
	}
	
	public void setContext(Context aUser) 
	{
		// Only stored here. It reaches the server when getServiceClientWithCheck copies it into
		// the factory during an invocation, so a change applies from the next attempt onward.
		m_userContext = aUser;
	}

	/**
	 * Returns the stored context or fails with a message naming setContext. A null context counts
	 * as missing.
	 */
	private Context getContext() throws TaskManagerException
	{
		if( m_userContext != null )
		{
			return m_userContext;
		}
		throw new TaskManagerException("Call setContext() with a valid context before calling this method");
	}
	
	@SinceLC("9.0.0")
	public void setParticipantIPAddress(String aUsersIPAddress) 
	{
		// Passing null turns the IP parameter off again, because invokeWithRetry adds it only
		// while this field is non-null.
		m_invokerIP = aUsersIPAddress;
	}

	public void setServiceClientFactory(ServiceClientFactory aServiceClientFactory) {
		// Both request creation and client lookup read this field on every call, so a replacement
		// factory is used from the next operation onward.
		m_serviceClientFactory = aServiceClientFactory;
	}

	public ServiceClientFactory getServiceClientFactory()
	{
		return this.m_serviceClientFactory;
	}
	
	/**
	 * Retry bound for invokeWithRetry2. The give-up test there fires at index m_numRetries - 1, so
	 * with 5 a request that keeps failing retryably is invoked five times in total before the last
	 * failure is rethrown.
	 */
	private int m_numRetries = 5;

	/* 
	 * Number of milliseconds to wait a thread before retrying
	 */
	private long m_threadWait = 500;

	/**
	 * Decorates the request once and then delegates. Because the decoration happens before the
	 * retry loop, retried attempts resend the same request without appending the NoTX suffix a
	 * second time.
	 */
	private InvocationResponse invokeWithRetry(InvocationRequest aRequest) throws DSCException, TaskManagerException
	{
		// Builds a new one-entry map holding the IP and sets it on the request before the
		// instance-wide parameters are merged in below.
		if( m_invokerIP != null )
		{
			Map _clientParameters = new HashMap();
			_clientParameters.put("tm_client_param_ip_address", m_invokerIP);
			aRequest.setClientParameters( _clientParameters );
		}
		
		// Merge order matters: the IP map is set first, then m_clientParameters is added with
		// putAll, so a same-named key in m_clientParameters overwrites the IP entry. The casts
		// assume the factory produced an InvocationRequestImpl; any other request type fails with
		// ClassCastException.
		if( m_clientParameters != null )
		{
			// When the request has no parameters yet, the instance's own map is set on it instead
			// of being merged.
			if( ((InvocationRequestImpl)aRequest).getClientParameters() == null )
			{
				aRequest.setClientParameters( m_clientParameters );
			}
			else
			{
				((InvocationRequestImpl)aRequest).getClientParameters().putAll( m_clientParameters );
			}
		}
		
		if( m_noTX )
		{
			// For example, "getTaskInfo" becomes "getTaskInfoNoTX". The suffix is added once per
			// request because every public operation builds a new request.
			aRequest.setOperationName( aRequest.getOperationName() + NO_TX_CONSTANT );
		}

		return invokeWithRetry2(aRequest);
	}
	
	/**
	 * Each pass fetches a service client, which reapplies the context, and invokes it. Only
	 * TaskManagerRuntimeException is caught here, so a DSCException or any other exception returns
	 * to the operation after the first attempt.
	 */
	private InvocationResponse invokeWithRetry2(InvocationRequest aRequest) throws DSCException, TaskManagerException
	{
		
		// With m_numRetries at 5, the give-up test below ends the loop at index 4. That means at
		// most five invocations and four pauses of m_threadWait, which is 2000 ms of waiting at
		// the default 500.
		for( int i = 0; i <= m_numRetries; i++ )
		{
			try 
			{
				// A fresh client lookup on each attempt picks up any factory or context change
				// made between attempts.
				return getServiceClientWithCheck().invoke(aRequest);
			} 
			catch (TaskManagerRuntimeException e) 
			{
				// Non-retryable failures are rethrown at once without waiting.
				if( e.isRetryable() )
				{
					// Last allowed attempt: logs at FINE and rethrows the original runtime
					// exception unwrapped, so callers see the service's own error.
					if( i == m_numRetries - 1 ) 
					{
						if (logger.isLoggable(Level.FINE)) 
						{
							logger.log( 
									Level.FINE, 
									Thread.currentThread().getId() + " :: Gave up retrying this request with this exception: " + e.getMessage());
						}
						throw e;
					}
						
					if( logger.isLoggable(Level.FINE)) 
					{
						logger.log(
								Level.FINE, 
								Thread.currentThread().getId() + " :: Attempt Number: " 
								+(i+1) + " of " + m_numRetries 
								+ " at retrying retryable exception wiht this message: " 
								+ e.getMessage());
					}
					
					try {
						// Fixed pause with no growth between attempts. The calling thread blocks
						// for the whole wait.
						Thread.sleep( m_threadWait );
					} 
					catch (InterruptedException e1) {
						// Restores the interrupt flag so callers further up still see the
						// interruption, then stops retrying and rethrows the failure from the last
						// attempt instead of an InterruptedException.
						Thread.currentThread().interrupt();
						if( logger.isLoggable(Level.FINE)) 
						{
							logger.log(
									Level.FINE, 
									Thread.currentThread().getId() + " :: Attempt Number: " 
									+(i+1) + " of " + m_numRetries 
									+ " at retrying retryable exception wiht this message: " 
									+ e.getMessage() 
									+ " --> could not sleep, was interrupted, will throw");
						}
						// Oh well, no more trying, the thread must-exit!
						throw e;
					}
					continue;
				}
				else
				{
					if( logger.isLoggable(Level.FINE)) 
					{
						logger.log(
								Level.FINE,
								Thread.currentThread().getId() 
								+" :: Throwing Non-Retryable TaskManagerRuntimeException with this message: " 
								+ e.getMessage());
					}
					throw e;
				}				
			}
		}
		
		// We should never get to this point
		return null;
	}

	/**
	 * Resolves the ServiceClient for one attempt. When a context is set, it is copied into the
	 * factory first, so the factory's own context is overwritten on every invocation made through
	 * this instance.
	 */
	private ServiceClient getServiceClientWithCheck() throws TaskManagerException
	{
		if ( m_serviceClientFactory != null )
    	{
    		if( m_userContext != null )
    		{
    			m_serviceClientFactory.setContext(m_userContext);
    		}
    		
    		ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();
    		
    		// A factory that yields no client is reported with the same message as a missing
    		// factory.
    		if( _serviceClient != null )
    		{
    			return _serviceClient;
    		}

    		throw new TaskManagerException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
    	}
    	throw new TaskManagerException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
	}
	
	// ================================================================================================
	//	Start of Direct Service Interface
	
	
	public FormInstance getEmptyForm() {
		// Built locally with no remote call. Callers fill it and pass it to createTask,
		// completeTask or save.
		return new com.adobe.idp.taskmanager.dsc.client.task.FormInstanceImpl();
	}

	public TaskACL getEmptyACL()
	{
		// Local object with only TaskImpl-independent defaults from TaskACLImpl. Nothing is sent
		// until it is used in a CreateTaskInfo or in modifyTaskPermissions.
		return new com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl();
	}

	public CreateTaskInfo getEmptyCreateTaskInfo() {
		// Same TaskImpl(0) starting object that the convenience createTask overloads fill in, so
		// it can be completed by the caller and passed to createTask(CreateTaskInfo).
		return new com.adobe.idp.taskmanager.dsc.client.task.TaskImpl(0);
	}


	/**
	 * Template shared by almost every remote operation below: build the parameter map, create the
	 * request only when a factory is present, invoke through invokeWithRetry, map a DSCException
	 * with throwException, then cast one output parameter.
	 */
	public Long setupWorkflowUser() throws TaskManagerException 
	{
		// No input parameters are sent. The only per-user data on this request is the context
		// applied to the factory before invoking.
		HashMap params = new HashMap();

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"setupWorkflowUser", params, true);
			}
			
			response = invokeWithRetry(request);
			
			if( logger.isLoggable(Level.FINEST) )
		    {
		        logger.log(Level.FINEST, "invoked setupWorkflowUser");
		    }
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking setupWorkflowUser", e);
	        }
			// throwException always throws for a caught exception, so the read below runs only
			// after a successful invoke.
			throwException(e, 0);
		}
			
		 // The cast yields null when the service returned no defaultQueueId entry and throws
		 // ClassCastException if the entry holds another type. The same holds for every output
		 // cast in this class.
		 Long _defaultQueueId = (Long)response.getOutputParameters().get("defaultQueueId");
		return _defaultQueueId;
	}

    
    @SinceLC("10")
    public Long setupWorkflowUserWithId(String userOid)
            throws TaskManagerException {
        HashMap params = new HashMap();

        // Differs from setupWorkflowUser only in the operation name and the userOid input; the
        // result is read from the same defaultQueueId key.
        params.put("userOid", userOid);
        InvocationRequest request = null;
        InvocationResponse response = null;
        
        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",  "setupWorkflowUserWithId", params, true);
            }
            
            response = invokeWithRetry(request);
            
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "invoked setupWorkflowUserWithId");
            }
        } 
        catch (DSCException e) 
        {         
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "Error invoking setupWorkflowUserWithId", e);
            }
            throwException(e, 0);
        }
            
         Long _defaultQueueId = (Long)response.getOutputParameters().get("defaultQueueId");
        return _defaultQueueId;
    }

	/**
	 * Same setup operation family, but it returns the whole SetupWorkflowUserResult from the key
	 * setupWorkflowUserResult instead of just a queue id.
	 */
	public SetupWorkflowUserResult setupWorkflowUserWithInfo()
			throws TaskManagerException {
        HashMap params = new HashMap();

        InvocationRequest request = null;
        InvocationResponse response = null;
        
        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"setupWorkflowUserWithInfo", params, true);
            }
            
            response = invokeWithRetry(request);
            
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "invoked setupWorkflowUserWithInfo");
            }
        } 
        catch (DSCException e) 
        {         
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "Error invoking setupWorkflowUserWithInfo", e);
            }
            throwException(e, 0);
        }
            
        SetupWorkflowUserResult _result = (SetupWorkflowUserResult)response.getOutputParameters().get("setupWorkflowUserResult");
        return _result;
	}

	
	/**
	 * Builds a TaskInfo around one form and a queue assignment, adds the fixed default ACL and
	 * delegates to createTask(CreateTaskInfo). The result and any error therefore come from that
	 * single remote createTask call.
	 */
	public CreateTaskResult createTask(long actionId, FormInstance aFormData, String instructions,
			long queueId, boolean aCopyAttachments, boolean aShowAttachments)
			throws TaskManagerException {
		CreateTaskResult _result = null;
		TaskInfo _newTaskInfo = new TaskImpl( 0 );
		
		_newTaskInfo.setInstructions( instructions );
		_newTaskInfo.showAttachments( aShowAttachments );
		ParticipantInfo _info = new ParticipantInfo();
		// Only the queue id is set on the ParticipantInfo that becomes the assignee.
		_info.setQueueID( queueId );
		_newTaskInfo.setAssignTo( _info );
		// Copying is driven by the flag alone here; no document list is given, unlike the
		// List<Document> overload.
		_newTaskInfo.copyAttachments( aCopyAttachments );
		_newTaskInfo.setActionId( actionId );
		
		// Exactly one task item. A null aFormData is still wrapped as the single element and
		// passed on.
		FormInstance[] _forms = new FormInstance[1];
		_forms[0] = aFormData;
		
		_newTaskInfo.setTaskItems( _forms );

		// Default ACL repeated in all three convenience overloads: adding attachments, adding
		// notes and forwarding are allowed, while claim, consult, share, changing the deadline and
		// changing permissions are not. Keep the three copies alike when changing one.
		TaskACL _defaultACL = new com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl();
		_defaultACL.setCanAddAttachments( true );
		_defaultACL.setCanAddNotes( true );
		_defaultACL.setCanClaim( false );
		_defaultACL.setCanConsult( false );
		_defaultACL.setCanForward( true );
		_defaultACL.setCanShare( false );
		_defaultACL.setCanModifyDeadline( false );
		_defaultACL.setCanModifyPermissions( false );

		_newTaskInfo.setDefaultACLs( _defaultACL );

		_result = this.createTask( _newTaskInfo );
		
		return _result;
	}

	/**
	 * Same construction as the overload above, except the attachments to copy are named explicitly
	 * as documents.
	 */
	public CreateTaskResult createTask(long actionId, FormInstance aFormData,
			String instructions, long queueId,
			List<Document> aAttachmentsToCopy, boolean aShowAttachments)
			throws TaskManagerException {
		CreateTaskResult _result = null;
		TaskInfo _newTaskInfo = new TaskImpl( 0 );
		
		_newTaskInfo.setInstructions( instructions );
		_newTaskInfo.showAttachments( aShowAttachments );
		ParticipantInfo _info = new ParticipantInfo();
		_info.setQueueID( queueId );
		_newTaskInfo.setAssignTo( _info );
		// The copy flag is switched off because the documents to copy are passed explicitly on the
		// next line.
		_newTaskInfo.copyAttachments( false );
		_newTaskInfo.setAttachmentDocumentList( aAttachmentsToCopy );;
		_newTaskInfo.setActionId( actionId );

		FormInstance[] _forms = new FormInstance[1];
		_forms[0] = aFormData;
		
		_newTaskInfo.setTaskItems( _forms );

		TaskACL _defaultACL = new com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl();
		_defaultACL.setCanAddAttachments( true );
		_defaultACL.setCanAddNotes( true );
		_defaultACL.setCanClaim( false );
		_defaultACL.setCanConsult( false );
		_defaultACL.setCanForward( true );
		_defaultACL.setCanShare( false );
		_defaultACL.setCanModifyDeadline( false );
		_defaultACL.setCanModifyPermissions( false );

		_newTaskInfo.setDefaultACLs( _defaultACL );

		_result = this.createTask( _newTaskInfo );
		
		return _result;
	}

	/**
	 * Form-only variant; the form must name a template before anything else happens.
	 */
	public CreateTaskResult createTask(FormInstance newFormData,
			String instructions, boolean showAttachments)
			throws TaskManagerException {
		CreateTaskResult _result = null;		
		// Checked before any remote call: a null path or one made only of spaces is rejected (for
		// example "  " trims to length 0). A null newFormData fails here with
		// NullPointerException.
		if( newFormData.getTemplatePath() == null || newFormData.getTemplatePath().trim().length() == 0 )
		{
			throw new TaskManagerException("You must provide a Form URL to CreateTask");
		}

		// Unlike the other two overloads, no assignee, action id or copy flag is set, so those
		// keep TaskImpl's defaults.
		TaskInfo _newTaskInfo = new TaskImpl(0);
		
		_newTaskInfo.setInstructions( instructions );
		_newTaskInfo.showAttachments( showAttachments );

		FormInstance[] _forms = new FormInstance[1];
		_forms[0] = newFormData;
		
		_newTaskInfo.setTaskItems( _forms );

		TaskACL _defaultACL = new com.adobe.idp.taskmanager.dsc.client.task.TaskACLImpl();
		_defaultACL.setCanAddAttachments( true );
		_defaultACL.setCanAddNotes( true );
		_defaultACL.setCanClaim( false );
		_defaultACL.setCanConsult( false );
		_defaultACL.setCanForward( true );
		_defaultACL.setCanShare( false );
		_defaultACL.setCanModifyDeadline( false );
		_defaultACL.setCanModifyPermissions( false );

		_newTaskInfo.setDefaultACLs( _defaultACL );

		_result = this.createTask( _newTaskInfo );
		
		return _result;
	}

	

	/**
	 * Sends taskId and reassignToUser to the reassignTask operation. Nothing is returned, so
	 * success just means no exception was raised. The task id goes to throwException so a failure
	 * names the task.
	 */
	public void reAssignTask(long aTaskId, String aReassignToUser)
			throws TaskManagerException {

		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("reassignToUser", aReassignToUser);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"reassignTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking reassignTask", e);
	        }
			throwException(e, aTaskId);
		}
	}
    
	/**
	 * The BatchResult is read inside the try from batchReassignTasksResult. On failure
	 * throwException always throws, so the trailing return is not reached from the catch path.
	 */
	public BatchResult batchReassignTasks(Long[] aTaskIds, String aReassignToUser, boolean ignoreErrors)
		throws TaskManagerException {

            HashMap params = new HashMap();
            params.put("taskIds", aTaskIds);
            params.put("reassignToUser", aReassignToUser);
            // Boxed explicitly as a Boolean. Both settings of the flag are forwarded unchanged to
            // the service, which decides how per-task errors are handled.
            params.put("ignoreErrors", new Boolean( ignoreErrors ));

            InvocationRequest request = null;
            InvocationResponse response = null;

            try 
            {
                if ( (m_serviceClientFactory != null ))
                {
                        request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"batchReassignTasks", params, true);
                }

                response = invokeWithRetry(request);
                
                return (BatchResult)response.getOutputParameter("batchReassignTasksResult");

            } 
            catch (DSCException e) 
            {         
                if( logger.isLoggable(Level.FINEST) )
    	        {
    	            logger.log(Level.FINEST, "Error invoking batchReassignTasks", e);
    	        }
                // Zero because the failure concerns a set of tasks rather than one task id.
                throwException(e, 0);
            }
            return null;
	}


	public void escalateTask(long aTaskId, long aQueueId)
			throws TaskManagerException {
		// Two-argument form; passes false for aAllowOOODesignations.
		escalateTask( aTaskId, aQueueId, false );
	}
	
	public void escalateTask(long aTaskId, long aQueueId, boolean aAllowOOODesignations)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("queueId", aQueueId);
		// Sent autoboxed as a Boolean under allowOOODesignations, alongside the target queue id.
		params.put("allowOOODesignations", aAllowOOODesignations);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"escalateTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking escalateTask", e);
	        }
			throwException(e, aTaskId);
		}

	}
	
	/**
	 * Same invocation template; the consulted user id travels under consultToUser and failures
	 * name the task.
	 */
	public void consultTask(long aTaskId, String userIdToConsult)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("consultToUser", userIdToConsult);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"consultTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking consultTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Sends the target user under forwardToUser to the forwardTask operation; nothing is returned.
	 */
	public void forwardTask(long aTaskId, String userIdToForward)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("forwardToUser", userIdToForward);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"forwardTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking forwardTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Same inputs as forwardTask plus an explicit principalOid, sent to the separate
	 * forwardTaskUnsecure operation.
	 */
	public void forwardTaskUnsecure(long aTaskId, String userIdToForward, String principalOid) throws TaskManagerException {
		 HashMap params = new HashMap();
	        params.put("taskId", aTaskId);
	        params.put("forwardToUser", userIdToForward);
	        params.put("principalOid", principalOid);

	        InvocationRequest request = null;
	        InvocationResponse response = null;
	        
	        try 
	        {
	            if ( (m_serviceClientFactory != null ))
	            {
	            	request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",  "forwardTaskUnsecure", params, true);
	            }
	            
	            response = invokeWithRetry(request);
	            
	        } 
	        catch (DSCException e) 
	        {         
	            if (logger.isLoggable(Level.FINEST)) 
	            {
	                logger.log(Level.FINEST, "Error invoking forwardTaskUnsecure", e);
	            }
	            throwException( e, aTaskId );
	        }
	}

	/**
	 * Sends the user under shareToUser to the shareTask operation; failures are reported against
	 * the task id.
	 */
	public void shareTask(long aTaskId, String userIdToShare)
			throws TaskManagerException {
		
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("shareToUser", userIdToShare);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"shareTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking shareTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	public void claimTask(long aTaskId) throws TaskManagerException {
		// Default claim: passes false as the lock flag to the two-argument form.
		claimTask(aTaskId, false);
	}

	/**
	 * Sends only the task id to rejectTask; the acting user is known to the server only through
	 * the context on the factory.
	 */
	public void rejectTask(long aTaskId) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"rejectTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking rejectTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Like rejectTask but names the acting principal explicitly under principalOid and uses the
	 * rejectTaskUnsecure operation.
	 */
	public void rejectTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException {
        HashMap params = new HashMap();
        params.put("taskId", aTaskId);
        params.put("principalOid", principalOid);

        InvocationRequest request = null;
        InvocationResponse response = null;
        
        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
            	request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",  "rejectTaskUnsecure", params, true);
            }
            
            response = invokeWithRetry(request);
            
        } 
        catch (DSCException e) 
        {         
            if (logger.isLoggable(Level.FINEST)) 
            {
                logger.log(Level.FINEST, "Error invoking rejectTaskUnsecure", e);
            }
            throwException( e, aTaskId );
        }
    }

    /**
     * Moves the task by sending targetQueueId to changeQueueForTask; nothing is returned.
     */
    public void changeQueueForTask(long aTaskId, long aTargetQueueId)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("targetQueueId", aTargetQueueId);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"changeQueueForTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking rejectTask", e);
	        }
			throwException( e, aTaskId );
		}	}

	/**
	 * Sends only the task id to cancelTask; the result is success or an exception.
	 */
	public void cancelTask(long aTaskId) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"cancelTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking cancelTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Like cancelTask with an explicit principalOid, sent to the cancelTaskUnsecure operation.
	 */
	public void cancelTaskUnsecure(long aTaskId, String principalOid) throws TaskManagerException {
        HashMap params = new HashMap();
        params.put("taskId", aTaskId);
        params.put("principalOid", principalOid);

        InvocationRequest request = null;
        InvocationResponse response = null;
        
        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
            	request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",  "cancelTaskUnsecure", params, true);
            }
            
            response = invokeWithRetry(request);
            
        } 
        catch (DSCException e) 
        {         
            if (logger.isLoggable(Level.FINEST)) 
            {
                logger.log(Level.FINEST, "Error invoking cancelTaskUnsecure", e);
            }
            throwException( e, aTaskId );
        }
    }

	public CompleteTaskResult completeTask(long aTaskId)
			throws TaskManagerException {
		// All public completeTask overloads funnel into the private three-argument form, passing
		// null for whichever of the form and the action was not given.
		return completeTask(aTaskId, null, null );
	}

	public CompleteTaskResult completeTask(long aTaskId, String selectedAction)
			throws TaskManagerException {
		return completeTask(aTaskId, null, selectedAction );
	}

	public CompleteTaskResult completeTask(long aTaskId, FormInstance formData)
			throws TaskManagerException {
		return completeTask(aTaskId, formData, null );
	}

	/**
	 * The map keeps entries with null values, so the service always receives taskId,
	 * selectedAction and formData keys, with null for any that were not given.
	 */
	private CompleteTaskResult completeTask(long aTaskId, FormInstance aFormData, String aSelectedAction) throws TaskManagerException {

		CompleteTaskResult _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("selectedAction", aSelectedAction);
		params.put("formData", aFormData);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"completeTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking completeTask", e);
	        }
			throwException( e, aTaskId );
		}

		// The completion outcome is read from completeTaskResult; deadlineTask and terminateTask
		// read the same key.
		_result = (com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult)
							response.getOutputParameters().get( "completeTaskResult" );
		
		return _result;
	}

	public FormInstance getFormInstanceForTask(long aTaskId)
			throws TaskManagerException {
		// Defaults: form id 0 and retrieveData true.
		return getFormInstanceForTask(aTaskId, 0, true );
	}

	public FormInstance getFormInstanceForTask(long aTaskId,
			boolean aRetrieveData) throws TaskManagerException {
		return getFormInstanceForTask(aTaskId, 0, aRetrieveData );
	}

	public FormInstance getFormInstanceForTask(long aTaskId,
			long aFormInstanceId) throws TaskManagerException {
		return getFormInstanceForTask(aTaskId, aFormInstanceId, true );
	}

	/**
	 * Core lookup. The form id is sent under formDataId and retrieveData is sent too, so a caller
	 * asking for false receives whatever reduced answer the service gives for that flag.
	 */
	public FormInstance getFormInstanceForTask(long aTaskId,
			long aFormInstanceId, boolean aRetrieveData)
			throws TaskManagerException {

		FormInstance _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("formDataId", aFormInstanceId);
		params.put("retrieveData", aRetrieveData);
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getFormInstanceForTask", params, true);
			}
			
			response = invokeWithRetry(request);
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getFormInstanceForTask", e);
	        }
			throwException( e, aTaskId );
		}
			
		// Output key getFormInstanceResult.
		_result = (com.adobe.idp.taskmanager.dsc.client.task.FormInstance) response.getOutputParameters().get( "getFormInstanceResult" );
		
		return _result;
	}

	/**
	 * Sends the deadline action plus optional replacement instructions; changeInstructions tells
	 * the service whether aDeadlineInstructions applies. The answer is read as a
	 * CompleteTaskResult, as in completeTask.
	 */
	public CompleteTaskResult deadlineTask(long aTaskId,
			String aDeadlineAction, boolean aChangeInstructions,
			String aDeadlineInstructions) throws TaskManagerException,
			NoActionSelectedException {
		CompleteTaskResult _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("deadlineAction", aDeadlineAction);
		params.put("deadlineInstructions", aDeadlineInstructions );
		params.put("changeInstructions", aChangeInstructions);
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"deadlineTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking completeTask", e);
	        }
			throwException( e, aTaskId );
		}

		_result = (com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult)
							response.getOutputParameters().get( "completeTaskResult" );
		
		return _result;
	}

	/**
	 * Sends only the task id to terminateTask and returns the same completeTaskResult shape as
	 * completeTask.
	 */
	public CompleteTaskResult terminateTask(long aTaskId)
			throws TaskManagerException {
		
		CompleteTaskResult _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"terminateTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking terminateTask", e);
	        }
			throwException( e, aTaskId );
		}

		_result = (com.adobe.idp.taskmanager.dsc.client.task.CompleteTaskResult)
							response.getOutputParameters().get( "completeTaskResult" );
		
		return _result;
	}
	
	/**
	 * Works on every task of one job id, so failures are reported with task id 0 and the answer is
	 * an array from completeTaskResults.
	 */
	public CompleteTaskResult[] terminateTasksForJobId(String aJobID)
	throws TaskManagerException {
	
	CompleteTaskResult[] _result = null;
	HashMap params = new HashMap();
	params.put("jobId", aJobID);
	
	InvocationRequest request = null;
	InvocationResponse response = null;
	
	try 
	{
		if ( (m_serviceClientFactory != null ))
		{
			request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"terminateTasksForJobId", params, true);
		}
		
		response = invokeWithRetry(request);
		
	} 
	catch (DSCException e) 
	{         
		if( logger.isLoggable(Level.FINEST) )
        {
            logger.log(Level.FINEST, "Error invoking terminateTask", e);
        }
		throwException( e, 0 );
	}


	_result = (CompleteTaskResult[])( (CompleteTaskResult[])
						response.getOutputParameters().get( "completeTaskResults" ));
	
	return _result;
}


	public void sendTaskReminder(long aTaskId, boolean aChangeInstructions,
			String aReminderInstructions, long aNextReminder)
			throws TaskManagerException {
		// Default reminder: not measured in business days.
		sendTaskReminder( aTaskId, aChangeInstructions, aReminderInstructions, aNextReminder, false );
	}
	
	public void sendTaskReminder(long aTaskId, boolean aChangeInstructions,
			String aReminderInstructions, long aNextReminder, boolean aUseBusinessDays)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("reminderInstructions", aReminderInstructions);
		params.put("changeInstructions", aChangeInstructions);
		// aNextReminder is sent unchanged under the key nextReminderMinutes; for example 60 is
		// sent as 60, and the flag below tells the service whether to count on the business
		// calendar.
		params.put("nextReminderMinutes", aNextReminder);
		params.put("nextReminderBusCal", aUseBusinessDays);
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"sendTaskReminder", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking completeTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Makes no remote call and ignores both arguments.
	 */
	public void updateHardenedPath(long aTaskId, String aHardenedPath)
			throws TaskManagerException {
		//no-op
	}



	/**
	 * Sends taskId, taskName and the form to the saveFormData operation and reads saveTaskResult.
	 * taskName may be null, which is what the two-argument overload passes.
	 */
	public SaveTaskResult save(long aTaskId, String taskName, FormInstance aFormData)
			throws TaskManagerException
	{
		SaveTaskResult _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
        params.put("taskName", taskName);
		params.put("formData", aFormData);


		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"saveFormData", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking saveTask", e);
	        }
			throwException( e, aTaskId );
		}

		_result = (com.adobe.idp.taskmanager.dsc.client.task.SaveTaskResult)
		 	response.getOutputParameters().get( "saveTaskResult" );
		
		return _result;
	}
	
    /**
     * Saves without a name by passing null for taskName.
     */
    public SaveTaskResult save(long aTaskId, FormInstance aFormData) throws TaskManagerException
    {
        return save( aTaskId, null, aFormData );
    }
	
	
	
	
	
	
	/**
	 * Local factory for attachment metadata. addNote and the addAttachment overloads cast their
	 * argument to AttachmentInfoImpl, so objects passed to them should come from here.
	 */
	public AttachmentInfo newAttachmentInfo() 
	{
		return new com.adobe.idp.taskmanager.dsc.client.task.AttachmentInfoImpl();
	}

	/**
	 * Returns every attachment's metadata for the task from the attachments output key; null if
	 * the service sent none.
	 */
	public AttachmentInfo[] getAllAttachments(long aTaskId)
			throws TaskManagerException {
		AttachmentInfo[] _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getAllAttachments", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getAllAttachments", e);
	        }
			throwException( e, aTaskId );
		}
		
		 _result = (AttachmentInfo[])(AttachmentInfo[])
		 	response.getOutputParameters().get( "attachments" );
		
		return _result;
	}

	/**
	 * Looks up one attachment's metadata by task and attachment id; output key attachmentInfo.
	 */
	public AttachmentInfo getAttachmentInfo(long aTaskId, long aAttachmentId)
			throws TaskManagerException {
		
		AttachmentInfo _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentId", aAttachmentId);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getAttachmentInfo", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getAttachmentInfo", e);
	        }
			throwException( e, aTaskId );
		}
		
		 _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "attachmentInfo" );
		
		return _result;
	}

	/**
	 * The three updateAttachmentInfo overloads each use a different operation and output key:
	 * metadata only uses updateAttachmentInfo and attachmentInfoRet, with a Document it uses
	 * updateAttachmentInfoDoc, with bytes updateAttachmentInfoContent, and the last two both read
	 * updatedAttachmentInfo.
	 */
	public AttachmentInfo updateAttachmentInfo(long aTaskId,
			AttachmentInfo aAttachmentInfo) throws TaskManagerException {
		
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentInfo", aAttachmentInfo);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"updateAttachmentInfo", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking updateAttachmentInfo", e);
	        }
			throwException( e, aTaskId );
		}
		
		AttachmentInfo _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "attachmentInfoRet" );
		
		return _result;
	}	

	/**
	 * Metadata plus new content as a Document.
	 */
	public AttachmentInfo updateAttachmentInfo(long aTaskId,
			AttachmentInfo aAttachmentInfo, Document aAttachmentDocument)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentInfo", aAttachmentInfo);
		params.put("attachmentDocument", aAttachmentDocument);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"updateAttachmentInfoDoc", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking updateAttachmentInfoDoc", e);
	        }
			throwException( e, aTaskId );
		}
		
		AttachmentInfo _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "updatedAttachmentInfo" );
		
		return _result;
	}

	/**
	 * Metadata plus new content as raw bytes.
	 */
	public AttachmentInfo updateAttachmentInfo(long aTaskId,
			AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentInfo", aAttachmentInfo);
		params.put("attachmentBytes", aAttachmentBytes);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"updateAttachmentInfoContent", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking updateAttachmentInfoContent", e);
	        }
			throwException( e, aTaskId );
		}
		
		AttachmentInfo _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "updatedAttachmentInfo" );
		
		return _result;
	}

	public AttachmentInfo addAttachment(long aTaskId, AttachmentInfo aAttachmentInfo, InputStream attachmentStream) throws TaskManagerException {
		// Wraps the stream in a Document and reuses the Document overload, so the same type
		// normalisation and the addAttachmentDoc operation apply.
		Document _doc = new Document(attachmentStream);
		
		return addAttachment(aTaskId, aAttachmentInfo, _doc);
	}
	
	public AttachmentInfo addNote(long aTaskId, AttachmentInfo aAttachmentInfo) throws TaskManagerException {
		// Notes carry no body bytes, so an empty array is sent as the content.
		byte[] _extraNoteContent = new byte[0];
		
		// Requires an AttachmentInfoImpl; any other implementation fails with ClassCastException
		// before anything is sent.
		try {
			((AttachmentInfoImpl)aAttachmentInfo).setType("note");
		} catch (UnknownValueException e) {
			throw new TaskManagerException( e );
		}
		
		// Calls the helper directly rather than addAttachment(byte[]), whose normalisation would
		// rewrite "note" to "rma".
		return addAttachmentTypeSet(aTaskId, aAttachmentInfo, _extraNoteContent ); 
		
	}

	/**
	 * Sends the document to addAttachmentDoc after fixing the type; the result is read from
	 * resultingAttachmentInfo.
	 */
	public AttachmentInfo addAttachment(long aTaskId,
			AttachmentInfo aAttachmentInfo, Document aAttachmentDocument)
			throws TaskManagerException {

		HashMap params = new HashMap();
		
		try {
			// Normalisation: the type "attachment" is kept and every other value, including
			// "note", is rewritten to "rma" before sending. For example, an info typed "note"
			// reaches the server as "rma".
			if( aAttachmentInfo.getType().equals("attachment"))
				((AttachmentInfoImpl)aAttachmentInfo).setType("attachment");
			else ((AttachmentInfoImpl)aAttachmentInfo).setType("rma");
			
		} catch (UnknownValueException e) {
			throw new TaskManagerException( e );
		}
		params.put("taskId", aTaskId);
		params.put("attachmentInfo", aAttachmentInfo);
		params.put("attachmentDocument", aAttachmentDocument);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"addAttachmentDoc", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking addAttachment", e);
	        }
			throwException( e, aTaskId );
		}
		
		AttachmentInfo _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "resultingAttachmentInfo" );
		
		return _result;
	}

	/**
	 * Byte-array variant; applies the same normalisation, then sends through the shared helper to
	 * the addAttachment operation.
	 */
	public AttachmentInfo addAttachment(long aTaskId,
			AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
			throws TaskManagerException {
		try {
			if(aAttachmentInfo.getType().equals("attachment"))
				((AttachmentInfoImpl)aAttachmentInfo).setType("attachment");
			else ((AttachmentInfoImpl)aAttachmentInfo).setType("rma");
			
		} catch (UnknownValueException e) {
			throw new TaskManagerException( e );
		}
		return addAttachmentTypeSet(aTaskId, aAttachmentInfo, aAttachmentBytes );
	}
	
	/**
	 * Shared sender for byte content. Callers must already have set the type, because nothing here
	 * checks or changes it.
	 */
	private AttachmentInfo addAttachmentTypeSet(long aTaskId, AttachmentInfo aAttachmentInfo, byte[] aAttachmentBytes)
		throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentInfo", aAttachmentInfo);
		params.put("attachmentBytes", aAttachmentBytes);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"addAttachment", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking addAttachment", e);
	        }
			throwException( e, aTaskId );
		}
		
		AttachmentInfo _result = (AttachmentInfo)
		 	response.getOutputParameters().get( "resultingAttachmentInfo" );
		
		return _result;
	}	

	/**
	 * Removes one attachment by id; nothing is returned.
	 */
	public void deleteAttachment(long aTaskId, long aAttachmentId)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("attachmentId", aAttachmentId);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"deleteAttachment", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking deleteAttachment", e);
	        }
			throwException( e, aTaskId );
		}
	}

	public void updateAttachment(long aTaskId, long aAttachmentId,
			InputStream aAttachmentStream) throws TaskManagerException {
		
		// Wraps the stream in a Document and sends it through the Document overload.
		Document _doc = new Document(aAttachmentStream);
		updateAttachment(aTaskId, aAttachmentId, _doc);
	}

	/**
	 * Document content goes to updateAttachmentDoc; the byte overload below uses updateAttachment.
	 */
	public void updateAttachment(long aTaskId, long aAttachmentId,
			Document aAttachmentDocument) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("attachmentId", aAttachmentId );
		params.put("attachmentDocument", aAttachmentDocument );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"updateAttachmentDoc", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking updateAttachment", e);
	        }
			throwException( e, aTaskId );
		}
	}

	public void updateAttachment(long aTaskId, long aAttachmentId,
			byte[] aAttachmentBytes) throws TaskManagerException {
		
		HashMap params = new HashMap();

		params.put("taskId", aTaskId );
		params.put("attachmentId", aAttachmentId );
		params.put("attachmentBytes", aAttachmentBytes );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"updateAttachment", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking updateAttachment", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Returns the content as a Document from the attachmentDocument output key.
	 */
	public Document readAttachmentDocument(long aTaskId, long aAttachmentId)
			throws TaskManagerException {
		
		Document _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("attachmentId", aAttachmentId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"readAttachmentDocument", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking readAttachmentDocument", e);
	        }
			throwException( e, aTaskId );
		}
		
		_result = (Document)response.getOutputParameters().get( "attachmentDocument" );
		
		return _result;
	}

	public InputStream readAttachmentStream(long aTaskId, long aAttachmentId)
			throws TaskManagerException {
		// Reuses the Document read and hands back its stream, so this costs one remote call like
		// readAttachmentDocument.
		Document _doc = this.readAttachmentDocument(aTaskId, aAttachmentId);
		return _doc.getInputStream();
	}

	/**
	 * Separate remote operation that returns raw bytes under attachmentBytes instead of a
	 * Document.
	 */
	public byte[] readAttachmentBytes(long aTaskId, long aAttachmentId)
			throws TaskManagerException {
		byte[] _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("attachmentId", aAttachmentId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"readAttachmentBytes", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking readAttachmentBytes", e);
	        }
			throwException( e, aTaskId );
		}
		
		 _result = (byte[])(byte[])
		 	response.getOutputParameters().get( "attachmentBytes" );
		
		return _result;
	}

    /**
     * Reads the note's bytes and decodes them as UTF-8, so the bytes 0x68 0x69 become "hi". When
     * the service returns no bytes, the empty string is returned instead of null.
     */
    public String readFullNoteContent(long taskId, long attachmentId)
            throws TaskManagerException {
        
        byte[] _attachContent = readAttachmentBytes( taskId, attachmentId );
        
        if( _attachContent != null )
        {
            // UTF-8 is a charset every Java platform must support, so the catch only wraps the
            // checked exception the String constructor declares.
            try {
                return new String( _attachContent, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new TaskManagerException(e);
            }
        }
        return "";
    }

	/**
	 * Sends the document list as one parameter, so all documents go in a single request.
	 */
	public void copyAttachmentsToTask(long aTaskId,
			List<Document> aAttachmentList) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("attachmentList", aAttachmentList );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"copyAttachmentsToTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking copyAttachmentsToTask", e);
	        }
			throwException( e, aTaskId );
		}
	}


	/**
	 * Returns the task's attachments as documents from attachmentList; the cast is unchecked, so
	 * element types are not verified here.
	 */
	public List<Document> getAttachmentListForTask(long aTaskId)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getAttachmentListForTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getAttachmentListForTask", e);
	        }
			throwException( e, aTaskId );
		}
		
		List<Document> _result = (List<Document>)response.getOutputParameters().get( "attachmentList" );
		
		return _result;
	}


	/**
	 * Reads the completion note string from completionNote; null if none was returned.
	 */
	public String getCompletionNote(long aTaskId) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getCompletionNote", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getCompletionNote", e);
	        }
			throwException( e, aTaskId );
		}
		
		String _result = (String)response.getOutputParameters().get( "completionNote" );
		
		return _result;
	}


	/**
	 * Sends the new note under completionNote; nothing is returned.
	 */
	public void setCompletionNote(long aTaskId, String completionNote)
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("completionNote", completionNote );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"setCompletionNote", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking setCompletionNote", e);
	        }
			throwException( e, aTaskId );
		}
	}

	
	
	
	

	/**
	 * Every createTask overload ends here with one remote createTask call. Errors use task id 0
	 * since no id is known before the call returns.
	 */
	public CreateTaskResult createTask(CreateTaskInfo createTaskInfo)
			throws TaskManagerException {
		CreateTaskResult _result = null;
		HashMap params = new HashMap();

		params.put("taskInfo", createTaskInfo );
		
		InvocationRequest request = null;
		InvocationResponse response = null;

		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"createTask", params, true);
			}
			
			response = invokeWithRetry(request);
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking createTask", e);
	        }
			throwException(e, 0);
		}
		
		_result = (CreateTaskResult)response.getOutputParameters().get( "createTaskResult" );

		return _result;
	}
	
	
public TaskInfo getTaskInfo(long aTaskId) throws TaskManagerException {
		
		// Default lookup without the form instance.
		return getTaskInfo( aTaskId, false );
	}
	
	/**
	 * aReturnFormInstance is forwarded as returnFormInstance, letting the service include the form
	 * instance in the returned TaskInfo. Errors are reported without a task id.
	 */
	public TaskInfo getTaskInfo(long aTaskId, boolean aReturnFormInstance) throws TaskManagerException {
		TaskInfo _result = null;
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("returnFormInstance", aReturnFormInstance );
		
		InvocationRequest request = null;
		InvocationResponse response = null;

		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getTaskInfo", params, true);
			}
			
			response = invokeWithRetry(request);
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getTaskInfo", e);
	        }
			throwException(e, 0);
		}
		
		_result = (TaskInfo)response.getOutputParameters().get( "taskInfo" );

		return _result;
	}
	
	/**
	 * Calls the getUsersWithAccess operation and reads the users array; errors are reported
	 * without a task id.
	 */
	public TaskUserInfo[] getUsersWithAccessToTask(long aTaskId) throws TaskManagerException {
		TaskUserInfo[] _result = null;

        HashMap params = new HashMap();
        params.put("taskId", aTaskId );

        InvocationRequest request = null;
        InvocationResponse response = null;

        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",  "getUsersWithAccess", params, true);
            }

            response = invokeWithRetry(request);
        } 
        catch (DSCException e) 
        {         
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "Error invoking getTaskInfo", e);
            }
            throwException(e, 0);
        }

        _result = (TaskUserInfo[])(TaskUserInfo[])response.getOutputParameters().get( "users" );

        return _result;
	}

	/**
	 * The action id is unboxed with longValue, so a null aActionId throws NullPointerException
	 * before any remote call. On failure the action id is the number passed to throwException.
	 */
	public List<Long> addTasks(Long aActionId, List<String> aPrincipalOids) throws TaskManagerException {
	    HashMap params = new HashMap();
	    params.put("actionId", aActionId.longValue());
	    params.put("principalOids", aPrincipalOids);
	    InvocationRequest request = null;
	    InvocationResponse response = null;

	    try 
        {
            if ( (m_serviceClientFactory != null ))
            {
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"addTasks", params, true);
            }

            response = invokeWithRetry(request);

        } 
        catch (DSCException e) 
        {         
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "Error invoking addTasks.", e);
            }
            throwException( e, aActionId );
        }
	    
        // Returns the taskIds list from the response; the cast is unchecked.
        return ((List<Long>)response.getOutputParameters().get("taskIds"));
	}
	
	/**
	 * Mirror of addTasks for removal: same unboxing and error number, and it also returns the
	 * taskIds list.
	 */
	public List<Long> removeTasks(Long aActionId, List<Long> aTaskIds) throws TaskManagerException {
        HashMap params = new HashMap();
        params.put("actionId", aActionId.longValue());
        params.put("taskIds", aTaskIds);
        InvocationRequest request = null;
        InvocationResponse response = null;

        try 
        {
            if ( (m_serviceClientFactory != null ))
            {
                request = m_serviceClientFactory.createInvocationRequest("TaskManagerService",   "removeTasks", params, true);
            }

            response = invokeWithRetry(request);

        } 
        catch (DSCException e) 
        {         
            if( logger.isLoggable(Level.FINEST) )
            {
                logger.log(Level.FINEST, "Error invoking removeTasks.", e);
            }
            throwException( e, aActionId );
        }
        
        return ((List<Long>)response.getOutputParameters().get("taskIds"));

    }

	/**
	 * Sends the full ACL array under newACLs in a single request.
	 */
	public void modifyTaskPermissions(long aTaskId, TaskACL[] aPermissions )
			throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("newACLs", aPermissions);
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"modifyTaskPermissions", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking modifyTaskPermissions", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Sends only the task id to lockTask; unLockTask below uses the unlockTask operation.
	 */
	public void lockTask(long aTaskId) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"lockTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking lockTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	public void unLockTask(long aTaskId) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"unlockTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking unlockTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	public void changeDeadline( long taskID, Date newDeadline ) throws TaskManagerException
	{
		// Capacity 2 matches the two entries put below.
		HashMap params = new HashMap(2);
		params.put("taskId", taskID);
		params.put("newDeadlineDate", newDeadline );
		
		InvocationRequest request = null;
		InvocationResponse response = null;
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"changeDeadline", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking changeDeadline", e);
	        }
			throwException( e, taskID );
		}
	}

	public void changeReminder(long taskID, Date newReminder)
			throws TaskManagerException {
		// Always throws without contacting the service.
		throw new TaskManagerException("NOT IMPLEMENTED");
		
	}


	/**
	 * Core claim; aLockTask is sent as lockTaskFlag so claiming and locking happen in one request.
	 */
	public void claimTask(long aTaskId, boolean aLockTask) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("lockTaskFlag", aLockTask );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"claimTask", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking claimTask", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * Fetches the image a ticket refers to; no task id is involved, so errors carry zero.
	 */
	public Document getImage(ImageTicket aImageId) throws TaskManagerException
	{
		Document _imageDocument = null;
		HashMap params = new HashMap();
		params.put("ticket", aImageId );
		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"getImage", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking getImage", e);
	        }
			throwException( e, 0 );
		}
		
		_imageDocument = (Document)response.getOutputParameters().get( "imageDocument" );
		
		return _imageDocument;
	}

	public ImageTicket reconstructImageTicket(String aSerializedValue) {
		// Local only: rebuilds a ticket from its serialized string through ImageTicketImpl, with
		// no remote call.
		return ImageTicketImpl.getInstance(aSerializedValue);
	}
	
	/**
	 * Forwards the caller's input map unchanged under inputMap to callRenderForm and returns the
	 * form service's answer from invokeResult.
	 */
	public FormServiceInvokeResponse callRenderService(long aTaskId, long aFormId, Map aInputMap )
				throws TaskManagerException
	{
		FormServiceInvokeResponse _response = null;
		
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("formDataId", aFormId );
		params.put("formDataId", aFormId );
		params.put("inputMap", aInputMap );
		
		InvocationRequest request = null;
		InvocationResponse response = null;
			
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"callRenderForm", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking callRenderService", e);
	        }
			throwException( e, aTaskId );
		}
		
	
		_response = (FormServiceInvokeResponse)response.getOutputParameters().get( "invokeResult" );
		
		return _response;
	}

	/**
	 * Like callRenderService but also sends the submitted document under submittedContent, to the
	 * callSubmitForm operation.
	 */
	public FormServiceInvokeResponse callSubmitService(long aTaskId, long aFormId, Document aDocumentSubmitted, 
			  Map aInputMap  )
			throws TaskManagerException 
	{
		
		FormServiceInvokeResponse _response = null;
		
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("formDataId", aFormId );
		params.put("formDataId", aFormId );
		params.put("inputMap", aInputMap );
		params.put("submittedContent", aDocumentSubmitted );
		
		InvocationRequest request = null;
		InvocationResponse response = null;
			
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"callSubmitForm", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking callSubmitService", e);
	        }
			throwException( e, aTaskId );
		}
		
	
		_response = (FormServiceInvokeResponse)response.getOutputParameters().get( "invokeResult" );
		
		return _response;
		
	}

	/**
	 * Sends isVisible as a Boolean to setVisibility; nothing is returned.
	 */
	public void setVisibility(long aTaskId, boolean aVisible) throws TaskManagerException {
		HashMap params = new HashMap();
		params.put("taskId", aTaskId);
		params.put("isVisible", aVisible);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"setVisibility", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking setVisibility", e);
	        }
			throwException( e, aTaskId );
		}
	}

	/**
	 * aTaskId is a Long: it is unboxed for the map and again for throwException, so null fails
	 * with NullPointerException before any request is built.
	 */
	public void changeDescription(Long aTaskId, String aUpdatedDescription) 
		throws TaskManagerException
	{

		HashMap params = new HashMap();
		params.put("taskId", aTaskId.longValue());
		params.put("updatedDescription", aUpdatedDescription);

		InvocationRequest request = null;
		InvocationResponse response = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"changeDescription", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking changeDescription", e);
	        }
			throwException( e, aTaskId );
		}
	
	}
	
	/**
	 * Sends approvalContainer with the task id and reads the TaskUIInfo from taskUIInfo.
	 */
	@SinceLC("9.0.0")
	public TaskUIInfo retrieveTaskUI( long aTaskId, boolean approvalContainer )
		throws TaskManagerException
	{
		TaskUIInfo _response = null;
		
		HashMap params = new HashMap();
		params.put("taskId", aTaskId );
		params.put("approvalContainer", approvalContainer );
		
		InvocationRequest request = null;
		InvocationResponse response = null;
			
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("TaskManagerService", 	"retrieveTaskUI", params, true);
			}
			
			response = invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking retrieveTaskUI", e);
	        }
			throwException( e, aTaskId );
		}
		
	
		_response = (TaskUIInfo)response.getOutputParameters().get( "taskUIInfo" );
		
		return _response;
		
	}

	/**
	 * Targets the SendNotification service rather than TaskManagerService, but still passes
	 * through invokeWithRetry. The IP, the client parameters and, with NoTX on, the suffix
	 * ("sendNotificationFromClientNoTX") therefore apply here too.
	 */
	public void sendNotification(String message, List<String> userIds,
			List<String> grpIds) throws TaskManagerException {

		HashMap params = new HashMap();
		params.put("message", message);
		params.put("userIds", userIds);
		params.put("groupIds", grpIds);
		
		InvocationRequest request = null;
		
		try 
		{
			if ( (m_serviceClientFactory != null ))
			{
				request = m_serviceClientFactory.createInvocationRequest("SendNotification", 	"sendNotificationFromClient", params, true);
			}
			
			// The response carries nothing this method uses, so it is not kept.
			invokeWithRetry(request);
			
		} 
		catch (DSCException e) 
		{         
			if( logger.isLoggable(Level.FINEST) )
	        {
	            logger.log(Level.FINEST, "Error invoking sendNotification", e);
	        }
			// Wraps the exception directly instead of going through throwException, so a nested
			// TaskManagerException from the service arrives wrapped rather than rethrown as
			// itself.
			throw new TaskManagerException( e );
		}

	}


	
	

}
