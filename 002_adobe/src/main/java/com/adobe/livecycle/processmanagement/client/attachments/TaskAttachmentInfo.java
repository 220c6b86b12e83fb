package com.adobe.livecycle.processmanagement.client.attachments;

import java.io.Serializable;

/**
 * Information about an attachment stored in a task.
 */
public class TaskAttachmentInfo implements Serializable
{
    private static final long serialVersionUID = 1L;
}
