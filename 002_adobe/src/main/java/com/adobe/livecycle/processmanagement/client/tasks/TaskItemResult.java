package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * The result of rendering, saving, submitting or completing a task item.
 */
public class TaskItemResult implements Serializable
{
    private static final long serialVersionUID = 1L;
}
