/*
 * Binds a principal for JAXB as Name and Domain child elements, in that order, plus a
 * PrincipalNameType attribute. The fields are read and written directly, so the accessors do no
 * checks, and any of the three values may be null. PrincipalBO can be built from one of these.
 */
package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for PrincipalType complex type: a principal's name and domain,
 * with the kind of principal as an attribute.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PrincipalType", propOrder = { "name", "domain" })
public class PrincipalType implements Serializable {

	private static final long serialVersionUID = 1L;
	@XmlElement(name = "Name")
	protected String name;
	@XmlElement(name = "Domain")
	protected String domain;
	// The XML attribute name differs from the Java field name, and this annotation links the two.
	@XmlAttribute(name = "PrincipalNameType")
	protected PrincipalNameTypeEnumeration type;

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String value) {
		this.domain = value;
	}

	public PrincipalNameTypeEnumeration getType() {
		return type;
	}

	public void setType(PrincipalNameTypeEnumeration value) {
		this.type = value;
	}

}
