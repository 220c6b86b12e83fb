/*
 * Stand-in for the ASN.1 toolkit's template entry for an OCTET STRING.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.BERTags;

public class OctetStringContainer extends ASN1Container {

	public OctetStringContainer(int flags) {
		super(flags, BERTags.OCTET_STRING);
	}
}
