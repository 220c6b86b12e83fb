package com.adobe.schema._1_0.pdrl_ex;

import com.adobe.schema._1_0.pdrl.ConditionAbstractType;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the AcrobatConditionType complex type, a policy condition of
 * the pdrl extension schema.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AcrobatConditionType", namespace = "http://www.adobe.com/schema/1.0/pdrl_ex")
public class AcrobatConditionType extends ConditionAbstractType {

	private static final long serialVersionUID = 1L;

}
