/*
 * Stand-in for the ASN.1 toolkit's template entry for a SEQUENCE; the entries after it up to its EndContainer take its elements.
 */
package com.rsa.asn1;

import org.bouncycastle.asn1.BERTags;

public class SequenceContainer extends ASN1Container {

	public SequenceContainer(int flags) {
		super(flags, BERTags.SEQUENCE);
	}
}
