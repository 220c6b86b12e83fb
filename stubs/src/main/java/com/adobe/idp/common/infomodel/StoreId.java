/*
 * Stand-in for com.adobe.idp.common.infomodel.StoreId,
 * the platform's store id: a GUID, checked with java.util.UUID.
 * Text that is not a GUID is refused.
 */
package com.adobe.idp.common.infomodel;

import java.io.Serializable;
import java.util.UUID;

public class StoreId implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String id;

	public StoreId(String id) {
		UUID u = UUID.fromString(id);
		// UUID.fromString also takes short groups such as "1-2-3-4-5"; only the full form is a GUID.
		if (!u.toString().equalsIgnoreCase(id)) {
			throw new IllegalArgumentException("Not a GUID: " + id);
		}
		this.id = id;
	}

	@Override
	public String toString() {
		return id;
	}

}
