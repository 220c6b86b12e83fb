package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * A property that a query condition or sort order names.
 */
public interface ColumnProperty extends Serializable
{
    String getAttributeName();
}
