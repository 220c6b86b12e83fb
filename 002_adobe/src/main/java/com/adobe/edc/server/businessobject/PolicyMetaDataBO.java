package com.adobe.edc.server.businessobject;

/**
 * The policy meta data business object.
 */
public interface PolicyMetaDataBO {
}
