/*
 * Stand-in for the ASN.1 toolkit's template entry for an OBJECT IDENTIFIER.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.BERTags;

public class OIDContainer extends ASN1Container {

	public OIDContainer(int flags, int option) {
		super(flags, BERTags.OBJECT_IDENTIFIER);
	}
}
