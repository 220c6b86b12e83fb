/*
 * Converts between client model objects and server spec objects by copying fields one at a time.
 * The client id maps to policyId, and name and description carry over unchanged.
 * makeAbstractPolicySpec and makeAbstractPolicy undo each other over those three fields.
 */
package com.adobe.livecycle.rightsmanagement.client.utils;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;

/**
 * Copies abstract policies and their search filters between the client forms and the specs the
 * server takes.
 */
public class SpecHelperUtil {

	/**
	 * A null policy throws NullPointerException at the first getter; null fields are copied as
	 * null.
	 */
	public static AbstractPolicySpec makeAbstractPolicySpec(AbstractPolicy policy) throws PDRLException {
		AbstractPolicySpec spec = new AbstractPolicySpec();
		spec.setPolicyId(policy.getId());
		spec.setName(policy.getName());
		spec.setDescription(policy.getDescription());
		return spec;
	}

	/**
	 * Copies policyId back into id, so a policy passed through makeAbstractPolicySpec and back has
	 * all three fields equal.
	 */
	public static AbstractPolicy makeAbstractPolicy(AbstractPolicySpec spec) throws PDRLException {
		AbstractPolicy policy = new AbstractPolicy();
		policy.setId(spec.getPolicyId());
		policy.setName(spec.getName());
		policy.setDescription(spec.getDescription());
		return policy;
	}

	public static AbstractPolicySearchFilterSpec makeAbstractPolicySearchFilterSpec(AbstractPolicySearchFilter filter) {
		return new AbstractPolicySearchFilterSpec(new PolicySearchFilterSpec());
	}
}
