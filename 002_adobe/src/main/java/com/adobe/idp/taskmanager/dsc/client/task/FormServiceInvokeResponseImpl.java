package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Implementation for FormServiceInvokeResponse
 * 
 */
public class FormServiceInvokeResponseImpl implements FormServiceInvokeResponse
{
    private TaskUIOptions m_taskUIOptions;

    /** the resulting document */
    private Document m_resultingDocument = null;

    /** the resulting Map */
    private Map m_resultingMap = new HashMap();

    /** the keyed list of predefined actions */
    private List<UserAction> m_actions;

    /**
     * Cache of the resulting document's attributes, keyed with the "docAttribute:" prefix. It is
     * built lazily on the first getResultingMap call. Being transient, it is null after
     * deserialization and is rebuilt from the document on the next call.
     */
    private transient Map <String, Serializable> m_documentAttributesMap = null;

    /** to determine the format of the initial data passed when the task was
     *  created
     */
    private boolean m_isDocumentForm = false;

    /** the variable name of the TRC service */
    private String m_trcVarName = null;

    /** the forms server URL for this post submit setting and the data value url */
    private ReaderSubmitSettings m_readerSubmitSettings = null;
    
    private String classOfTask;

    /**
     * serial version UID of this class
     */
    private static final long serialVersionUID = -7923802047622796931L;

    /**
     * Default constructor.
     */
    public FormServiceInvokeResponseImpl()
    {
        super();
    }

    /**
     * Set the Document returned by the Form.
     * @param aDocument
     */
    public void setResultingDocument ( Document aDocument )
    {
        // Dropping the cache makes the next getResultingMap read the attributes of the new
        // document. Entries already copied into the resulting map from an earlier document stay
        // there.
        m_documentAttributesMap = null;
        m_resultingDocument = aDocument;
    }
    
    /**
     * Get the Document returned by the Form.
     * @return aDocument the document.
     */
    @Override
    public Document getResultingDocument ()
    {
        return m_resultingDocument;
    }

    /**
     * Set the Map obtained from the invoke.
     * @param aMap the keyed map.
     */
    public void setResultingMap ( Map aMap )
    {
        // The map is kept by reference, so document attributes are later added to the caller's own
        // map. Passing null is allowed; getResultingMap replaces it with a new HashMap.
        m_resultingMap = aMap;
    }

    /**
      * This method copies Document attributes for the document
      * if present into the map copy of those attributes. If the
      * map already contains an entry with a key of the form
      * "docAttribute:aKey", this will be overwritten.
      *
      */
     private void addDocumentAttributesToMap()
     {
         // The cache is built only once per document. Later calls reuse it without asking the
         // document again.
         if (m_documentAttributesMap == null)
         {
             m_documentAttributesMap = new HashMap();

             if (m_resultingDocument != null)
             {
                 Set _attributeNames = m_resultingDocument.listAttributes();

                 if (_attributeNames != null)
                 {
                     Iterator _iter = _attributeNames.iterator();

                     while (_iter.hasNext())
                     {
                         // Each attribute name becomes "docAttribute:" plus the name, so an
                         // attribute "title" is stored as "docAttribute:title".
                         String _key   = (String)_iter.next();
                         Serializable _value = m_resultingDocument.getAttribute(_key);
                         // Attributes with a null value are left out of the map entirely.
                         if (_value != null)
                         {
                          m_documentAttributesMap.put (
                          "docAttribute:" + _key, _value);
                         }
                     }
                 }
             }
         }
         
         // if there are attributes, copy them over (doesn't add empty set)
         if (m_documentAttributesMap != null)
         {
             // getResultingMap never returns null, even after setResultingMap(null).
             if (m_resultingMap == null)
             {
                 m_resultingMap = new HashMap();
             } 
             
             if (m_documentAttributesMap.size() > 0)
             {
                 // This runs on every getResultingMap call, so a caller's entry under a
                 // "docAttribute:" key is overwritten each time.
                 m_resultingMap.putAll(m_documentAttributesMap);
             }
         }
     }
    
    /**
     * Returns the Map to be passed on as response.
     * @return the resulting Map.
     */
    @Override
    public Map getResultingMap ()
    {
        // This getter changes state: it may create the map and copies the document attributes into
        // it before returning.
        addDocumentAttributesToMap();
        return m_resultingMap;
    }
    
    /**
     * Were the form services invoked on a document.
     * @return true if this was a document based form and false otherwise.
     */
    @Override
    public boolean isDocumentForm ()
    {
        return m_isDocumentForm;
    }
    
    /**
     * Set if these were for document based forms.
     * @param aDocumentForm boolean to indicate if these forms were applied
     * to a document or map. Defaults to false.
     */
    public void setDocumentForm ( boolean aDocumentForm )
    {
        m_isDocumentForm = aDocumentForm;
    }

    /**
     * Set the user actions.
     * 
     * @param actions
     * 
     * @since LC 9.0.0
     */
    @SinceLC ( "9.0.0" )
    public void setUserActions(List<UserAction> actions)
    {
        this.m_actions = actions;
    }
    
    /**
     * Get user defined actions.
     * 
     * @return List<UserAction>
     * 
     * @since LC 9.0.0
     */
    @Override
    @SinceLC ( "9.0.0" )
    public List<UserAction> getUserActions()
    {
        return m_actions;
    }

    /**
     * @param aName the variable name of the TRC service
     */
    @SinceLC ( "9.0.0" )
    public void setTRCVariableName(String aName)
    {
        m_trcVarName = aName;
    }

    /**
     * @return the variable name of the TRC service
     */
    @Override
    @SinceLC ( "9.0.0" )
    public String getTRCVariableName()
    {
        return m_trcVarName;
    }

    /**
     * @return the Reader Submit Settings
     */
    @Override
    @SinceLC ( "9.0.0" )
    public ReaderSubmitSettings getReaderSubmitSettings()
    {
        return m_readerSubmitSettings;
    }
    
    /**
     * @param aSettings The Reader Submit Settings to use for post submit data
     *        and post submit data values.     
     */
    @SinceLC ( "9.0.0" )
    public void setReaderSubmitSettings ( ReaderSubmitSettings aSettings )
    {
        m_readerSubmitSettings = aSettings;
    }

    /**
     * @param taskUIOptions
     * 
     * @since LC 10
     */
    @Override
    @SinceLC ( "10" )
    public void setTaskUIOptions(TaskUIOptions taskUIOptions)
    {
        this.m_taskUIOptions = taskUIOptions;
    }

    /**
     * @return Returns the taskUIOptions.
     * 
     * @since LC 10
     */
    @Override
    @SinceLC ( "10" )
    public TaskUIOptions getTaskUIOptions()
    {
        return m_taskUIOptions;
    }

    /**
     * @param classOfTask the classOfTask to set
     * 
     * @since LC 10
     */
    @Override
    @SinceLC ( "10" )
    public void setClassOfTask ( String classOfTask )
    {
        this.classOfTask = classOfTask;
    }

    /**
     * @return the classOfTask
     */
    @Override
    @SinceLC ( "10" )
    public String getClassOfTask ()
    {
        return classOfTask;
    }
}
