package com.adobe.license;

import java.util.Date;

/**
 * This interface represents the legal right to use a certain product subject to the
 * terms and conditions associated with the license itself on a specific platform.
 */
public interface License {

    /** Returns the serial number of the license */
    String getSerialNumber();

    /**
     * Returns the Object Model ID of the product
     */
    int getProduct();

    /**
     * Returns the revision of the product which this license is valid upon
     */
    int getRevision();

    /**
     * Returns the expiration date of the software/license, or null if
     * the license does not expire
     */
    Date getExpirationDate();

    /** Returns true if the expiration date is non-null and has past */
    boolean isExpired();

    /**
     * Return the type information of the license
     */
    String getType();
}
