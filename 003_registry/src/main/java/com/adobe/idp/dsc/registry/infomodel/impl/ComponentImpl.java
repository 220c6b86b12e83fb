/*
 * Wraps a component descriptor XML string and exposes its settings as fields that are read from
 * the descriptor and then cached. setDescriptor stores the text, drops the parsed DOM and every
 * lazily loaded value, then eagerly reads component-id and version. getComponentDescriptor parses
 * the string on first use, and most getters read their element from that DOM once, keeping the
 * result until the next setDescriptor. Property editors and data types are built as registry
 * objects stamped with this component's id, version and archive id, while import and export
 * package lists become rows of name, version and optional flag.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.DSCRuntimeException;
import com.adobe.idp.dsc.component.impl.DefaultPOJODescriptorImpl;
import com.adobe.idp.dsc.component.impl.DefaultPOJOInvokerImpl;
import com.adobe.idp.dsc.registry.infomodel.Component;
import com.adobe.idp.dsc.registry.infomodel.DataType;
import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;
import com.adobe.idp.dsc.util.DOMUtil;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.dsc.util.TextUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class manages component artifact.
 */
public class ComponentImpl implements Component, Serializable, Cloneable {

  static final long     serialVersionUID          = -2304216441929499210L;

  /**
   * Name of the component descriptor.
   */
  public static final String COMPONENT_XML        = "component.xml";

  /**
   * Element and attribute names used to find the supports-export flag and the services/service
   * entries under the descriptor's root element.
   */
  protected static final String SUPPORTS_EXPORT_ELM = "supports-export";

  protected static final String SERVICES_ELM = "services";

  protected static final String SERVICE_ELM = "service";

  protected static final String NAME_ATTR = "name";

  /**
   * Logger for this class
   */
  public final static Logger log                    = Logger.getLogger(ComponentImpl.class.getName());

  /**
   * Object id assigned from outside through setOid; no descriptor element supplies it.
   */
  protected long             m_oid;

  /**
   * Id and version are filled eagerly by setDescriptor, unlike the other descriptor-backed fields
   * below, which stay null until their getter first runs.
   */
  protected String           m_componentId;

  protected String           m_version;

  /**
   * Copied into each editor and data type when those arrays are built, so it should be set before
   * the first getPropertyEditors or getDataTypes call; the cached arrays keep whatever value was
   * current at build time.
   */
  protected long             m_archiveId;

  protected Date             m_updateTime;

  protected Date             m_createTime;

  /**
   * Holds -1 until setState is called; this class gives the state values no meaning of its own.
   */
  protected int              m_state                   = -1;

  /**
   * Raw descriptor XML text; every lazily loaded field is reread from this string after the cache
   * is cleared.
   */
  protected String           m_descriptor;

  protected String           m_bootstrapClass;

  protected String           m_lifeCycleClass;
  
  protected String           m_serviceLifeCycleClass;

  protected String           m_loadClass;

  protected String           m_descriptorClass;

  protected String           m_invokerClass;

  protected String           m_classPath;
  
  protected String           m_serviceDeployerClass;

  /**
   * Transient, so Java serialization leaves it out; after deserialization it is null and
   * getComponentDescriptor parses m_descriptor again on first use.
   */
  protected transient Document m_descriptorDOM = null;

  /**
   * Shared zero-length result returned by getServiceDescriptors when the descriptor has no
   * services element, so callers can loop without a null check.
   */
  protected static final Element[] EMPTY_ELEMENT_ARRAY = new Element[0];

  /**
   * Null means the array has not been built yet; a zero-length array means it was built and the
   * descriptor has none, so it is not rebuilt.
   */
  protected PropertyEditorComponent[] m_editorComponents;

  protected DataType[] m_dataTypes;
  
  /*
   * [[packageName, packageVersion, packageOptionality],[packageName, packageVersion, packageOptionality]]
   */
  protected Object[][]       m_staticImports     = null;

  /*
   * [[packageName, packageVersion, packageOptionality],[packageName, packageVersion, packageOptionality]]
   */
  protected Object[][]       m_exports     = null;

  /*
   * [[packageName, packageVersion, packageOptionality],[packageName, packageVersion, packageOptionality]]
   */
  protected Object[][]       m_dynamicImports = null;

  /**
   * Set to true only by getDynamicImports, and only when it finds dynamic-import-packages entries.
   */
  protected boolean          m_dynamic_import = false;

  protected String           m_classLoadPolicy   = null;
  // defaults to PARENT_FIRST
  protected String           m_searchOrder = null;
  
