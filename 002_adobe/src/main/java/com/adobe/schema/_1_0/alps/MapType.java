package com.adobe.schema._1_0.alps;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for MapType complex type: lists of name/value pairs followed by
 * plain name/value pairs. Bound to the APSMap root element, so the bare object
 * can be marshalled.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MapType", propOrder = { "listOfNVPair", "nvPair" })
@XmlRootElement(name = "APSMap")
public class MapType {

	@XmlElement(name = "ListOfNVPair")
	protected List<ListOfNVPairType> listOfNVPair;
	@XmlElement(name = "NVPair")
	protected List<NVPairType> nvPair;

	public List<ListOfNVPairType> getListOfNVPair() {
		if (listOfNVPair == null) {
			listOfNVPair = new ArrayList<ListOfNVPairType>();
		}
		return this.listOfNVPair;
	}

	public List<NVPairType> getNVPair() {
		if (nvPair == null) {
			nvPair = new ArrayList<NVPairType>();
		}
		return this.nvPair;
	}

}
