/*
 * Exposes one email notification's settings through getters only, so callers read them but cannot
 * change them through this type. Instances are Serializable.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("8.2.1")
public interface EmailNotifications extends Serializable {
    public long getNotificationType();

    public String getSubject();

    public String getCc();

    public String getFrom();

    public String getMessage();

    public String getEncoding();

    public boolean isAttachForm();

    public boolean isHtmlFormat();

    public String getName();

	public boolean isSendEmail();
}
