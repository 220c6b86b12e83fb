package com.adobe.edc.server.dpl.entity;

/**
 * Stand-in for the rights-management server's persistence entity DocumentEntity: only the
 * field-name constants that search filters use as sort keys.
 */
public class DocumentEntity {

	public static final String fsDocumentName = "documentName";

}
