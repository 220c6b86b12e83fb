package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for PolicyIDReferenceType complex type, carrying a required
 * PolicyID attribute.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyIDReferenceType")
public class PolicyIDReferenceType implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * This attribute is required only in the schema. JAXB doesn't check it unless a Schema is set
	 * for validation, so policyID may be null after unmarshalling.
	 */
	@XmlAttribute(name = "PolicyID", required = true)
	protected String policyID;

	/**
	 * Gets the value of the policyID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyID() {
		return policyID;
	}

	/**
	 * Sets the value of the policyID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyID(String value) {
		this.policyID = value;
	}

}
