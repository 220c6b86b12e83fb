package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

/**
 * This exception indicates and wrappers errors that occured during setting of the email settings values.
 */
@SinceLC("8.2.1")
public class EmailSettingsException extends Exception
{

   /**
    * Keeps the cause and its stack trace; use the String form when no exception underlies the
    * error.
    */
   public EmailSettingsException(Exception e)
   {
      super(e);
   }

   public EmailSettingsException(String s)
   {
      super(s);
   }

}
