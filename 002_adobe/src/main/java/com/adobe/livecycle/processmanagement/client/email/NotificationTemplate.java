/*
 * Serializable type with no fields of its own, read and saved in lists by the e-mail settings
 * service.
 */
package com.adobe.livecycle.processmanagement.client.email;

import java.io.Serializable;

/**
 * An e-mail notification template.
 */
public class NotificationTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;
}
