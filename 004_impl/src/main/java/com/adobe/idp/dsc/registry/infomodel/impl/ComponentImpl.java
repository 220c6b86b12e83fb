/*
 * Holds a component's XML descriptor as a string and serves values read from it, parsing the
 * string into a DOM on first use and caching each value in its own field. setDescriptor swaps the
 * string, reads the component-id and version at once, and nulls the lazily cached fields so later
 * getters read the new text. Each lazy getter checks its field for null, reads a child of the root
 * element through DOMUtil, trims it and stores it. Property editors and data types are built into
 * arrays of registry objects stamped with this component's id, version, archive id and one shared
 * time. The DOM field is transient, so a copy made by clone, which round-trips through
 * serialization, parses the descriptor string again on first use.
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * This class models a component(info) entry in the registry data-store.
 *  Component is part of a service archive. <br/>
 * It keeps the component descriptor of the service archive as a string.
 *  This class also provides access to various elements and attributes in the component descriptor. <br/>
 */
public class ComponentImpl implements Component, java.io.Serializable, Cloneable
{

   /**
    * Fixed serial version, checked when clone reads back the bytes it has just written.
    */
   static final long serialVersionUID = -2304216441929499210L;

   public static final String COMPONENT_XML = "component.xml";

   /**
    * Name of the optional root child read on every call to getSupportsExport.
    */
   protected static final String SUPPORTS_EXPORT_ELM = "supports-export";  

   /**
    * Element and attribute names that getServiceDescriptor and getServiceDescriptors use to walk
    * the services element to its service children and match them by name.
    */
   protected static final String SERVICES_ELM = "services";
   protected static final String SERVICE_ELM = "service";
   protected static final String NAME_ATTR = "name";

   /** logger */
   public static final Logger log = Logger.getLogger( ComponentImpl.class.getName() );

   /**
    * Registry object id, set and read only through setOid and getOid and never taken from the
    * descriptor.
    */
   protected long m_oid;
   /**
    * Cached component-id text; setDescriptor fills it eagerly, and getComponentId reads it from
    * the descriptor while it is still null.
    */
   protected String m_componentId;
   protected String m_version;
   /**
    * Archive id copied into every property editor and data type that this class builds.
    */
   protected long m_archiveId;
   /** Date/time when this Component was last updated */
   protected java.util.Date m_updateTime;
   /** Date/time when this Component was first created */
   protected java.util.Date m_createTime;

   /** Component state */
   protected int m_state = -1;

   /**
    * Raw XML text behind every cached value; only the constructor, through setDescriptor, and
    * setDescriptor itself assign it.
    */
   protected String m_descriptor;
   /**
    * Lazily cached descriptor values: null means not read yet, and reInitializeDataForLazyLoading
    * sets each of them back to null.
    */
   protected String m_bootstrapClass;
   protected String m_lifeCycleClass;
   protected String m_serviceLifeCycleClass;
   protected String m_loadClass;
   protected String m_descriptorClass;
   protected String m_invokerClass;
   protected String m_classPath;      
   protected String m_serviceDeployerClass;
      
   /**
    * Parsed form of m_descriptor. Being transient, it is null after deserialization as well as
    * after setDescriptor, and getComponentDescriptor rebuilds it from the string.
    */
   protected transient Document m_descriptorDOM = null;

   /**
    * Shared result of getServiceDescriptors when there is no services element, so no new array is
    * made for each call.
    */
   protected static final Element[] EMPTY_ELEMENT_ARRAY = new Element[0];

   /** Array containing parsed Property Editors sub-elements */
   protected PropertyEditorComponent[] m_editorComponents;

   /**
    * Null until getDataTypes or processDescriptor builds it; an empty array means the list was
    * built and no data types were found.
    */
   protected DataType[] m_dataTypes;

   // import-libs

   protected Object[][] m_staticImports = null;
   /**
    * Package rows built by loadLibraryDependencies. They stay null when the descriptor has no
    * matching element, so their getters scan the DOM again on each call.
    */
   protected Object[][] m_exports = null;
   protected Object[][] m_dynamicImports = null;
   /**
    * Set to true by getDynamicImports once it finds dynamic import rows; setDescriptor leaves it
    * as it is.
    */
   protected boolean m_dynamic_import = false;
   protected String m_classLoadPolicy = null;
   /**
    * Text of the search-order element, replaced by PARENT_FIRST when that text is null.
    */
   protected String m_searchOrder = null;
   /**
    * The service factory class and its accessor method come from the same service-factory-class
    * element, and whichever getter runs first fills both.
    */
   protected String m_serviceFactoryClass;
   protected String m_serviceFactoryAccessorMethod;
   /**
    * Holds the client-class-path element turned back into XML text by DOMUtil.toString, not the
    * element's trimmed content.
    */
   protected String m_clientClassPath;

