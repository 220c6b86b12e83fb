/*
 * Stand-in for the ASN.1 toolkit's template entry that keeps an element undecoded: the slice is
 * the element's whole encoding, tags included. The longer constructors' further arguments serve
 * encoding, which this stand-in does not do.
 */
package com.rsa.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;

public class EncodedContainer extends ASN1Container {

	public EncodedContainer(int flags) {
		super(flags, (flags >> 8 & 0xFF) == 0 || (flags >> 8 & 0xFF) == 0xFF ? -1 : flags >> 8 & 0x1F);
	}

	public EncodedContainer(int flags, boolean special, int tag, byte[] value, int offset, int length) {
		this(flags);
	}

	public EncodedContainer(int flags, boolean special, int tag, int maxLength, byte[] value, int offset,
			int length) {
		this(flags);
	}

	@Override
	void fill(ASN1Primitive element, ASN1Primitive value) throws IOException {
		data = element.getEncoded();
		dataOffset = 0;
		dataLen = data.length;
	}
}
