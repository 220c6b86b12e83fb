/*
 * Lists the joins for process instances; each constant carries a relation name and the join it
 * hangs from, or two nulls when it is a root.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.Join;

/**
 * Used to define the known Join conditions supported by the default Query Service implementation
 */
public enum ProcessInstanceJoin implements Join
{
    PROCESS_INSTANCE(null, null),

    ACTION_INSTANCE(null, null),

    BRANCH_INSTANCE(null, null),

    /**
     * PROCESS_DATA is the only child join here, so PROCESS_INSTANCE must stay declared above it.
     */
    PROCESS_DATA("processData", PROCESS_INSTANCE);

    private String m_relationName;

    private ProcessInstanceJoin m_parentJoin;

    ProcessInstanceJoin(String aRelationName, ProcessInstanceJoin aParentJoin)
    {
        m_relationName = aRelationName;
        m_parentJoin = aParentJoin;
    }

    public String getRelationName()
    {
        return m_relationName;
    }

    public ProcessInstanceJoin getParentJoin()
    {
        return m_parentJoin;
    }
}
