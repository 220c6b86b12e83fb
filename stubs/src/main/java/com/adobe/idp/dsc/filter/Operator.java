/*
 * Stand-in for the service container's query filter operator (com.adobe.idp.dsc.filter.Operator), a host part.
 */
package com.adobe.idp.dsc.filter;

public enum Operator {
    EQUALS, NOT_EQUALS, LESS_THAN, GREATER_THAN, LIKE
}
