package com.adobe.license;

import java.util.Date;

/**
 * Capabilities are higher-level units of licensing than the product/version/platform granularity
 * of normal licenses.  Individual products can have varying amounts of overlap between different
 * sets of product versions and platforms, and the capability concept is used to map multiple
 * (Product, Version, Platform) tuples to a common higher-level concept.
 *
 * <p>This interface represents a capability in the abstract, without holding any product/version/
 * platform-specific properties.  See <tt>LicenseFactory</tt> for more information on the requesting
 * of capabilities.</p>
 *
 */
public interface Capability {

    /** Returns the capability's name */
    String getName();

    /** Returns the capability's expiration date as of now */
    Date getExpirationDate();

    /** Returns true if the latest expiration date has past */
    boolean isExpired();
}
