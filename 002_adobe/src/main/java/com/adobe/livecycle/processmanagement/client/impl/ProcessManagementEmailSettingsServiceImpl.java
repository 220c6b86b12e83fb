package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementEmailSettingsService;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Service implementation of the ProcessManagementEmailSettingsService interface.
 */
@SinceLC("10.0.0")
public class ProcessManagementEmailSettingsServiceImpl extends CommonBase implements ProcessManagementEmailSettingsService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementEmailSettingsServiceImpl.class.getName());

    private ProcessManagementEmailSettingsServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    /**
     * Each call builds a new instance, and nothing is cached. A null factory makes the getters
     * return empty lists and the saves do nothing.
     */
    public static ProcessManagementEmailSettingsService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementEmailSettingsServiceImpl(aServiceClientFactory);
    }

    /**
     * Gets the task notification settings for the application.
     *
     * @return List<NotificationTemplate> Task notification templates
     * @throws ProcessManagementException If the task notifications cannot be retrieved.
     */
    @Override
    public List<NotificationTemplate> getTaskNotificationSettings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getTaskNotificationSettings");

        List<NotificationTemplate> notificationSettings = null;
        Map<String, Object> params = new HashMap<String, Object>(0);

        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getTaskNotificationSettings", params);

        // A null map occurs only when no factory is set. The caller then gets an empty list rather
        // than null. A map without a "result" entry still gives null.
        if (results != null)
        {
            // An unchecked generic cast: the element type is not checked, so a mismatch surfaces
            // only when elements are read.
            notificationSettings = (List<NotificationTemplate>) results.get("result");
        }
        else
        {
            notificationSettings = new ArrayList<NotificationTemplate>(0);
        }
        return notificationSettings;
    }

    /**
     * Gets the administrator notification settings for the application.
     *
     * @return List<NotificationTemplate> administrator notification templates
     * @throws ProcessManagementException If the task notifications cannot be retrieved.
     */
    @Override
    public List<NotificationTemplate> getAdministratorNotificationSettings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getAdministratorNotificationSettings");

        List<NotificationTemplate> notificationSettings = null;
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getAdministratorNotificationSettings", params);

        if (results != null)
        {
            notificationSettings = (List<NotificationTemplate>) results.get("result");
        }
        else
        {
            notificationSettings = new ArrayList<NotificationTemplate>(0);
        }
        return notificationSettings;
    }

    /**
     * Gets a list of supported encodings for task notifications.
     *
     * @return List<String> Encoding strings suitable for String.getBytes().
     * @throws ProcessManagementException If the encodings cannot be retrieved.
     */
    @Override
    public List<String> getTaskNotificationEncodings() throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.getTaskNotificationEncodings");
        List<String> notificationEncodings = null;
        Map<String, Object> params = new HashMap<String, Object>(0);
        Map<String, Object> results = invoke("ProcessManagementEmailSettingsService", "getTaskNotificationEncodings", params);

        if (results != null)
        {
            // These strings are expected to be accepted by String.getBytes, so an unsupported name
            // fails at that call, not here.
            notificationEncodings = (List<String>) results.get("result");
        }
        else
        {
            notificationEncodings = new ArrayList<String>(0);
        }
        return notificationEncodings;
    }

    /**
     * Saves the task notification settings.
     *
     * @param notifications The task notification templates to save.
     * @throws ProcessManagementException If the task notification settings were not saved.
     */
    @Override
    public void saveTaskNotificationSettings(List<NotificationTemplate> notifications) throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.saveTaskNotificationSettings");

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Both save methods send the list under the same key, and only the operation name tells
        // task and administrator settings apart. A null list is forwarded unchanged.
        params.put("notifications", notifications);
        invoke("ProcessManagementEmailSettingsService", "saveTaskNotificationSettings", params);
    }

    /**
     * Saves the administrator notification settings.
     *
     * @param notifications The administrator notification templates to save.
     * @throws ProcessManagementException If the administrator notification settings were not saved.
     */
    @Override
    public void saveAdministratorNotificationSettings(List<NotificationTemplate> notifications) throws ProcessManagementException
    {
        logger.fine("ProcessManagementEmailSettingsServiceImpl.saveAdministratorNotificationSettings");

        Map<String, Object> params = new HashMap<String, Object>(1);
        // Same key as the task save. The operation name selects the administrator settings.
        params.put("notifications", notifications);
        invoke("ProcessManagementEmailSettingsService", "saveAdministratorNotificationSettings", params);
    }

}
