package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementOutOfOfficeService;
import com.adobe.livecycle.processmanagement.client.outofoffice.OutOfOfficeInfo;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Service implementation of the ProcessManagementOutOfOfficeService.
 */
@SinceLC("10.0.0")
public class ProcessManagementOutOfOfficeServiceImpl extends CommonBase implements ProcessManagementOutOfOfficeService
{
    private static final Logger logger  = Logger.getLogger(ProcessManagementOutOfOfficeServiceImpl.class.getName());

    private ProcessManagementOutOfOfficeServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    /**
     * Each call builds a new instance, and nothing is cached. A null factory turns every call into
     * a no-op that returns null or an empty list.
     */
    public static ProcessManagementOutOfOfficeService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementOutOfOfficeServiceImpl(aServiceClientFactory);
    }

    /**
     * Gets the out of office settings for a particular user.
     *
     * @param userOid The OID of the user of the task queue.
     * @return OutOfOfficeInfo The out of office properties.
     * @throws ProcessManagementException If an error occurred during retrieval.
     */
    @Override
    public OutOfOfficeInfo getOutOfOfficeSettings(String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.getOutOfOfficeSettings");

        OutOfOfficeInfo outOfOfficeInfo = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("userOid", userOid);
        // The OID is forwarded unchanged, including null.
        Map<String, Object> results = invoke("ProcessManagementOutOfOfficeService", "getOutOfOfficeSettings", params);

        // No result map means no factory was set, and the caller then gets null.
        if (results != null)
        {
            outOfOfficeInfo = (OutOfOfficeInfo) results.get("result");
        }
        return outOfOfficeInfo;
    }

    /**
     * Saves the out of office settings for a particular user.
     *
     * @param outOfOfficeInfo The out of office properties to save.
     * @param userOid         The OID of the user of the task queue.
     * @throws ProcessManagementException If out of office setting cannot be saved.
     */
    @Override
    public void saveOutOfOfficeSettings(OutOfOfficeInfo outOfOfficeInfo, String userOid) throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.saveOutOfOfficeSettings");

        Map<String, Object> params = new HashMap<String, Object>(2);
        // Both values go in one request, so the settings and the user they belong to are sent
        // together.
        params.put("outOfOfficeInfo", outOfOfficeInfo);
        params.put("userOid", userOid);
        invoke("ProcessManagementOutOfOfficeService", "saveOutOfOfficeSettings", params);
    }

    /**
     * Lists the users who are currently out of office and their out of office time intervals overlap with the given time
     * interval.
     *
     * @param outOfOfficeInfo The out of office properties whose non-null interval are used as search criteria.
     * @return A List of Users who are out of office and whose out of office dates intervals overlap with the given time
     *         interval.
     * @throws ProcessManagementException If an error occurs during retrieval.
     */
    @Override
    public List<User> listUsersInOOODateRange(OutOfOfficeInfo outOfOfficeInfo) throws ProcessManagementException
    {
        logger.fine("ProcessManagementOutOfOfficeServiceImpl.listUsersInOOODateRange");
        List<User> users = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Only the non-null interval fields of this object are used as search criteria by the
        // remote operation.
        params.put("outOfOfficeInfo", outOfOfficeInfo);
        Map<String, Object> results = invoke("ProcessManagementOutOfOfficeService", "listUsersInOOODateRange", params);

        if (results != null)
        {
            users = (List<User>) results.get("result");
        }
        else
        {
            // The empty-list fallback applies only when no result map came back. A present map
            // without "result" still yields null.
            users = new ArrayList<User>(0);
        }
        return users;
    }
}
