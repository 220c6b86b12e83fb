package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AndFilter complex type.
 * 
 * <p>An AndFilter aspect which is a type of PurgeFilter.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AndFilter")
public class AndFilter
    extends PurgeFilter
    implements Serializable
{


}
