package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * A task as returned by the process management services.
 */
public class Task implements Serializable
{
    private static final long serialVersionUID = 1L;
}
