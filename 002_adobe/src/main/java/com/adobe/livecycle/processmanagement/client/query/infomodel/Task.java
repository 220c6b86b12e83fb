/*
 * Read-only, serializable snapshot of a single workflow task. It joins the task's own fields with
 * the process instance and step it belongs to, its current Assignment, the owner's TaskACL, its
 * TaskUIOptions and ImageTicket, and coded enums for status and priority. The interface exposes
 * getters only, so how each value is filled is left to implementations.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

public abstract interface Task extends Serializable
{
  public abstract String getCreatorId();

  public abstract long getActionInstanceId();

  public abstract TaskStatus getStatus();

  public abstract long getReminderCount();

  public abstract String getInstructions();

  public abstract long getId();

  public abstract boolean isVisible();

  public abstract String getDescription();

  public abstract String getProcessName();

  public abstract String getProcessTitle();

  public abstract int getProcessMajorVersion();

  public abstract int getProcessMinorVersion();

  public abstract String getStepName();

  public abstract String getDisplayName();

  /**
   * Links to the Assignment recording which user or group queue currently holds the task and how
   * it got there.
   */
  public abstract Assignment getCurrentAssignment();

  public abstract TaskACL getOwnerACL();

  public abstract String getConsultGroupId();

  public abstract String getForwardGroupId();

  public abstract Date getDeadline();

  public abstract Date getNextReminder();

  /**
   * Keys are ProcessVariableInfo descriptors rather than plain names, so callers get each
   * variable's type, title and visibility along with its value.
   */
  public abstract Map<ProcessVariableInfo, Serializable> getProcessVariables();

  public abstract TaskPriority getPriority();

  /**
   * Routes offered for the task; isRouteSelectionRequired and getSelectedRoute below report
   * whether one must be picked and which one was.
   */
  public abstract List<String> getRouteList();

  public abstract boolean isRouteSelectionRequired();

  public abstract String getSelectedRoute();

  public abstract boolean isStartTask();

  public abstract Date getCreateTime();

  public abstract Date getUpdateTime();

  public abstract Date getCompleteTime();

  public abstract long getProcessInstanceId();

  public abstract String getLockedUserId();

  public abstract ImageTicket getImageTicket();

  public abstract String getOutOfOfficeUserId();

  public abstract String getOutOfOfficeCommonName();

  public abstract String getClassOfTask();

  public abstract TaskUIOptions getUIOptions();

  public abstract String getParticipantIPAddress();

  public abstract Date getSLATargetDate();
}
