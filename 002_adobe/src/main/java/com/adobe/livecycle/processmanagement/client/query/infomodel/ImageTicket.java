/*
 * Serializable value that clients see only through its serialized string form.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

public abstract interface ImageTicket extends Serializable
{
  public abstract String getSerializedValue();
}