   /** Default Constructor */
   public ComponentImpl()
   {
      super();
   }

   /**
    * Constructor according to the component descriptor passed
    * @param componentDescriptor the component descriptor
    */
   public ComponentImpl( String componentDescriptor )
   {
      super();
      // The descriptor is parsed during construction, and component-id and version are read at
      // once. Text that fails to parse raises a DSCRuntimeException here rather than on a later
      // getter.
      setDescriptor( componentDescriptor );
   }

   public void setOid( long aValue )
   {
      m_oid = aValue;
   }

   public long getOid()
   {
      return m_oid;
   }

   /**
    * setDescriptor normally fills the id already, so the parse branch only runs while the field is
    * still null.
    */
   public synchronized String getComponentId()
   {
      if( null == m_componentId )
      {
         m_componentId = DOMUtil.getRequiredTextForChild( 
               getComponentDescriptor().getDocumentElement(), 
               "component-id" ).trim();
      }
      return m_componentId;
   }

   /**
    * Same lazy read as getComponentId, but for the trimmed version element.
    */
   public synchronized String getVersion()
   {
      if( null == m_version )
      {
         m_version = DOMUtil.getRequiredTextForChild( 
               getComponentDescriptor().getDocumentElement(), 
               "version" ).trim();
      }
      return m_version;
   }

   /**
    * Sets the component descripotr originally extracted from service archive,
    * <font color="red"> this method must be used judicously </font>. 
    * This will internally reset all the cached variables.
    * 
    * @param aDescriptor
    */
   @Override
   public void setDescriptor( String aDescriptor )
   {
      m_descriptor = aDescriptor;
      // The cached DOM is cleared first, so the id, the version and later getters parse the
      // m_descriptor just set.
      reInitializeCriticalData();
      // Runs after the id and version are read, so no getter can return a value cached from the
      // descriptor that was just replaced.
      reInitializeDataForLazyLoading();
   }

   /**
    * The first clear makes getComponentDescriptor parse the new text rather than return the old
    * DOM. The second clear drops the DOM just built, so the next getter parses the descriptor
    * again.
    */
   private synchronized void reInitializeCriticalData()
   {
      m_descriptorDOM = null;
      m_componentId = DOMUtil.getRequiredTextForChild( 
            getComponentDescriptor().getDocumentElement(), 
            "component-id" ).trim();

      m_version = DOMUtil.getRequiredTextForChild( 
            getComponentDescriptor().getDocumentElement(), 
            "version" ).trim();

      m_descriptorDOM = null;
   }


   /**
    * Reinitialize all the data that will be loaded lazily, by getters in this
    * class.
    */
   private void reInitializeDataForLazyLoading()
   {
      // Every field cleared here is null-checked by its getter, so nulling it forces a fresh read.
      // Oid, archive id, state, the two times and m_dynamic_import keep their values.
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
                     
      // Nulling the package rows makes getImports, getExports and getDynamicImports call
      // loadLibraryDependencies again.
      m_staticImports = null;
      m_exports = null;
      m_dynamicImports = null;
      
      m_classLoadPolicy = null;
      m_searchOrder = null;
      m_serviceFactoryClass = null;
      m_serviceFactoryAccessorMethod = null;      
      m_clientClassPath = null;
   }
   
   /**
    * Returns the component descripotr originally extracted from service
    * archive.
    */
   @Override
   public String getDescriptor()
   {
      return m_descriptor;
   }

   /**
    * Sets the class-path entry of the component.
    * 
    * @param aClassPath
    */
   public void setClassPath( String aClassPath )
   {
      // The value set here stands until setDescriptor clears it. Passing null makes getClassPath
      // read the descriptor's class-path element again.
      m_classPath = aClassPath;
   }


   /**
    * Returns the class-path entry of the component.
    * 
    * @return component class-path
    */
   public synchronized String getClassPath()
   {
      // When the trimmed class-path text comes back null, the field stays null and the next call
      // reads the DOM again.
      if( m_classPath == null )
      {
         m_classPath = TextUtil.trim(
               DOMUtil.getTextForChild(
                     getComponentDescriptor().getDocumentElement(), 
                     "class-path" ) );
      }
      return m_classPath;

   }

   /** 
    * @see com.adobe.idp.dsc.registry.infomodel.Component#getState()
    */
   public int getState()
   {
      return m_state;
   }


   public void setState( int aState )
   {
      m_state = aState;

   }

