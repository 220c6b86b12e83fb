package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Placeholders for administrative templates. NotificationHost has the same text as
 * TaskRuntimeProperty.NotificationHost, so both kinds of template use one token for it.
 * StalledAction takes values(), so any constant added here joins it.
 */
@SinceLC("8.2.1")
public enum AdminRuntimeProperty implements RuntimeProperty
{
   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable action id
    */
   ActionId("@@action-id@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable branch id
    */
   BranchId("@@branch-id@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable process id
    */
   ProcessId("@@process-id@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable notification host
    */
   NotificationHost("@@notification-host@@"),
   ;

   private String m_replaceText;

   private AdminRuntimeProperty(String aReplaceText)
   {
      m_replaceText = aReplaceText;
   }

   public String getReplaceText()
   {
      return m_replaceText;
   }
}
