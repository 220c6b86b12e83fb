/*
 * Stand-in for the service container's query filter condition (com.adobe.idp.dsc.filter.Condition), a host part.
 */
package com.adobe.idp.dsc.filter;

import java.io.Serializable;

public class Condition implements Serializable {

    private static final long serialVersionUID = 1L;

    private final String propertyName;
    private final Operator operator;
    private final Object value;
    private final Connective connective;

    public Condition(String propertyName, Operator operator, Object value, Connective connective) {
        this.propertyName = propertyName;
        this.operator = operator;
        this.value = value;
        this.connective = connective;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public Operator getOperator() {
        return operator;
    }

    public Object getValue() {
        return value;
    }

    public Connective getConnective() {
        return connective;
    }
}
