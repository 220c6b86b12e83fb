package com.adobe.idp.applicationmanager.appinfo;

/**
 * An XML document holding one applicationInfo element.
 */
public interface ApplicationInfoDocument extends org.apache.xmlbeans.XmlObject {
    
    /**
     * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
     * factory object keeping track of the type system of for the enclosing
     * schema that this is a part of.
     */
    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
            ApplicationInfoDocument.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
            .resolveHandle("applicationinfo723adoctype");
    
    /**
     * The Root application configuration element. 
     * @return the value of this xml root
     */
    ApplicationInfoDocument.ApplicationInfo getApplicationInfo();
    
    /**
     * Sets the Root application configuration element. 
     * @param value the value to set this xml root to
     */
    void setApplicationInfo(ApplicationInfoDocument.ApplicationInfo value);
    
    /**
     * Adds and returns a new Root application configuration element abstraction. 
     * @return the new empty element value
     */
    ApplicationInfoDocument.ApplicationInfo addNewApplicationInfo();
    
    /**
     * Provides an enclosing abstraction for an aplication configuration.
     */
    public interface ApplicationInfo extends org.apache.xmlbeans.XmlObject {
        
        /**
         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
         * factory object keeping track of the type system of for the enclosing
         * schema that this is a part of.
         */
        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                ApplicationInfo.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                .resolveHandle("applicationinfo0933elemtype");
        
        /**
         * Gets the "action" element
         * @return the value of this xml element
         */
        String getAction();
        
        /**
         * Gets (as xml) the "action" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlString xgetAction();
        
        /**
         * Sets the "action" element
         * @param value the value to set this xml element to
         */
        void setAction(String value);
        
        /**
         * Sets the "action" element
         * @param value the value to set this xml element to
         */
        void xsetAction(org.apache.xmlbeans.XmlString value);
        
        /**
         * Gets the "name" element
         * @return the value of this xml element
         */
        String getName();
        
        /**
         * Gets (as xml) the "name" element
         * @return the value of this xml element
         */
        ApplicationInfoDocument.ApplicationInfo.Name xgetName();
        
        /**
         * Sets the "name" element
         * @param value the value to set this xml element to
         */
        void setName(String value);
        
        /**
         * Sets the "name" element
         * @param value the value to set this xml element to
         */
        void xsetName(ApplicationInfoDocument.ApplicationInfo.Name value);
        
        /**
         * Gets the "type" element
         * @return the value of this xml element
         */
        String getType();
        
        /**
         * Gets (as xml) the "type" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlString xgetType();
        
        /**
         * Sets the "type" element
         * @param value the value to set this xml element to
         */
        void setType(String value);
        
        /**
         * Sets the "type" element
         * @param value the value to set this xml element to
         */
        void xsetType(org.apache.xmlbeans.XmlString value);
        
        /**
         * Gets the "category" element
         * @return the value of this xml element
         */
        String getCategory();
        
        /**
         * Gets (as xml) the "category" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlString xgetCategory();
        
        /**
         * True if has "category" element
         * @return the presence of this xml element
         */
        boolean isSetCategory();
        
        /**
         * Sets the "category" element
         * @param value the value to set this xml element to
         */
        void setCategory(String value);
        
        /**
         * Sets the "category" element
         * @param value the value to set this xml element to
         */
        void xsetCategory(org.apache.xmlbeans.XmlString value);
        
        /**
         * Unsets the "category" element
         */
        void unsetCategory();
        
        /**
         * Gets the "implementationVersion" element
         * @return the value of this xml element
         */
        String getImplementationVersion();
        
        /**
         * Gets (as xml) the "implementationVersion" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlString xgetImplementationVersion();
        
        /**
         * Sets the "implementationVersion" element
         * @param value the value to set this xml element to
         */
        void setImplementationVersion(String value);
        
        /**
         * Sets the "implementationVersion" element
         * @param value the value to set this xml element to
         */
        void xsetImplementationVersion(org.apache.xmlbeans.XmlString value);
        
        /**
         * Gets the "majorVersion" element
         * @return the value of this xml element
         */
        int getMajorVersion();
        
        /**
         * Gets (as xml) the "majorVersion" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlInt xgetMajorVersion();
        
        /**
         * Sets the "majorVersion" element
         * @param value the value to set this xml element to
         */
        void setMajorVersion(int value);
        
        /**
         * Sets the "majorVersion" element
         * @param value the value to set this xml element to
         */
        void xsetMajorVersion(org.apache.xmlbeans.XmlInt value);
        
        /**
         * Gets the "minorVersion" element
         * @return the value of this xml element
         */
        int getMinorVersion();
        
        /**
         * Gets (as xml) the "minorVersion" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlInt xgetMinorVersion();
        
        /**
         * Sets the "minorVersion" element
         * @param value the value to set this xml element to
         */
        void setMinorVersion(int value);
        
        /**
         * Sets the "minorVersion" element
         * @param value the value to set this xml element to
         */
        void xsetMinorVersion(org.apache.xmlbeans.XmlInt value);
        
        /**
         * Gets the "createdDate" element
         * @return the value of this xml element
         */
        java.util.Calendar getCreatedDate();
        
        /**
         * Gets (as xml) the "createdDate" element
         * @return the value of this xml element
         */
        org.apache.xmlbeans.XmlDateTime xgetCreatedDate();
        
