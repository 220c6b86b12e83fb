package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destination" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="documentId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="order" type="{http://adobe.com/idp/services}XML" minOccurs="0"/>
 *         &lt;element name="recipients" type="{http://adobe.com/idp/services}XML"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "destination",
    "documentId",
    "order",
    "recipients"
})
@XmlRootElement(name = "invoke")
public class Invoke
    implements Serializable
{

    // Fields, not getters, are bound (FIELD access), so each field name must stay equal to its
    // propOrder entry. Renaming one without the other makes the JAXB context fail to build.
    @XmlElement(required = true)
    protected String destination;
    // Required only in the schema sense. Marshalling does not check it, so a null value is simply
    // left out of the request.
    @XmlElement(required = true)
    protected String documentId;
    // Without @XmlElement this maps to minOccurs="0", and null leaves the order element out.
    protected XML order;
    // Elements are written in propOrder sequence, so recipients always follows order.
    @XmlElement(required = true)
    protected XML recipients;

    /**
     * Gets the value of the destination property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestination() {
        return destination;
    }

    /**
     * Sets the value of the destination property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestination(String value) {
        this.destination = value;
    }

    /**
     * Gets the value of the documentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocumentId() {
        return documentId;
    }

    /**
     * Sets the value of the documentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocumentId(String value) {
        this.documentId = value;
    }

    /**
     * Gets the value of the order property.
     * 
     * @return
     *     possible object is
     *     {@link XML }
     *     
     */
    public XML getOrder() {
        return order;
    }

    /**
     * Sets the value of the order property.
     * 
     * @param value
     *     allowed object is
     *     {@link XML }
     *     
     */
    public void setOrder(XML value) {
        this.order = value;
    }

    /**
     * Gets the value of the recipients property.
     * 
     * @return
     *     possible object is
     *     {@link XML }
     *     
     */
    public XML getRecipients() {
        return recipients;
    }

    /**
     * Sets the value of the recipients property.
     * 
     * @param value
     *     allowed object is
     *     {@link XML }
     *     
     */
    public void setRecipients(XML value) {
        this.recipients = value;
    }

}
