/*
 * Implementation of the capability map content and of its entries, each with a SAX-driven
 * unmarshaller. The map's handler loops over entry elements. For each one it pushes the entry's
 * attributes, spawns an EntryTypeImpl child on the product tag, appends it to the lazily created
 * entry list, and pops the attributes at the entry end tag. The entry handler expects product,
 * revision and capability in that order; it parses the two integers and stores the capability text
 * unchanged. When either handler reaches its final state, it passes any further event back to its
 * parent.
 */
package com.adobe.license.jaxb.impl;

import com.adobe.license.jaxb.CapabilityMapType;
import com.adobe.license.jaxb.impl.runtime.AbstractUnmarshallingEventHandlerImpl;
import com.adobe.license.jaxb.impl.runtime.UnmarshallableObject;
import com.adobe.license.jaxb.impl.runtime.UnmarshallingContext;
import com.adobe.license.jaxb.impl.runtime.UnmarshallingEventHandler;
import com.sun.xml.bind.JAXBObject;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.util.ListImpl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class CapabilityMapTypeImpl
    implements CapabilityMapType, JAXBObject, UnmarshallableObject
{

    /**
     * Backing list for getEntry; null until first accessed.
     */
    protected ListImpl _Entry;
    public static final Class version;
    static Class jaxbVersionClass;
    static Class capabilityMapTypeClass;
    static Class capabilityMapTypeEntryTypeClass;
    /**
     * Cached EntryTypeImpl class passed to spawnChildFromEnterElement when a product tag opens an
     * entry's content.
     */
    static Class entryTypeImplClass;

    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return (capabilityMapTypeClass == null)?capabilityMapTypeClass = loadClass("com.adobe.license.jaxb.CapabilityMapType"):capabilityMapTypeClass;
    }

    /**
     * Creates the list on first use, so getEntry never returns null, even for a map with no
     * entries.
     */
    protected ListImpl _getEntry()
    {
        if(_Entry == null)
            _Entry = new ListImpl(new ArrayList());
        return _Entry;
    }

    public List getEntry()
    {
        return _getEntry();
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
     * States: 0 start, 1 inside an entry before its product tag, 2 child entry read and the entry
     * end tag awaited, 3 between entries. In state 3 another entry start tag resumes at 1 and
     * anything else returns to the parent.
     */
    public class Unmarshaller
        extends AbstractUnmarshallingEventHandlerImpl
    {

        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "----");
        }

        protected Unmarshaller(UnmarshallingContext context, int startState)
        {
            this(context);
            state = startState;
        }

        public Object owner()
        {
            return CapabilityMapTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
            throws SAXException
        {
            // The loop lets state 0 turn into state 3 and redispatch the same event, so a map with
            // zero entries is handled by the state 3 rules.
            while (true)
            {
                switch(state)
                {
                case 0:
                    if("entry" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    // Not an entry, so the list is empty; retry as state 3, which passes the event
                    // to the parent.
                    state = 3;
                    continue;

                case 1:
                    if("product" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        // The product tag begins the entry content. The spawned EntryTypeImpl
                        // reads product, revision and capability and is appended to the list in
                        // document order, after which this handler resumes in state 2.
                        _getEntry().add((EntryTypeImpl) spawnChildFromEnterElement(
                        	(CapabilityMapTypeImpl.entryTypeImplClass == null) ?
                        	(CapabilityMapTypeImpl.entryTypeImplClass = CapabilityMapTypeImpl.loadClass( "com.adobe.license.jaxb.impl.CapabilityMapTypeImpl$EntryTypeImpl" )) :
                        	CapabilityMapTypeImpl.entryTypeImplClass
                        	, 2, ___uri, ___local, ___qname, __atts));
                        return;
                    }
                    break;

                case 3:
                    if("entry" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.pushAttributes(__atts, false);
                        state = 1;
                        return;
                    }
                    // Any start tag other than entry ends the list and belongs to the parent.
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;

                default:
                    break;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
                return;
            }
        }

        public void leaveElement(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true)
            {
                switch(state)
                {
                // An end tag before any entry means an empty list; redispatch as state 3 so it
                // goes to the parent.
                case 0:
                    state = 3;
                    continue;

                case 2:
                    if("entry" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        // Balances the push made at the entry start tag.
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 3:
                    // Under CapabilityMapImpl, this is the capabilityMap end tag, which that
                    // parent consumes in its state 2.
                    revertToParentFromLeaveElement(___uri, ___local, ___qname);
                    return;

                default:
                    break;
                }
                super.leaveElement(___uri, ___local, ___qname);
                return;
            }
        }

        public void enterAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            // Here break leaves only the switch, and the loop redispatches the same attribute
            // under the new state 3.
            while (true) 
                switch(state)
                {
                case 0:
                    state = 3;
                    break;

                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
        }

        public void leaveAttribute(String ___uri, String ___local, String ___qname)
            throws SAXException
        {
            while (true) 
                switch(state)
                {
                case 0:
                    state = 3;
                    break;

                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
        }

        public void handleText(String value)
            throws SAXException
        {
            try
            {
                // Text in states 1 and 2 is ignored; state 0 moves to 3 and the text goes to the
                // parent.
                while (true) 
                    switch(state)
                    {
                    case 0:
                        state = 3;
                        break;

                    case 3:
                        revertToParentFromText(value);
                        return;

                    default:
                        return;
                    }
            }
            catch(RuntimeException e)
            {
                handleUnexpectedTextException(value, e);
            }
        }
    }


    /**
     * One capability entry. has_Product and has_Revision record whether the int fields were ever
     * set, because an unset int also reads as 0. The capability has no such flag and stays null
     * when unset.
     */
    public static class EntryTypeImpl
        implements CapabilityMapType.EntryType, JAXBObject, UnmarshallableObject
    {

        protected boolean has_Product;
        protected int _Product;
        protected String _Capability;
        protected boolean has_Revision;
        protected int _Revision;
        public static final Class version;

        private static final Class PRIMARY_INTERFACE_CLASS()
        {
            return (capabilityMapTypeEntryTypeClass == null)?capabilityMapTypeEntryTypeClass = loadClass("com.adobe.license.jaxb.CapabilityMapType$EntryType"):capabilityMapTypeEntryTypeClass;
        }

        public int getProduct()
        {
            return _Product;
        }

        public void setProduct(int value)
        {
            // Setters raise the matching has_ flag, as the parser does.
            _Product = value;
            has_Product = true;
        }

        public String getCapability()
        {
            return _Capability;
        }

        public void setCapability(String value)
        {
            _Capability = value;
        }

        public int getRevision()
        {
            return _Revision;
        }

        public void setRevision(int value)
        {
            _Revision = value;
            has_Revision = true;
        }

        public UnmarshallingEventHandler createUnmarshaller(UnmarshallingContext context)
        {
            return new Unmarshaller(context);
        }

        static 
        {
            version = (jaxbVersionClass == null)?jaxbVersionClass = loadClass("com.adobe.license.jaxb.impl.JAXBVersion"):jaxbVersionClass;
        }

        /**
         * States come in threes per child element. 0, 3 and 6 await the product, revision and
         * capability start tags; 1, 4 and 7 await their text; 2, 5 and 8 await their end tags.
         * State 9 hands events back to the parent, and the constructor string has one character
         * per state, ten in all.
         */
        public class Unmarshaller
            extends AbstractUnmarshallingEventHandlerImpl
        {

            public Unmarshaller(UnmarshallingContext context)
            {
                super(context, "----------");
            }

            protected Unmarshaller(UnmarshallingContext context, int startState)
            {
                this(context);
                state = startState;
            }

            public Object owner()
            {
                return EntryTypeImpl.this;
            }

            public void enterElement(String ___uri, String ___local, String ___qname, Attributes __atts)
                throws SAXException
            {
                switch(state)
                {
                case 0:
                    if("product" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        // Each child element's attributes are pushed at its start tag and popped
                        // at its end tag.
                        context.pushAttributes(__atts, true);
                        state = 1;
                        return;
                    }
                    break;

                case 3:
                    if("revision" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.pushAttributes(__atts, true);
                        state = 4;
                        return;
                    }
                    break;

                case 6:
                    if("capability" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.pushAttributes(__atts, true);
                        state = 7;
                        return;
                    }
                    break;

                case 9:
                    revertToParentFromEnterElement(___uri, ___local, ___qname, __atts);
                    return;
                }
                super.enterElement(___uri, ___local, ___qname, __atts);
            }

            public void leaveElement(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch(state)
                {
                case 2:
                    if("product" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;

                case 5:
                    if("revision" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.popAttributes();
                        state = 6;
                        return;
                    }
                    break;

                case 8:
                    if("capability" == ___local && "http://ns.adobe.com/License/CapabilityMap" == ___uri)
                    {
                        context.popAttributes();
                        state = 9;
                        return;
                    }
                    break;

                case 9:
                    // Normally the entry end tag arrives here; it goes back to the map handler,
                    // which is waiting in its state 2 and moves to state 3.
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
                case 9:
                    revertToParentFromEnterAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.enterAttribute(___uri, ___local, ___qname);
                    return;
                }
            }

            public void leaveAttribute(String ___uri, String ___local, String ___qname)
                throws SAXException
            {
                switch(state)
                {
                case 9:
                    revertToParentFromLeaveAttribute(___uri, ___local, ___qname);
                    return;

                default:
                    super.leaveAttribute(___uri, ___local, ___qname);
                    return;
                }
            }

            public void handleText(String value)
                throws SAXException
            {
                try
                {
                    switch(state)
                    {
                    case 1:
                        // Each text state stores its value, then moves to the matching end-tag
                        // state. An element with no text skips this, so its end tag reaches the
                        // text-waiting state and falls to the base class handling.
                        eatText3(value);
                        state = 2;
                        break;

                    case 4:
                        eatText1(value);
                        state = 5;
                        return;

                    case 7:
                        eatText2(value);
                        state = 8;
                        return;

                    case 9:
                        revertToParentFromText(value);
                        return;
                    }
                }
                catch(RuntimeException e)
                {
                    handleUnexpectedTextException(value, e);
                }
            }

            /**
             * Revision text has its whitespace collapsed before parsing, so " 7 " stores 7. Text
             * that is not an integer goes to handleParseConversionException, and has_Revision is
             * not set.
             */
            private void eatText1(String value)
                throws SAXException
            {
                try
                {
                    _Revision = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_Revision = true;
                }
                catch(Exception e)
                {
                    handleParseConversionException(e);
                }
            }

            /**
             * Capability text is stored exactly as received, with no whitespace collapsing.
             */
            private void eatText2(String value)
                throws SAXException
            {
                try
                {
                    _Capability = value;
                }
                catch(Exception e)
                {
                    handleParseConversionException(e);
                }
            }

            /**
             * Product text is parsed like the revision: a value of newline, spaces, 42, newline
             * collapses to "42" and stores 42.
             */
            private void eatText3(String value)
                throws SAXException
            {
                try
                {
                    _Product = DatatypeConverter.parseInt(WhiteSpaceProcessor.collapse(value));
                    has_Product = true;
                }
                catch(Exception e)
                {
                    handleParseConversionException(e);
                }
            }
        }

    }

}
