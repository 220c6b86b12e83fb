/*
 * Serializable set of permission flags for one user on a task, identified by getUserId, covering
 * permission changes, notes, attachments, deadlines, forwarding, sharing, consulting and claiming.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

public abstract interface TaskACL extends Serializable
{
  public abstract String getUserId();

  public abstract boolean isPermissionModificationPermitted();

  public abstract boolean isNoteAddingPermitted();

  public abstract boolean isAttachmentAddingPermitted();

  public abstract boolean isModifyDeadlinePermitted();

  public abstract boolean isForwardPermitted();

  public abstract boolean isSharePermitted();

  public abstract boolean isConsultPermitted();

  public abstract boolean isClaimPermitted();
}
