package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity EventDefinitionEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class EventDefinitionEntity {

	public static final String fsEventType = "eventType";

}
