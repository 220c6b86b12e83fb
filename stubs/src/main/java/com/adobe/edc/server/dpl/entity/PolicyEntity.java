package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity PolicyEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class PolicyEntity {

	public static final String fsPolicyFriendlyName = "policyFriendlyName";

}
