/*
 * Stand-in for com.adobe.edc.server.dpl.entity.AuditEntity,
 * the rights-management server's persistence entity: only the
 * field-name constants that search filters use as sort keys.
 */
package com.adobe.edc.server.dpl.entity;

public class AuditEntity {

	public static final String fprincipalName = "principalName";
	public static final String feventDate = "eventDate";

}
