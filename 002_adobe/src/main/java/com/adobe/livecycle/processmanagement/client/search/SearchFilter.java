package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

/**
 * A filter for a task search.
 */
public class SearchFilter implements Serializable
{
    private static final long serialVersionUID = 1L;
}