  //service-factory-class
  protected String           m_serviceFactoryClass;

  /**
   * Filled together with m_serviceFactoryClass from the static-singleton-accessor-method attribute
   * of the same service-factory-class element.
   */
  protected String           m_serviceFactoryAccessorMethod;
  
  //client-class-path
  protected String           m_clientClassPath;


  /**
   * Leaves m_descriptor unset, so setDescriptor must be called before any getter that reads the
   * descriptor; otherwise there is no text for getComponentDescriptor to parse.
   */
  public ComponentImpl() {
  }

  /**
   * Stores the descriptor and reads id and version immediately through setDescriptor.
   */
  public ComponentImpl(String componentDescriptor) {
    setDescriptor(componentDescriptor);
  }

  /**
   * Sets the Oid value for this component
   * 
   * @param aValue
   *          the Oid value
   */
  public void setOid(long aValue) {
    m_oid = aValue;
  }

  /**
   * Get the Oid value for this component
   * 
   * @return the Oid value
   */
  public long getOid() {
    return m_oid;
  }

  /**
   * Get the id value for this component
   * 
   * @return the id value
   */
  public String getComponentId() {

    // Reads the descriptor only if the field is still null; an instance set up through
    // setDescriptor already has the value.
    if (m_componentId == null) {
      m_componentId = DOMUtil.getRequiredTextForChild(
          getComponentDescriptor().getDocumentElement(), "component-id").trim();
    }

    return m_componentId;
  }
  
  public String getVersion() {
    
    // Same fallback as getComponentId, reading the required version element only when the field is
    // null.
    if (m_version == null) {
      m_version = DOMUtil.getRequiredTextForChild(
          getComponentDescriptor().getDocumentElement(), "version").trim();
    }
    
    return m_version;
  }

  /**
   * Set the component descriptor and reinitialize the component data.
   * 
   * @param aDescriptor
   *          the descriptor
   */
  public void setDescriptor(String aDescriptor) {
    // Order matters: the new text is stored first, then id and version are reread from it, then
    // every cached value from the previous descriptor is cleared so none of it survives.
    m_descriptor = aDescriptor;
    reInitializeCriticalData();
    reInitializeDataForLazyLoading();
  }

  private void reInitializeCriticalData() {
    // The old DOM is dropped first; otherwise getComponentDescriptor would return the previous
    // document and id and version would come from the old descriptor.
    m_descriptorDOM = null;
    m_componentId = DOMUtil.getRequiredTextForChild(
        getComponentDescriptor().getDocumentElement(), "component-id").trim();
    m_version = DOMUtil.getRequiredTextForChild(
        getComponentDescriptor().getDocumentElement(), "version").trim();
  }
  
  private void reInitializeDataForLazyLoading() {
    // Nulling each lazily loaded field makes its getter read the new descriptor on next use;
    // values set through setClassPath or setLoadClass are discarded here as well.
    m_bootstrapClass = null;
    m_lifeCycleClass = null;
    m_serviceLifeCycleClass = null;
    m_loadClass = null;
    m_descriptorClass = null;
    m_invokerClass = null;
    m_classPath = null;
    m_serviceDeployerClass = null;
    m_editorComponents = null;
    m_dataTypes = null;
    m_staticImports = null;
    m_exports = null;
    m_dynamicImports = null;
    m_classLoadPolicy = null;
    m_searchOrder = null;
    m_serviceFactoryClass = null;
    m_serviceFactoryAccessorMethod =null;
    m_clientClassPath = null;
  }

  /**
   * Returns the component descriptor value
   * 
   * @return descriptor
   */
  public String getDescriptor() {
    return m_descriptor;
  }

  /**
   * Sets the classpath overwriting descriptor's values
   * 
   * @param aClassPath
   *          class path
   */
  public void setClassPath(String aClassPath) {
    // The value overrides the descriptor until the next setDescriptor; passing null makes
    // getClassPath read class-path from the descriptor again.
    m_classPath = aClassPath;
  }
  
