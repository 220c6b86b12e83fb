/*
 * Serializable type with no fields of its own, passed to and returned by the out-of-office
 * service.
 */
package com.adobe.livecycle.processmanagement.client.outofoffice;

import java.io.Serializable;

/**
 * A user's out-of-office settings.
 */
public class OutOfOfficeInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
}
