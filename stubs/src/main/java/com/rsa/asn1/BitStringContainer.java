/*
 * Stand-in for the ASN.1 toolkit's template entry for a BIT STRING: the slice holds the bit bytes,
 * without the unused-bits octet.
 */
package com.rsa.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.BERTags;

public class BitStringContainer extends ASN1Container {

	public BitStringContainer(int flags) {
		super(flags, BERTags.BIT_STRING);
	}

	@Override
	void fill(ASN1Primitive element, ASN1Primitive value) throws IOException, ASN_Exception {
		super.fill(element, value);
		dataOffset++;
		dataLen--;
	}
}
