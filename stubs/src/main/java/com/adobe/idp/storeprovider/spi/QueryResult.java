/*
 * Stand-in for com.adobe.idp.storeprovider.spi.QueryResult,
 * the store provider's query result: an enumeration of the rows
 * with a count hint and the row type.
 */
package com.adobe.idp.storeprovider.spi;

import com.adobe.idp.common.errors.exception.IDPException;

public interface QueryResult {

	int resultCountHint() throws IDPException;

	Class<?> elementType() throws IDPException;

	boolean hasMoreElements() throws IDPException;

	Object nextElement() throws IDPException;

}
