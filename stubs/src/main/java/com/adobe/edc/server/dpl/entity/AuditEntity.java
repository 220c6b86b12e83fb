package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity AuditEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class AuditEntity {

	public static final String fprincipalName = "principalName";
	public static final String feventDate = "eventDate";

}
