/*
 * Read-only, serializable view of one task assignment: its id, creation and update times, how the
 * assignment came about, and the user or group queue and owner holding it.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.Date;

public abstract interface Assignment extends Serializable
{
  public abstract long getId();

  public abstract Date getCreateTime();

  public abstract Date getUpdateTime();

  public abstract AssignmentType getType();

  public abstract QueueType getQueueType();

  public abstract long getQueueId();

  public abstract String getQueueOwnerName();

  public abstract String getQueueOwnerId();
}
