/*
 * Describes mail server configuration as a serializable set of getter and setter pairs. It holds
 * SMTP host, port, login and password for sending, and POP3 host, login, password and read
 * interval for reading a mailbox. It also holds a server email address, a security string and two
 * on/off switches. Callers get instances from the setting service and pass them back to be saved.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * The interface for exchanging server settings information with the {@link EmailSettingService}.
 */
@SinceLC("8.2.1")
public interface EmailServerSettings extends Serializable
{
   public String getSmtpServer();

   public void setSmtpServer(String aSmtpServer);

   /**
    * 
    * @return The port number of SMTP server to be used.
    * @since 9.0.0.1
    */
   @SinceLC("9.0.0.1")
   public int getSmtpServerPort();
   
   /**
    * Sets the SMTP port.
    * 
    * @param aSmtpPort
    * @since 9.0.0.1
    */
   @SinceLC("9.0.0.1")
   public void setSmtpServerPort(int aSmtpPort);

   public String getServerEmailAddress();

   public void setServerEmailAddress(String aServerEmailAddress);

   public String getSmtpLogin();

   public void setSmtpLogin(String aSmtpLogin);

   public String getSmtpPassword();

   public void setSmtpPassword(String aSmtpPassword);

   public String getPop3Server();

   public void setPop3Server(String aPop3Server);

   public String getPop3Login();

   public void setPop3Login(String aPop3Login);

   public String getPop3Password();

   public void setPop3Password(String aPop3Password);

   public String getSmtpSecurity();

   public void setSmtpSecurity(String aSecure);

   /**
    * Reading the mailbox and sending mail are separate booleans, so either can be off while its
    * server fields stay set.
    */
   public boolean isReadPop3MailboxEnabled();

   public void setReadPop3MailboxEnabled(boolean aReadPop3MailboxEnabled);

   public boolean isSendingEmailEnabled();

   public void setSendingEmailEnabled(boolean aSendingEmailEnabled);

   public long getPop3ReadInterval();

   public void setPop3ReadInterval(long aPop3ReadInterval);

}
