/*
 * JAXB context and factory for the capability-map binding. Its static initializer fills two shared
 * maps and passes them, with this factory's class, to one GrammarInfoImpl. The first map links
 * each interface class to an implementation class name. The second links the capabilityMap root
 * QName to the CapabilityMap interface. Every ObjectFactory instance hands that single grammarInfo
 * to its DefaultJAXBContextImpl superclass. The create methods build implementation objects
 * directly with new rather than through the maps.
 */
package com.adobe.license.jaxb;

import com.adobe.license.jaxb.impl.CapabilityMapImpl;
import com.adobe.license.jaxb.impl.CapabilityMapTypeImpl;
import com.adobe.license.jaxb.impl.runtime.DefaultJAXBContextImpl;
import com.adobe.license.jaxb.impl.runtime.GrammarInfo;
import com.adobe.license.jaxb.impl.runtime.GrammarInfoImpl;

import java.util.HashMap;

import javax.xml.bind.JAXBException;
import javax.xml.bind.PropertyException;
import javax.xml.namespace.QName;

public class ObjectFactory
    extends DefaultJAXBContextImpl
{

    /**
     * Built once at class initialization and shared by every instance through the constructor.
     */
    public static final GrammarInfo grammarInfo;
    /**
     * Interface class to implementation class name, filled in the static block; it is declared
     * above that block, so static initialization order makes it non-null when the block runs.
     */
    private static HashMap defaultImplementations = new HashMap(16, 0.75F);
    /**
     * Root element QName to the interface it binds to; the same declaration-order rule applies.
     */
    private static HashMap rootTagMap = new HashMap();
    public static final Class version;
    /**
     * Caches of loaded classes; each is set by the first loadClass of its name and reused
     * afterwards.
     */
    static Class objectFactoryClass;
    static Class jaxbVersionClass;
    static Class capabilityMapTypeClass;
    static Class capabilityMapTypeEntryTypeClass;
    static Class capabilityMapClass;

    public ObjectFactory()
    {
        super(grammarInfo);
    }

    public Object newInstance(Class javaContentInterface)
        throws JAXBException
    {
        return super.newInstance(javaContentInterface);
    }

    public Object getProperty(String name)
        throws PropertyException
    {
        return super.getProperty(name);
    }

    public void setProperty(String name, Object value)
        throws PropertyException
    {
        super.setProperty(name, value);
    }

    public CapabilityMapType createCapabilityMapType()
        throws JAXBException
    {
        return new CapabilityMapTypeImpl();
    }

    public CapabilityMapType.EntryType createCapabilityMapTypeEntryType()
        throws JAXBException
    {
        return new CapabilityMapTypeImpl.EntryTypeImpl();
    }

    public CapabilityMap createCapabilityMap()
        throws JAXBException
    {
        return new CapabilityMapImpl();
    }

    /**
     * Wraps the checked ClassNotFoundException in NoClassDefFoundError so the static initializer
     * can call it without a catch; a missing class makes ObjectFactory's class initialization
     * fail.
     */
    static Class loadClass(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    static 
    {
        grammarInfo = new GrammarInfoImpl(rootTagMap, defaultImplementations, (objectFactoryClass == null)?objectFactoryClass = loadClass("com.adobe.license.jaxb.ObjectFactory"):objectFactoryClass);
        // Loading JAXBVersion here means this factory cannot initialize unless that class is
        // present.
        version = (jaxbVersionClass == null)?jaxbVersionClass = loadClass("com.adobe.license.jaxb.impl.JAXBVersion"):jaxbVersionClass;
        defaultImplementations.put((capabilityMapTypeClass == null)?capabilityMapTypeClass = loadClass("com.adobe.license.jaxb.CapabilityMapType"):capabilityMapTypeClass, "com.adobe.license.jaxb.impl.CapabilityMapTypeImpl");
        defaultImplementations.put((capabilityMapTypeEntryTypeClass == null)?capabilityMapTypeEntryTypeClass = loadClass("com.adobe.license.jaxb.CapabilityMapType$EntryType"):capabilityMapTypeEntryTypeClass, "com.adobe.license.jaxb.impl.CapabilityMapTypeImpl.EntryTypeImpl");
        defaultImplementations.put((capabilityMapClass == null)?capabilityMapClass = loadClass("com.adobe.license.jaxb.CapabilityMap"):capabilityMapClass, "com.adobe.license.jaxb.impl.CapabilityMapImpl");
        // capabilityMapClass was already set two lines above, so the cached Class is reused
        // instead of loading it again.
        rootTagMap.put(new QName("http://ns.adobe.com/License/CapabilityMap", "capabilityMap"), (capabilityMapClass == null)?capabilityMapClass = loadClass("com.adobe.license.jaxb.CapabilityMap"):capabilityMapClass);
    }
}