   /**
    * <p>Returns the value of component subelement: <b>bootstrap-class</b></p>
    * @returns component bootstrap class
    */
   public synchronized String getBootstrapClass()
   {
      // Reads bootstrap-class only while the cache is null; a null result is not remembered, so
      // the read repeats.
      if( null == m_bootstrapClass )
      {
         m_bootstrapClass = TextUtil.trim(
               DOMUtil.getTextForChild( 
                     getComponentDescriptor().getDocumentElement(), 
                     "bootstrap-class" ) );
      }
      return m_bootstrapClass;
   }

   /**
    * <p>Returns the value of component subelement: <b>lifecycle-class</b></p>
    * @returns component lifecycle class
    */
   public synchronized String getLifeCycleClass()
   {
      // Same lazy, trimmed read for lifecycle-class.
      if( null == m_lifeCycleClass )
      {
         m_lifeCycleClass = TextUtil.trim(
               DOMUtil.getTextForChild(
                     getComponentDescriptor().getDocumentElement(),
                     "lifecycle-class" ) );
      }
      return m_lifeCycleClass;
   }

   /**
    * Same lazy, trimmed read for service-deployer-class.
    */
   public synchronized String getServiceDeployerClass()
   {
      if( null == m_serviceDeployerClass )
      {
         m_serviceDeployerClass = TextUtil.trim(
               DOMUtil.getTextForChild( getComponentDescriptor().getDocumentElement(),
                     "service-deployer-class" ) );
      }
      return m_serviceDeployerClass;
   }

   /**
    * Same lazy, trimmed read for service-lifecycle-class.
    */
   public synchronized String getServiceLifeCycleClass()
   {
      if( null == m_serviceLifeCycleClass )
      {
         m_serviceLifeCycleClass = TextUtil.trim(
               DOMUtil.getTextForChild( getComponentDescriptor().getDocumentElement(),
                     "service-lifecycle-class" ) );
      }
      return m_serviceLifeCycleClass;
   }

   /** 
    * <p>Returns the value of component subelement: <b>descriptor-class</b></p>
    * @returns component descriptor class
    */
   public synchronized String getDescriptorClass()
   {
      if( null == m_descriptorClass )
      {
         m_descriptorClass = TextUtil.trim(
               DOMUtil.getTextForChild( getComponentDescriptor().getDocumentElement(),
                     "descriptor-class" ) );
      }
      // Checked on every call, not only after a read. When TextUtil.isEmpty holds for the cached
      // text, the name of DefaultPOJODescriptorImpl is stored and returned, so callers always get
      // a class name.
      if( TextUtil.isEmpty( m_descriptorClass ) )
      {
         m_descriptorClass = DefaultPOJODescriptorImpl.class.getName();
      }
      return m_descriptorClass;
   }

   /** 
    * <p>Returns the value of component subelement: <b>invoker-class</b></p>
    * @returns component invoker class
    */
   public synchronized String getInvokerClass()
   {
      if( null == m_invokerClass )
      {
         m_invokerClass = TextUtil.trim(
               DOMUtil.getTextForChild( getComponentDescriptor().getDocumentElement(),
                     "invoker-class" ) ); 
      }
      // As with the descriptor class: when the invoker text counts as empty, the name of
      // DefaultPOJOInvokerImpl is cached and returned.
      if( TextUtil.isEmpty( m_invokerClass ) )
      {
         m_invokerClass = DefaultPOJOInvokerImpl.class.getName();
      }
      return m_invokerClass;

   }

   /** 
    * Returns the component descriptor document, parsed on first use and
    * cached afterwards.
    */
   public synchronized Document getComponentDescriptor()
   {
      // Any parse exception is wrapped in the unchecked DSCRuntimeException. The field stays null
      // after a failure, so the next call tries to parse again.
      if( null == m_descriptorDOM )
      {
         try
         {
            m_descriptorDOM = DOMUtil.parseDocumentFromString( 
                  m_descriptor );
         }
         catch( Exception ex )
         {
            throw new DSCRuntimeException( ex );
         }
      }

      return m_descriptorDOM;
   }

   /** 
    * Returns the service descriptor element with the given name, or null if
    * there is none.
    */
   public synchronized Element getServiceDescriptor( String aServiceName )
   {
      // Returns null when the root has no services element or when TextUtil.isEmpty holds for the
      // requested name.
      Document _compDesc = getComponentDescriptor();

      Element _servicesElm = DOMUtil.getChildElement( 
            _compDesc.getDocumentElement(),
            SERVICES_ELM );

      Element _serviceElm = null;

      if( null != _servicesElm && 
            !TextUtil.isEmpty(aServiceName))
      {
         Element[] _serviceElms = DOMUtil.getChildElements( _servicesElm,
               SERVICE_ELM );

         String _name = null;
         for( int i = 0; i < _serviceElms.length ; i++ )
         {
            // The match is an exact String.equals on the name attribute, and the loop stops at the
            // first service with that name, so a later duplicate is never returned.
            _name = DOMUtil.getTextForNode( _serviceElms[i].getAttributeNode( NAME_ATTR ) ); 

            if( _name.equals( aServiceName ) )
            {
               _serviceElm = _serviceElms[i];
               break;
            }
         }
      }

      return _serviceElm;
   }

