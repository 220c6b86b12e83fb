package com.adobe.livecycle.processmanagement.client.startpoints;

import java.io.Serializable;

/**
 * A start point from which a process is invoked.
 */
public class Startpoint implements Serializable
{
    private static final long serialVersionUID = 1L;
}
