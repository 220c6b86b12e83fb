package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;

/**
 * The Class PolicySetCoordinatorPermsBO
 */
public class PolicySetCoordinatorPermsBO implements Serializable {
	private static final Logger logger = Logger
			.getLogger(PolicySetCoordinatorPermsBO.class);

	/**
	 * Fixed so that instances serialized earlier still deserialize. Changing it makes those
	 * streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -2907881247743399414L;

	private String permname;
	private String permOid;
	private String resTypeId;

	/**
	 * Instantiates a new policy set coordinator perms bo.
	 * 
	 * @param name
	 *            the name
	 * @param Oid
	 *            the oid
	 * @param resTypeId
	 *            the res type id
	 */
	public PolicySetCoordinatorPermsBO(String name, String Oid, String resTypeId) {
		// The three values are stored as passed, with no check, so any of them may be null and
		// callers of the getters must allow for that.
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::PolicySetCoordinatorPermsBO");
		this.permname = name;
		this.permOid = Oid;
		this.resTypeId = resTypeId;
		
	}
	

	/**
	 * Gets the permname.
	 * 
	 * @return the permname
	 */
	public String getPermname() 
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getPermname");
		return permname;
	}

	/**
	 * Sets the permname.
	 * 
	 * @param permname
	 *            the new permname
	 */
	public void setPermname(String permname) 
	{
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setPermname");
		this.permname = permname;
	}

	/**
	 * Gets the permoid.
	 * 
	 * @return the permoid
	 */
	public String getPermOid() {
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getPermOid");
		return permOid;
	}

	/**
	 * Sets the permoid.
	 * 
	 * @param permOid
	 *            the new permoid
	 */
	public void setPermOid(String permOid) {
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setPermOid");
		this.permOid = permOid;
	}

	public String getResTypeId() {
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::getResTypeId");
		return resTypeId;
	}

	/**
	 * Like the other setters, this replaces the value in place. Nothing here synchronizes access,
	 * so concurrent writers must coordinate themselves.
	 */
	public void setResTypeId(String resTypeId) {
		logger.debug("Entering Function :\t PolicySetCoordinatorPermsBO::setResTypeId");
		this.resTypeId = resTypeId;
	}

}
