package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * The comparison a query condition applies; it shows itself through toString().
 */
public interface Operator extends Serializable
{
}
