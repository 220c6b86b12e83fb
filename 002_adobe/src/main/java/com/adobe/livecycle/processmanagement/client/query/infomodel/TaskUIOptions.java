/*
 * Serializable set of boolean flags describing how a client should present a task: attachment
 * window, form opening, custom or approval UI, commenting and mobile access.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel;

import java.io.Serializable;

public abstract interface TaskUIOptions extends Serializable
{
  public abstract boolean isAttachmentWindowVisible();

  public abstract boolean isMustOpenFormToComplete();

  public abstract boolean isOpenFormFullScreen();

  public abstract boolean isCustomUI();

  public abstract boolean isApprovalContainerUI();

  public abstract boolean isCommentingAvailable();

  public abstract boolean isCommentingRequired();

  public abstract boolean isMobileEnabled();
}
