package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.ColumnProperty;
import com.adobe.livecycle.processmanagement.client.query.Condition;
import com.adobe.livecycle.processmanagement.client.query.Operator;

/**
 * Simple Condition implementation.
 */
public class ConditionImpl implements Condition
{
    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = -7424037248630579699L;

    /** Attribute for condition */
    private ColumnProperty m_property;

    /** Operator condition */
    private Operator m_operator;

    /** Value of the condition */
    private Object m_value;

    /**
     * Empty constructor
     */
    public ConditionImpl()
    {

    }

    /**
     * Constructor
     *
     * @param columnProperty The ColumnProperty that the condition applies to
     * @param operator The operator that the condition applies to
     * @param value The value for the condition
     */
    public ConditionImpl(ColumnProperty columnProperty, Operator operator, Object value)
    {
        // No checks are made; any argument may be null, which only changes what toString returns.
        m_property = columnProperty;
        m_operator = operator;
        m_value = value;
    }

    /**
     * Returns the ColumnProperty to which this Condition applies
     *
     * @return the ColumnProperty
     */
    public ColumnProperty getProperty()
    {
        return m_property;
    }

    /**
     * {@inheritDoc}
     */
    public void setProperty(ColumnProperty property)
    {
        this.m_property = property;
    }

    /**
     * Returns the Operator for this Condition
     *
     * @return the Operator
     */
    public Operator getOperator()
    {
        return m_operator;
    }

    /**
     * {@inheritDoc}
     */
    public void setOperator(Operator operator)
    {
        this.m_operator = operator;
    }

    /**
     * Returns the value to which the operator will be compared
     *
     * @return value the value
     */
    public Object getValue()
    {
        return m_value;
    }

    /**
     * {@inheritDoc}
     */
    public void setValue(Object value)
    {
        this.m_value = value;
    }

    /**
     * {@inheritDoc}
     */
    public String toString()
    {
        // If property, operator or value is null, fall back to Object's default string so the
        // calls below cannot throw NullPointerException.
        if ((m_property == null) || (m_operator == null) || (m_value == null))
        {
            return super.toString();
        }

        // Builds "Condition: " followed by attribute name, operator text and value, each separated
        // by one space.
        StringBuffer buf = new StringBuffer("Condition: ");

        buf.append(m_property.getAttributeName());
        buf.append(" ");
        buf.append(m_operator.toString());
        buf.append(" ");
        buf.append(m_value.toString());

        return buf.toString();
    }
}
