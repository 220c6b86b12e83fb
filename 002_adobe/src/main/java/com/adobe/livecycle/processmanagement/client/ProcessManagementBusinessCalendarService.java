/*
 * Declares the business calendar operations: create, update, list user keys and export. Each call
 * can fail with this package's ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;

import java.util.List;

/**
 * Business calendars assigned to users.
 */
public interface ProcessManagementBusinessCalendarService
{
    /**
     * Returns a calendar object, while updateCalendar returns nothing.
     */
    BusinessCalendar createCalendar(BusinessCalendar calendar) throws ProcessManagementException;

    void updateCalendar(BusinessCalendar calendar) throws ProcessManagementException;

    List<String> getUniqueUserKeys() throws ProcessManagementException;

    /**
     * The export comes back as a DocumentReference rather than as a list of calendars.
     */
    DocumentReference exportCalendars() throws ProcessManagementException;
}
