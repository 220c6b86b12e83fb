package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Both types have nonzero legacy ids (3 and 2), so isLegacyType() is true for each. Neither allows
 * form data.
 */
@SinceLC("8.2.1")
public enum AdministrativeNotificationType implements NotificationType
{
   /**
    * Notification for workitems in branches where the action execution failed
    */
   StalledAction(3, false, AdminRuntimeProperty.values()),

   /**
    * Notification for workitems in branches which are stalled because no further actions can be executed.
    */
   StalledBranch(2, false, AdminRuntimeProperty.BranchId, AdminRuntimeProperty.NotificationHost,
         AdminRuntimeProperty.ProcessId);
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
   private AdminRuntimeProperty[] m_runtimeProperties;

   private AdministrativeNotificationType(long aLegacyId, boolean aCanIncludeFormData,
         AdminRuntimeProperty... aPropertiesSupported)
   {
      m_legacy_id = aLegacyId;
      m_canIncludeFormdata = aCanIncludeFormData;
      m_runtimeProperties = aPropertiesSupported;
   }

   @Override
   public boolean isLegacyType()
   {
      // Zero marks a type with no PM_NotificationType row. Any other id, such as 3 for
      // StalledAction, counts as legacy.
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
      // Returns the array as held, so a change made by one caller is seen by every later caller of
      // this constant.
      return m_runtimeProperties;
   }

   /**
    * Encoding is not supported for administrative templates.
    */
   @Override
   public boolean isEncodingSupported()
   {
      return false;
   }

   /**
    * Email address is required for Administrative notifications.
    */
   @Override
   public boolean isSendAddressRequired()
   {
      return true;
   }
}
