package com.adobe.idp.services;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FormInstanceBase complex type.
 * 
 * <p>FormInstanceBase base class is extended by FormDataTypeInstance.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FormInstanceBase")
public class FormInstanceBase
    implements Serializable
{


}
