/*
 * Stand-in for com.adobe.edc.server.dpl.entity.EventDefinitionEntity,
 * the rights-management server's persistence entity: only the
 * field-name constants that search filters use as sort keys.
 */
package com.adobe.edc.server.dpl.entity;

public class EventDefinitionEntity {

	public static final String fsEventType = "eventType";

}
