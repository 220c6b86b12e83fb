package com.adobe.edc.server.businessobject;

/**
 * The extended view of the policy meta data business object.
 */
public interface PolicyMetadataExtendedBO extends PolicyMetaDataBO {
}
