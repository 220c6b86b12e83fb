package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentStorage;
import com.adobe.idp.taskmanager.form.FormDatatype;
import com.adobe.livecycle.SinceLC;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * A FormInstance class represents the XDP information required to run any
 * given task in either a J2EE or J2SE environment.
 * <p>
 *
 */
public class FormInstanceImpl implements FormInstance
{
    // instance variables.
    private byte[]      m_xdpDataBlob = null;
    private String      m_templatePath = null;
    private String      m_hardenedTemplatePath = null;
    private String      m_actionSelected = null;
    /**
     * The raw comma-separated string and m_parsedActionList are two views of one action list. Each
     * setter clears the other view, and the getters rebuild the missing one lazily and cache it.
     */
    private String      m_rawActionList = null;
    private String []   m_parsedActionList = null;
    private boolean     m_actionRequired = false;
    /**
     * Switches to DOCUMENT_DATA_TYPE in flushDocument. getDocument uses it to decide whether
     * m_xdpDataBlob holds a serialized Document or plain XDP bytes.
     */
    private short       m_currentDataType = FormInstance.FORM_DATA_TYPE;
    private short       m_dataTypeIn = FormInstance.FORM_DATA_TYPE;
    private short       m_dataTypeOut = FormInstance.FORM_DATA_TYPE;
    /**
     * Not transient, so it is serialized with the instance. getDocument returns it before looking
     * at the blob, while getXFAData looks at the blob first.
     */
    private Document    m_Document = null;
    /**
     * 0 means not yet assigned. flushDocument throws while it is 0.
     */
    private long        m_formInstanceId = 0;
    private short       m_assignedQueueType = 0;
    private String      m_assignedPrincipalId = null;
    private short       m_taskStatus = 0;
    private boolean     m_updated = false;
    private boolean     m_updateRequired = false;
    private boolean     m_useTaskRoutes = false;

    /**
     * Transient, so these maps are not serialized and come back null after deserialization.
     * Callers must set them again.
     */
    private transient Map m_renderInputParams;
    private transient Map m_submitInputParams;
    private FormDatatype m_initFormData = null;
    
    private static final long   serialVersionUID  = -5607058899339882396L;	
    
    private boolean     m_isDocumentForm = false;

	/**
	 * Chunk size of 65536 bytes used by getXFAData when copying a Document into a byte array.
	 */
	private static final int BUFFER_SIZE = 65536;


    public FormInstanceImpl()
    {
    }

    public FormInstanceImpl(byte[] axfaData, String aTemplatePath, String aHardenedTemplatePath, String rawActionList)
    {
        // The byte array is kept by reference, not copied.
        m_xdpDataBlob = axfaData;
        m_templatePath = aTemplatePath;
        m_hardenedTemplatePath = aHardenedTemplatePath;
        // Trims surrounding whitespace and treats a blank list as absent. For example, "  a,b "
        // becomes "a,b" and "   " becomes null, so getActionList then returns null rather than an
        // empty array.
        if (rawActionList != null)
        {
        	m_rawActionList = rawActionList.trim();
        	if (m_rawActionList.length() == 0)
        		m_rawActionList = null;
        }
        else
        	m_rawActionList = null;
    }

    /**
     * Set the incoming datatype for the current form.
     * 
     * @param aDataType The incoming datatype for the current form
     */
    public void setDataTypeIn(short aDataType)
    {
        m_dataTypeIn = aDataType;
    }

    /**
     * 
     * For dynamic BPM forms, set the data type required to re-submit an application form of
     *      this task type as the result of the customization.
     * 
     *      Possible values:
     *      <ul>
     *          <li>FormInstance.FORM_DATA_TYPE</li>
     *          <li>FormInstance.DOCUMENT_DATA_TYPE</li>
     *      </ul>
     * 
     * @param aDataType The incoming datatype for the submitted form
     */
    public void setDataTypeOut(short aDataType)
    {
        m_dataTypeOut = aDataType;
    }

    /**
     * Set the current form datatype based on the last item passed to the application.  
     * This is an internal method for setting the current data type that will be passed
     * into the calling application for this instance.
     * 
     *      Possible values:
     *      <ul>
     *          <li>FormInstance.FORM_DATA_TYPE</li>
     *          <li>FormInstance.DOCUMENT_DATA_TYPE</li>
     *      </ul>
     * 
     * @param aDataType The datatype that will be passed to the application if an
     *         XDP is requested for the current form
     */
    public void setCurrentDataType(short aDataType)
    {
        m_currentDataType = aDataType;
    }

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
    public short getCurrentDataType()
    {
        return m_currentDataType;
    }

