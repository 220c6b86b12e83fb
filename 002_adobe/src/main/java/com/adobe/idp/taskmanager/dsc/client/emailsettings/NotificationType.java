package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * Represent a notification template type. It is used as an abstraction for Task and Administrative templates alike in
 * email settings mechanism.
 */
@SinceLC("8.2.1")
public interface NotificationType
{
   /**
    * Returns whether this represents a legacy or a new notification message / type. Legacy means this notification is
    * associated with a static and deprecated model.
    * 
    * @return boolean
    */
   public boolean isLegacyType();

   /**
    * Returns the notification type id. The ID returned by this method corresponds to the key of the
    * PM_NotificationType table record in the database. This is only applicable in case of legacy task notification.
    * 
    * @return A number indicating on this notification type id as found on the PM_NotificationType table
    */
   public long getLegacyId();

   /**
    * Indicates whether or not this notification should have a serialized form as an attachment.
    * 
    * @return boolean
    */
   public boolean isFormDataEnabledType();

   /**
    * returns all the runtime properties allowed in this type of notification
    */
   public RuntimeProperty[] getRuntimeProperties();

   /**
    * Returns the string name associated with this notification type
    */
   public String name();

   /**
    * Whether a send email address is required for this notification type.
    */
   public boolean isSendAddressRequired();

   /**
    * Whether or not the notification supports encoding.
    */
   public boolean isEncodingSupported();
}
