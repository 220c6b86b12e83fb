package com.adobe.license;

import java.io.InputStream;
import java.util.Date;

/** The base logic for obtaining license information */
public interface LicenseProvider {

    /**
     * Returns the serial number associated with the specified product,
     * revision and platform identifier, or null if no serial number can be found.
     *
     * @param productID the object model ID associated with this product
     * @param productRevision the revision of the product in question
     * @param platformID the platform identifier of the current OS
     *
     * @return the associated serial number, or null
     */
    public String getSerialNumber(int productID, int productRevision, int platformID);
    
    /** Returns an input stream which can be used to read the capability map XML data */
    public InputStream getCapabilityMap();
    
    /** Returns an input stream which can be used to read the SIF.  */
    public InputStream getSIF();
    
    /** Returns the date on which this product was installed */
    public Date getInstallationDate();
}
