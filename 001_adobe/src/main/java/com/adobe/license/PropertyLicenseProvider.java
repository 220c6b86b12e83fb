package com.adobe.license;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

/** License provider which reads its configuration from system properties */
public class PropertyLicenseProvider implements LicenseProvider {
    
    private static final String PREFIX = "adobe.license.propertyprovider.";

    /**
     * Unchecked, so the provider methods can throw it without declaring it.
     */
    public static class ConfigurationException extends RuntimeException {
        
        public ConfigurationException(String property) {
            super("Required system property " + property + " not set");
        }
        
        public ConfigurationException(String msg, Throwable cause) {
            super(msg, cause);
        }
        
        public ConfigurationException(String file, String property, Throwable cause) {
            super("Could not open file " + file + ", referenced by property " + property, cause);
        }
    }
    
    /**
     * Returns the serial number associated with the specified object model ID
     * and revision, or null if no matching serial number can be found.
     */
    public String getSerialNumber(final int productID, final int productRevision, int platformID) {
        StringBuffer name = new StringBuffer(PREFIX);
        // The platform is ignored; product 123 revision 4 reads property
        // "adobe.license.propertyprovider.123.4".
        name.append(productID).append('.').append(productRevision);
        return System.getProperty(name.toString());
    }
    
    /** Returns an input stream which can be used to read the capability map XML data */
    public InputStream getCapabilityMap() {
        return getFile(PREFIX + "capability");
    }

    /** Returns an input stream which can be used to read the SIF.  */
    public InputStream getSIF() {
        return getFile(PREFIX + "sif");
    }
    
    public Date getInstallationDate() {
        String date = System.getProperty(PREFIX + "installdate");
        
        // Without installdate the installation counts as now, so a usage-based expiration is
        // measured from each lookup.
        if (date == null)
            return new Date();
        
        try {
            // Parsed with the default locale's medium date style; other formats raise
            // ConfigurationException.
            return DateFormat.getDateInstance().parse(date);
        } catch (ParseException ex) {
            throw new ConfigurationException("Could not parse installdate of " + date, ex);
        }
    }
    
    /**
     * The argument is a property name holding a file path; a missing property or file raises
     * ConfigurationException.
     */
    private InputStream getFile(String capability) {
        String file = System.getProperty(capability);
                
        if (file == null) {
            throw new ConfigurationException(capability);
        }
        
        try {
            return new FileInputStream(file);
        } catch (FileNotFoundException ex) {
            throw new ConfigurationException(file, capability, ex);
        }
    }
}
