package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

/**
 * The Class RevokationBO
 */
public class RevokationBO {

    /** The logger */
    private static final Logger logger = Logger.getLogger(RevokationBO.class);

	/** The revoke url. */
	private String revokeUrl;

	/** The revoke message. */
	private String revokeMessage;

	/** The revoke state. */
	private int revokeState;

	/** The reason id. */
	private int reasonId;

	/**
	 * Gets the reason id.
	 * 
	 * @return the reason id
	 */
	public int getReasonId() {
		// This class does not implement Serializable. On a new instance reasonId and revokeState
		// are 0 and the strings are null.
		logger.debug("Entering Function :\t RevokationBO::getReasonId");
		return reasonId;
	}

	/**
	 * Sets the reason id.
	 * 
	 * @param reasonId
	 *            the new reason id
	 */
	public void setReasonId(int reasonId) {
		logger.debug("Entering Function :\t RevokationBO::setReasonId");
		// Any int is accepted. No range is enforced here.
		this.reasonId = reasonId;
	}

	/**
	 * Gets the revoke message.
	 * 
	 * @return the revoke message
	 */
	public String getRevokeMessage() {
		logger.debug("Entering Function :\t RevokationBO::getRevokeMessage");
		return revokeMessage;
	}

	/**
	 * Gets the revoke state.
	 * 
	 * @return the revoke state
	 */
	public int getRevokeState() {
		logger.debug("Entering Function :\t RevokationBO::getRevokeState");
		return revokeState;
	}

	/**
	 * Gets the revoke url.
	 * 
	 * @return the revoke url
	 */
	public String getRevokeUrl() {
		logger.debug("Entering Function :\t RevokationBO::getRevokeUrl");
		return revokeUrl;
	}

	/**
	 * Sets the revoke message.
	 * 
	 * @param revokeMessage
	 *            the new revoke message
	 */
	public void setRevokeMessage(String revokeMessage) {
		logger.debug("Entering Function :\t RevokationBO::setRevokeMessage");
		this.revokeMessage = revokeMessage;
	}

	/**
	 * Sets the revoke state.
	 * 
	 * @param revokeState
	 *            the new revoke state
	 */
	public void setRevokeState(int revokeState) {
		logger.debug("Entering Function :\t RevokationBO::setRevokeState");
		// The state is stored as given, with no check against a set of known values.
		this.revokeState = revokeState;
	}

	/**
	 * Sets the revoke url.
	 * 
	 * @param revokeUrl
	 *            the new revoke url
	 */
	public void setRevokeUrl(String revokeUrl) {
		logger.debug("Entering Function :\t RevokationBO::setRevokeUrl");
		// Stored as given. The URL is not parsed or validated here.
		this.revokeUrl = revokeUrl;
	}

}
