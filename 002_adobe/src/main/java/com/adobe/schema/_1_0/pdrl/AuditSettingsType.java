package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the AuditSettingsType complex type, a policy condition.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditSettingsType")
public class AuditSettingsType extends ConditionAbstractType {

	private static final long serialVersionUID = 1L;

}
