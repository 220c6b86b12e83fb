package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for PurgeFilter complex type.
 * 
 * <p>PurgeFilter base class is extended by filters such as OrFilter.
 * 
 * 
 */
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "PurgeFilter")
public class PurgeFilter
    implements Serializable
{


}