        /**
         * Sets the "createdDate" element
         * @param value the value to set this xml element to
         */
        void setCreatedDate(java.util.Calendar value);
        
        /**
         * Sets the "createdDate" element
         * @param value the value to set this xml element to
         */
        void xsetCreatedDate(org.apache.xmlbeans.XmlDateTime value);
        
        /**
         * Gets the "description" element
         * @return the value of this xml element
         */
        String getDescription();
        
        /**
         * Gets (as xml) the "description" element
         * @return the value of this xml element
         */
        ApplicationInfoDocument.ApplicationInfo.Description xgetDescription();
        
        /**
         * True if has "description" element
         * @return the presence of this xml element
         */
        boolean isSetDescription();
        
        /**
         * Sets the "description" element
         * @param value the value to set this xml element to
         */
        void setDescription(String value);
        
        /**
         * Sets the "description" element
         * @param value the value to set this xml element to
         */
        void xsetDescription(ApplicationInfoDocument.ApplicationInfo.Description value);
        
        /**
         * Unsets the "description" element
         */
        void unsetDescription();
        
        /**
         * Gets array of all "topLevelObject" elements
         * @return a array of the value of the xml elements
         */
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] getTopLevelObjectArray();
        
        /**
         * Gets ith "topLevelObject" element
         * @param i denotes the index of the element desired
         * @return the value of the ith enclosing element
         */
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject getTopLevelObjectArray(int i);
        
        /**
         * Gets size of all "topLevelObject" elements
         * @return number of elements
         */
        int sizeOfTopLevelObjectArray();
        
