package com.adobe.rightsmanagement.pdrl;

import com.adobe.edc.common.CommonException;
import com.adobe.schema._1_0.pdrl.PrincipalNameTypeEnumeration;
import com.adobe.schema._1_0.pdrl.PrincipalType;

import java.io.Serializable;

/**
 * A principal of the PDRL layer: name, domain and type, kept in the schema's
 * {@link PrincipalType}.
 */
public class PDRLPrincipal implements Serializable {

	private static final long serialVersionUID = 1L;

	private PrincipalType principal = new PrincipalType();

	public PDRLPrincipal() {
	}

	public PDRLPrincipal(PrincipalType pType) {
		this.principal = pType;
	}

	/**
	 * Starts over with an empty principal.
	 */
	protected void construct() throws CommonException {
		principal = new PrincipalType();
	}

	public String getName() {
		return principal.getName();
	}

	public void setName(String name) {
		principal.setName(name);
	}

	public String getDomain() {
		return principal.getDomain();
	}

	public void setDomain(String domain) {
		principal.setDomain(domain);
	}

	public String getType() {
		return principal.getType() == null ? null : principal.getType().value();
	}

	/**
	 * Sets one of the PDRL principal types (USER, GROUP, ROLE, SYSTEM, SERVICE).
	 */
	public void setType(String type) throws CommonException {
		try {
			principal.setType(PrincipalNameTypeEnumeration.fromValue(type));
		} catch (RuntimeException e) {
			throw new CommonException("Invalid principal type: " + type);
		}
	}

	public boolean isAnonymous() {
		return false;
	}

	public boolean isPublisher() {
		return false;
	}

}