    /**
     * Set the data associated with this FormInstance.  This will be passed to the application
     * when the render method is called if the current DataTypeIn is FormInstance.FORM_DATA_TYPE
     * 
     * @see getDataTypeIn()
     * @see getCurrentDataType()
     * 
     * @param axfaData The XFA data (XDP) to associate with this form instance
     */
    public void setXFAData(byte[] axfaData)
    {
        m_xdpDataBlob = axfaData;
    }

    /**
     * Get the current XFA data associated with this FormInstance.
     * 
     * @return byte[] The XFA XDP associated with this form, otherwise the content
     *                of the document if one is set, otherwise null
     */
    public byte[] getXFAData()
    {
        // The blob takes precedence over the document. After flushDocument the blob holds the
        // serialized persisted Document, so those bytes are what this returns, not XDP.
        if (m_xdpDataBlob != null)
        {
            return m_xdpDataBlob;
        }
        else if (m_Document != null)
        {
            byte[] _buf = new byte[BUFFER_SIZE];
            ByteArrayOutputStream _baos = new ByteArrayOutputStream();
            InputStream _stream = null;
            int x = 0;
            
            try
            {
                _stream = m_Document.getInputStream();
                
                // read returns -1 at end of stream, which ends the loop. Each pass appends only
                // the x bytes actually read.
                while ((x = _stream.read(_buf)) > 0)
                {
                    _baos.write(_buf, 0, x);
                    _buf = new byte[BUFFER_SIZE];
                }
                
                // The whole document content is held in memory as one array.
                return _baos.toByteArray();
            }
            catch (IOException e)
            {
            	// The IOException is rethrown unchecked as TaskManagerRuntimeException, so callers
            	// need not declare it.
            	throw new TaskManagerRuntimeException(e);
            }
            finally
            {
                if (_stream != null)
                {
                    try
                    {
                        _stream.close();
                    }
                    catch (IOException e)
                    {
                    }
                }
            }
        }
        else
        {
            return null;
        }
    }

    /**
     * Set the Hardened document template for this task
     * 
     * @param aAppstoreHardenedPath The Hardened template required to render the
     *                              FormInstance
     */
    public void setHardenedTemplatePath(String aAppstoreHardenedPath)
    {
        m_hardenedTemplatePath = aAppstoreHardenedPath;
    }

    /**
     * Get the Hardened template required to render this FormInstance
     * 
     * @return String Hardened path to template required to render this FormInstance
     */
    public String getHardenedTemplatePath()
    {
        return m_hardenedTemplatePath;
    }

    /**
     * Set the template required for this FormInstance
     * 
     * @param The appstore template path
     */
    public void setTemplatePath(String appstoreTemplatePath)
    {
        m_templatePath = appstoreTemplatePath;
    }

    /**
     * Get the template to render this FormInstance.  The template must exist in
     * the application store. 
     * 
     * @return String The template path
     */
    public String getTemplatePath()
    {
        return m_templatePath;
    }

    /**
     * Set the action list available for the job
     * 
     * @param actionList The stated action list
     */
    public void setActionList(String [] actionList)
    {
        // Replacing the parsed list clears the raw form, so getRawActionList rebuilds it from this
        // array.
        m_parsedActionList = actionList;
        m_rawActionList = null;
    }

    /**
     * Get the action list available for the job
     * 
     * @return String The stated action list
     */
    public String [] getActionList()
    {
        if (m_parsedActionList == null && m_rawActionList != null)
        {
            // StringTokenizer drops empty tokens but keeps spaces next to commas. For example,
            // "a,,b" gives ["a","b"] and "a, b" gives ["a"," b"].
            StringTokenizer tokenizer = new StringTokenizer(m_rawActionList, ",", false);
            ArrayList tempResult = new ArrayList();
            while(tokenizer.hasMoreTokens()) {
                String action = tokenizer.nextToken();
                tempResult.add(action);
            }

            m_parsedActionList = new String [tempResult.size()];
            m_parsedActionList = (String []) tempResult.toArray(m_parsedActionList);
        }
        
        return m_parsedActionList;
    }
    
