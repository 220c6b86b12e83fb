package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity LicenseEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class LicenseEntity {

	public static final String fsPublisherTime = "publisherTime";

}
