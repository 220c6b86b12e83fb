/*
 * Maps the five principal kinds to XML values identical to the constant names.
 */
package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "PrincipalNameTypeEnumeration")
@XmlEnum
public enum PrincipalNameTypeEnumeration {

	USER,

	GROUP,

	ROLE,

	SYSTEM,

	SERVICE;

	public String value() {
		return name();
	}

	/**
	 * Uses valueOf, so matching is case-sensitive: "user" throws IllegalArgumentException, and
	 * null throws NullPointerException.
	 */
	public static PrincipalNameTypeEnumeration fromValue(String v) {
		return valueOf(v);
	}

}