    /**
     * Get the non-parsed list of possible actions for this job.
     * 
     * @return The non-parsed list of actions if provided
     */
    public String getRawActionList()
    {
        if (m_rawActionList == null && m_parsedActionList != null && m_parsedActionList.length > 0)
        {
            StringBuffer tempResult = new StringBuffer();
            // Joins with commas and no spaces, so ["approve","reject"] becomes "approve,reject".
            // The result is cached in m_rawActionList.
            tempResult.append(m_parsedActionList[0]);
            
            for(int index = 1; index < m_parsedActionList.length; index++)
            {
                tempResult.append(",");
                tempResult.append(m_parsedActionList[index]);
            }
            
            m_rawActionList = tempResult.toString();
        }
        
        return m_rawActionList;
    }
    
    /**
     * Set the raw non-parsed action list
     * 
     * @param rawActionList The non-parsed action list
     */
    public void setRawActionList(String rawActionList)
    {
        m_rawActionList = rawActionList;
        // Clear the list of parsed action so that they can be recalculated using the new
        // raw list.
        m_parsedActionList = null;
    }

    /**
     * Indicate whether an action selection is required by the user before submitting the task.
     * 
     * @param aRequired If true then an action must be selected before task submission
     */
    public void setActionRequired(boolean aRequired)
    {
        m_actionRequired = aRequired;
    }
    
    /**
     * Returns whether an action selection is required by the user before submitting the task.
     * 
     * @return true - an action is required before task submission otherwise false.
     */
    public boolean isActionRequired()
    {
    	return m_actionRequired;
    }
    
    /**
     * Set the action chosen by the user.
     * 
     * @param aActionSelected The action selected by the user
     */
    public void setSelectedAction(String aActionSelected)
    {
        m_actionSelected = aActionSelected;
    }

    /**
     * Get the action chosen by the user from the list of actions provided.
     * 
     * @return The action selected by the user
     */
    public String getSelectedAction()
    {
        return m_actionSelected;
    }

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
    public short getDataTypeIn()
    {
        return m_dataTypeIn;
    }

    /**
     * 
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
    public short getDataTypeOut()
    {
        return m_dataTypeOut;
    }


    /**
     * Returns a document that can be consumed for the task.  This could be
     * either the docuemnt reference from a process or the XDP wrapped in a 
     * document.
     * 
     * @return The Document used to represent the task data
     */
    public Document getDocument()
    {
        try {
            // Order matters: an explicitly set Document is returned first, then the blob is
            // interpreted according to m_currentDataType.
            if (m_Document != null)
            {
                return m_Document;
            }
            else if (m_xdpDataBlob == null)
            {
                return null;
            }
            else if (m_currentDataType == FormInstance.DOCUMENT_DATA_TYPE)
            {
                // If the current document is actually a container based document then a proxy
                // document needs to be created to resolve to the storage record on access.
            	ByteArrayInputStream memoryInputStream = new ByteArrayInputStream(m_xdpDataBlob);
            	ObjectInputStream deserializer = new ObjectInputStream(memoryInputStream);
            	
                // Each call deserializes a new Document from the blob written by flushDocument.
                // IOException and ClassNotFoundException are rethrown unchecked.
                return (Document)deserializer.readObject();
            }
            else if (m_xdpDataBlob != null && m_xdpDataBlob.length > 0)
            {
                // Plain XDP bytes are wrapped in a new Document on every call. An empty blob falls
                // through and yields null.
                return new Document(m_xdpDataBlob);
            }
            else
            {
                return null;
            }
        }
        catch (IOException e)
        {
        	throw new RuntimeException(e);
        }
        catch (ClassNotFoundException e)
        {
        	throw new RuntimeException(e);
        }
    }

    /**
     * Returns the underlying document regardless of data type
     * 
     * @return The Document used to represent the task data
     */
    public Document getRawDocument()
    {    
        return m_Document;
    }

    /**
     * Write the current document to storage using the formInstanceId in the FormInstance
     * 
     */
    public void flushDocument()
    {
        // Skip flush if no document has been set
        if (m_Document == null)
            return;
            
        // Make sure the formInstanceId has been set.
        if (m_formInstanceId == 0)
            throw new RuntimeException("FormInstanceId must be set in order to flush document");

        // For dynamic data, flush the document
        Document _serializedDoc = DocumentStorage.instance().persist(m_Document, 
                                    FormInstance.DOCUMENT_PERSIST_PREFIX + Long.toString(m_formInstanceId));

        // Create an in-memory stream for our use by writing the
        // fields of our object.
        ByteArrayOutputStream memoryOutputStream = new ByteArrayOutputStream();
        // Serializes the Document returned by persist, stored under a key such as "_wftask42" for
        // form instance id 42, so that getDocument can restore it from the blob later.
        try
        {
        	ObjectOutputStream serializer = new ObjectOutputStream(memoryOutputStream);
        	serializer.writeObject(_serializedDoc);
        	serializer.flush();
        }
        catch (Exception ex)
        {
        	throw new RuntimeException(ex);
        }

        // Both fields change together and only after serialization succeeds. A failure leaves the
        // previous blob and data type unchanged.
        m_currentDataType = FormInstance.DOCUMENT_DATA_TYPE;
        // From here on, isDataEmpty reports false and getXFAData returns these serialized bytes.
        m_xdpDataBlob = memoryOutputStream.toByteArray();
    }

