/*
 * Stand-in for the service container's query filter connective (com.adobe.idp.dsc.filter.Connective), a host part.
 */
package com.adobe.idp.dsc.filter;

public enum Connective {
    AND, OR
}
