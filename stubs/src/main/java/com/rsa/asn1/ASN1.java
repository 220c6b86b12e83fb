/*
 * Stand-in for the ASN.1 toolkit's BER decoder: reads one element with BouncyCastle's
 * ASN1InputStream and fills a flat template of containers from it, a SequenceContainer's children
 * following it up to its EndContainer.
 */
package com.rsa.asn1;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1InputStream;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;

public final class ASN1 {

	private ASN1() {
	}

	/** Decodes the element at offset into the template; returns the number of bytes it took. */
	public static int berDecode(byte[] data, int offset, ASN1Container[] template) throws ASN_Exception {
		ByteArrayInputStream in = new ByteArrayInputStream(data, offset, data.length - offset);
		try {
			ASN1Primitive element = new ASN1InputStream(in).readObject();
			if (element == null)
				throw new ASN_Exception("No ASN.1 element at offset " + offset);
			walk(template, 0, new ASN1Encodable[] { element });
			return data.length - offset - in.available();
		} catch (IOException | RuntimeException e) {
			throw new ASN_Exception(e.toString());
		}
	}

	/** Fills template[i..] from the elements in order; returns the index of the closing EndContainer. */
	private static int walk(ASN1Container[] template, int i, ASN1Encodable[] elements)
			throws IOException, ASN_Exception {
		int next = 0;
		for (; i < template.length && !(template[i] instanceof EndContainer); i++) {
			ASN1Container container = template[i];
			ASN1Primitive element = next < elements.length ? elements[next].toASN1Primitive() : null;
			ASN1Primitive value = element == null ? null : container.match(element);
			if (value == null) {
				if (!container.isOptional())
					throw new ASN_Exception("No element for template entry " + i);
				if (container instanceof SequenceContainer)
					i = skip(template, i);
				continue;
			}
			next++;
			container.fill(element, value);
			if (container instanceof SequenceContainer)
				i = walk(template, i + 1, ((ASN1Sequence) value).toArray());
		}
		return i;
	}

	/** The index of the EndContainer that closes the SequenceContainer at i. */
	private static int skip(ASN1Container[] template, int i) {
		for (int depth = 0;; i++) {
			if (template[i] instanceof SequenceContainer)
				depth++;
			else if (template[i] instanceof EndContainer && --depth == 0)
				return i;
		}
	}
}
