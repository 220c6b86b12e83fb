package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Reminder, NewTask and Deadline map to legacy ids 4, 6 and 8. The group types use 0, so they are
 * not legacy. Only Reminder and NewTask allow form data. Single-assignee types link OpenTask,
 * group types link ClaimTask, and deadline types link NA.
 */
@SinceLC("8.2.1")
public enum TaskNotificationType implements NotificationType
{
   /**
    * Notification for reminding the assignee of a task of a work to be done.
    */
   Reminder(4, true, TaskUrlRuntimeProperty.OpenTask, TaskRuntimeProperty.Description, TaskRuntimeProperty.Instructions,
         TaskRuntimeProperty.NotificationHost, TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName,
         TaskRuntimeProperty.TaskId, TaskRuntimeProperty.Actions),

   /**
    * Notification for reminding a group of performers of a task of a work to be done.
    */
   GroupReminder(0, false, TaskUrlRuntimeProperty.ClaimTask, TaskRuntimeProperty.Description,
         TaskRuntimeProperty.GroupName, TaskRuntimeProperty.Instructions, TaskRuntimeProperty.NotificationHost,
         TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName, TaskRuntimeProperty.TaskId),

   /**
    * Notification for alerting the assignee of a task that a new work has been received.
    */
   NewTask(6, true, TaskUrlRuntimeProperty.OpenTask, TaskRuntimeProperty.Description, TaskRuntimeProperty.Instructions,
         TaskRuntimeProperty.NotificationHost, TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName,
         TaskRuntimeProperty.TaskId, TaskRuntimeProperty.Actions),

   /**
    * Notification for alerting the performers of a task that a new work has been received.
    */
   GroupNewTask(0, false, TaskUrlRuntimeProperty.ClaimTask, TaskRuntimeProperty.Description, TaskRuntimeProperty.GroupName, TaskRuntimeProperty.Instructions,
         TaskRuntimeProperty.NotificationHost, TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName,
         TaskRuntimeProperty.TaskId),

   /**
    * Notification for alerting the assignee that the deadline has been reached for a received work.
    */
   Deadline(8, false, TaskUrlRuntimeProperty.NA, TaskRuntimeProperty.Description, TaskRuntimeProperty.Instructions,
         TaskRuntimeProperty.NotificationHost, TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName,
         TaskRuntimeProperty.TaskId),

   /**
    * Notification for alerting the performers group that the deadline has been reached for a received work.
    */
   GroupDeadline(0, false, TaskUrlRuntimeProperty.NA, TaskRuntimeProperty.Description,
         TaskRuntimeProperty.GroupName, TaskRuntimeProperty.Instructions, TaskRuntimeProperty.NotificationHost,
         TaskRuntimeProperty.ProcessName, TaskRuntimeProperty.StepName, TaskRuntimeProperty.TaskId)
   ;

   /**
    * the corresponding legacy id / primary key of the task notification type in the PM_NotificationType database table
    */
   private long m_legacy_id;

   /**
    * indicates whether or not attaching the serialized form is supported
    */
   private boolean m_canIncludeFormdata;

   /**
    * The runtime properties supported by the notification
    */
   private TaskRuntimeProperty[] m_properties;

   /**
    * A reference to the corresponding URL property of the task notification type.
    */
   private TaskUrlRuntimeProperty[] m_urlProperties;

   /**
    * URL properties are held apart from m_properties, so getRuntimeProperties() never lists them;
    * use getUrlRuntimeProperties() for those. A null URL property throws NullPointerException at
    * the compareTo call.
    */
   private TaskNotificationType(long aLegacyId, boolean aCanIncludeFormData, TaskUrlRuntimeProperty aUrlProperty,
      TaskRuntimeProperty... aPropertiesSupported)
   {
      m_legacy_id = aLegacyId;
      m_canIncludeFormdata = aCanIncludeFormData;
      m_properties = aPropertiesSupported;
      // For enum constants compareTo gives 0 only for the same constant. RejectTask gets OpenTask
      // placed before it. Any other value, NA included, is stored alone, so the array always holds
      // at least one element.
      if (aUrlProperty.compareTo(TaskUrlRuntimeProperty.RejectTask) == 0)
      {
         m_urlProperties = new TaskUrlRuntimeProperty[2];
         m_urlProperties[0] = TaskUrlRuntimeProperty.OpenTask;
         m_urlProperties[1] = aUrlProperty;
      }
      else
      {
         m_urlProperties = new TaskUrlRuntimeProperty[1];
         m_urlProperties[0] = aUrlProperty;
      }
   }

   @Override
   public boolean isLegacyType()
   {
      return m_legacy_id != 0 ? true : false;
   }

   @Override
   public long getLegacyId()
   {
      return m_legacy_id;
   }

   @Override
   public boolean isFormDataEnabledType()
   {
      return m_canIncludeFormdata;
   }

   @Override
   public RuntimeProperty[] getRuntimeProperties()
   {
      // Both getters return their arrays as held, so a change made by one caller is seen by every
      // later caller of this constant.
      return m_properties;
   }

   /**
    * Returns the URL properties associated with this notification type
    */
   public TaskUrlRuntimeProperty[] getUrlRuntimeProperties()
   {
      return m_urlProperties;
   }

   /**
    * Encoding is supported for Task notification.
    */
   @Override
   public boolean isEncodingSupported()
   {
      return true;
   }

   /**
    * Email address is not required for Task notifications.
    */
   @Override
   public boolean isSendAddressRequired()
   {
      return false;
   }
}
