/*
 * Stand-in for the service container's query filter sort entry (com.adobe.idp.dsc.filter.Sort), a host part.
 */
package com.adobe.idp.dsc.filter;

import java.io.Serializable;

public class Sort implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String propertyName;
    private final boolean ascending;

    public Sort(String propertyName, boolean ascending) {
        this.propertyName = propertyName;
        this.ascending = ascending;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public boolean isAscending() {
        return ascending;
    }
}
