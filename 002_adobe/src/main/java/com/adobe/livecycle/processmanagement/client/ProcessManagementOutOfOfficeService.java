/*
 * Declares reading and saving a user's out-of-office settings by user oid, and listing the users
 * whose absence falls within a range.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.List;

/**
 * Users' out-of-office settings.
 */
public interface ProcessManagementOutOfOfficeService
{
    OutOfOfficeInfo getOutOfOfficeSettings(String userOid) throws ProcessManagementException;

    /**
     * The user oid is passed separately from the settings object.
     */
    void saveOutOfOfficeSettings(OutOfOfficeInfo outOfOfficeInfo, String userOid) throws ProcessManagementException;

    /**
     * Here the OutOfOfficeInfo serves as the range of the search, not as one user's settings.
     */
    List<User> listUsersInOOODateRange(OutOfOfficeInfo outOfOfficeInfo) throws ProcessManagementException;
}