    /**
     * Set the initial document associated with the FormInstance.  This is especially
     * useful when the dataTypeOut is Document
     * 
     * @see getDataTypeOut()
     * 
     * @param aDocument The document to associate with this form instance
     */
    public void setDocument(Document aDocument)
    {
        // Does not touch the blob or m_currentDataType, and isDataEmpty still looks only at the
        // blob.
        m_Document = aDocument;
    }
    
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
    public void setFormInstanceId(long aFormInstanceId)
    {
        // Must be non-zero before flushDocument, which also builds the storage key from it.
        m_formInstanceId = aFormInstanceId;
    }

    /**
     * Get the id of the form instance.  Used by the Task/Entity Manager to identify
     * the instance of the data object.  Note that form instance ids are only
     * assigned when the data object is stored within the Task/Entity manager.
     * 
     * @return aFormInstanceId The form instance id used to identify the data object
     *                        within the Task/Entity manager.
     */
    public long getFormInstanceId()
    {
        return m_formInstanceId;
    }

    /**
     * Set the type of queue which is assigned this task from which it was pulled.
     * 
     *      Possible values:
     *      <ul>
     *          <li>ITaskManagerService.QUEUE_TYPE_PRINCIPAL</li>
     *          <li>ITaskManagerService.QUEUE_TYPE_GROUP</li>
     *      </ul>
     * 
     * @param aQueueType The queue type of this task
     */
    public void setAssignedQueueType(short aQueueType)
    {
        m_assignedQueueType = aQueueType;
    }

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
    public short getAssignedQueueType()
    {
        return m_assignedQueueType;
    }

    /**
     * Set the id of the principal who is assigned this task
     * 
     *      If AssignedQueueType == ITaskManagerService.QUEUE_TYPE_PRINCIPAL, this is
     *      the generated group id for the personal queue.  
     * 
     * @params aPrincipalId The id of the principal assigned this task. 
     */
    public void setAssignedPrincipalId(String aPrincipalId)
    {
        m_assignedPrincipalId = aPrincipalId;
    }

    /**
     * For tasks loaded from the Task/Entity Manager, get the id of the user who currently
     * holds the task.  If AssignedQueueType == ITaskManagerService.QUEUE_TYPE_PRINCIPAL, this will be 
     * the generated group id for the personal queue.  
     * 
     * @return String The id of the user who currently holds the task
     */
    public String getAssignedPrincipalId()
    {
        return m_assignedPrincipalId;
    }

    /**
     * Get the current status of the task.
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
    public short getTaskStatus()
    {
        return m_taskStatus;
    }

    /**
     * Set the current status of the task.
     */
    public void setTaskStatus(short aTaskStatus)
    {
        m_taskStatus = aTaskStatus;
    }

    /**
     * Determines if the FormInstance contains no data.  Helpful for determining
     * what the previous datatypes passed into the application are.
     * 
     * @return true - if the FormInstance contains no data
     */
    public boolean isDataEmpty()
    {
        // Only the blob counts. An instance holding just a Document reports empty until
        // flushDocument fills the blob.
        return !(m_xdpDataBlob != null && m_xdpDataBlob.length != 0);
    }

    /**
     * Has no effect; emptiness is derived from the XFA data.
     * 
     * @param aDataEmptyValue - ignored
     */
    public void setDataEmpty(boolean aDataEmptyValue)
    {
    }

    /**
     * Determines if this FormInstance has been updated by the user and 
     * is expecting update action(save) to be performed by the calling
     * application.
     * 
     * @return true - if the FormInstance has been updated by the user
     */
    public boolean isItemUpdated()
    {
        return m_updated;
    }