        /**
         * Sets array of all "topLevelObject" elements
         * @param array the value of the xml elements to set into this one
         */
        void setTopLevelObjectArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject[] array);
        
        /**
         * Sets the ith "topLevelObject" element
         * @param i denotes the index of the element desired
         * @param value the value to set into the ith element
         */
        void setTopLevelObjectArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject value);
        
        /**
         * Insert and returns a new empty value (as xml) as the ith "topLevelObject" element
         * @param i denotes the index of the new element
         * @return the newly inserted element
         */
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject insertNewTopLevelObject(int i);
        
        /**
         * Appends and returns a new empty<br> value (as xml) as a last "topLevelObject" element 
         * @return the newly appended element
         */
        ApplicationInfoDocument.ApplicationInfo.TopLevelObject addNewTopLevelObject();
        
        /**
         * Removes the ith "topLevelObject" element
         * @param i the index of which element to delete
         */
        void removeTopLevelObject(int i);
        
        /**
         * An XML name.
         */
        public interface Name extends org.apache.xmlbeans.XmlString {
            
            /**
             * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
             * factory object keeping track of the type system of for the enclosing
             * schema that this is a part of.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ApplicationInfoDocument.ApplicationInfo.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                    .resolveHandle("named70aelemtype");
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static ApplicationInfoDocument.ApplicationInfo.Name newValue(java.lang.Object obj) {
                    // Here type resolves to ApplicationInfo.Name.type, the name element's own
                    // string type, not ApplicationInfo.type. newValue builds an immutable value of
                    // that type from obj, which can be handed to ApplicationInfo.xsetName.
                    return (ApplicationInfoDocument.ApplicationInfo.Name) type.newValue( obj ); }
                
                public static ApplicationInfoDocument.ApplicationInfo.Name newInstance() {
                    // Unlike newValue, this gives a mutable, empty ApplicationInfo.Name. Set its
                    // string value before passing it to xsetName.
                    return (ApplicationInfoDocument.ApplicationInfo.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static ApplicationInfoDocument.ApplicationInfo.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                    // options are applied while the empty Name is created. The null passed by the
                    // overload above means default settings.
                    return (ApplicationInfoDocument.ApplicationInfo.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * An XML description.
         */
        public interface Description extends org.apache.xmlbeans.XmlString {
            
            /**
             * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
             * factory object keeping track of the type system of for the enclosing
             * schema that this is a part of.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ApplicationInfoDocument.ApplicationInfo.Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                    .resolveHandle("description33abelemtype");
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                public static ApplicationInfoDocument.ApplicationInfo.Description newValue(java.lang.Object obj) {
                    // type is ApplicationInfo.Description.type. The immutable result can be passed
                    // to xsetDescription. description is optional, so unsetDescription removes it
                    // again.
                    return (ApplicationInfoDocument.ApplicationInfo.Description) type.newValue( obj ); }
                
                public static ApplicationInfoDocument.ApplicationInfo.Description newInstance() {
                    // Creates a mutable, empty Description value. It is separate from
                    // TopLevelObject.Description, so it cannot be passed to
                    // TopLevelObject.xsetDescription.
                    return (ApplicationInfoDocument.ApplicationInfo.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static ApplicationInfoDocument.ApplicationInfo.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
                    // options are applied while the empty Description is created.
                    return (ApplicationInfoDocument.ApplicationInfo.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * Provides top level objects contained in the application.
         */
        public interface TopLevelObject extends org.apache.xmlbeans.XmlObject {
            
            /**
             * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
             * factory object keeping track of the type system of for the enclosing
             * schema that this is a part of.
             */
            org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                    .resolveHandle("toplevelobject05dfelemtype");
            
            /**
             * Gets the "action" element
             * @return the value of this xml element
             */
            String getAction();
            
            /**
             * Gets (as xml) the "action" element
             * @return the value of this xml element
             */
            org.apache.xmlbeans.XmlString xgetAction();
            
            /**
             * Sets the "action" element
             * @param value the value to set this xml element to
             */
            void setAction(String value);
            
            /**
             * Sets the "action" element
             * @param value the value to set this xml element to
             */
            void xsetAction(org.apache.xmlbeans.XmlString value);
            
            /**
             * Gets the "name" element
             * @return the value of this xml element
             */
            String getName();
            
            /**
             * Gets (as xml) the "name" element
             * @return the value of this xml element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name xgetName();
            
            /**
             * Sets the "name" element
             * @param value the value to set this xml element to
             */
            void setName(String value);
            
            /**
             * Sets the "name" element
             * @param value the value to set this xml element to
             */
            void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name value);
            
            /**
             * Gets the "type" element
             * @return the value of this xml element
             */
            String getType();
            
            /**
             * Gets (as xml) the "type" element
             * @return the value of this xml element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type xgetType();
            
            /**
             * Sets the "type" element
             * @param value the value to set this xml element to
             */
            void setType(String value);
            
            /**
             * Sets the "type" element
             * @param value the value to set this xml element to
             */
            void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type value);
            
            /**
             * Gets the "revision" element
             * @return the value of this xml element
             */
            String getRevision();
            
            /**
             * Gets (as xml) the "revision" element
             * @return the value of this xml element
             */
            org.apache.xmlbeans.XmlString xgetRevision();
            
            /**
             * Sets the "revision" element
             * @param value the value to set this xml element to
             */
            void setRevision(String value);
            
            /**
             * Sets the "revision" element
             * @param value the value to set this xml element to
             */
            void xsetRevision(org.apache.xmlbeans.XmlString value);
            
            /**
             * Gets the "deploymentId" element
             * @return the value of this xml element
             */
            String getDeploymentId();
            
            /**
             * Gets (as xml) the "deploymentId" element
             * @return the value of this xml element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId xgetDeploymentId();
            
            /**
             * True if has "deploymentId" element
             * @return the presence of this xml element
             */
            boolean isSetDeploymentId();
            
            /**
             * Sets the "deploymentId" element
             * @param value the value to set this xml element to
             */
            void setDeploymentId(String value);
            
            /**
             * Sets the "deploymentId" element
             * @param value the value to set this xml element to
             */
            void xsetDeploymentId(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId value);
            
            /**
             * Unsets the "deploymentId" element
             */
            void unsetDeploymentId();
            
            /**
             * Gets the "deploymentVersion" element
             * @return the value of this xml element
             */
            String getDeploymentVersion();
            
            /**
             * Gets (as xml) the "deploymentVersion" element
             * @return the value of this xml element
             */
            org.apache.xmlbeans.XmlString xgetDeploymentVersion();
            
            /**
             * True if has "deploymentVersion" element
             * @return the presence of this xml element
             */
            boolean isSetDeploymentVersion();
            
            /**
             * Sets the "deploymentVersion" element
             * @param value the value to set this xml element to
             */
            void setDeploymentVersion(String value);
            
            /**
             * Sets the "deploymentVersion" element
             * @param value the value to set this xml element to
             */
            void xsetDeploymentVersion(org.apache.xmlbeans.XmlString value);
            
            /**
             * Unsets the "deploymentVersion" element
             */
            void unsetDeploymentVersion();
            
            /**
             * Gets the "description" element
             * @return the value of this xml element
             */
            String getDescription();
            
            /**
             * Gets (as xml) the "description" element
             * @return the value of this xml element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description xgetDescription();
            
            /**
             * True if has "description" element
             * @return the presence of this xml element
             */
            boolean isSetDescription();
            
            /**
             * Sets the "description" element
             * @param value the value to set this xml element to
             */
            void setDescription(String value);
            
            /**
             * Sets the "description" element
             * @param value the value to set this xml element to
             */
            void xsetDescription(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description value);
            
            /**
             * Unsets the "description" element
             */
            void unsetDescription();
            
            /**
             * Gets array of all "secondaryObject" elements
             * @return a array of the value of the xml elements
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[] getSecondaryObjectArray();
            
            /**
             * Gets ith "secondaryObject" element
             * @param i denotes the index of the element desired
             * @return the value of the ith enclosing element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject getSecondaryObjectArray(int i);
            
            /**
             * Gets size of all "secondaryObject" elements
             * @return number of elements
             */
            int sizeOfSecondaryObjectArray();
            
            /**
             * Sets array of all "secondaryObject" elements
             * @param array the value of the xml elements to set into this one
             */
            void setSecondaryObjectArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject[] array);
            
            /**
             * Sets the ith "secondaryObject" element
             * @param i denotes the index of the element desired
             * @param value the value to set into the ith element
             */
            void setSecondaryObjectArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject value);
            
            /**
             * Insert and returns a new empty value (as xml) as the ith "secondaryObject" element
             * @param i denotes the index of the new element
             * @return the newly inserted element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject insertNewSecondaryObject(int i);
            
            /**
             * Appends and returns a new empty<br> value (as xml) as a last "secondaryObject" element 
             * @return the newly appended element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject addNewSecondaryObject();
            
            /**
             * Removes the ith "secondaryObject" element
             * @param i the index of which element to delete
             */
            void removeSecondaryObject(int i);
            
            /**
             * Gets array of all "reference" elements
             * @return a array of the value of the xml elements
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[] getReferenceArray();
            
            /**
             * Gets ith "reference" element
             * @param i denotes the index of the element desired
             * @return the value of the ith enclosing element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference getReferenceArray(int i);
            
            /**
             * Gets size of all "reference" elements
             * @return number of elements
             */
            int sizeOfReferenceArray();
            
            /**
             * Sets array of all "reference" elements
             * @param array the value of the xml elements to set into this one
             */
            void setReferenceArray(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference[] array);
            
            /**
             * Sets the ith "reference" element
             * @param i denotes the index of the element desired
             * @param value the value to set into the ith element
             */
            void setReferenceArray(int i, ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference value);
            
            /**
             * Insert and returns a new empty value (as xml) as the ith "reference" element
             * @param i denotes the index of the new element
             * @return the newly inserted element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference insertNewReference(int i);
            
            /**
             * Appends and returns a new empty<br> value (as xml) as a last "reference" element 
             * @return the newly appended element
             */
            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference addNewReference();
            
            /**
             * Removes the ith "reference" element
             * @param i the index of which element to delete
             */
            void removeReference(int i);
            
            /**
             * Gets the "properties" element
             * @return the value of this xml element
             */
            byte[] getProperties();
            
            /**
             * Gets (as xml) the "properties" element
             * @return the value of this xml element
             */
            org.apache.xmlbeans.XmlBase64Binary xgetProperties();
            
            /**
             * Sets the "properties" element
             * @param value the value to set this xml element to
             */
            void setProperties(byte[] value);
            
            /**
             * Sets the "properties" element
             * @param value the value to set this xml element to
             */
            void xsetProperties(org.apache.xmlbeans.XmlBase64Binary value);
            
            /**
             * An XML name.
             */
            public interface Name extends org.apache.xmlbeans.XmlString {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("name22a8elemtype");
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newValue(java.lang.Object obj) {
                        // type is TopLevelObject.Name.type, a type distinct from
                        // ApplicationInfo.Name. A value from this factory fits only
                        // TopLevelObject.xsetName.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) type.newValue( obj ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newInstance() {
                        // Creates a mutable, empty TopLevelObject.Name. Assign its text before
                        // using it with xsetName.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty TopLevelObject.Name is created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML type.
             */
            public interface Type extends org.apache.xmlbeans.XmlString {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("typed6d9elemtype");
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newValue(java.lang.Object obj) {
                        // type is TopLevelObject.Type.type. TopLevelObject.xsetType requires this
                        // interface, while ApplicationInfo.xsetType accepts any XmlString.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) type.newValue( obj ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newInstance() {
                        // Creates a mutable, empty TopLevelObject.Type for xsetType. Its text
                        // stays unset until assigned.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty TopLevelObject.Type is created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML deploymentId.
             */
            public interface DeploymentId extends org.apache.xmlbeans.XmlString {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("deploymentid4120elemtype");
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newValue(java.lang.Object obj) {
                        // type is DeploymentId.type. deploymentId is optional on a topLevelObject,
                        // so after xsetDeploymentId, isSetDeploymentId reports true until
                        // unsetDeploymentId is called.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) type.newValue( obj ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newInstance() {
                        // Creates a mutable, empty DeploymentId. It is not attached to any
                        // topLevelObject until passed to xsetDeploymentId.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty DeploymentId is created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.DeploymentId) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * An XML description.
             */
            public interface Description extends org.apache.xmlbeans.XmlString {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("description1867elemtype");
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newValue(java.lang.Object obj) {
                        // type is TopLevelObject.Description.type, distinct from
                        // ApplicationInfo.Description. The immutable result fits only
                        // TopLevelObject.xsetDescription.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) type.newValue( obj ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newInstance() {
                        // Creates a mutable, empty TopLevelObject.Description. The optional
                        // element is removed again with unsetDescription.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty TopLevelObject.Description is
                        // created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Description) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * Provides secondary components contained by the top level object.
             */
            public interface SecondaryObject extends org.apache.xmlbeans.XmlObject {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("secondaryobjectf61belemtype");
                
                /**
                 * Gets the "name" element
                 * @return the value of this xml element
                 */
                String getName();
                
                /**
                 * Gets (as xml) the "name" element
                 * @return the value of this xml element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name xgetName();
                
                /**
                 * Sets the "name" element
                 * @param value the value to set this xml element to
                 */
                void setName(String value);
                
                /**
                 * Sets the "name" element
                 * @param value the value to set this xml element to
                 */
                void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name value);
                
                /**
                 * Gets the "type" element
                 * @return the value of this xml element
                 */
                String getType();
                
                /**
                 * Gets (as xml) the "type" element
                 * @return the value of this xml element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type xgetType();
                
                /**
                 * Sets the "type" element
                 * @param value the value to set this xml element to
                 */
                void setType(String value);
                
                /**
                 * Sets the "type" element
                 * @param value the value to set this xml element to
                 */
                void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type value);
                
                /**
                 * An XML name.
                 */
                public interface Name extends org.apache.xmlbeans.XmlString {
                    
                    /**
                     * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                     * factory object keeping track of the type system of for the enclosing
                     * schema that this is a part of.
                     */
                    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                            .resolveHandle("nameaab2elemtype");
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory {
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newValue(java.lang.Object obj) {
                            // type is SecondaryObject.Name.type, a fourth name type separate from
                            // the other Name interfaces. Only SecondaryObject.xsetName accepts it.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) type.newValue( obj ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newInstance() {
                            // Creates a mutable, empty SecondaryObject.Name. Assign its text
                            // before passing it to xsetName.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // options are applied while the empty SecondaryObject.Name is created.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * An XML type.
                 */
                public interface Type extends org.apache.xmlbeans.XmlString {
                    
                    /**
                     * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                     * factory object keeping track of the type system of for the enclosing
                     * schema that this is a part of.
                     */
                    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                            .resolveHandle("type7ee1elemtype");
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory {
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newValue(java.lang.Object obj) {
                            // type is SecondaryObject.Type.type. SecondaryObject.xsetType requires
                            // this interface, not TopLevelObject.Type.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) type.newValue( obj ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newInstance() {
                            // Creates a mutable, empty SecondaryObject.Type for xsetType.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // options are applied while the empty SecondaryObject.Type is created.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    /**
                     * SecondaryObject holds element content (name and type), not a single string.
                     * Its Factory therefore offers no newValue, only empty mutable instances.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject newInstance() {
                        // type is SecondaryObject.type, not TopLevelObject.type. The result is not
                        // attached to any topLevelObject; addNewSecondaryObject or
                        // insertNewSecondaryObject on the parent create one in place.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty secondaryObject is created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.SecondaryObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * Provides external references required by the top level object.
             */
            public interface Reference extends org.apache.xmlbeans.XmlObject {
                
                /**
                 * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                 * factory object keeping track of the type system of for the enclosing
                 * schema that this is a part of.
                 */
                org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                    org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                        ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                        .resolveHandle("reference1bf8elemtype");
                
                /**
                 * Gets the "nearReference" element
                 * @return the value of this xml element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference getNearReference();
                
                /**
                 * True if has "nearReference" element
                 * @return the presence of this xml element
                 */
                boolean isSetNearReference();
                
                /**
                 * Sets the "nearReference" element
                 * @param value the value to set this xml element to
                 */
                void setNearReference(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference value);
                
                /**
                 * Adds and returns a new "nearReference" element
                 *
                 * @return newly added element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference addNewNearReference();
                
                /**
                 * Unsets the "nearReference" element
                 */
                void unsetNearReference();
                
                /**
                 * Gets the "farReference" element
                 * @return the value of this xml element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference getFarReference();
                
                /**
                 * True if has "farReference" element
                 * @return the presence of this xml element
                 */
                boolean isSetFarReference();
                
                /**
                 * Sets the "farReference" element
                 * @param value the value to set this xml element to
                 */
                void setFarReference(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference value);
                
                /**
                 * Adds and returns a new "farReference" element
                 *
                 * @return newly added element
                 */
                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference addNewFarReference();
                
                /**
                 * Unsets the "farReference" element
                 */
                void unsetFarReference();
                
                /**
                 * Provides references local to the application.
                 */
                public interface NearReference extends org.apache.xmlbeans.XmlObject {
                    
                    /**
                     * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                     * factory object keeping track of the type system of for the enclosing
                     * schema that this is a part of.
                     */
                    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                            .resolveHandle("nearreferencefac6elemtype");
                    
                    /**
                     * Gets the "name" element
                     * @return the value of this xml element
                     */
                    String getName();
                    
                    /**
                     * Gets (as xml) the "name" element
                     * @return the value of this xml element
                     */
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name xgetName();
                    
                    /**
                     * Sets the "name" element
                     * @param value the value to set this xml element to
                     */
                    void setName(String value);
                    
                    /**
                     * Sets the "name" element
                     * @param value the value to set this xml element to
                     */
                    void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name value);
                    
                    /**
                     * Gets the "type" element
                     * @return the value of this xml element
                     */
                    String getType();
                    
                    /**
                     * Gets (as xml) the "type" element
                     * @return the value of this xml element
                     */
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type xgetType();
                    
                    /**
                     * Sets the "type" element
                     * @param value the value to set this xml element to
                     */
                    void setType(String value);
                    
                    /**
                     * Sets the "type" element
                     * @param value the value to set this xml element to
                     */
                    void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type value);
                    
                    /**
                     * An XML name.
                     */
                    public interface Name extends org.apache.xmlbeans.XmlString {
                        
                        /**
                         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                         * factory object keeping track of the type system of for the enclosing
                         * schema that this is a part of.
                         */
                        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                                .resolveHandle("name1e9delemtype");
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory {
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newValue(java.lang.Object obj) {
                                // type is NearReference.Name.type. The immutable result fits
                                // NearReference.xsetName, not the name setters of other elements.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) type.newValue( obj ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newInstance() {
                                // Creates a mutable, empty NearReference.Name. Assign its text
                                // before using it.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                                // options are applied while the empty NearReference.Name is
                                // created.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML type.
                     */
                    public interface Type extends org.apache.xmlbeans.XmlString {
                        
                        /**
                         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                         * factory object keeping track of the type system of for the enclosing
                         * schema that this is a part of.
                         */
                        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                                .resolveHandle("typec40celemtype");
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory {
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newValue(java.lang.Object obj) {
                                // type is NearReference.Type.type. Only NearReference.xsetType
                                // accepts values of this interface.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) type.newValue( obj ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newInstance() {
                                // Creates a mutable, empty NearReference.Type for xsetType.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                                // options are applied while the empty NearReference.Type is
                                // created.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory {
                        /**
                         * Creates a detached nearReference. Reference.addNewNearReference creates
                         * one inside an existing reference.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference newInstance() {
                            // type is NearReference.type. Its name and type children start absent,
                            // and this interface has no isSet method that would report that.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // options are applied while the empty nearReference is created.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.NearReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * Provides required references external to the application.
                 */
                public interface FarReference extends org.apache.xmlbeans.XmlObject {
                    
                    /**
                     * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                     * factory object keeping track of the type system of for the enclosing
                     * schema that this is a part of.
                     */
                    org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                        org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                            ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                            .resolveHandle("farreference4e07elemtype");
                    
                    /**
                     * Gets the "applicationName" element
                     * @return the value of this xml element
                     */
                    String getApplicationName();
                    
                    /**
                     * Gets (as xml) the "applicationName" element
                     * @return the value of this xml element
                     */
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName xgetApplicationName();
                    
                    /**
                     * Sets the "applicationName" element
                     * @param value the value to set this xml element to
                     */
                    void setApplicationName(String value);
                    
                    /**
                     * Sets the "applicationName" element
                     * @param value the value to set this xml element to
                     */
                    void xsetApplicationName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName value);
                    
                    /**
                     * Gets the "applicationMajorVersion" element
                     * @return the value of this xml element
                     */
                    int getApplicationMajorVersion();
                    
                    /**
                     * Gets (as xml) the "applicationMajorVersion" element
                     * @return the value of this xml element
                     */
                    org.apache.xmlbeans.XmlInt xgetApplicationMajorVersion();
                    
                    /**
                     * True if has "applicationMajorVersion" element
                     * @return the presence of this xml element
                     */
                    boolean isSetApplicationMajorVersion();
                    
                    /**
                     * Sets the "applicationMajorVersion" element
                     * @param value the value to set this xml element to
                     */
                    void setApplicationMajorVersion(int value);
                    
                    /**
                     * Sets the "applicationMajorVersion" element
                     * @param value the value to set this xml element to
                     */
                    void xsetApplicationMajorVersion(org.apache.xmlbeans.XmlInt value);
                    
                    /**
                     * Unsets the "applicationMajorVersion" element
                     */
                    void unsetApplicationMajorVersion();
                    
                    /**
                     * Gets the "applicationMinorVersion" element
                     * @return the value of this xml element
                     */
                    int getApplicationMinorVersion();
                    
                    /**
                     * Gets (as xml) the "applicationMinorVersion" element
                     * @return the value of this xml element
                     */
                    org.apache.xmlbeans.XmlInt xgetApplicationMinorVersion();
                    
                    /**
                     * True if has "applicationMinorVersion" element
                     * @return the presence of this xml element
                     */
                    boolean isSetApplicationMinorVersion();
                    
                    /**
                     * Sets the "applicationMinorVersion" element
                     * @param value the value to set this xml element to
                     */
                    void setApplicationMinorVersion(int value);
                    
                    /**
                     * Sets the "applicationMinorVersion" element
                     * @param value the value to set this xml element to
                     */
                    void xsetApplicationMinorVersion(org.apache.xmlbeans.XmlInt value);
                    
                    /**
                     * Unsets the "applicationMinorVersion" element
                     */
                    void unsetApplicationMinorVersion();
                    
                    /**
                     * Gets the "name" element
                     * @return the value of this xml element
                     */
                    String getName();
                    
                    /**
                     * Gets (as xml) the "name" element
                     * @return the value of this xml element
                     */
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name xgetName();
                    
                    /**
                     * Sets the "name" element
                     * @param value the value to set this xml element to
                     */
                    void setName(String value);
                    
                    /**
                     * Sets the "name" element
                     * @param value the value to set this xml element to
                     */
                    void xsetName(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name value);
                    
                    /**
                     * Gets the "type" element
                     * @return the value of this xml element
                     */
                    String getType();
                    
                    /**
                     * Gets (as xml) the "type" element
                     * @return the value of this xml element
                     */
                    ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type xgetType();
                    
                    /**
                     * Sets the "type" element
                     * @param value the value to set this xml element to
                     */
                    void setType(String value);
                    
                    /**
                     * Sets the "type" element
                     * @param value the value to set this xml element to
                     */
                    void xsetType(ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type value);
                    
                    /**
                     * An XML applicationName.
                     */
                    public interface ApplicationName extends org.apache.xmlbeans.XmlString {
                        
                        /**
                         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                         * factory object keeping track of the type system of for the enclosing
                         * schema that this is a part of.
                         */
                        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                                .resolveHandle("applicationname3313elemtype");
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory {
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newValue(java.lang.Object obj) {
                                // type is ApplicationName.type. The immutable result is meant for
                                // FarReference.xsetApplicationName, the one field of farReference
                                // that names the other application.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) type.newValue( obj ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newInstance() {
                                // Creates a mutable, empty ApplicationName. Assign its text before
                                // passing it to xsetApplicationName.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName newInstance(org.apache.xmlbeans.XmlOptions options) {
                                // options are applied while the empty ApplicationName is created.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.ApplicationName) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML name.
                     */
                    public interface Name extends org.apache.xmlbeans.XmlString {
                        
                        /**
                         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                         * factory object keeping track of the type system of for the enclosing
                         * schema that this is a part of.
                         */
                        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                                .resolveHandle("named350elemtype");
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory {
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newValue(java.lang.Object obj) {
                                // type is FarReference.Name.type, separate from
                                // NearReference.Name. Values are not interchangeable between the
                                // two reference kinds.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) type.newValue( obj ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newInstance() {
                                // Creates a mutable, empty FarReference.Name for xsetName.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name newInstance(org.apache.xmlbeans.XmlOptions options) {
                                // options are applied while the empty FarReference.Name is
                                // created.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Name) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * An XML type.
                     */
                    public interface Type extends org.apache.xmlbeans.XmlString {
                        
                        /**
                         * A reference to the sFC1373541656E5F751DACD9493F61CFB.TypeSystemHolder
                         * factory object keeping track of the type system of for the enclosing
                         * schema that this is a part of.
                         */
                        org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
                            org.apache.xmlbeans.XmlBeans.typeSystemForClassLoader(
                                ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type.class.getClassLoader(), "schemaorg_apache_xmlbeans.system.sFC1373541656E5F751DACD9493F61CFB")
                                .resolveHandle("type4401elemtype");
                        
                        /**
                         * A factory class with static methods for creating instances
                         * of this type.
                         */
                        
                        public static final class Factory {
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newValue(java.lang.Object obj) {
                                // type is FarReference.Type.type. Only FarReference.xsetType
                                // accepts values of this interface.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) type.newValue( obj ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newInstance() {
                                // Creates a mutable, empty FarReference.Type for xsetType.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                            
                            public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type newInstance(org.apache.xmlbeans.XmlOptions options) {
                                // options are applied while the empty FarReference.Type is
                                // created.
                                return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference.Type) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                            
                            private Factory() { } // No instance of this class allowed
                        }
                    }
                    
                    /**
                     * A factory class with static methods for creating instances
                     * of this type.
                     */
                    
                    public static final class Factory {
                        /**
                         * Creates a detached farReference. Reference.addNewFarReference creates
                         * one inside an existing reference.
                         */
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference newInstance() {
                            // type is FarReference.type. In a fresh farReference,
                            // applicationMajorVersion and applicationMinorVersion are unset. An
                            // int cannot express absence, so check isSetApplicationMajorVersion
                            // and isSetApplicationMinorVersion before trusting their getters.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                        
                        public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference newInstance(org.apache.xmlbeans.XmlOptions options) {
                            // options are applied while the empty farReference is created.
                            return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference.FarReference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                        
                        private Factory() { } // No instance of this class allowed
                    }
                }
                
                /**
                 * A factory class with static methods for creating instances
                 * of this type.
                 */
                
                public static final class Factory {
                    /**
                     * Creates a detached reference. addNewReference or insertNewReference on a
                     * TopLevelObject create one inside that element instead.
                     */
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference newInstance() {
                        // type is Reference.type. A new reference has neither nearReference nor
                        // farReference, so isSetNearReference and isSetFarReference both return
                        // false until addNewNearReference or addNewFarReference is called.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                    
                    public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference newInstance(org.apache.xmlbeans.XmlOptions options) {
                        // options are applied while the empty reference is created.
                        return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject.Reference) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                    
                    private Factory() { } // No instance of this class allowed
                }
            }
            
            /**
             * A factory class with static methods for creating instances
             * of this type.
             */
            
            public static final class Factory {
                /**
                 * Creates a detached topLevelObject. To create one in place inside an existing
                 * element, use addNewTopLevelObject or insertNewTopLevelObject on an
                 * ApplicationInfo instead.
                 */
                public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject newInstance() {
                    // type resolves to TopLevelObject.type. The new instance has no
                    // secondaryObject or reference children and no properties bytes, so
                    // sizeOfSecondaryObjectArray and sizeOfReferenceArray both return 0 until
                    // children are added.
                    return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
                
                public static ApplicationInfoDocument.ApplicationInfo.TopLevelObject newInstance(org.apache.xmlbeans.XmlOptions options) {
                    // options are applied while the empty topLevelObject is created.
                    return (ApplicationInfoDocument.ApplicationInfo.TopLevelObject) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
                
                private Factory() { } // No instance of this class allowed
            }
        }
        
        /**
         * A factory class with static methods for creating instances
         * of this type.
         */
        
        public static final class Factory {
            /**
             * Every child element starts absent, including action, name, type,
             * implementationVersion, majorVersion, minorVersion and createdDate. These have no
             * isSet or unset method, so nothing on this interface reports that they are missing.
             */
            public static ApplicationInfoDocument.ApplicationInfo newInstance() {
                // Here type is ApplicationInfo.type, the element type, not the document type used
                // by the outer Factory. The result is a detached applicationInfo value. To build
                // one as the root of a document, call addNewApplicationInfo on an
                // ApplicationInfoDocument instead.
                return (ApplicationInfoDocument.ApplicationInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
            
            public static ApplicationInfoDocument.ApplicationInfo newInstance(org.apache.xmlbeans.XmlOptions options) {
                // options are applied while the empty applicationInfo element is created.
                return (ApplicationInfoDocument.ApplicationInfo) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
            
            private Factory() { } // No instance of this class allowed
        }
    }
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    public static final class Factory {
        /**
         * Creates an empty document with no applicationInfo root yet. Call addNewApplicationInfo
         * on the result before any getApplicationInfo value can be filled in.
         */
        public static ApplicationInfoDocument newInstance() {
          // In this body, type means ApplicationInfoDocument.type. Each nested interface declares
          // its own field named type, which hides the outer one inside that interface. The first
          // read of this field initializes the interface, and that loads the compiled type system
          // through ApplicationInfoDocument's own class loader. If that load fails, the first call
          // raises ExceptionInInitializerError and every later call raises NoClassDefFoundError.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, null ); }
        
        /**
         * Same as newInstance(), but the library applies options while it creates the empty
         * document.
         */
        public static ApplicationInfoDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          // The instance comes from the context type loader of the current thread, while type was
          // resolved through this interface's class loader. The cast assumes the result implements
          // this interface as this class loader sees it; if not, ClassCastException is thrown.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationInfoDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // type is the document type, so the root element of the text must be this schema's
          // applicationInfo element. Any other root raises XmlException rather than returning a
          // document of the wrong shape. Parsing does not check the full content model, so call
          // validate() on the result when the children must match the schema.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static ApplicationInfoDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          // Same root check as the single-argument form. Passing null for options gives the same
          // result as that form, since that form passes null itself.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xmlAsString, type, options ); }

        /** @param file the file from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Opens and reads the file. A missing or unreadable file raises IOException, while
          // content that is not a well-formed applicationInfo document raises XmlException.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, null ); }

        /** @param file the file from which to load an xml document */
        public static ApplicationInfoDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // Same as the File overload, but the library applies options while the file is loaded.
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( file, type, options ); }

        /**
         * Reads the document from the URL. Failures while fetching the resource surface as
         * IOException. The encoding is taken from the bytes, as with the InputStream overload.
         */
        public static ApplicationInfoDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, null ); }

        /**
         * Same as the URL overload, but the library applies options while loading.
         */
        public static ApplicationInfoDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( u, type, options ); }

        /**
         * The parser decodes the bytes itself, so the encoding comes from the byte-order mark or
         * the XML declaration, as XML specifies. Prefer this overload over a Reader when the
         * declared encoding must be honoured.
         */
        public static ApplicationInfoDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, null ); }

        /**
         * Same as the InputStream overload, but the library applies options while loading.
         */
        public static ApplicationInfoDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( is, type, options ); }

        /**
         * A Reader delivers characters that are already decoded. Any encoding named in the XML
         * declaration therefore plays no part in how the text is read, and the Reader's own
         * charset must already be correct.
         */
        public static ApplicationInfoDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, null ); }

        /**
         * Same as the Reader overload, but the library applies options while loading.
         */
        public static ApplicationInfoDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( r, type, options ); }

        /**
         * Parsing pulls events from sr, so the reader ends up advanced past the content it
         * consumed and cannot be read again for the same document.
         */
        public static ApplicationInfoDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, null ); }

        /**
         * Same as the XMLStreamReader overload. sr is still consumed by this call.
         */
        public static ApplicationInfoDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( sr, type, options ); }

        /**
         * The tree under node is read as the source. Its root element must still be the
         * applicationInfo element of this schema, or XmlException follows.
         */
        public static ApplicationInfoDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, null ); }

        /**
         * Same as the Node overload, but the library applies options while loading.
         */
        public static ApplicationInfoDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( node, type, options ); }

        /**
         * XMLInputStream is the library's own stream type, separate from javax.xml.stream. Read
         * failures from it arrive as the XMLStreamException declared here, distinct from
         * XmlException for content problems.
         */
        public static ApplicationInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, null ); }

        /**
         * Same as the XMLInputStream overload, but the library applies options while loading.
         */
        public static ApplicationInfoDocument parse(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return (ApplicationInfoDocument) org.apache.xmlbeans.XmlBeans.getContextTypeLoader().parse( xis, type, options ); }

        /**
         * Returns a wrapping stream, not a parsed document. Events are checked against the
         * applicationInfo document type as they are read, so problems appear while the returned
         * stream is consumed, not when this method returns.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          // type here is the document type, so the stream checks that the root is the
          // applicationInfo element and validates what follows it.
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, null ); }

        /**
         * Same as the overload above, but the library applies the given options while validating
         * the events.
         */
        public static org.apache.xmlbeans.xml.stream.XMLInputStream newValidatingXMLInputStream(org.apache.xmlbeans.xml.stream.XMLInputStream xis, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, org.apache.xmlbeans.xml.stream.XMLStreamException {
          return org.apache.xmlbeans.XmlBeans.getContextTypeLoader().newValidatingXMLInputStream( xis, type, options ); }
        
        /**
         * The Factory holds only static members. A nested final class keeps them beside the
         * interface, and the code stays valid where interfaces cannot declare static methods.
         */
        private Factory() { } // No instance of this class allowed
    }
}
