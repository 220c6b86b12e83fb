package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for OrFilter complex type.
 * 
 * <p>An OrFilter aspect which is a type of PurgeFilter.
 * The aspect contains left and right filters.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OrFilter", propOrder = {
    "leftFilter",
    "rightFilter"
})
public class OrFilter
    extends PurgeFilter
    implements Serializable
{

    // Required and nillable means null is written as an element with xsi:nil="true" rather than
    // left out.
    @XmlElement(required = true, nillable = true)
    protected PurgeFilter leftFilter;
    // Typed as PurgeFilter, so any filter, including another OrFilter, can nest here to form a
    // tree.
    @XmlElement(required = true, nillable = true)
    protected PurgeFilter rightFilter;

    /**
     * Gets the value of the leftFilter property.
     * 
     * @return
     *     possible object is
     *     {@link PurgeFilter }
     *     
     */
    public PurgeFilter getLeftFilter() {
        // May return null when the received element carried xsi:nil.
        return leftFilter;
    }

    /**
     * Sets the value of the leftFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link PurgeFilter }
     *     
     */
    public void setLeftFilter(PurgeFilter value) {
        this.leftFilter = value;
    }

    /**
     * Gets the value of the rightFilter property.
     * 
     * @return
     *     possible object is
     *     {@link PurgeFilter }
     *     
     */
    public PurgeFilter getRightFilter() {
        return rightFilter;
    }

    /**
     * Sets the value of the rightFilter property.
     * 
     * @param value
     *     allowed object is
     *     {@link PurgeFilter }
     *     
     */
    public void setRightFilter(PurgeFilter value) {
        this.rightFilter = value;
    }

}
