/*
 * JAXB binding for an element with a Name attribute and a sequence of NVPair children. The fields
 * themselves are bound, so the getters play no part in marshalling.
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
 * Java class for ListOfNVPairType complex type: a named list of name/value
 * pairs.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ListOfNVPairType", propOrder = { "nvPair" })
public class ListOfNVPairType {

	@XmlElement(name = "NVPair")
	protected List<NVPairType> nvPair;
	@XmlAttribute(name = "Name")
	protected String name;

	// Creates the list on first use and returns the live list, so callers add pairs through it. A
	// null field and an empty list both marshal as no NVPair children.
	public List<NVPairType> getNVPair() {
		if (nvPair == null) {
			nvPair = new ArrayList<NVPairType>();
		}
		return this.nvPair;
	}

	public String getName() {
		return name;
	}

	public void setName(String value) {
		this.name = value;
	}

}
