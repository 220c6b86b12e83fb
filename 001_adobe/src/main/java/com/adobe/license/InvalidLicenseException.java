package com.adobe.license;

/**
 * Thrown by the capability and license request methods on <tt>LicenseFactory</tt> if
 * no acceptable configuration or active license can be obtained.
 */
public class InvalidLicenseException extends RuntimeException {

    /**
     * Uses a fixed message; the specific reason goes only to the log.
     */
    public InvalidLicenseException() {
        super("Failed to obtain a valid license");
    }
    
    /**
     * Wraps the underlying failure behind the same fixed message.
     */
    public InvalidLicenseException(Throwable cause) {
        super("Failed to obtain a valid license", cause);
    }
}
