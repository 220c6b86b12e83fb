/*
 * Stand-in for the ASN.1 toolkit's template entry for an ENUMERATED.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.BERTags;

public class EnumeratedContainer extends IntegerContainer {

	public EnumeratedContainer(int flags) {
		super(flags, BERTags.ENUMERATED);
	}
}
