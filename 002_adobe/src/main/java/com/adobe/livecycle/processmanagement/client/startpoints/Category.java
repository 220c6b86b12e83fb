package com.adobe.livecycle.processmanagement.client.startpoints;

import java.io.Serializable;

/**
 * A category of start points.
 */
public class Category implements Serializable
{
    private static final long serialVersionUID = 1L;
}