    /**
     * Set whether the underlying data has been modified in the calling application
     * 
     * This is especially helpful in EJB environments where the data in a Document is 
     * being used but an update to the reference in storage is not necessary when the
     * process is suspended directly after checkout.
     * 
     * @param updated - value of dirtyflag to set
     */
    public void setItemUpdated(boolean updated)
    {
        this.m_updated = updated;
    }
        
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
    public boolean isItemUpdateRequired()
    {
        return m_updateRequired;
    }
        
    /**
     * Set the flag used to signal if an item updated is required.
     * 
     * @param updateRequired
     */
    public void setItemUpdateRequired(boolean updateRequired)
    {
        this.m_updateRequired = updateRequired;
    }
        
    /**
     * Specified whether task routes should be used as the source of actions in the action list if no actions are
     * specified.  This is strictly determine if the action list will be retrieved from a client http request.
     * 
     * @param useTaskRoutes
     */
    public void setUseTaskRoutes(boolean useTaskRoutes)
    {
        m_useTaskRoutes = useTaskRoutes;
    }
    
    /**
     * Gets whether task routes should be used as the source of actions in the action list.
     * 
     * @return true - task routes are being used.
     */
    public boolean isUseTaskRoutes()
    {
        return m_useTaskRoutes;
    }
    
    /**
     * Determines if the FormInstance originated from a document form.
     * 
     * @return true - if the FormInstance originated from a document form.
     */
	@SinceLC("8.2.1")
	public boolean isDocumentForm()
	{
		return m_isDocumentForm;
	}
    
	/**
	 * * Sets whether the FormInstance originated from a document form.
	 *
	 */
	@SinceLC("8.2.1")
	public void setDocumentForm(boolean aDocumentForm)
	{
		m_isDocumentForm = aDocumentForm;
	}
	
    /**
     * Generate String form of the object for debugging purposes.
     * 
     * @return String form of the object for debugging purposes.
     */
    public String toString()
    {
        StringBuffer _info = new StringBuffer("\n\t\t---FormInstance INFORMATION---");
        
        _info.append("\n\t\t FormInstance ID: " + m_formInstanceId);
        _info.append("\n\t\t TemplatePath: " + m_templatePath);
        _info.append("\n\t\t Hardened TemplatePath: " + m_hardenedTemplatePath);
        _info.append("\n\t\t Action Selected: " + m_actionSelected);
        _info.append("\n\t\t Raw Action List: " + m_rawActionList);
        // Prints the array through its default toString, not its elements.
        _info.append("\n\t\t Action List: " + m_parsedActionList);
        _info.append("\n\t\t Action Required: " + m_actionRequired);
        _info.append("\n\t\t Current DataType: " + m_currentDataType);
        _info.append("\n\t\t DataType In: " + m_dataTypeIn);
        _info.append("\n\t\t DataType Out: " + m_dataTypeOut);
        // Same test as isDataEmpty.
        _info.append("\n\t\t Data Empty: " + (m_xdpDataBlob == null || m_xdpDataBlob.length == 0));
        _info.append("\n\t\t Document Set: " + (m_Document != null));
        _info.append("\n\t\t Assigned Queue Type: " + m_assignedQueueType);
        _info.append("\n\t\t Assigned PrincipalID: " + m_assignedPrincipalId);
        _info.append("\n\t\t Task Status: " + m_taskStatus);
        _info.append("\n\t\t Update Required: " + m_updateRequired);
        _info.append("\n\t\t Updated: " + m_updated);
        _info.append("\n\t\t Use Task Routes: " + m_useTaskRoutes);

        
        return _info.toString();
    }
    
    /**
     * For internal use only.
     * Get the DSC form data associated with this FormInstanceImpl.
     * 
     * @return FormDatatype The FormDataType object associated with this FormInstanceImpl.
     */
    public FormDatatype getInitFormData()
    {
        return m_initFormData;
    }

    /**
     * For internal implementation only.
     * Set the DSC form data associated with this FormInstanceImpl
     *          
     * @params formData The FormDatatype associated with this FormInstanceImpl
     */
    public void setInitFormData(FormDatatype formData)
    {
        m_initFormData = formData;
    }	

	/**
	 * Stored by reference in a transient field, so it does not survive serialization.
	 */
	public void setRenderInputParameters(Map aParams)
	{
		m_renderInputParams = aParams;
	}

	public Map getRenderInputParameters()
	{
		return m_renderInputParams;
	}

	public void setSubmitInputParameters(Map aParams)
	{
		m_submitInputParams = aParams;
	}

	public Map getSubmitInputParameters()
	{
		return m_submitInputParams;
	}
}