  /**
   * Returns the class path of the component
   * 
   * @return class path
   */
  public String getClassPath() {
    // Reads the class-path element text once and caches the trimmed result.
    if (m_classPath == null) {
      m_classPath = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "class-path"));
    }
    
    return m_classPath;
  }

  /**
   * returns the current state of this Component
   * 
   * @return the state value
   */

  public int getState() {
    return m_state;
  }

  /**
   * Sets the current state of this Component
   * 
   * @param aState
   *          the state value
   */
  public void setState(int aState) {
    m_state = aState;
  }

  /**
   * Gets the class nameof the bootstrap implementation.
   * 
   * @return class name of bootstrap implementation
   */
  public String getBootstrapClass() {
    // Same read-once pattern for bootstrap-class, returning the trimmed element text.
    if (m_bootstrapClass == null) {
      m_bootstrapClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "bootstrap-class"));
    }
    
    return m_bootstrapClass;
  }

  /**
   * Gets the class name of the lifecycle implementation.
   * 
   * @return class name of lifecycle implementation
   */
  public String getLifeCycleClass() {
    if (m_lifeCycleClass == null) {
      m_lifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "lifecycle-class"));
    }
    
    return m_lifeCycleClass;
  }

  /**
   * Gets service deployer class name
   */
  public String getServiceDeployerClass() {
    // Reads service-deployer-class from the descriptor only while the cached value is null.
    if (m_serviceDeployerClass == null) {
      m_serviceDeployerClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "service-deployer-class"));
    }
    
    return m_serviceDeployerClass;
  }

  /**
   * Gets class name of the service lifecycle implementation.
   * 
   * @return class name of service lifecycle implementation
   */
  public String getServiceLifeCycleClass() {
    if (m_serviceLifeCycleClass == null) {
      m_serviceLifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(
            getComponentDescriptor().getDocumentElement(),
            "service-lifecycle-class"));
    }
    
    return m_serviceLifeCycleClass;
  }

  /**
   * Gets the class nameof the descriptor implementation.
   * 
   * @return class name of descriptor implementation
   */
  public String getDescriptorClass() {

    if (m_descriptorClass == null) {
      m_descriptorClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "descriptor-class"));
    }

    // When the result counts as empty to TextUtil.isEmpty, the default POJO descriptor class name
    // is used and stored, so later calls return it without another lookup.
    if (TextUtil.isEmpty(m_descriptorClass)) {
      m_descriptorClass = DefaultPOJODescriptorImpl.class.getName();
    }
    
    return m_descriptorClass;
  }

  /**
   * Gets class name of the invoker implementation.
   * 
   * @return class name of invoker implementation
   */
  public String getInvokerClass() {
    if (m_invokerClass == null) {
      m_invokerClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
          .getDocumentElement(), "invoker-class"));
    }
    
    // Same fallback as getDescriptorClass: an empty invoker-class yields the default POJO invoker
    // class name, which is then cached.
    if (TextUtil.isEmpty(m_invokerClass)) {
      m_invokerClass = DefaultPOJOInvokerImpl.class.getName(); 
    }
    
    return m_invokerClass;
  }

  /**
   * Returns the loaded descriptor.
   * 
   * @return loaded descriptor
   */
  public Document getComponentDescriptor() {
    // Parses the text once and caches the document; on failure the exception is wrapped in
    // DSCRuntimeException, the field stays null, and the next call tries to parse again.
    if (m_descriptorDOM == null) {
      try {
        m_descriptorDOM = DOMUtil.parseDocumentFromString(m_descriptor);
      } catch (Exception ex) {
        throw new DSCRuntimeException(ex);
      }  
    }
    
    return m_descriptorDOM;
  }

  /**
   * Returns Service Descriptor element for specific service.
   * <p>
   * Will return null if service is not found
   * </p>
   * 
   * @param aServiceName
   *          name of the service
   * 
   * @return the ServiceDescriptor element
   */
  public Element getServiceDescriptor(String aServiceName) {
    
    Document _compDesc = getComponentDescriptor();
    Element _servicesElm = DOMUtil.getChildElement(_compDesc.getDocumentElement(),
        SERVICES_ELM);
    Element _serviceElm = null;

    // Returns null when the descriptor has no services element or the requested name is empty,
    // without scanning.
    if (_servicesElm == null || TextUtil.isEmpty(aServiceName)) {
      return _serviceElm;
    }

    Element[] _serviceElms = DOMUtil.getChildElements(_servicesElm, SERVICE_ELM);

    // Scans service elements in document order comparing the name attribute with equals, so the
    // match is case-sensitive and the first hit wins; for services named A, B, A, asking for A
    // returns the first one.
    for (int i = 0; i < _serviceElms.length; i++) {
      String _name = DOMUtil.getTextForNode(_serviceElms[i].getAttributeNode(NAME_ATTR));
      if (_name.equals(aServiceName)) {
        _serviceElm = _serviceElms[i];
        break;
      }
    }

    return _serviceElm;
  }

  /**
   * Returns Service Descriptor elements.
   * 
   * @return array of ServiceDescriptor elements
   */
  public Element[] getServiceDescriptors() {

    Document _compDesc = getComponentDescriptor();
    Element _servicesElm = DOMUtil.getChildElement(_compDesc.getDocumentElement(),
        SERVICES_ELM);

    // Returns the service elements found on each call; nothing is cached here.
    if (_servicesElm != null) {
      return DOMUtil.getChildElements(_servicesElm, SERVICE_ELM);
    }
    
    return EMPTY_ELEMENT_ARRAY;
  }

  /**
   * Process the descriptor and prepare data which are frequently required by the
   * Component Management Layer
   */
  private void processDescriptor() {
    
    // Fills every descriptor-backed field in one pass, building editors and data types the same
    // way the lazy getters do and defaulting search order to PARENT_FIRST; any failure is printed
    // and rethrown as an unchecked RuntimeException.
    if (log.isLoggable(Level.FINE)) {
      log.log(Level.FINE, "processing descriptor for component " + m_componentId);
    }
    
    try {

      // One timestamp shared by every editor and data type built in this pass.
      Date _initTime = new Date(System.currentTimeMillis());

      Document _doc = getComponentDescriptor();
      Element _root = _doc.getDocumentElement();

      // Id and version are read as required elements, while the fields that follow use optional
      // lookups and are trimmed.
      m_componentId = DOMUtil.getRequiredTextForChild(_root, "component-id").trim();
      m_version = DOMUtil.getRequiredTextForChild(_root, "version").trim();
      m_bootstrapClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "bootstrap-class"));
      m_lifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "lifecycle-class"));
      m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "load-class"));
      m_descriptorClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "descriptor-class"));
      m_invokerClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "invoker-class"));
      m_serviceLifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(_root, 
          "service-lifecycle-class"));
      m_serviceDeployerClass = TextUtil.trim(DOMUtil.getTextForChild(_root, 
          "service-deployer-class"));
      m_classPath = TextUtil.trim(DOMUtil.getTextForChild(_root, "class-path"));
      // client-class-path is kept as the element converted by DOMUtil.toString, not as trimmed
      // text like class-path.
      m_clientClassPath = DOMUtil.toString(DOMUtil.getChildElement(_root, "client-class-path"));
      
      Element _serviceFactory = DOMUtil.getChildElement(_root, "service-factory-class");
      // Factory class and accessor method are set only when the element exists; otherwise both
      // keep their current values.
      if (_serviceFactory!=null){
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,"static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));   
      }
      

      List _editors = new ArrayList();
      Element editorsElm = DOMUtil.getChildElement(_root, "editors");
      
      if (editorsElm != null) {
        Element[] editors = DOMUtil.getChildElements(editorsElm, "editor");
  
        if (editors.length > 0) {
          for (int i = 0; i < editors.length; i++) {
            Element _editor = editors[i];
            PropertyEditorComponentImpl _comp = null;
            _comp = new PropertyEditorComponentImpl();
            // Each editor takes its id from the id attribute and the rest of its settings from
            // child element text.
            _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(_editor, "id")));
            _comp.setDescription(DOMUtil.getTextForChild(_editor, "description"));
            _comp.setSerializerClass(TextUtil.trim(DOMUtil.getTextForChild(_editor, "serializer-class")));
            _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(_editor, "converter-class")));
            _comp.setConfigurationType(TextUtil.trim(DOMUtil.getTextForChild(_editor, "configuration-type")));
            // load java impl classes
            Element[] _implementationElms = DOMUtil.getChildElements(_editor, "ui-component-class");
            // Maps each ui-component-class type attribute to its class name; entries with an empty
            // type or class are dropped, and a repeated type keeps the last class because
            // HashMap.put replaces the earlier entry.
            Map _implementationClasses = new HashMap(_implementationElms.length);
            for (int x=0; x<_implementationElms.length; x++) {
              String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x], "type"));
              String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
              if (!TextUtil.isEmpty(_type) && !TextUtil.isEmpty(_class)) {
                _implementationClasses.put(_type, _class);
              }
            }
            _comp.setUIComponentClasses(_implementationClasses);
            // other info
            _comp.setDescriptor(DOMUtil.toString(_root));
            _comp.setComponentId(getComponentId());
            _comp.setComponentVersion(getVersion());
            _comp.setArchiveId(getArchiveId());
            _comp.setUpdateTime(_initTime);
            _editors.add(_comp);
          } 
        }
        
        /*
         * composite editor
         */
        Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm, "composite-editor");
        // Composite editors are appended after all plain editors, so the resulting array is
        // grouped by kind rather than following document order.
        if (compositeEditorElms.length > 0 ) {
          CompositeEditorComponentImpl _comp;
          for(int i=0;i<compositeEditorElms.length; i++ ){
            Element compositeEditorElm = compositeEditorElms[i];
          _comp = null;
          _comp = new CompositeEditorComponentImpl();
          _comp.setComponentId(getComponentId());
          _comp.setComponentVersion(getVersion());
          _comp.setArchiveId(getArchiveId());
          
          
          _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(compositeEditorElm, "id")));          
          
          _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm, "description"));
          _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, "converter-class")));
          _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, "composite-type")));
          
          // A composite editor's descriptor is only its own element, unlike plain editors, which
          // get the whole root.
          _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));          
          _comp.setUpdateTime(_initTime);
          _editors.add(_comp);
          }
        }
        
      }
     // The array is sized from the list, so a missing editors element gives a zero-length array
     // rather than null.
     this.m_editorComponents = new PropertyEditorComponent[_editors.size()];
     _editors.toArray(this.m_editorComponents);
      
 

    // load datatypes
    List _dataTypes = new ArrayList();
    Element _dataTypesElm = DOMUtil.getChildElement(_root, "data-types");

    if (_dataTypesElm != null) {

      Element[] _datatypeElms = DOMUtil.getChildElements(_dataTypesElm, "data-type");

      if (_datatypeElms.length > 0) {
        for (int i = 0; i < _datatypeElms.length; i++) {
          Element _datatypeElm = _datatypeElms[i];
          DataTypeImpl _dt = null;
          // DataTypeImpl reads its own settings from the data-type element; this loop only adds
          // the owning component's id, version, archive id and time.
          _dt = new DataTypeImpl(_datatypeElm);
          // other info
          _dt.setComponentId(getComponentId());
          _dt.setComponentVersion(getVersion());
          _dt.setArchiveId(getArchiveId());
          _dt.setUpdateTime(_initTime);
          _dataTypes.add(_dt);
        }
      }
    }

    m_dataTypes = new DataType[_dataTypes.size()];
    
    _dataTypes.toArray(m_dataTypes);

    // Each dependency list stays null when its element is missing or has no package children.
    m_staticImports = loadLibraryDependencies(_doc,"import-packages" );
    if (m_staticImports == null  && log.isLoggable(Level.FINE)) {
          log.log(Level.FINE,"I M P O R T     P A C K A G E S     A R E    N U L L   F O R " + m_componentId);
    }
    
    
    m_dynamicImports = loadLibraryDependencies(_doc,"dynamic-import-packages");
    if (m_dynamicImports == null  && log.isLoggable(Level.FINE)) {
          log.log(Level.FINE,"D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R " + m_componentId);
    }  
    m_exports = loadLibraryDependencies(_doc,"export-packages");
    if (m_exports == null  && log.isLoggable(Level.FINE)) {
          log.log(Level.FINE,"E X P O R T     P A C K A G E S     A R E    N U L L   F O R " + m_componentId);
    }
    
    // Missing search-order falls back to PARENT_FIRST, the same default getSearchOrder applies.
    m_searchOrder = DOMUtil.getTextForChild(_root,"search-order");
    if(m_searchOrder==null) {
        m_searchOrder = "PARENT_FIRST";
    }
        
    } catch (Exception ex) {
      // Any exception, including the DSCRuntimeException from parsing, is printed and then
      // rewrapped as a plain RuntimeException.
      ex.printStackTrace();
      throw new RuntimeException(ex);
    }

  }
  
  /**
   * Turns the package children of the named element into one row per package, with name, version
   * and optional flag in slots 0, 1 and 2; returns null when the element is absent or has no
   * package children.
   */
  private Object[][] loadLibraryDependencies(Document _doc,String libraryType) {
    Object[][] _importLibs = null;
    boolean hasChild = DOMUtil.hasChild(_doc.getDocumentElement(),libraryType);
        if (hasChild) {  
          if (log.isLoggable(Level.FINE)) {
            log.log(Level.FINE,"F O U N D    C H I L D   "+ libraryType);
          }
                
           Element _import = DOMUtil.getChildElement(_doc.getDocumentElement(),
                libraryType);
            
            Element[] _packages = DOMUtil
                                            .getChildElements(_import,
                                                "package");
            if (log.isLoggable(Level.FINE)) {
              log.log(Level.FINE,"F O U N D    P A C K A G E S     C O U N T     = "+ _packages. length);
            }
            
            
            if (_packages != null && _packages.length > 0) {
              // One row per package; k is reset to 0 after each row, so values always land in the
              // first three slots.
              _importLibs = new Object[_packages.length][_packages.length*4];
              String _packageName;
              String _packageVersion;
              String isOptional;
              int j = 0;
              int k = 0;
          
              for (int i = 0; i < _packages.length; i++) {
                Element _package = _packages[i];
                // The package name is the element text and is not trimmed.
                _packageName = DOMUtil.getTextForNode(_package);
                _packageVersion = DOMUtil.getAttributeValue(_package,
                    "version");
                
                // A missing or blank version attribute defaults to "1.0".
                if (_packageVersion == null
                  || _packageVersion.trim().length() == 0) 
                  _packageVersion = "1.0";
                
                
                isOptional = DOMUtil.getAttributeValue(_package,
                "isOptional" );
                
                _importLibs[j][k ] = _packageName;
                _importLibs[j][k + 1] = _packageVersion;
                // Optional flag: attribute absent gives "false", present but blank gives "true",
                // any other text is stored as written; for example, a package with isOptional=""
                // and no version becomes [name, "1.0", "true"].
                if(isOptional==null) 
                  isOptional="false";
                else if(isOptional.trim().length()==0)
                  isOptional="true"; 
                
                _importLibs[j][k + 2] = isOptional;
              
                j++;
                k=0;
              
              
              }
            } // end if
         }
      return _importLibs;
  }    
    

  /**
   * Returns the imports defined in the component's descriptor
   * 
   * @return the static imports value
   */
  public Object[][] getImports() {
      // A null result is not cached, so when import-packages is absent every call repeats the
      // lookup on the cached DOM.
      if (m_staticImports == null) {

      m_staticImports = loadLibraryDependencies(this.
                              getComponentDescriptor(), 
                              "import-packages" );
      if (m_staticImports == null  && log.isLoggable(Level.FINE)) {
            log.log(Level.FINE,"I M P O R T     P A C K A G E S     A R E    N U L L   F O R " + m_componentId);
      }      
      
    }
    return m_staticImports;
  }  
  
