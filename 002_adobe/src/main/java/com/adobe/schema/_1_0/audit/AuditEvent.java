/*
 * Declares the AuditEvent schema type for JAXB field binding. It maps no elements or attributes
 * and can be serialized with Java serialization.
 */
package com.adobe.schema._1_0.audit;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the AuditEvent complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AuditEvent")
public class AuditEvent implements Serializable {

	private static final long serialVersionUID = 1L;

}
