/*
 * Stand-in for the ASN.1 toolkit's template entry for an IA5String.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.BERTags;

public class IA5StringContainer extends ASN1Container {

	public IA5StringContainer(int flags) {
		super(flags, BERTags.IA5_STRING);
	}
}
