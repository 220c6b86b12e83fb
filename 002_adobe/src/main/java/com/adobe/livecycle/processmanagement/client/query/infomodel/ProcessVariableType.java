package com.adobe.livecycle.processmanagement.client.query.infomodel;

/**
 * The type of a process variable, known by its type name.
 */
public enum ProcessVariableType
{
    ;

    private String m_type;

    ProcessVariableType(String aType)
    {
        m_type = aType;
    }

    public String getType()
    {
        return m_type;
    }
}
