/*
 * Stand-in for the rights-management abstract-policy search criteria: the policy criteria and,
 * when set, the one policy id sought.
 */
package com.adobe.edc.common.dto;

import java.io.Serializable;

public class AbstractPolicySearchFilterSpec implements Serializable {

	private static final long serialVersionUID = 1L;

	private final PolicySearchFilterSpec policySearchFilter;
	private String policyId;

	public AbstractPolicySearchFilterSpec(PolicySearchFilterSpec policySearchFilter) {
		this.policySearchFilter = policySearchFilter;
	}

	public PolicySearchFilterSpec getPolicySearchFilter() {
		return policySearchFilter;
	}

	public String getPolicyId() {
		return policyId;
	}

	public void setPolicyId(String policyId) {
		this.policyId = policyId;
	}
}
