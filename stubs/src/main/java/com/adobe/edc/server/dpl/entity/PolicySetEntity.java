package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity PolicySetEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class PolicySetEntity {

	public static final String fsName = "name";
	public static final String fsCreationTime = "creationTime";
	public static final String fsModifyTime = "modifyTime";

}
