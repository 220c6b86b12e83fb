package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The Class PolicySetDetailBO
 */
public class PolicySetDetailBO implements Serializable {

	private static final Logger logger = Logger
			.getLogger(PolicySetDetailBO.class);
	/**
	 * Kept fixed so serialized instances stay readable. There is no constructor, so all three
	 * fields are null until their setters run.
	 */
	private static final long serialVersionUID = 3722502141693244858L;
	
	/** The description. */
	private String description;
	
	/** The name. */
	private String name;
	
	/** The policies. */
	private PolicyBO policies[];

	/**
	 * Gets the description.
	 * 
	 * @return the description
	 */
	public String getDescription() {
		logger.debug("Entering Function :\t PolicySetDetailBO::getDescription");
		return description;
	}

	/**
	 * Sets the description.
	 * 
	 * @param description
	 *            the new description
	 */
	public void setDescription(String description) {
		logger.debug("Entering Function :\t PolicySetDetailBO::setDescription");
		this.description = description;
	}

	/**
	 * Gets the name.
	 * 
	 * @return the name
	 */
	public String getName() {
		logger.debug("Entering Function :\t PolicySetDetailBO::getName");
		return name;
	}

	/**
	 * Sets the name.
	 * 
	 * @param name
	 *            the new name
	 */
	public void setName(String name) {
		logger.debug("Entering Function :\t PolicySetDetailBO::setName");
		this.name = name;
	}

	/**
	 * Gets the policies.
	 * 
	 * @return the policies
	 */
	public PolicyBO[] getPolicies() {
		logger.debug("Entering Function :\t PolicySetDetailBO::getPolicies");
		// Returns the same array that was passed to setPolicies, not a copy. Changes to its
		// elements by either side are seen by both, and it is null if never set.
		return policies;
	}

	/**
	 * Sets the policies.
	 * 
	 * @param policies
	 *            the new policies
	 */
	public void setPolicies(PolicyBO[] policies) {
		logger.debug("Entering Function :\t PolicySetDetailBO::setPolicies");
		this.policies = policies;
	}

}
