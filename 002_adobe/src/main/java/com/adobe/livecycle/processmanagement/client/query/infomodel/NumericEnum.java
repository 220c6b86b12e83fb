/*
 * Common contract for enums that map each constant to a short numeric code.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

public abstract interface NumericEnum
{
  public abstract short getNumericValue();
}
