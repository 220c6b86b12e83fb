package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ConditionFilter complex type.
 * 
 * <p>A ConditionFilter aspect which is a type of PurgeFilter.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionFilter")
public class ConditionFilter
    extends PurgeFilter
    implements Serializable
{


}
