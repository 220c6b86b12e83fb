/*
 * Declares the service that loads and saves task and administrative notification templates in
 * separate lists, and loads and saves mail server settings. Two factory methods create blank
 * settings and message objects for a caller to fill and hand to the matching save method.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.util.List;

@SinceLC("8.2.1")
public interface EmailSettingService
{

   public List<TaskNotificationMessage> getTaskNotificationSettings() throws EmailSettingsException;

   public void saveTaskNotificationSettings(List<TaskNotificationMessage> aTaskMessages)
         throws EmailSettingsException;

   public List<String> getTaskNotificationEncodings() throws EmailSettingsException;

   public List<TaskNotificationMessage> getAdminNotificationSettings() throws EmailSettingsException;

   public void saveAdminNotificationSettings(List<TaskNotificationMessage> aAdminMessages)
         throws EmailSettingsException;

   public EmailServerSettings getServerSettings() throws EmailSettingsException;

   public void saveServerSettings(EmailServerSettings aServerSettings) throws EmailSettingsException;

   public EmailServerSettings newEmailServerSettings();

   public TaskNotificationMessage newTaskNotificationMessage(NotificationType aType);

}
