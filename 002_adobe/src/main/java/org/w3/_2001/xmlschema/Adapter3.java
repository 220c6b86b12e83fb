package org.w3._2001.xmlschema;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Keeps xs:duration text as a String, unchanged both ways.
 */
public class Adapter3 extends XmlAdapter<String, String> {

	public String unmarshal(String value) {
		return value;
	}

	public String marshal(String value) {
		return value;
	}

}
