/*
 * Stand-in for the ASN.1 toolkit's template entry for an INTEGER.
 */
package com.rsa.asn1;

import java.math.BigInteger;
import java.util.Arrays;

import org.bouncycastle.asn1.BERTags;

public class IntegerContainer extends ASN1Container {

	public IntegerContainer(int flags) {
		this(flags, BERTags.INTEGER);
	}

	IntegerContainer(int flags, int tag) {
		super(flags, tag);
	}

	public int getValueAsInt() {
		return new BigInteger(Arrays.copyOfRange(data, dataOffset, dataOffset + dataLen)).intValue();
	}
}
