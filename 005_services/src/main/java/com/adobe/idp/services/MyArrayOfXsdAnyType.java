package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for MyArrayOf_xsd_anyType complex type.
 * 
 * <p>An array of xsd:anyType values.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MyArrayOf_xsd_anyType")
public class MyArrayOfXsdAnyType
    implements Serializable
{


}
