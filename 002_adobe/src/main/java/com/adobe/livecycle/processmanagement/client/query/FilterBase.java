/*
 * Declares the paging, sorting, process name, permission and process variable settings that every
 * query filter inherits.
 */
package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.permissions.PermissionType;

import java.io.Serializable;

/**
 * Paging, sorting, process and permission settings shared by the query filters.
 */
public interface FilterBase extends Serializable
{
    /**
     * Together with maxRows, selects a window of the result rows.
     */
    void setOffset(int offset);

    int getOffset();

    void setMaxRows(int maxRows);

    int getMaxRows();

    void setSortOrder(SortOrder sort);

    SortOrder getSortOrder();

    void setProcessName(String processName);

    String getProcessName();

    /**
     * Varargs, so any number of permissions can be passed in one call.
     */
    void setPermissionsToApply(PermissionType... aPermissions);

    PermissionType[] getPermissionsToApply();

    boolean isIncludeProcessVariables();

    /**
     * Sets the flag that isIncludeProcessVariables reads, judging by the parameter name.
     */
    void setReturnProcessVariableValues(boolean includeProcessVariables);
}
