package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum TaskRuntimeProperty implements RuntimeProperty
{
   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable taskid
    */
   TaskId("@@taskid@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable instructions
    */
   Instructions("@@instructions@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable notification host
    */
   NotificationHost("@@notification-host@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable process name
    */
   ProcessName("@@process-name@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable step name
    */
   StepName("@@operation-name@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable description
    */
   Description("@@description@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable group name
    */
   GroupName("@@group-name@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable actions
    */
   Actions("@@actions@@"),
   ;

   private String m_replaceText;

   private TaskRuntimeProperty(String aReplaceText)
   {
      m_replaceText = aReplaceText;
   }

   public String getReplaceText()
   {
      return m_replaceText;
   }
}
