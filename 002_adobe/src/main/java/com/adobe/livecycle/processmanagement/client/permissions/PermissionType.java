package com.adobe.livecycle.processmanagement.client.permissions;

/**
 * A permission that a query applies to the tasks it returns.
 */
public interface PermissionType
{
}
