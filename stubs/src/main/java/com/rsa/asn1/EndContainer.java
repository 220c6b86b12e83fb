/*
 * Stand-in for the ASN.1 toolkit's end marker, which closes a SequenceContainer in a template.
 */
package com.rsa.asn1;

public class EndContainer extends ASN1Container {

	public EndContainer() {
		super(0, -1);
	}
}
