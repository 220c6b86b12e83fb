package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The Class PolicySyncBO
 */
public class PolicySyncBO implements Serializable {
	
    /** The logger */
    private static final Logger logger = Logger.getLogger(PolicySyncBO.class);
	private static final long serialVersionUID = -7996969063220274430L;

	/** The id. */
	String id;
	
	/** The cache local version. */
	Long cacheLocalVersion;

	/**
	 * Instantiates a new policy sync bo.
	 * 
	 * @param id
	 *            the id
	 * @param cacheLocalVersion
	 *            the cache local version
	 */
	public PolicySyncBO(String id, Long cacheLocalVersion) {
		// Both values are stored as given. The fields have package access, so classes in this
		// package can read them without going through the getters.
		this.id = id;
		// A boxed Long, so the version may be null. Unboxing it into a long then throws
		// NullPointerException.
		this.cacheLocalVersion = cacheLocalVersion;
	}

	/**
	 * Gets the id.
	 * 
	 * @return the id
	 */
	public String getId() {
		logger.debug("Entering Function :\t PolicySyncBO::getId");
		return id;
	}

	/**
	 * Sets the id.
	 * 
	 * @param id
	 *            the new id
	 */
	public void setId(String id) {
		logger.debug("Entering Function :\t PolicySyncBO::setId");
		this.id = id;
	}

	/**
	 * Gets the cache local version.
	 * 
	 * @return the cache local version
	 */
	public Long getCacheLocalVersion() {
		logger.debug("Entering Function :\t PolicySyncBO::getCacheLocalVersion");
		return cacheLocalVersion;
	}

	/**
	 * Sets the cache local version.
	 * 
	 * @param cacheLocalVersion
	 *            the new cache local version
	 */
	public void setCacheLocalVersion(Long cacheLocalVersion) {
		logger.debug("Entering Function :\t PolicySyncBO::setCacheLocalVersion");
		this.cacheLocalVersion = cacheLocalVersion;
	}

}
