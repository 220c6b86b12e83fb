/*
 * Declares a mutable triple of property, operator and value for a single query condition.
 */
package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * A search condition: property, operator and value.
 */
public interface Condition extends Serializable
{
    ColumnProperty getProperty();

    void setProperty(ColumnProperty property);

    Operator getOperator();

    void setOperator(Operator operator);

    /**
     * Typed as Object, so nothing here checks that the value suits the property.
     */
    Object getValue();

    void setValue(Object value);
}
