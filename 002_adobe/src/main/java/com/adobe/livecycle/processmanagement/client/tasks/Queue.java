/*
 * Serializable marker type for a task queue; it holds no state of its own.
 */
package com.adobe.livecycle.processmanagement.client.tasks;

import java.io.Serializable;

/**
 * A task queue.
 */
public class Queue implements Serializable
{
    private static final long serialVersionUID = 1L;
}
