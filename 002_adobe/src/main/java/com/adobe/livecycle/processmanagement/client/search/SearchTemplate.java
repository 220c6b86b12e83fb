/*
 * Serializable type with no fields of its own, returned by the query service for a template id.
 */
package com.adobe.livecycle.processmanagement.client.search;

import java.io.Serializable;

/**
 * A stored search template.
 */
public class SearchTemplate implements Serializable
{
    private static final long serialVersionUID = 1L;
}
