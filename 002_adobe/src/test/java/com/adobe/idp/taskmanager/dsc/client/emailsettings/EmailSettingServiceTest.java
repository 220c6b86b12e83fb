/*
 * Tests the email-settings client against an in-memory "EmailSettings" service deployed in the
 * constructor, and checks the constant data on the notification-type enums. The stub serves get
 * operations from serialized bytes in store and save operations by writing to it, both keyed by
 * the operation name without its verb, so saveServerSettings and getServerSettings share the key
 * "ServerSettings". Administrative saves are refused when a template's type needs a send address
 * and has none. The encodings operation lists the JVM's available charset names.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.dsc.util.IOUtil;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.impl.EmailSettingServiceClient;

import java.nio.charset.Charset;
import java.util.*;

import org.junit.jupiter.api.Test;

class EmailSettingServiceTest {

    /** The EmailSettings service: server settings and the two template lists, in memory. */
    final Map<String, Object> store = new HashMap<>();

    final EmailSettingService client = EmailSettingServiceClient.getInstance(new ServiceClientFactory());

    EmailSettingServiceTest() {
        ServiceClientFactory.deploy("EmailSettings", req -> {
            String op = req.getOperationName();
            Object settings = req.getInputParameters().get("settings");
            Map<String, Object> out = new HashMap<>();
            // Lists every charset name the running JVM knows, so "UTF-8" is always present.
            if (op.equals("getTaskNotificationEncodings")) {
                out.put("encodings", new ArrayList<>(Charset.availableCharsets().keySet()));
            } else if (op.startsWith("get")) {
                // substring(3) removes "get"; the value is deserialized from the stored bytes, so
                // a get returns a new object, not the saved one.
                out.put("settings", IOUtil.readObjectFromByteArray((byte[]) store.get(op.substring(3))));
            } else {
                // Only the administrative save is checked, and the first template lacking a needed
                // address aborts the save before anything is stored.
                if (op.equals("saveAdminNotificationSettings"))
                    for (TaskNotificationMessage m : (List<TaskNotificationMessage>) settings)
                        if (m.getType().isSendAddressRequired() && m.getEmailAddress() == null)
                            throw new EmailSettingsException(m.getType().name() + " needs an e-mail address");
                // substring(4) removes "save", giving the same key that the matching get reads.
                store.put(op.substring(4), IOUtil.writeObject2ByteArray(settings));
            }
            return out;
        });
    }

    @Test
    void templatesAndServerSettingsAreSavedAndReadBack() throws Exception {
        EmailServerSettings server = client.newEmailServerSettings();
        server.setSmtpServer("smtp.local");
        server.setSmtpServerPort(2525);
        client.saveServerSettings(server);
        EmailServerSettings back = client.getServerSettings();
        assertEquals("smtp.local", back.getSmtpServer());
        assertEquals(2525, back.getSmtpServerPort());

        TaskNotificationMessage reminder = client.newTaskNotificationMessage(TaskNotificationType.Reminder);
        // New templates start with UTF-8 as their encoding.
        assertEquals("UTF-8", reminder.getCurrentEncoding());
        reminder.setSubject("Task " + TaskRuntimeProperty.TaskId.getReplaceText());
        client.saveTaskNotificationSettings(Collections.singletonList(reminder));
        TaskNotificationMessage t = client.getTaskNotificationSettings().get(0);
        // The TaskId placeholder's replace text is "@@taskid@@", and the type enum survives the
        // serialization round trip as the same constant.
        assertEquals("Task @@taskid@@", t.getSubject());
        assertSame(TaskNotificationType.Reminder, t.getType());
        assertTrue(client.getTaskNotificationEncodings().contains("UTF-8"));

        TaskNotificationMessage stalled = client.newTaskNotificationMessage(AdministrativeNotificationType.StalledAction);
        // Administrative templates need a send address; the service's refusal comes back unchanged.
        EmailSettingsException e = assertThrows(EmailSettingsException.class,
                () -> client.saveAdminNotificationSettings(Collections.singletonList(stalled)));
        // The exception thrown inside the stub reaches the caller with its message unchanged.
        assertEquals("StalledAction needs an e-mail address", e.getMessage());
        stalled.setEmailAddress("admin@local");
        client.saveAdminNotificationSettings(Collections.singletonList(stalled));
        assertEquals("admin@local", client.getAdminNotificationSettings().get(0).getEmailAddress());

        ServiceClientFactory.undeploy("EmailSettings");
        // With the service undeployed, the client raises EmailSettingsException that carries a
        // cause.
        assertNotNull(assertThrows(EmailSettingsException.class, client::getServerSettings).getCause());
    }

    @Test
    void templateTypesCarryTheirPlaceholders() {
        // StalledAction carries four runtime properties and StalledBranch three.
        assertEquals(4, AdministrativeNotificationType.StalledAction.getRuntimeProperties().length);
        assertEquals(3, AdministrativeNotificationType.StalledBranch.getRuntimeProperties().length);
        assertTrue(AdministrativeNotificationType.StalledBranch.isLegacyType());
        assertFalse(AdministrativeNotificationType.StalledBranch.isEncodingSupported());
        assertEquals(6, TaskNotificationType.NewTask.getLegacyId());
        assertFalse(TaskNotificationType.GroupNewTask.isLegacyType());
        assertTrue(TaskNotificationType.Reminder.isFormDataEnabledType());
        assertFalse(TaskNotificationType.Deadline.isFormDataEnabledType());
        assertEquals(TaskUrlRuntimeProperty.ClaimTask, TaskNotificationType.GroupReminder.getUrlRuntimeProperties()[0]);
        assertTrue(TaskUrlRuntimeProperty.OpenTask.getReplaceText().endsWith("Main.html?taskId=@@taskid@@"));
        assertEquals(AdminRuntimeProperty.NotificationHost.getReplaceText(), TaskRuntimeProperty.NotificationHost.getReplaceText());
    }
}