/**
   * Returns the dynamic imports defined in the component's descriptor
   * 
   * @return the dynamic  imports value
   */
  public Object[][] getDynamicImports() {
    // When entries are found the list is cached and m_dynamic_import is set; when none are found
    // the lookup is repeated on the next call.
    if (m_dynamicImports == null) {
      m_dynamicImports = loadLibraryDependencies(this.getComponentDescriptor(), 
      "dynamic-import-packages");
      if (m_dynamicImports == null) {
        if (log.isLoggable(Level.FINE)) {
          log.log(Level.FINE,"D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R " + m_componentId);
        }
      }
      else
        m_dynamic_import = true;
        
    }
    return this.m_dynamicImports;
  }  
  
  
  /**
   * Returns the exports defined in the component's descriptor
   * 
   * @return the static exports value
   */
  public Object[][] getExports() {
    // Same read-and-cache rule for export-packages; a null result is looked up again on each call.
    if (m_exports == null ) {
      m_exports = loadLibraryDependencies(getComponentDescriptor(),"export-packages");
      if (m_exports == null  && log.isLoggable(Level.FINE)) {
            log.log(Level.FINE,"E X P O R T     P A C K A G E S     A R E    N U L L   F O R " + m_componentId);
      }      
     }
       return m_exports;
    }
 
  
  public String getSearchOrder() {
    // Reads search-order on first use and falls back to PARENT_FIRST when the lookup yields null.
    if (m_searchOrder == null) {
        m_searchOrder = DOMUtil.getTextForChild(this.getComponentDescriptor().getDocumentElement(), "search-order");
        if (m_searchOrder == null) {
            m_searchOrder = "PARENT_FIRST";
        }
    }
    return m_searchOrder;
  }
  
  public boolean getSupportsExport() {
    // Read from the descriptor on every call; nothing is cached.
    Element supportsExportElement = DOMUtil.getChildElement(this.getComponentDescriptor().getDocumentElement(), 
            SUPPORTS_EXPORT_ELM);
    // With no supports-export element the result is true; otherwise Boolean.parseBoolean applies,
    // so only the text "true" in any letter case gives true, and " true" with a space gives false.
    if (supportsExportElement == null) {
        //Default (basically do not consider this flag )
        return true;
    }else {
     return Boolean.parseBoolean(DOMUtil.getTextForNode(supportsExportElement));
    }
    
  }  

  /**
   * Returns the archive id of which this component is member of.
   * 
   * @return the archive id
   */

  public long getArchiveId() {
    return m_archiveId;
  }

  /**
   * Sets the archive id of which this component is member of
   * 
   * @param aId
   *          the archive id value
   */
  public void setArchiveId(long aId) {
    m_archiveId = aId;
  }

  /**
   * Returns the property editor components defined for this component
   * 
   * @return the property editor component value
   */
  public PropertyEditorComponent[] getPropertyEditors() {
    // Builds plain editors and then composite editors from the editors element, stamping each with
    // the component id, version, archive id and one shared time; the cached array keeps these
    // values until setDescriptor clears it.
    if (m_editorComponents == null)   {
      Date _initTime = new Date(System.currentTimeMillis());
      List _editors = new ArrayList();
      Element editorsElm = DOMUtil.getChildElement(this.getComponentDescriptor().getDocumentElement(), "editors");
      if(editorsElm != null) {
         Element[] editors = DOMUtil.getChildElements(editorsElm, "editor");
         if (editors.length > 0 ) {
           for (int i=0;i<editors.length; i++) 
            {
              Element _editor = editors[i];            
              PropertyEditorComponentImpl _comp = null;
              _comp = new PropertyEditorComponentImpl();
              _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(_editor, "id")));
              _comp.setDescription(DOMUtil.getTextForChild(_editor, "description"));
              _comp.setSerializerClass(TextUtil.trim(DOMUtil.getTextForChild(_editor, "serializer-class")));
              _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(_editor, "converter-class")));
              _comp.setConfigurationType(TextUtil.trim(DOMUtil.getTextForChild(_editor, "configuration-type")));
              // load java impl classes
              Element[] _implementationElms = DOMUtil.getChildElements(_editor, "ui-component-class");
              // Same type-to-class map as in processDescriptor: pairs with an empty type or class
              // are skipped, and a repeated type keeps its last class.
              Map _implementationClasses = new HashMap(_implementationElms.length);
              for (int x=0; x<_implementationElms.length; x++) {
                String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x], "type"));
                String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
                if (!TextUtil.isEmpty(_type) && !TextUtil.isEmpty(_class)) {
                  _implementationClasses.put(_type, _class);
                }
              }
              _comp.setUIComponentClasses(_implementationClasses);
              // other info
              _comp.setDescriptor(DOMUtil.toString(this.getComponentDescriptor()));
              _comp.setComponentId(this.getComponentId());
              _comp.setComponentVersion(this.getVersion());
              _comp.setArchiveId(this.getArchiveId());
              _comp.setUpdateTime(_initTime);              
              _editors.add(_comp);
            }    
         }
         
         /*
          * composite editor
          */
         Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm, "composite-editor");
         // Composite editors follow all plain editors in the array, taking their id from an
         // attribute and their converter and composite type from child elements.
         if (compositeEditorElms.length > 0 ) {
           CompositeEditorComponentImpl _comp;
           for(int i=0;i<compositeEditorElms.length; i++ ){
             Element compositeEditorElm = compositeEditorElms[i];
           _comp = null;
           _comp = new CompositeEditorComponentImpl();
           _comp.setComponentId(this.getComponentId());
           _comp.setComponentVersion(this.getVersion());
           _comp.setArchiveId(this.getArchiveId());
           
           
           _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue(compositeEditorElm, "id")));          
           
           _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm, "description"));
           _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, "converter-class")));
           _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, "composite-type")));
           
           // The composite editor's descriptor string is only its own element.
           _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));          
           _comp.setUpdateTime(_initTime);
           _editors.add(_comp);
           }
         }         
       
      }
     // A descriptor without editors yields a cached zero-length array, so the build is not
     // repeated.
     this.m_editorComponents = new PropertyEditorComponent[_editors.size()];
     _editors.toArray(this.m_editorComponents);
    }     
     
    return m_editorComponents;

  }

  /**
   * Returns the datatypes defined in the descriptor
   * 
   * @return the datatypes
   */
  public DataType[] getDataTypes() {

    // Built once per descriptor; each DataTypeImpl is created from its data-type element and then
    // stamped with the component id, version, archive id and a shared build time.
    if (m_dataTypes == null) {

      Date _initTime = new Date(System.currentTimeMillis());

      List _dataTypes = new ArrayList();
      Element _dataTypesElm = DOMUtil.getChildElement(getComponentDescriptor()
          .getDocumentElement(), "data-types");

      if (_dataTypesElm != null) {

        Element[] _datatypeElms = DOMUtil.getChildElements(_dataTypesElm, "data-type");

        if (_datatypeElms.length > 0) {
          for (int i = 0; i < _datatypeElms.length; i++) {
            Element _datatypeElm = _datatypeElms[i];
            DataTypeImpl _dt = null;
            _dt = new DataTypeImpl(_datatypeElm);
            // other info
            _dt.setComponentId(this.getComponentId());
            _dt.setComponentVersion(this.getVersion());
            _dt.setArchiveId(this.getArchiveId());
            _dt.setUpdateTime(_initTime);
            _dataTypes.add(_dt);
          }
        }
      }

      // Always non-null after the build, so an empty data-types section is cached as a zero-length
      // array.
      m_dataTypes = new DataType[_dataTypes.size()];
      _dataTypes.toArray(m_dataTypes);

    }

    return m_dataTypes;

  }

  /**
   * Sets the last update time for the component
   * 
   * @param aTime
   *          the datetime value
   */
  public void setUpdateTime(Date aTime) {
    m_updateTime = aTime;
  }

  /**
   * Returns last update time for the component
   * 
   * @return the datetime value
   */
  public Date getUpdateTime() {
    return m_updateTime;
  }
  
  /**
   * Sets the create time for the component
   * 
   * @param aCreateTime
   *          the datetime value
   */
  public void setCreateTime(Date aCreateTime) {
    m_createTime = aCreateTime;
  }
  
