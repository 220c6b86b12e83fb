package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

/**
 * <code>BOFactory</code> This Factory Class return object of business object implementations
 * depending on the Interface which is being sent as input.
 *
 */
public class BOFactory {
    private static final Logger logger = Logger.getLogger(BOFactory.class);
    
    /**
     * <code>createPolicyMetadataBO</code> interface to create Policy Meta Data Object
     * 
     */
    public static PolicyMetaDataBO createPolicyMetadataBO() {
        logger.debug("Entering Function :\t BOFactory::createPolicyMetadataBO");
        // Both factory methods return the same implementation class, so a PolicyMetaDataBO made
        // here can later be passed to the cast in the overload below.
        return new PolicyMetadataBOImpl();
    }    

    /**
     * <code>createPolicyMetadataExtendedBO</code> interface to create Extended Policy Meta Data Object
     * 
     */
    public static PolicyMetadataExtendedBO createPolicyMetadataExtendedBO() {
        logger.debug("Entering Function :\t BOFactory::createPolicyMetadataExtendedBO");
        return new PolicyMetadataBOImpl();
    }    
    
    /**
     * <code>createPolicyMetadataExtendedBO</code> interface to create Extended Policy Meta Data Object
     * from input Policy Meta Data Object
     * @param PolicyMetaDataBO
     * 
     */
    public static PolicyMetadataExtendedBO createPolicyMetadataExtendedBO(PolicyMetaDataBO policyMetaData) {
        logger.debug("Entering Function :\t BOFactory::createPolicyMetadataExtendedBO");
        // This returns the same object viewed through the extended interface, not a copy. An
        // argument of another implementation fails with ClassCastException.
        return (PolicyMetadataExtendedBO)policyMetaData;
    }    

}
