/*
 * Binds an XML element with a Name attribute and a list of Value child elements, reading and
 * writing the fields directly. There is no setter for the values. getValue creates the list on
 * first call and returns that same list, so callers add values to it.
 */
package com.adobe.schema._1_0.alps;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for NVPairType complex type: a name with one or more values.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NVPairType", propOrder = { "value" })
public class NVPairType {

	@XmlElement(name = "Value")
	protected List<String> value;
	@XmlAttribute(name = "Name")
	protected String name;

	public List<String> getValue() {
		// Because of this, a pair read without Value elements still gives an empty list, not null.
		if (value == null) {
			value = new ArrayList<String>();
		}
		return this.value;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

}