/**
 * returns the create time of the component
 * 
 * @return the datetime value
 */

  public Date getCreateTime() {
    return m_createTime;
  }

  /**
   * Return the value of the load class defined in active descriptor of the component
   * 
   * @return the loadClass value
   */

  public String getLoadClass() {
    // Reads load-class on first use unless setLoadClass already supplied a non-null value.
    if (m_loadClass == null) {
      m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(getComponentDescriptor()
           .getDocumentElement(), "load-class"));
    }
    
    return m_loadClass;
  }
  
  /**
   * Sets load class name overwriting descriptor's value.
   * 
   * @param aLoadClass
   *         class name of load class
   */
  public void setLoadClass(String aLoadClass) {
    // The value overrides the descriptor until the next setDescriptor; null makes getLoadClass
    // read load-class again.
    m_loadClass = aLoadClass;
  }

  /**
   * Return the clone of this component.
   */
  @Override
  public Object clone() {
    // Makes the copy by writing this component to a byte array with IOUtil and reading it back, so
    // its parsed DOM is not carried over and is rebuilt from m_descriptor on first use.
    byte[] _buff = IOUtil.writeObject2ByteArray(this);
    
    return IOUtil.readObjectFromByteArray(_buff);
  }

  /**
   * Returns the value defined in service-factory-class element of active descriptor of the component
   * 
   * @return the service_factory value
   */

  public String getServiceFactoryClass() {
    // Reading the element fills both the factory class and its accessor method; when the element
    // is absent both stay null and the lookup repeats on the next call.
    if (m_serviceFactoryClass == null) {
      Element _serviceFactory = DOMUtil.getChildElement(getComponentDescriptor()
          .getDocumentElement(), "service-factory-class");
      if (_serviceFactory!=null){
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,"static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));
      }
    }
    return m_serviceFactoryClass;

  }

  /**
   * Shares its lookup with getServiceFactoryClass, so calling either one caches both values.
   */
  public String getServiceFactoryAccessorMethod() {
    if (m_serviceFactoryAccessorMethod == null) {
      Element _serviceFactory = DOMUtil.getChildElement(getComponentDescriptor()
          .getDocumentElement(), "service-factory-class");
      if (_serviceFactory!=null){
        m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,"static-singleton-accessor-method");
        m_serviceFactoryClass = TextUtil.trim(DOMUtil.getTextForNode(_serviceFactory));
      }
    }
    return m_serviceFactoryAccessorMethod;
  }
  
  public String getClientClassPathAsString() {
    if (m_clientClassPath == null) {
      // Caches the whole client-class-path element converted by DOMUtil.toString rather than its
      // text content.
      m_clientClassPath = DOMUtil.toString(DOMUtil.getChildElement(getComponentDescriptor()
          .getDocumentElement(), "client-class-path"));
    }
    return this.m_clientClassPath;
  }

}
