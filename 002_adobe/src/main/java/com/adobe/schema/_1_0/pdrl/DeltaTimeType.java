package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter3;

/**
 * <p>Java class for DeltaTimeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeltaTimeType", propOrder = { "duration" })
public class DeltaTimeType extends ConditionAbstractType implements Serializable {

	private final static long serialVersionUID = 1L;
	// This element is required only in the schema. JAXB doesn't enforce it unless a Schema is set
	// for validation, so duration may be null after unmarshalling. Adapter3 converts the text to
	// and from the String.
	@XmlElement(name = "Duration", required = true)
	@XmlJavaTypeAdapter(Adapter3.class)
	@XmlSchemaType(name = "duration")
	protected String duration;

	/**
	 * Gets the value of the duration property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDuration() {
		return duration;
	}

	/**
	 * Sets the value of the duration property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDuration(String value) {
		this.duration = value;
	}

}
