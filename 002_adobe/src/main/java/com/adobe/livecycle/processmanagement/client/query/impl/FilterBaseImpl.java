package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;
import com.adobe.livecycle.processmanagement.client.query.FilterBase;
import com.adobe.livecycle.processmanagement.client.query.SortOrder;

/**
 * Base class for filters containing generic/common functionality
 */
public abstract class FilterBaseImpl implements FilterBase
{
    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = -7424037248755579699L;

    /** Offset */
    private int m_offset = 0;

    /** maxRows */
    private int m_maxRows = 0;

    /** sortOrder */
    private SortOrder m_sortOrder = null;

    /** Permissions to apply as part of this query */
    private PermissionType[] m_permissionsToApply = null;

    /**
     * Process name; behaves as an optional filter.
     */
    private String m_processName = null;

    /**
     * Whether process variable values are returned.
     */
    private boolean m_includeProcessVariables = false;

    /**
     * Offset and maxRows both default to 0 and are stored as given, with no range check.
     */
    public void setOffset(int offset)
    {
        this.m_offset = offset;

    }

    /**
     * {@inheritDoc}
     */
    public int getOffset()
    {
        return m_offset;
    }

    /**
     * {@inheritDoc}
     */
    public void setMaxRows(int maxRows)
    {
        this.m_maxRows = maxRows;
    }

    /**
     * {@inheritDoc}
     */
    public int getMaxRows()
    {
        return m_maxRows;
    }

    /**
     * {@inheritDoc}
     */
    public void setSortOrder(SortOrder sort)
    {
        this.m_sortOrder = sort;
    }

    /**
     * {@inheritDoc}
     */
    public SortOrder getSortOrder()
    {
        return m_sortOrder;
    }

    /**
     * {@inheritDoc}
     */
    public void setProcessName(String processName)
    {
        this.m_processName = processName;
    }

    /**
     * {@inheritDoc}
     */
    public String getProcessName()
    {
        return m_processName;
    }

    /**
     * {@inheritDoc}
     */
    public void setPermissionsToApply(PermissionType... aPermissions)
    {
        // The varargs array is kept by reference, so later changes to it show here. Calling with
        // no arguments stores an empty array, while the default is null.
        m_permissionsToApply = aPermissions;
    }

    /**
     * {@inheritDoc}
     */
    public PermissionType[] getPermissionsToApply()
    {
        return m_permissionsToApply;
    }

    /**
     * Returns whether process variable values are included in the result set
     *
     * @return boolean to indicate whether process variables are included
     */
    public boolean isIncludeProcessVariables()
    {
        return m_includeProcessVariables;
    }

    /**
     * Sets the flag that isIncludeProcessVariables reads, even though the names differ. It
     * defaults to false.
     */
    public void setReturnProcessVariableValues(boolean includeProcessVariables)
    {
        this.m_includeProcessVariables = includeProcessVariables;
        
    }

}
