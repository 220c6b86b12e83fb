/*
 * Content interface for a capability map: a list of entries, each pairing an integer product and
 * revision with a capability string.
 */
package com.adobe.license.jaxb;

import java.util.List;

public interface CapabilityMapType {


    public List getEntry();

    public interface EntryType {


        public int getProduct();

        public void setProduct(int value);

        public String getCapability();

        public void setCapability(String value);

        public int getRevision();

        public void setRevision(int value);

    }

}
