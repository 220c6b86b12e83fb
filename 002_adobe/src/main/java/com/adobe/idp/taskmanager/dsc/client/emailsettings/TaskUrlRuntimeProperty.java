package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public enum TaskUrlRuntimeProperty implements RuntimeProperty
{
   /**
    * Null replacement text for the url oriented runtime properties {@linkplain RuntimeProperty} 
    */
   NA(""),
   /**
    * Replacement text for the {@linkplain TaskUrlRuntimeProperty} variable open task url
    */
   OpenTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?taskId=@@taskid@@"),

   /**
    * Replacement text for the {@linkplain RuntimeProperty} variable claim task url
    */
   ClaimTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?taskId=@@taskid@@"),

   /**
    * Replacement text for the {@linkplain TaskUrlRuntimeProperty} variable reject task url
    */
   RejectTask("http://@@notification-host@@:&lt;PORT&gt;/workspace/Main.html?reject=@@taskid@@"),
   ;

   private String m_replaceText;

   private TaskUrlRuntimeProperty(String aReplaceText)
   {
      m_replaceText = aReplaceText;
   }

   public String getReplaceText()
   {
      return m_replaceText;
   }
}
