package com.adobe.livecycle.rightsmanagement.client.businessobject;

/**
 * Provides a value object representation for inspect document policy.
 * 
 */
public class InspectDocResult {

	/**
	 * Defines whether the document to be inspected is protected.
	 */
	private boolean isProtected;

	/**
	 * Defines the server URL for the document.
	 */
	private String serverUrl;

	/**
	 * Returns whether the document to be inspected is protected.
	 * 
	 */
	public boolean isProtected() {
		// False until setProtected is called.
		return isProtected;
	}

	/**
	 * 
	 * Defines whether the document to be inspected is protected.
	 * 
	 */
	public void setProtected(boolean isProtected) {
		this.isProtected = isProtected;
	}

	/**
	 * 
	 * Returns the server URL for the document.
	 * 
	 */
	public String getServerUrl() {
		// Null until setServerUrl is called; nothing here checks the URL's format.
		return serverUrl;
	}

	/**
	 * 
	 * Defines the server URL for the document.
	 * 
	 */
	public void setServerUrl(String serverUrl) {
		this.serverUrl = serverUrl;
	}
}
