/*
 * Stand-in for the ASN.1 toolkit's SET OF / SEQUENCE OF entry: one copy of the prototype entry per
 * element.
 */
package com.rsa.asn1;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.ASN1Set;

public class OfContainer extends ASN1Container {

	private final ASN1Container prototype;
	private final List<ASN1Container> entries = new ArrayList<ASN1Container>();

	/** ofType is the identifier of the collection: 0x3100 SET OF, 0x3000 SEQUENCE OF. */
	public OfContainer(int flags, int ofType, ASN1Container prototype) {
		super(flags, ofType >> 8 & 0x1F);
		this.prototype = prototype;
	}

	@Override
	void fill(ASN1Primitive element, ASN1Primitive value) throws IOException, ASN_Exception {
		super.fill(element, value);
		entries.clear();
		ASN1Encodable[] items = value instanceof ASN1Set ? ((ASN1Set) value).toArray() : ((ASN1Sequence) value).toArray();
		for (ASN1Encodable item : items) {
			ASN1Container entry = prototype.copy();
			ASN1Primitive itemValue = entry.match(item.toASN1Primitive());
			if (itemValue == null)
				throw new ASN_Exception("Unexpected element in a SET OF or SEQUENCE OF");
			entry.fill(item.toASN1Primitive(), itemValue);
			entries.add(entry);
		}
	}

	public int getContainerCount() {
		return entries.size();
	}

	public ASN1Container containerAt(int index) {
		return entries.get(index);
	}
}
