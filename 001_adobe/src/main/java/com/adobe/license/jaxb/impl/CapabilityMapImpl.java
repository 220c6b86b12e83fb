/*
 * Implementation of the capabilityMap root element. It inherits the entry list from
 * CapabilityMapTypeImpl and adds the element's namespace and local name, plus its own SAX-driven
 * unmarshaller. That unmarshaller consumes the opening capabilityMap tag and hands the content to
 * a CapabilityMapTypeImpl handler. When that handler returns, this one resumes in state 2,
 * consumes the closing tag and passes control back to its parent handler.
 */
package com.adobe.license.jaxb.impl;

import com.adobe.license.jaxb.CapabilityMap;
import com.adobe.license.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.adobe.license.jaxb.impl.runtime.UnmarshallableObject;
import com.adobe.license.jaxb.impl.runtime.UnmarshallingContext;
import com.adobe.license.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.RIElement;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CapabilityMapImpl
    extends CapabilityMapTypeImpl
    implements CapabilityMap, RIElement, JAXBObject, UnmarshallableObject
{

    /**
     * Holds the JAXBVersion class, loaded when this class is initialized.
     */
    public static final Class version;
    static Class jaxbVersionClass;
    static Class capabilityMapClass;

    /**
     * Returns the CapabilityMap interface, loading and caching it on the first call.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (capabilityMapClass == null)?capabilityMapClass = loadClass("com.adobe.license.jaxb.CapabilityMap"):capabilityMapClass;
    }

    /**
     * This namespace and local name are the same pair the unmarshaller and ObjectFactory's root
     * tag map match on.
     */
    public String ____jaxb_ri____getNamespaceURI()
    {
        return "http://ns.adobe.com/License/CapabilityMap";
    }

    public String ____jaxb_ri____getLocalName()
    {
        return "capabilityMap";
    }

    public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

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
        version = (jaxbVersionClass == null)?jaxbVersionClass = loadClass("com.adobe.license.jaxb.impl.JAXBVersion"):jaxbVersionClass;
    }

    /**
     * States: 0 before the capabilityMap start tag, 1 inside it before the content is delegated, 2
     * after the content handler returns, 3 after the end tag, when every event goes back to the
     * parent. The constructor's string has one character per state, four in all.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        /**
         * Lets a caller start the handler at a given state instead of state 0.
         */
        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return CapabilityMapImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            switch(state)
            {
            case 0:
                // == compares identity, so this matches only when the parser passes the same
                // interned string instances as these literals.
                if("capabilityMap" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                {
                    context.pushAttributes(__atts, false);
                    state = 1;
                    return;
                }
                break;

            case 1:
                if("entry" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                {
                    // Any start tag in state 1 is delegated to a CapabilityMapTypeImpl handler
                    // bound to this object, which reads the entries into the inherited list. This
                    // handler continues in state 2 once the child returns.
                    spawnHandlerFromEnterElement(new CapabilityMapTypeImpl.Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                    return;
                }
                spawnHandlerFromEnterElement(new CapabilityMapTypeImpl.Unmarshaller(context), 2, ___uri, ___local, ___qname, __atts);
                return;

            case 3:
                revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                return;
            }
            // Events not accepted in the current state fall through to the base class handling.
            super.enterElement(___uri, ___local, ___qname, __atts);
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                // An end tag straight after the start tag, with no content, still goes through the
                // content handler, so an empty map follows the same path as a filled one.
                spawnHandlerFromLeaveElement(new CapabilityMapTypeImpl.Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 2:
                if("capabilityMap" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                {
                    // Pops the attributes pushed at the start tag, keeping the context's attribute
                    // stack balanced.
                    context.popAttributes();
                    state = 3;
                    return;
                }
                break;

            case 3:
                // After the end tag, every event belongs to the enclosing handler.
                revertToParentFromLeaveElement(___uri, ___local, ___qname);
                return;
            }
            super.leaveElement(___uri, ___local, ___qname);
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                spawnHandlerFromEnterAttribute(new CapabilityMapTypeImpl.Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 3:
                revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                return;
            }
            super.enterAttribute(___uri, ___local, ___qname);
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            switch(state)
            {
            case 1:
                spawnHandlerFromLeaveAttribute(new CapabilityMapTypeImpl.Unmarshaller(context), 2, ___uri, ___local, ___qname);
                return;

            case 3:
                revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                return;
            }
            super.leaveAttribute(___uri, ___local, ___qname);
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                // Text in states 0 and 2 matches no case and is dropped.
                switch(state)
                {
                case 1:
                    spawnHandlerFromText(new CapabilityMapTypeImpl.Unmarshaller(context), 2, value);
                    return;

                case 3:
                    revertToParentFromText(value);
                    return;
                }
            }
            catch(RuntimeException e)
            {
                // Runtime failures while handling text go to handleUnexpectedTextException instead
                // of propagating.
                handleUnexpectedTextException(value, e);
            }
        }
    }

}
