/*
 * Abstract base of the policy condition classes; it holds no data. Its @XmlSeeAlso list makes a
 * JAXB context built from it also bind the seven listed subclasses, so elements typed with this
 * base can carry any of them.
 */
package com.adobe.schema._1_0.pdrl;

import com.adobe.schema._1_0.pdrl_ex.AcrobatConditionType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConditionAbstractType complex type, the common base of all
 * policy condition types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConditionAbstractType")
@XmlSeeAlso({ AuthenticationSettingType.class, ValidityPeriodType.class,
		TrackingSettingType.class, DeltaTimeType.class,
		AuditSettingsType.class, WatermarkType.class,
		AcrobatConditionType.class })
public abstract class ConditionAbstractType implements Serializable {

	// An explicit version id stops Java serialization of this base class from using a computed
	// hash, which would shift with any change to the class's members.
	private final static long serialVersionUID = 1L;

}
