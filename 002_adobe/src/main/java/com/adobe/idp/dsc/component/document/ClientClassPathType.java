/*
 * Typed XML binding for a client class path element that holds two repeating child lists, fileset
 * and jarSet, each child carrying a single path string. The outer interface gives array-style
 * read, replace, insert, append and remove access to each list, and the static type constant ties
 * every instance to one schema type. The nested Factory classes are the entry points: they create
 * empty instances or parse XML from strings, files, URLs, streams, readers, StAX readers or DOM
 * nodes. Each factory call goes through the context type loader with that type constant, so the
 * constant must resolve before any factory method can work.
 */
package com.adobe.idp.dsc.component.document;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlBeans;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.xml.stream.XMLStreamException;

/**
 * Instances are XmlObject views over an XML element, so changes made through these accessors edit
 * the underlying XML content directly rather than a separate copy.
 */
public interface ClientClassPathType extends XmlObject
{
    /**
     * Looks up the schema type for this element by handle inside the named type system, which is
     * loaded with this interface's own class loader; the factories below pass this constant so
     * parsing and creation check content against it.
     */
    public static final SchemaType type = (SchemaType)
        XmlBeans.typeSystemForClassLoader(ClientClassPathType.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB77A3F7E7A59D3EE459F69C37BF77D57").resolveHandle("clientclasspathtypec3c4type");
    
    /**
     * Fileset accessors: the no-argument form returns every fileset child in document order, and
     * the indexed form returns the child at zero-based position i counted among fileset children
     * only.
     */
    Fileset[] getFilesetArray();
    Fileset getFilesetArray( int i );
    /**
     * Gives the current number of fileset children; use it as the upper bound for the indexed
     * methods, since valid positions run from zero to this value minus one.
     */
    int sizeOfFilesetArray();
    /**
     * The array form replaces the whole fileset list with the given elements, while the indexed
     * form overwrites the content of the single child already at position i.
     */
    void setFilesetArray( Fileset[] fileset );
    void setFilesetArray( int i, Fileset fileset );
    /**
     * Creates an empty fileset at position i and shifts later ones up; with two filesets,
     * insertNewFileset(1) puts the new one between them and the size becomes three, whereas
     * addNewFileset always appends at index equal to the old size.
     */
    Fileset insertNewFileset( int i );
    Fileset addNewFileset();
    /**
     * Removes the fileset at position i, so every later fileset moves down one index; when
     * removing several, going from the highest index down keeps the remaining indexes valid.
     */
    void removeFileset( int i );
    /**
     * JarSet accessors mirror the fileset ones but keep a separate index space, so position 0 here
     * is the first jarSet child no matter how many fileset children exist.
     */
    JarSet[] getJarSetArray();
    JarSet getJarSetArray( int i );
    int sizeOfJarSetArray();
    void setJarSetArray( JarSet[] jarSet );
    void setJarSetArray( int i, JarSet jarSet );
    JarSet insertNewJarSet( int i );
    JarSet addNewJarSet();
    void removeJarSet( int i );
    /**
     * Static helpers for getting instances of this type; every method casts the loader's result
     * back to this interface because the loader returns a plain XmlObject.
     */
    public static final class Factory
    {
        /**
         * Builds a new empty instance of this type; the options form passes settings through, and
         * null options, as used in the plain form, mean the loader's defaults.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType newInstance()
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType newInstance( org.apache.xmlbeans.XmlOptions options )
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Parses the whole string as this type and throws XmlException when the text is not
         * well-formed XML or cannot be bound to it.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.lang.String xmlAsString )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.lang.String xmlAsString,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( xmlAsString, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Reads and parses the file's content; file access problems surface as IOException,
         * separate from XmlException for bad XML.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.File file )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.File file,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( file, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Fetches the content from the URL and parses it, with the same split between IOException
         * for reading and XmlException for parsing.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.net.URL u )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.net.URL u,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( u, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Parses from a byte stream, so the loader works out the character encoding from the XML
         * itself.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.InputStream is )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.InputStream is,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( is, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Parses from a character stream, where the text is already decoded and only the markup is
         * interpreted.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.Reader r )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( java.io.Reader r,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   java.io.IOException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( r, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Builds the instance from a StAX reader; no IOException is declared here, so read
         * failures are reported through XmlException.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( javax.xml.stream.XMLStreamReader sr )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( javax.xml.stream.XMLStreamReader sr,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( sr, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Binds the content of an existing DOM node as this type instead of parsing text.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( org.w3c.dom.Node node )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( org.w3c.dom.Node node,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( node, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Parses from the XMLBeans-specific XMLInputStream, which may also raise
         * XMLStreamException from the stream itself.
         */
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException,
                   XMLStreamException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static com.adobe.idp.dsc.component.document.ClientClassPathType parse( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                      org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   XMLStreamException
        {
            return (com.adobe.idp.dsc.component.document.ClientClassPathType) XmlBeans.getContextTypeLoader().parse( xis, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * Wraps the given stream so that its events are checked against this type as they are
         * read, instead of building an instance.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis )
            throws org.apache.xmlbeans.XmlException,
                   XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.ClientClassPathType.type, null );
        }
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream( org.apache.xmlbeans.xml.stream.XMLInputStream xis,
                                                                                                 org.apache.xmlbeans.XmlOptions options )
            throws org.apache.xmlbeans.XmlException,
                   XMLStreamException
        {
            return XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, com.adobe.idp.dsc.component.document.ClientClassPathType.type, options );
        }
        /**
         * The private constructor keeps Factory as a holder of static methods only.
         */
        private Factory()
        {
        } // No instance
    }
    /**
     * One fileset child, holding just a path value.
     */
    public static interface Fileset extends XmlObject
    {
        /**
         * Resolved from the same type system as the outer type, under the handle for the fileset
         * element.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(Fileset.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB77A3F7E7A59D3EE459F69C37BF77D57").resolveHandle("fileseta916elemtype");
        
        /**
         * getPath returns the path as a Java string, while xgetPath returns it as an XmlString
         * that keeps its schema type.
         */
        java.lang.String getPath();
        org.apache.xmlbeans.XmlString xgetPath();
        /**
         * setPath takes a plain string, while xsetPath copies in the value of an XmlString that
         * already carries its schema typing.
         */
        void setPath( java.lang.String path );
        void xsetPath( org.apache.xmlbeans.XmlString path );
        /**
         * This Factory offers only newInstance, with no parse methods, so a fileset is usually
         * reached through the outer element's accessors such as addNewFileset rather than parsed
         * alone.
         */
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset newInstance()
            {
                return (com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset.type, null );
            }
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return (com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.Fileset.type, options );
            }
            private Factory()
            {
            } // No instance
        }
    }
    /**
     * One jarSet child; it has the same path-only shape as Fileset but is bound to its own schema
     * type, so the two kinds are not interchangeable.
     */
    public static interface JarSet extends XmlObject
    {
        /**
         * Resolved from the same type system under the handle for the jarSet element.
         */
        public static final SchemaType type = (SchemaType)
            XmlBeans.typeSystemForClassLoader(JarSet.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sB77A3F7E7A59D3EE459F69C37BF77D57").resolveHandle("jarsetaee0elemtype");
        
        /**
         * Plain and XmlString views of the path, the same pattern as in Fileset.
         */
        java.lang.String getPath();
        org.apache.xmlbeans.XmlString xgetPath();
        /**
         * Plain string and XmlString setters for the same path value.
         */
        void setPath( java.lang.String path );
        void xsetPath( org.apache.xmlbeans.XmlString path );
        /**
         * Like the Fileset factory, this one has only creation methods; append through the outer
         * element's addNewJarSet when the new jarSet should be part of a document.
         */
        public static final class Factory
        {
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet newInstance()
            {
                return (com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet.type, null );
            }
            public static com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet newInstance( org.apache.xmlbeans.XmlOptions options )
            {
                return (com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet) XmlBeans.getContextTypeLoader().newInstance( com.adobe.idp.dsc.component.document.ClientClassPathType.JarSet.type, options );
            }
            /**
             * The private constructor prevents instances of this helper.
             */
            private Factory()
            {
            } // No instance
        }
    }
}
