package com.adobe.edc.server.businessobject;

/**
 * The Interface SyncBO
 */
public interface SyncBO {

	/**
	 * Gets the sequence number.
	 * 
	 * @return the sequence number
	 */
	public long getSequenceNumber();

}
