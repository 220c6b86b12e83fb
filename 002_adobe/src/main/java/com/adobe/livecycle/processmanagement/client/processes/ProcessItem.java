package com.adobe.livecycle.processmanagement.client.processes;

import java.io.Serializable;

/**
 * A process as listed by the process management services.
 */
public class ProcessItem implements Serializable
{
    private static final long serialVersionUID = 1L;
}
