package com.adobe.idp.services;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.adobe.idp.services package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.adobe.idp.services
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link InvokeResponse }
     * 
     */
    public InvokeResponse createInvokeResponse() {
        // JAXB finds the package's bound classes through this @XmlRegistry. A new bound type needs
        // a create method here so a package-based context can see it.
        return new InvokeResponse();
    }

    /**
     * Create an instance of {@link AndFilter }
     * 
     */
    public AndFilter createAndFilter() {
        return new AndFilter();
    }

    /**
     * Create an instance of {@link ConditionFilter }
     * 
     */
    public ConditionFilter createConditionFilter() {
        return new ConditionFilter();
    }

    /**
     * Create an instance of {@link Invoke }
     * 
     */
    public Invoke createInvoke() {
        return new Invoke();
    }

    /**
     * Create an instance of {@link OrFilter }
     * 
     */
    public OrFilter createOrFilter() {
        return new OrFilter();
    }

    /**
     * Create an instance of {@link FormInstanceBase }
     * 
     */
    public FormInstanceBase createFormInstanceBase() {
        // FormInstanceBase, FormDataTypeInstance and the filter subclasses are listed here so a
        // context knows them when a field typed as a base class holds a subclass.
        return new FormInstanceBase();
    }

    /**
     * Create an instance of {@link SetValueMapping }
     * 
     */
    public SetValueMapping createSetValueMapping() {
        return new SetValueMapping();
    }

    /**
     * Create an instance of {@link FormDataTypeInstance }
     * 
     */
    public FormDataTypeInstance createFormDataTypeInstance() {
        return new FormDataTypeInstance();
    }

    /**
     * Create an instance of {@link PurgeFilter }
     * 
     */
    public PurgeFilter createPurgeFilter() {
        return new PurgeFilter();
    }

    /**
     * Create an instance of {@link XML }
     * 
     */
    public XML createXML() {
        // Returns an empty instance with document and element both null, so it marshals with no
        // child elements.
        return new XML();
    }

    /**
     * Create an instance of {@link MyArrayOfXsdAnyType }
     * 
     */
    public MyArrayOfXsdAnyType createMyArrayOfXsdAnyType() {
        return new MyArrayOfXsdAnyType();
    }

}