   /** 
    * Returns the array of service descriptor elements.
    */
   public synchronized Element[] getServiceDescriptors()
   {
      // Returns each service child of the services element in document order, or the shared empty
      // array when there is no services element.
      Document _compDesc = getComponentDescriptor();

      Element _servicesElm = DOMUtil.getChildElement(
            _compDesc.getDocumentElement(),
            SERVICES_ELM );

      if( null != _servicesElm )
      {
         return DOMUtil.getChildElements( _servicesElm, SERVICE_ELM );
      }

      return EMPTY_ELEMENT_ARRAY;
   }

   /**
    * Fills every cached field in one pass from the parsed DOM rather than waiting for each getter.
    * The FINE log uses the id held before this pass reads it again.
    */
   private synchronized void processDescriptor()
   {
      if( log.isLoggable( Level.FINE ) )
      {
         log.log( Level.FINE, "processing descriptor for component " + m_componentId );
      }

      try
      {
         // One timestamp shared by every editor and data type built in this pass.
         java.util.Date _initTime = new java.util.Date( System.currentTimeMillis() );

         Document _doc = getComponentDescriptor();
         Element _root = _doc.getDocumentElement();

         m_componentId = DOMUtil.getRequiredTextForChild(_root, "component-id").trim();
         m_version = DOMUtil.getRequiredTextForChild(_root, "version").trim();
         m_bootstrapClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "bootstrap-class"));
         m_lifeCycleClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "lifecycle-class"));
         m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "load-class"));
         m_descriptorClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "descriptor-class"));
         m_invokerClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "invoker-class"));
         m_serviceLifeCycleClass = TextUtil.trim((DOMUtil.getTextForChild(_root, "service-lifecycle-class")));
         m_serviceDeployerClass = TextUtil.trim(DOMUtil.getTextForChild(_root, "service-deployer-class"));
         m_classPath = TextUtil.trim(DOMUtil.getTextForChild(_root, "class-path"));
         // Stores the whole client-class-path element turned back into XML text.
         m_clientClassPath = DOMUtil.toString(DOMUtil.getChildElement(_root, "client-class-path") );
         // When service-factory-class is absent, both factory fields keep their current values.
         Element _serviceFactory = DOMUtil.getChildElement(_root,
               "service-factory-class" );
         if(_serviceFactory!=null)
         {
            m_serviceFactoryAccessorMethod = DOMUtil
                  .getAttributeValue(_serviceFactory,
                        "static-singleton-accessor-method");
            m_serviceFactoryClass = TextUtil.trim((DOMUtil
                  .getTextForNode(_serviceFactory)));
         }
         // process property editor components
         // Property editor components
         List _editors = new ArrayList();
         Element editorsElm = DOMUtil.getChildElement(_root,
               "editors" );
         if( null != editorsElm )
         {
            Element[] editors = DOMUtil.getChildElements(editorsElm,
                  "editor");

            if( editors.length > 0 )
            {
               PropertyEditorComponentImpl _comp = null;
               Element _editor = null;
               for( int i = 0; i < editors.length; i++ )
               {
                  _editor = editors[i];
                  _comp = null;
                  _comp = new PropertyEditorComponentImpl();
                  _comp.setId( TextUtil.trim(DOMUtil.getAttributeValue( _editor,
                        "id" ) ) );
                  _comp.setDescription( DOMUtil.getTextForChild( 
                        _editor, "description" ) );
                  _comp.setSerializerClass( TextUtil.trim(DOMUtil.getTextForChild(
                        _editor,
                        "serializer-class" ) ) );
                  _comp.setConverterClass( TextUtil.trim(DOMUtil.getTextForChild( 
                        _editor,
                        "converter-class" ) ) );
                  _comp.setConfigurationType( TextUtil.trim(DOMUtil.getTextForChild( _editor,
                        "configuration-type" ) ) );


                  Element[] _implementationElms = DOMUtil.getChildElements(_editor,
                        "ui-component-class" );
                  // Maps each type attribute to the class text and drops entries where either one
                  // is empty. With two ui-component-class elements that share type="a", the second
                  // put replaces the first.
                  Map _implementationClasses = new HashMap(_implementationElms.length);
                  for (int x = 0; x < _implementationElms.length; x++)
                  {
                     String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x],
                           "type"));
                     String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
                     
                     if (!TextUtil.isEmpty( _type ) && !TextUtil.isEmpty( _class ))
                     {
                        _implementationClasses.put(_type, _class);
                     }
                  }
                  
                  _comp.setUIComponentClasses(_implementationClasses);
                  
                  // Each plain editor gets the whole root element as XML text for its descriptor.
                  _comp.setDescriptor(DOMUtil.toString(_root) );
                  _comp.setComponentId(getComponentId());
                  _comp.setComponentVersion(getVersion());
                  _comp.setArchiveId(getArchiveId());
                  _comp.setUpdateTime(_initTime);
                  _editors.add(_comp);
                  
               }// for
            }

            // process composite property editor components
            Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm, 
                  "composite-editor" );
            
            if (compositeEditorElms.length > 0)
            {
               CompositeEditorComponentImpl _comp = null;
               for( int i = 0; i < compositeEditorElms.length; i++ )
               {
                  Element compositeEditorElm = compositeEditorElms[i];
                  _comp = null;
                  _comp = new CompositeEditorComponentImpl();
                  _comp.setComponentId(getComponentId());
                  _comp.setComponentVersion(getVersion());
                  _comp.setArchiveId(getArchiveId());
                  _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue( _root,
                        "id" ) ) );
                  
                  _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm, 
                        "description"));
                  _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, 
                        "converter-class")));
                  _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, 
                        "composite-type")));
                  
                  // A composite editor's descriptor is only its own element, unlike a plain
                  // editor's, which gets the whole root.
                  _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));                 
                  _comp.setUpdateTime(_initTime);
                  _editors.add(_comp);
               }
            }
            
         }
         // Holds the plain editors first and then the composite editors, each group in document
         // order. When nothing is found the array is empty rather than null.
         m_editorComponents = new PropertyEditorComponent[_editors.size()];
         _editors.toArray(m_editorComponents);
         
         // dataTypes
         List _dataTypes = new ArrayList();
         Element _dataTypesElm = DOMUtil.getChildElement(_root,
               "data-types");
         if(_dataTypesElm!=null)
         {
            Element [] _datatypeElms =DOMUtil.getChildElements(_dataTypesElm, 
                  "data-type" );
            DataTypeImpl _dt = null;
            if(_datatypeElms.length>0)
            {
               for (int i = 0; i < _datatypeElms.length; i++)
               {
                  Element _datatypeElm = _datatypeElms[i];
                  _dt = null;
                  // DataTypeImpl is built from its own element and then stamped with this
                  // component's id, version, archive id and the shared time.
                  _dt = new DataTypeImpl(_datatypeElm);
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

         // A null result means the root has no such element or the element has no package
         // children; this is only logged at FINE and is not an error.
         m_staticImports = loadLibraryDependencies(_doc, "import-packages");
         if (m_staticImports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "I M P O R T     P A C K A G E S     A R E    N U L L   F O R "  + m_componentId );
         }
       
         m_dynamicImports = loadLibraryDependencies(_doc, "dynamic-import-packages");
         if (m_dynamicImports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R "  + m_componentId );
         }
         
         m_exports = loadLibraryDependencies(_doc, "export-packages");
         
         if (m_exports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "E X P O R T     P A C K A G E S     A R E    N U L L   F O R "  + m_componentId );
         }
         
         // Unlike the other values, the search-order text is not trimmed here.
         m_searchOrder = DOMUtil.getTextForChild(_root, "search-order");
         if (m_searchOrder == null)
         {
            m_searchOrder = "PARENT_FIRST";
         }          
      }
      catch( Exception ex )
      {
         // The stack trace is printed, then any failure is rethrown unchecked with the original
         // exception as its cause.
         ex.printStackTrace();
         throw new RuntimeException( ex );
      }      
   }

   /**
    * Returns null when the root has no aLibType child or that child has no package elements.
    * Otherwise it returns one row per package: slot 0 holds the package text, slot 1 the version
    * and slot 2 the optional flag, all as strings.
    */
   private synchronized Object[][] loadLibraryDependencies(Document _doc, String aLibType)
   {
      Object[][] _importLibs = null;

      boolean hasChild = DOMUtil.hasChild( _doc.getDocumentElement(),
            aLibType );
      if( hasChild )
      {
         if( log.isLoggable( Level.FINE ) )
            log.log( Level.FINE, "F O U N D    C H I L D   " + aLibType );

         Element _import = DOMUtil.getChildElement(
               _doc.getDocumentElement(), aLibType );
         Element[] _packages = DOMUtil.getChildElements(_import, "package");

         if( log.isLoggable( Level.FINE ) )
            log.log( Level.FINE, "F O U N D    P A C K A G E S     C O U N T     = "  + _packages.length );

         if( _packages != null && _packages.length > 0 )
         {
            // One row per package. Only the first three slots of each row are written, and the
            // rest stay null.
            _importLibs = new Object[_packages.length][_packages.length * 4];
            int j = 0;
            int k = 0;
            for( int i = 0; i < _packages.length; i++ )
            {
               Element _package = _packages[i];
               String _packageName = DOMUtil.getTextForNode( _package );
               String _packageVersion = DOMUtil.getAttributeValue( _package, "version" );
               // A missing or blank version becomes "1.0"; for example, version=" " turns into
               // "1.0", while version="2.1" is kept as written.
               if( _packageVersion == null || _packageVersion.trim().length() == 0 )
                  _packageVersion = "1.0";              
               String isOptional = DOMUtil.getAttributeValue( _package, "isOptional" );

               _importLibs[j][k] = _packageName;
               _importLibs[j][k + 1] = _packageVersion;
               // A missing isOptional becomes "false" and an empty or blank one becomes "true".
               // Any other value, such as "no", is stored untrimmed as given.
               if( isOptional == null )
               {
                  isOptional = "false";
               }
               else if( isOptional.trim().length() == 0 )
               {
                  isOptional = "true";
               }                  
               _importLibs[j][k + 2] = isOptional;
               j++;
               // Resetting k keeps every package in slots 0 to 2, while j moves on to the next
               // row.
               k = 0;
            }
         }
      }
      return _importLibs;
   }

   public Object[][] getImports()
   {
      // A null result is not remembered, so a descriptor without import-packages is scanned again
      // on each call.
      if( m_staticImports == null)
      {
         m_staticImports = loadLibraryDependencies(getComponentDescriptor(), "import-packages");
         if (m_staticImports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "I M P O R T     P A C K A G E S     A R E    N U L L   F O R "  + m_componentId );
         }
      }
      return m_staticImports;
   }
   
   public Object[][] getDynamicImports()
   {
      if( m_dynamicImports == null)
      {
         m_dynamicImports = loadLibraryDependencies(getComponentDescriptor(), "dynamic-import-packages");
         if (m_dynamicImports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "D Y N - E X P O R T     P A C K A G E S     A R E    N U L L  F O R "  + m_componentId );
         }
         else
            m_dynamic_import = true;
      }
      return m_dynamicImports;
   }
   
   public Object[][] getExports()
   {
      if( m_exports == null)
      {
         // Lazy read of export-packages; as with imports, an absent element means a new scan on
         // each call.
         m_exports = loadLibraryDependencies(getComponentDescriptor(), "export-packages");
         if (m_exports == null)
         {
            if( log.isLoggable( Level.FINE ) )
               log.log( Level.FINE, "E X P O R T     P A C K A G E S     A R E    N U L L   F O R "  + m_componentId );
         }
      }
      return m_exports;
   }

   public synchronized String getSearchOrder()
   {
      if( m_searchOrder == null)
      {
         // Reads search-order only while no value is cached, and falls back to PARENT_FIRST so
         // this never returns null.
         m_searchOrder = DOMUtil.getTextForChild(getComponentDescriptor().getDocumentElement(), "search-order");
         if (m_searchOrder == null)
         {
            m_searchOrder = "PARENT_FIRST";
         }
      }
      return m_searchOrder;
   }

   @Override
   public synchronized boolean getSupportsExport()
   {
      // Not cached, so the DOM is read on every call. A missing element means true. Otherwise
      // Boolean.parseBoolean gives true only for the text "true" in any case, so "yes" or " true "
      // with spaces gives false.
      Element supportsExportElement = DOMUtil.getChildElement( getComponentDescriptor().getDocumentElement(), 
                                                               SUPPORTS_EXPORT_ELM );
                                      
      if( null == supportsExportElement )
      {
         // Supports export is set to true implicitly.
         return true;
      }
      
      return Boolean.parseBoolean( DOMUtil.getTextForNode( supportsExportElement ) );
   }
   
   public long getArchiveId()
   {
      return m_archiveId;
   }

   public void setArchiveId( long aId )
   {
      m_archiveId = aId;
   }

   /**
    * Returns the component(info) related arrays of PropertyEditorComponents
    * (holding array of all editors defined in component). The array is built
    * on first use and cached.
    */
   public synchronized PropertyEditorComponent[] getPropertyEditors()
   {
      // Built once and then cached even when empty, so a descriptor with no editors element yields
      // an empty array without being scanned again.
      if( null == m_editorComponents )
      {
         java.util.Date _initTime = new java.util.Date( System.currentTimeMillis() );

         // Property editor components
         List _editors = new ArrayList();
         Element editorsElm = DOMUtil.getChildElement(getComponentDescriptor().getDocumentElement(), "editors" );
         if( null != editorsElm )
         {
            Element[] editors = DOMUtil.getChildElements(editorsElm, "editor");

            if( editors.length > 0 )
            {
               PropertyEditorComponentImpl _comp = null;
               Element _editor = null;
               for( int i = 0; i < editors.length; i++ )
               {
                  _editor = editors[i];
                  _comp = null;
                  _comp = new PropertyEditorComponentImpl();
                  _comp.setId( TextUtil.trim(DOMUtil.getAttributeValue( _editor,
                        "id" ) ) );
                  _comp.setDescription( DOMUtil.getTextForChild( 
                        _editor, "description" ) );
                  _comp.setSerializerClass( TextUtil.trim(DOMUtil.getTextForChild(
                        _editor,
                        "serializer-class" ) ) );
                  _comp.setConverterClass( TextUtil.trim(DOMUtil.getTextForChild( 
                        _editor,
                        "converter-class" ) ) );
                  _comp.setConfigurationType( TextUtil.trim(DOMUtil.getTextForChild( _editor,
                        "configuration-type" ) ) );


                  Element[] _implementationElms = DOMUtil.getChildElements(_editor,
                        "ui-component-class" );
                  // Same type-to-class map as in processDescriptor: empty types or classes are
                  // dropped, and a repeated type keeps the later class.
                  Map _implementationClasses = new HashMap(_implementationElms.length);
                  for (int x = 0; x < _implementationElms.length; x++)
                  {
                     String _type = TextUtil.trim(DOMUtil.getAttributeValue(_implementationElms[x],
                           "type"));
                     String _class = TextUtil.trim(DOMUtil.getTextForNode(_implementationElms[x]));
                     
                     if (!TextUtil.isEmpty( _type ) && !TextUtil.isEmpty( _class ))
                     {
                        _implementationClasses.put(_type, _class);
                     }
                  }
                  
                  _comp.setUIComponentClasses(_implementationClasses);
                  
                  // Each plain editor receives the full descriptor document turned into XML text.
                  _comp.setDescriptor(DOMUtil.toString(getComponentDescriptor()) );
                  _comp.setComponentId(getComponentId());
                  _comp.setComponentVersion(getVersion());
                  _comp.setArchiveId(getArchiveId());
                  _comp.setUpdateTime(_initTime);
                  _editors.add(_comp);
                  
               }// for
            }
            // process composite property editor components
            Element[] compositeEditorElms = DOMUtil.getChildElements(editorsElm, 
                  "composite-editor" );
            
            if (compositeEditorElms.length > 0)
            {
               CompositeEditorComponentImpl _comp = null;
               for( int i = 0; i < compositeEditorElms.length; i++ )
               {
                  Element compositeEditorElm = compositeEditorElms[i];
                  _comp = null;
                  _comp = new CompositeEditorComponentImpl();
                  _comp.setComponentId(getComponentId());
                  _comp.setComponentVersion(getVersion());
                  _comp.setArchiveId(getArchiveId());
                  // A composite editor takes its id from the id attribute of its own
                  // composite-editor element.
                  _comp.setId(TextUtil.trim(DOMUtil.getAttributeValue( compositeEditorElm,
                        "id" ) ) );
                  
                  _comp.setDescription(DOMUtil.getTextForChild(compositeEditorElm, 
                        "description"));
                  _comp.setConverterClass(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, 
                        "converter-class")));
                  _comp.setCompositeType(TextUtil.trim(DOMUtil.getTextForChild(compositeEditorElm, 
                        "composite-type")));
                  
                  _comp.setDescriptor(DOMUtil.toString(compositeEditorElm));
                  
                  _comp.setUpdateTime(_initTime);
                  _editors.add(_comp);
               }
            }
         }
         m_editorComponents = new PropertyEditorComponent[_editors.size()];
         _editors.toArray(m_editorComponents);
      }
      return m_editorComponents;
   }

   /**
    * Returns the component(info) related arrays of Data types. The array is
    * built on first use and cached.
    */
   public synchronized DataType[] getDataTypes()
   {
      // Built once and cached, even when empty. Each DataTypeImpl is created from its data-type
      // element in document order.
      if( null == m_dataTypes )
      {
         java.util.Date _initTime = new java.util.Date( System.currentTimeMillis() );

         // DataTypes
         List _dataTypes = new ArrayList();
         Element _dataTypesElm = DOMUtil.getChildElement(getComponentDescriptor().getDocumentElement(),
               "data-types");
         if(_dataTypesElm!=null)
         {
            Element [] _datatypeElms =DOMUtil.getChildElements(_dataTypesElm, 
                  "data-type" );
            DataTypeImpl _dt = null;
            if(_datatypeElms.length>0)
            {
               for (int i = 0; i < _datatypeElms.length; i++)
               {
                  Element _datatypeElm = _datatypeElms[i];
                  _dt = null;
                  _dt = new DataTypeImpl(_datatypeElm);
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
         
      }
      return m_dataTypes;
   }

   /** 
    * @see com.adobe.idp.dsc.registry.infomodel.Component#setUpdateTime(java.util.Date)
    */
   public void setUpdateTime( java.util.Date aTime )
   {
      m_updateTime = aTime;
   }

   /** 
    * @see com.adobe.idp.dsc.registry.infomodel.Component#getUpdateTime()
    */
   public java.util.Date getUpdateTime()
   {
      return m_updateTime;
   }

   /** 
    * @see com.adobe.idp.dsc.registry.infomodel.Component#setCreateTime(java.util.Date)
    */
   public void setCreateTime( java.util.Date aCreateTime )
   {
      m_createTime = aCreateTime;
   }

   /** 
    * @see com.adobe.idp.dsc.registry.infomodel.Component#getCreateTime()
    */
   public java.util.Date getCreateTime()
   {
      return m_createTime;
   }

   /**
    * Returns the name of the load class for the component, as given by the
    * load-class element of the component descriptor.
    */
   public synchronized String getLoadClass()
   {
      // Lazy, trimmed read of load-class; a value set through setLoadClass is returned instead
      // while it is not null.
      if( null == m_loadClass )
      {
         m_loadClass = TextUtil.trim(DOMUtil.getTextForChild(
               getComponentDescriptor().getDocumentElement(),
               "load-class" ) );
      }
      return m_loadClass;
   }

   /**
    * Sets the load-class as defined in service descriptor.
    * <p>
    * <font color="red"> This method should be used judiciously; while they give
    * control over load-class, this method may set losely setup class-loading
    * for registry-info</font>
    * </p>
    * 
    * @param aLoadClass
    */
   public void setLoadClass( String aLoadClass )
   {
      // Overrides the descriptor's load-class until setDescriptor clears the cache; passing null
      // makes getLoadClass read the descriptor again.
      m_loadClass = aLoadClass;
   }

   public Object clone()
   {
      // Deep copy made by serializing this object and reading it back. The transient DOM is not
      // carried over, so the copy parses m_descriptor again when it is next needed.
      byte[] _buff = IOUtil.writeObject2ByteArray( this );
      return IOUtil.readObjectFromByteArray( _buff );
   }

   public synchronized String getServiceFactoryClass()
   {
      // Fills both the factory class and the accessor method from the service-factory-class
      // element. If that element is absent, both stay null and the next call looks again.
      if( m_serviceFactoryClass == null)
      {
         Element _serviceFactory = DOMUtil.getChildElement(getComponentDescriptor().getDocumentElement(),
               "service-factory-class" );
         if(_serviceFactory!=null)
         {
            m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,
                  "static-singleton-accessor-method");
            m_serviceFactoryClass = TextUtil.trim((DOMUtil
                  .getTextForNode(_serviceFactory)));
         }
      }
      return m_serviceFactoryClass;
   }
   /**
    * @return the serviceFactoryAccessorMethod
    */
   public synchronized String getServiceFactoryAccessorMethod()
   {
      // Mirrors getServiceFactoryClass. If the element has no static-singleton-accessor-method
      // attribute, this field may stay null and the element is read again on the next call.
      if( m_serviceFactoryAccessorMethod == null)
      {
         Element _serviceFactory = DOMUtil.getChildElement( getComponentDescriptor().getDocumentElement(),
                                                            "service-factory-class" );
         if(_serviceFactory!=null)
         {
            m_serviceFactoryAccessorMethod = DOMUtil.getAttributeValue(_serviceFactory,
                                                                       "static-singleton-accessor-method");
            m_serviceFactoryClass = TextUtil.trim((DOMUtil.getTextForNode(_serviceFactory)));
         }
      }
      return m_serviceFactoryAccessorMethod;
   }
   
   @Override
   public synchronized String getClientClassPathAsString()
   {
      // Caches the client-class-path element turned into XML text by DOMUtil.toString, matching
      // what processDescriptor stores.
      if( null == m_clientClassPath )
      {
         m_clientClassPath = DOMUtil.toString( DOMUtil.getChildElement( getComponentDescriptor().getDocumentElement(),
                                                                       "client-class-path" ) );         
      }
      return m_clientClassPath; 
   }

}
