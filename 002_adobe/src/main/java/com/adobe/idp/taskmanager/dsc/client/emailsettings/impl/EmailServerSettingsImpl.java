/*
 * Holds mail server configuration as a plain mutable bean: SMTP host, port, login, password and
 * security setting for outgoing mail, plus POP3 host, login, password, a read switch and a read
 * interval for a mailbox. Each getter returns exactly what its setter last stored, with no
 * validation or trimming. Fields never set keep Java defaults: null for the strings, 0 for the
 * port and interval, false for both switches. EmailSettingServiceClient.newEmailServerSettings
 * creates empty instances that callers fill in and hand to saveServerSettings.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.taskmanager.dsc.client.emailsettings.EmailServerSettings;
import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class EmailServerSettingsImpl implements EmailServerSettings {

    public String getSmtpServer() {
	return m_smtpServer;
    }

    public void setSmtpServer(String smtpServer) {
	m_smtpServer = smtpServer;
    }

    public String getServerEmailAddress() {
	return m_serverEmailAddress;
    }

    public void setServerEmailAddress(String serverEmailAddress) {
	m_serverEmailAddress = serverEmailAddress;
    }

    public String getSmtpLogin() {
	return m_smtpLogin;
    }

    public void setSmtpLogin(String smtpLogin) {
	m_smtpLogin = smtpLogin;
    }

    public String getSmtpPassword() {
	return m_smtpPassword;
    }

    public void setSmtpPassword(String smtpPassword) {
	m_smtpPassword = smtpPassword;
    }

    public String getPop3Server() {
	return m_pop3Server;
    }

    public void setPop3Server(String pop3Server) {
	m_pop3Server = pop3Server;
    }

    public String getPop3Login() {
	return m_pop3Login;
    }

    public void setPop3Login(String pop3Login) {
	m_pop3Login = pop3Login;
    }

    public String getPop3Password() {
	return m_pop3Password;
    }

    public void setPop3Password(String pop3Password) {
	m_pop3Password = pop3Password;
    }

    /**
     * Stored as a free-form string; no set of allowed values is enforced here.
     */
    public String getSmtpSecurity() {
	return m_smtpSecurity;
    }

    public void setSmtpSecurity(String smtpSecurity) {
	m_smtpSecurity = smtpSecurity;
    }

    public boolean isReadPop3MailboxEnabled() {
	return m_readPop3Mailbox;
    }

    public void setReadPop3MailboxEnabled(boolean readPop3Mailbox) {
	this.m_readPop3Mailbox = readPop3Mailbox;
    }

    public boolean isSendingEmailEnabled() {
	return m_sendingEnabled;
    }

    /**
     * The parameter name differs from the field, but the value lands in the same field that
     * isSendingEmailEnabled reads.
     */
    public void setSendingEmailEnabled(boolean sendTaskEmail) {
	this.m_sendingEnabled = sendTaskEmail;
    }

    public long getPop3ReadInterval() {
	return m_pop3ReadInterval;
    }

    /**
     * Any long is accepted, including zero or negative values, and no unit conversion is applied.
     */
    public void setPop3ReadInterval(long pop3ReadInterval) {
	m_pop3ReadInterval = pop3ReadInterval;
    }

    @SinceLC("9.0.0.1")
    public int getSmtpServerPort() {
        return m_smtpServerPort;
    }

    /**
     * Any int is stored without a range check; the port stays 0 until this is called.
     */
    @SinceLC("9.0.0.1")
    public void setSmtpServerPort(int smtpServerPort) {
        this.m_smtpServerPort = smtpServerPort;
    }

    private String m_smtpServer;

    private int m_smtpServerPort;

    private String m_serverEmailAddress;

    private String m_smtpLogin;

    private String m_smtpPassword;

    private String m_pop3Server;

    private String m_pop3Login;

    private String m_pop3Password;

    private String m_smtpSecurity;

    private boolean m_readPop3Mailbox;

    private boolean m_sendingEnabled;

    private long m_pop3ReadInterval;

    private static final long serialVersionUID = -2477480033144138197L;
}
