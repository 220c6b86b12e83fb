package com.adobe.edc.server.businessobject;

/**
 * The implementation of both policy meta data views that BOFactory hands out.
 */
public class PolicyMetadataBOImpl implements PolicyMetaDataBO, PolicyMetadataExtendedBO {
}
