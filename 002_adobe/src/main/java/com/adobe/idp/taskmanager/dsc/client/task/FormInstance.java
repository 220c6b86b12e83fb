package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * A FormInstance class represents the XDP information required to run any
 * given task in either a J2EE or J2SE environment.
 * <p>
 *
 */
public interface FormInstance extends FormInstanceBase, Serializable
{
    /** Denotes that data is contained in the FormInformation as an XML string */
    short FORM_DATA_TYPE                   = 1;

    /** Denotes that data is contained in a com.adobe.idp.Document */
    short DOCUMENT_DATA_TYPE               = 2;

	/** Container Key prefix */
	public static final String DOCUMENT_PERSIST_PREFIX = "_wftask";

    /**
     * Get the incoming datatype for the current form
     * 
     *      Possible values:
     *      <ul>
     *          <li>FormInstance.FORM_DATA_TYPE</li>
     *          <li>FormInstance.DOCUMENT_DATA_TYPE</li>
     *      </ul>
     * 
     * @return short The datatype that will be passed to the application if an
     *         XDP is requested for the current form
     */
    public short getDataTypeIn();

    /**
     * For dynamic BPM forms, get the data type required to re-submit an application form of
     *      this task type as the result of the customization.
     * 
     *      Possible values:
     *      <ul>
     *          <li>FormInstance.FORM_DATA_TYPE</li>
     *          <li>FormInstance.DOCUMENT_DATA_TYPE</li>
     *      </ul>
     * 
     * @return short The datatype that will be returned from the application form for this type
     *         if resubmitted as the result of a dynamic form.
     */
    public short getDataTypeOut();

    /**
     * Get the current form datatype based on the last item passed to the application
     * 
     *      Possible values:
     *      <ul>
     *          <li>FormInstance.FORM_DATA_TYPE</li>
     *          <li>FormInstance.DOCUMENT_DATA_TYPE</li>
     *      </ul>
     * 
     * @return short The datatype that will be passed to the application if an
     *         XDP is requested for the current form
     */
    public short getCurrentDataType();

    /**
     * Get the current document associated with the FormInstance.  This is especially
     * useful when the dataTypeIn is Document.  
     * 
     * @see getDataTypeIn()
     * 
     * @return Document the current document associated with the form
     */
    public Document getDocument();

    /**
     * Set the initial document associated with the FormInstance.  This is especially
     * useful when the dataTypeOut is Document
     * 
     * @see getDataTypeOut()
     * 
     * @param aDocument The document to associate with this form instance
     */
    public void setDocument(Document aDocument);

    /**
     * Set the id of the form instance.  Used by the Task/Entity Manager to identify
     * the instance of the data object.  The identity is so the current implementation
     * can store the xdp in the document storage used by the workflow engine.  
     * 
     * NOTE: If document is used, setFormInstanceId should ALWAYS be called by
     * the implementer BEFORE any changes to the document are flushed.
     * 
     * @param aFormInstanceId The form instance id used to identify the data object
     *                        within the Task/Entity manager.
     */
    public void setFormInstanceId(long aFormInstanceId);

    /**
     * Get the id of the form instance.  Used by the Task/Entity Manager to identify
     * the instance of the data object.  Note that form instance ids are only
     * assigned when the data object is stored within the Task/Entity manager.
     * 
     * @return aFormInstanceId The form instance id used to identify the data object
     *                        within the Task/Entity manager.
     */
    public long getFormInstanceId();
    
    /**
     * For tasks loaded from the Task/Entity Manager, get the type of queue from which this
     * task was pulled.
     * 
     *      Possible values:
     *      <ul>
     *          <li>ITaskManagerService.QUEUE_TYPE_PRINCIPAL</li>
     *          <li>ITaskManagerService.QUEUE_TYPE_GROUP</li>
     *      </ul>
     * 
     * @return short The type of queue this task was pulled from.
     */
    public short getAssignedQueueType();
    
    /**
     * For tasks loaded from the Task/Entity Manager, get the id of the user who currently
     * holds the task.  If AssignedQueueType == ITaskManagerService.QUEUE_TYPE_PRINCIPAL, this will be 
     * the generated group id for the personal queue.  
     * 
     * @return String The id of the user who currently holds the task
     */
    public String getAssignedPrincipalId();

    /**
     * For tasks loaded from the Task/Entity Manager, get the current status of the task.
     * 
     *      Possible values:
     *      <ul>
     *          <li>ITaskManagerService.TASK_STATUS_INITED</li>
     *          <li>ITaskManagerService.TASK_STATUS_SUSPENDED</li>
     *          <li>ITaskManagerService.TASK_STATUS_LOCKED</li>
     *          <li>ITaskManagerService.TASK_STATUS_COMPLETED</li>
     *      </ul>
     * 
     * @return short The current status of the task
     */
    public short getTaskStatus();

    /**
     * Determines if the FormInstance contains no data.  Helpful for determining
     * what the previous datatypes passed into the application are.
     * 
     * @return true - if the FormInstance contains no data
     */
    public boolean isDataEmpty();
    
    /**
     * Determines if this FormInstance has been updated by the user and 
     * is expecting update action(save) to be performed by the calling
     * application.
     * 
     * @return true - if the FormInstance has been updated by the user
     */
    public boolean isItemUpdated();
            
    /**
     * Determines if this FormInstance has been updated and is
     * expecting an update action from the calling application.  
     * This flag is used to determine if a user is expecting
     * an update from the calling application.
     * 
     * @return true -if this FormInstance has been updated and is
     *              expecting an update action from the calling
     *              application.
     */
    public boolean isItemUpdateRequired();
        
    /**
     * Used to indicate that task routes are to be used if an action should be selected.  This is determined
     * by whether any non-system actions are specified with the form instance.  If this is used then the
     * action list representing tasks available to the user is derived from either the client http request
     * or the process assigned to the task.  This allows the same form to be configured to work within multiple
     * processes.
     * 
     * @param useTaskRoutes If true, use the non-System actions as routes.
     */
    public void setUseTaskRoutes(boolean useTaskRoutes);
    
    /**
     * Indicates if task routed are to be used as described in setUseTaskRoutes.
     * 
     * @return true - task route are being used.
     */
    public boolean isUseTaskRoutes();

    /**
     * Set whether user must select an action.  The use of this is implementation dependent and could be
     * ignored by the client.
     * 
     * @param actionRequired  true if an action must be selected otherwise false.
     */
    public void setActionRequired(boolean actionRequired);
    
    /**
     * Get whether an action should be selected.
     * 
     * @return true if an action must be selected otherwise false.
     */
    public boolean isActionRequired();
    
    /**
     * Determines if the FormInstance originated from a document form.
     * 
     * @return true - if the FormInstance originated from a document form.
     */
	@SinceLC("8.2.1")
	public boolean isDocumentForm();
}
