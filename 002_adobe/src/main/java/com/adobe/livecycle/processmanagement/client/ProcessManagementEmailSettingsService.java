/*
 * Declares reads and saves of notification templates for two groups, tasks and administrators, and
 * a lookup of the encodings that task notifications can use.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.processmanagement.client.email.NotificationTemplate;

import java.util.List;

/**
 * Task and administrator e-mail notification settings.
 */
public interface ProcessManagementEmailSettingsService
{
    List<NotificationTemplate> getTaskNotificationSettings() throws ProcessManagementException;

    List<NotificationTemplate> getAdministratorNotificationSettings() throws ProcessManagementException;

    /**
     * Returns the encodings as plain strings.
     */
    List<String> getTaskNotificationEncodings() throws ProcessManagementException;

    /**
     * Takes the whole list of task templates in one call; there is no method to save a single
     * template.
     */
    void saveTaskNotificationSettings(List<NotificationTemplate> notifications) throws ProcessManagementException;

    void saveAdministratorNotificationSettings(List<NotificationTemplate> notifications) throws ProcessManagementException;
}
