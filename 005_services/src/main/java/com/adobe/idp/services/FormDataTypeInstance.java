package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormDataTypeInstance complex type.
 * 
 * <p>It extends the base class FormInstanceBase.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormDataTypeInstance")
public class FormDataTypeInstance
    extends FormInstanceBase
    implements Serializable
{


}
