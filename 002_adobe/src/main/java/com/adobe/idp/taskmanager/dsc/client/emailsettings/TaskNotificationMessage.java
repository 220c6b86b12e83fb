/*
 * Describes one editable notification template as a serializable bean: subject, body, enabled,
 * HTML and form-data flags, a send address and an encoding.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("8.2.1")
public interface TaskNotificationMessage extends Serializable
{

   public String getMessageBody();

   public void setMessageBody(String aMessageBody);

   public String getSubject();

   public void setSubject(String aSubject);

   /**
    * The type's flags tell whether form data, encoding and a send address apply to this message.
    */
   public NotificationType getType();

   public void setType(NotificationType aType);

   public boolean isEnabled();

   public void setEnabled(boolean aEnabled);

   public boolean isFormDataIncluded();

   public void setFormDataIncluded(boolean aIncludeFormData);

   public boolean isHtml();

   public void setHtml(boolean aIsHtml);

   public void setEmailAddress(String aEmailAddress);

   public String getEmailAddress();

   public void setCurrentEncoding(String aCurrentEncoding);

   public String getCurrentEncoding();

}
