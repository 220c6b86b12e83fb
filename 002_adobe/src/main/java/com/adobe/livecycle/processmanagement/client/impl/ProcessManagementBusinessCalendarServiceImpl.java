package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.businesscalendar.client.BusinessCalendar;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementBusinessCalendarService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.tasks.DocumentReference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Service implementation of the ProcessManagementBusinessCalendarService interface.
 */
@SinceLC("10.0.0")
public class ProcessManagementBusinessCalendarServiceImpl extends CommonBase implements ProcessManagementBusinessCalendarService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementBusinessCalendarServiceImpl.class.getName());

    private ProcessManagementBusinessCalendarServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    /**
     * Each call builds a new instance bound to the given factory, and nothing is cached. With a
     * null factory, every operation returns null or an empty list instead of failing.
     */
    public static ProcessManagementBusinessCalendarService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementBusinessCalendarServiceImpl(aServiceClientFactory);
    }

    /**
     * Used to create a copy of the calendar assigned to a user.
     *
     * @param calendar The calendar to be copied.
     * @return The copied calendar.
     * @throws ProcessManagementException
     */
    @Override
    public BusinessCalendar createCalendar(BusinessCalendar calendar) throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.createCalendar");

        BusinessCalendar retCalendar = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("calendar", calendar);
        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "createCalendar", params);

        // results is null only when no factory was supplied, and the method then returns null.
        if (results != null)
        {
            retCalendar = (BusinessCalendar) results.get("result");
        }

        return retCalendar;
    }

    /**
     * Used to update a copy of the calendar assigned to a user.
     *
     * @param calendar The copy of the calendar to be updated.
     * @throws ProcessManagementException
     */
    @Override
    public void updateCalendar(BusinessCalendar calendar) throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.updateCalendar");

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The key must match the remote operation's input parameter name exactly.
        params.put("calendar", calendar);
        invoke("ProcessManagementBusinessCalendarService", "updateCalendar", params);
    }

    /**
     * Used to retrieve list of unique calendars assigned to users.
     *
     * @return The the list of unique calendars assigned to users.
     * @throws ProcessManagementException
     */
    @Override
    public List<String> getUniqueUserKeys() throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.getUniqueUserKeys");

        List<String> keys = null;
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "getUniqueUserKeys", params);

        // A present result map is returned as is, so a missing "result" entry still yields null.
        // Only a missing map falls back to an empty list.
        if (results != null)
        {
            // An unchecked cast: element types are not verified here, so a wrong element type
            // fails later when the list is read.
            keys = (List<String>) results.get("result");
        }
        else
        {
            keys = new ArrayList<String>(0);
        }
        return keys;
    }

    /**
     * Exports the calendars that are assigned to users
     *
     * @return DocumentReference The return value is a DocumentReference to the exported calendars.
     * @throws ProcessManagementException If an error occurs during document generation.
     */
    @Override
    public DocumentReference exportCalendars() throws ProcessManagementException
    {
        logger.fine("ProcessManagementBusinessCalendarServiceImpl.exportCalendars");

        DocumentReference documentReference = null;
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementBusinessCalendarService", "exportCalendars", params);

        if (results != null)
        {
            // A value of another type in "result" fails here with ClassCastException.
            documentReference = (DocumentReference) results.get("result");
        }
        return documentReference;
    }

}
