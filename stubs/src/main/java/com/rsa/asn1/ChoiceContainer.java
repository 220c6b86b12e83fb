/*
 * Stand-in for the ASN.1 toolkit's CHOICE entry. Only dead code names it: this stand-in decodes no
 * CHOICE, so a template holding one fails with ASN_Exception.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.ASN1Primitive;

public class ChoiceContainer extends ASN1Container {

	public ChoiceContainer(int flags) {
		super(flags, -1);
	}

	@Override
	ASN1Primitive match(ASN1Primitive element) {
		return null;
	}
}
