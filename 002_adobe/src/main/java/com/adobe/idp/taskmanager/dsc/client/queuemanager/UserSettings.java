/*
 * Serializable holder of five per-user email switches: send task email, include form data in task
 * email, send reminder email, include form data in reminder email, and send deadline email. Each
 * switch is exposed twice. One form is an overloaded pair named after the setting, where the
 * no-arg call reads and the boolean-argument call writes. The other is a JavaBean-style is/set
 * pair. Both pairs read and write the same field, so they always agree. Every switch starts false.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Persistable object providing user email settings information.
 * 
 */
public class UserSettings implements Serializable
{
    /**
     * The field initializers and the constructor both set false, which is also Java's default for
     * boolean. A fresh instance therefore has every email turned off.
     */
    private boolean m_sendTaskEmail = false;

    /**
     * The include-form-data flags are stored independently of the matching send flags. Nothing
     * here links them, so include can be true while send is false.
     */
    private boolean m_includeFormdataInTaskEmail = false;

    private boolean m_sendReminderEmail = false;

    private boolean m_includeFormdataInReminderEmail = false;

    private boolean m_sendDeadlineEmail = false;

    /**
     * Default constructor builds a default instance.
     */
    public UserSettings()
    {
        m_sendTaskEmail = false;

        m_includeFormdataInTaskEmail = false;

        m_sendReminderEmail = false;

        m_includeFormdataInReminderEmail = false;

        m_sendDeadlineEmail = false;
    }

    /**
     * The methods are overloaded by arity: sendTaskEmail() reads and sendTaskEmail(true) writes.
     * These names do not follow bean conventions, so bean introspection only finds the is/set
     * pairs further down.
     */
    public boolean sendTaskEmail()
    {
        return m_sendTaskEmail;
    }

    public void sendTaskEmail(boolean aSendTaskEmail)
    {
        m_sendTaskEmail = aSendTaskEmail;
    }

    public boolean includeFormdataInTaskEmail()
    {
        return m_includeFormdataInTaskEmail;
    }

    public void includeFormdataInTaskEmail(boolean aIncludeFormdataInTaskEmail)
    {
        m_includeFormdataInTaskEmail = aIncludeFormdataInTaskEmail;
    }

    public boolean sendReminderEmail()
    {
        return m_sendReminderEmail;
    }

    public void sendReminderEmail(boolean aSendReminderEmail)
    {
        m_sendReminderEmail = aSendReminderEmail;
    }

    public boolean includeFormdataInReminderEmail()
    {
        return m_includeFormdataInReminderEmail;
    }

    public void includeFormdataInReminderEmail(
            boolean bIncludeFormdataInReminderEmail)
    {
        m_includeFormdataInReminderEmail = bIncludeFormdataInReminderEmail;
    }

    public boolean sendDeadlineEmail()
    {
        return m_sendDeadlineEmail;
    }

    public void sendDeadlineEmail(boolean aSendDeadlineEmail)
    {
        m_sendDeadlineEmail = aSendDeadlineEmail;
    }

    /**
     * This is the bean-style mirror of sendTaskEmail on the same field. For example,
     * setSendTaskEmail(true) makes sendTaskEmail() return true.
     */
    @SinceLC("9.0.0")
    public boolean isSendTaskEmail()
    {
        return m_sendTaskEmail;
    }

    @SinceLC("9.0.0")
    public void setSendTaskEmail(boolean sendTaskEmail)
    {
        m_sendTaskEmail = sendTaskEmail;
    }

    @SinceLC("9.0.0")
    public boolean isIncludeFormdataInTaskEmail()
    {
        return m_includeFormdataInTaskEmail;
    }

    @SinceLC("9.0.0")
    public void setIncludeFormdataInTaskEmail(boolean includeFormdataInTaskEmail)
    {
        m_includeFormdataInTaskEmail = includeFormdataInTaskEmail;
    }

    @SinceLC("9.0.0")
    public boolean isSendReminderEmail()
    {
        return m_sendReminderEmail;
    }

    @SinceLC("9.0.0")
    public void setSendReminderEmail(boolean sendReminderEmail)
    {
        m_sendReminderEmail = sendReminderEmail;
    }

    @SinceLC("9.0.0")
    public boolean isIncludeFormdataInReminderEmail()
    {
        return m_includeFormdataInReminderEmail;
    }

    @SinceLC("9.0.0")
    public void setIncludeFormdataInReminderEmail(
            boolean includeFormdataInReminderEmail)
    {
        m_includeFormdataInReminderEmail = includeFormdataInReminderEmail;
    }

    @SinceLC("9.0.0")
    public boolean isSendDeadlineEmail()
    {
        return m_sendDeadlineEmail;
    }

    @SinceLC("9.0.0")
    public void setSendDeadlineEmail(boolean sendDeadlineEmail)
    {
        m_sendDeadlineEmail = sendDeadlineEmail;

    }

    /**
     * The serialVersionUID is fixed, so changing it breaks deserialization of stored settings.
     */
    private static final long serialVersionUID = 7213467522232471475L;
}
