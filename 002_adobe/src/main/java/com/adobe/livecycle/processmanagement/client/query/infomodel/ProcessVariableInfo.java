/*
 * Serializable description of one process variable: its name and type, display title and
 * description, and flags for whether it is visible and may be searched on.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

public abstract interface ProcessVariableInfo extends Serializable
{
  public abstract String getName();

  public abstract ProcessVariableType getType();

  public abstract boolean isVisible();

  public abstract boolean isSearchPermitted();

  public abstract String getTitle();

  public abstract String getDescription();
}
