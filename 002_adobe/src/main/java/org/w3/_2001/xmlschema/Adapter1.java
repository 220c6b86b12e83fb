/*
 * Converts between xs:dateTime text and Calendar using DatatypeConverter. unmarshal passes the
 * text straight to the parser. marshal returns null when given a null Calendar.
 */
package org.w3._2001.xmlschema;

import java.util.Calendar;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts xs:dateTime text to and from a Calendar.
 */
public class Adapter1 extends XmlAdapter<String, Calendar> {

	public Calendar unmarshal(String value) {
		return DatatypeConverter.parseDateTime(value);
	}

	public String marshal(Calendar value) {
		if (value == null) {
			return null;
		}
		return DatatypeConverter.printDateTime(value);
	}

}
