package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SetValueMapping complex type.
 * 
 * <p>A set-value mapping.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetValueMapping")
public class SetValueMapping
    implements Serializable
{


}
