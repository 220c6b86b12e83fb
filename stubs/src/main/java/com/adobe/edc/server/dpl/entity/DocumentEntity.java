/*
 * Stand-in for com.adobe.edc.server.dpl.entity.DocumentEntity,
 * the rights-management server's persistence entity: only the
 * field-name constants that search filters use as sort keys.
 */
package com.adobe.edc.server.dpl.entity;

public class DocumentEntity {

	public static final String fsDocumentName = "documentName";

}
