/*
 * Stand-in for the ASN.1 toolkit's template entry, filled by ASN1.berDecode with a slice of the
 * decoded value. Flags: 0x800000 a context-specific tag numbered in the low byte, 0x200000 explicit
 * (else implicit), 0x010000 optional; for encoded entries bits 8-15 name the identifier octet the
 * value must have (0 or 0xFF: any).
 */
package com.rsa.asn1;

import java.io.IOException;

import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1TaggedObject;

public abstract class ASN1Container implements Cloneable {

	public byte[] data;
	public int dataOffset;
	public int dataLen;

	private final int flags;
	/** The universal tag number of the value, or -1 for any. */
	private final int tag;

	ASN1Container(int flags, int tag) {
		this.flags = flags;
		this.tag = tag;
	}

	boolean isOptional() {
		return (flags & 0x10000) != 0;
	}

	/** The value this entry takes from the element (explicit tags removed), or null if it does not fit. */
	ASN1Primitive match(ASN1Primitive element) throws IOException {
		if ((flags & 0x800000) != 0) {
			if (!(element instanceof ASN1TaggedObject) || !((ASN1TaggedObject) element).hasContextTag(flags & 0xFF))
				return null;
			ASN1TaggedObject tagged = (ASN1TaggedObject) element;
			if ((flags & 0x200000) == 0)
				return tag < 0 ? element : tagged.getBaseUniversal(false, tag);
			element = tagged.getExplicitBaseObject().toASN1Primitive();
		}
		return tag < 0 || (element.getEncoded()[0] & 0xDF) == tag ? element : null;
	}

	/** Takes the content octets of the value; element is the value as found, tags included. */
	void fill(ASN1Primitive element, ASN1Primitive value) throws IOException, ASN_Exception {
		byte[] encoded = value.getEncoded();
		int length = encoded[1] & 0xFF;
		data = encoded;
		dataOffset = length < 0x80 ? 2 : 2 + (length & 0x7F);
		dataLen = encoded.length - dataOffset;
	}

	ASN1Container copy() {
		try {
			return (ASN1Container) clone();
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
