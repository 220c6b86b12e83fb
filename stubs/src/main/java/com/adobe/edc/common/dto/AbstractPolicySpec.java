/*
 * Stand-in for the rights-management abstract policy as the server takes it: id, name and
 * description.
 */
package com.adobe.edc.common.dto;

import java.io.Serializable;

public class AbstractPolicySpec implements Serializable {

	private static final long serialVersionUID = 1L;

	private String policyId;
	private String name;
	private String description;

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
