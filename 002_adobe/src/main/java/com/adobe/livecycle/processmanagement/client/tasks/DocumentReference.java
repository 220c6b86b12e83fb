package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * A reference to a document held by the process management services (attachments, exported calendars).
 */
public class DocumentReference implements Serializable
{
    private static final long serialVersionUID = 1L;
}
