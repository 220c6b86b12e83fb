package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.List;

/**
 * Tasks from the caller's own queue and from group queues are kept in separate lists.
 */
public abstract interface TaskQueryResult extends Serializable
{
  public abstract List<Task> getUserTasks();

  public abstract List<Task> getGroupTasks();
}
