/*
 * Stand-in for com.adobe.edc.server.dpl.entity.PolicySetEntity,
 * the rights-management server's persistence entity: only the
 * field-name constants that search filters use as sort keys.
 */
package com.adobe.edc.server.dpl.entity;

public class PolicySetEntity {

	public static final String fsName = "name";
	public static final String fsCreationTime = "creationTime";
	public static final String fsModifyTime = "modifyTime";

}
