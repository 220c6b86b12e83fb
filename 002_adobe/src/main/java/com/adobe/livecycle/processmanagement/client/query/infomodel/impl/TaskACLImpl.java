/*
 * Mutable bean implementing TaskACL for one user id, filled through setters. Its defaults grant
 * adding notes, adding attachments and forwarding, and deny changing permissions, claiming,
 * changing the deadline, sharing and consulting, so a freshly built ACL is not all-false. toString
 * renders the user id and every flag on its own tab-indented line.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL;

@SinceLC("10")
public class TaskACLImpl
  implements TaskACL
{
  /**
   * Principal the flags apply to; stays null until setUserId is called, and toString then prints
   * null.
   */
  private String m_userId = null;

  /**
   * Defaults to false; granting the right to change permissions needs an explicit
   * setPermissionModificationPermitted(true).
   */
  private boolean m_permissionModificationPermitted = false;

  /**
   * Defaults to true, as do attachment adding and forwarding; callers must clear these explicitly
   * to deny them.
   */
  private boolean m_noteAddingPermitted = true;

  private boolean m_attachmentAddingPermitted = true;

  /**
   * Defaults to false, as do deadline change, sharing and consulting; each must be granted through
   * its setter.
   */
  private boolean m_claimPermitted = false;

  private boolean m_modifyDeadlinePermitted = false;

  private boolean m_forwardPermitted = true;

  private boolean m_sharePermitted = false;

  private boolean m_consultPermitted = false;

  /**
   * Must stay fixed while the serialized form remains compatible, or previously serialized ACLs
   * fail to deserialize.
   */
  private static final long serialVersionUID = -308720193551319586L;

  public void setUserId(String aPrincipalId)
  {
    this.m_userId = aPrincipalId;
  }

  @Override
  public String getUserId() {
    return this.m_userId;
  }

  public void setPermissionModificationPermitted(boolean aModifyPermissions) {
    this.m_permissionModificationPermitted = aModifyPermissions;
  }

  @Override
  public boolean isPermissionModificationPermitted() {
    return this.m_permissionModificationPermitted;
  }

  public void setNoteAddingPermitted(boolean addNotes) {
    this.m_noteAddingPermitted = addNotes;
  }

  @Override
  public boolean isNoteAddingPermitted() {
    return this.m_noteAddingPermitted;
  }

  public void setAttachmentAddingPermitted(boolean addAttachments) {
    this.m_attachmentAddingPermitted = addAttachments;
  }

  @Override
  public boolean isAttachmentAddingPermitted() {
    return this.m_attachmentAddingPermitted;
  }

  public void setModifyDeadlinePermitted(boolean modifyDeadline) {
    this.m_modifyDeadlinePermitted = modifyDeadline;
  }

  @Override
  public boolean isModifyDeadlinePermitted() {
    return this.m_modifyDeadlinePermitted;
  }

  public void setForwardPermitted(boolean forwardPermitted) {
    this.m_forwardPermitted = forwardPermitted;
  }

  @Override
  public boolean isForwardPermitted() {
    return this.m_forwardPermitted;
  }

  public void setSharePermitted(boolean sharePermitted) {
    this.m_sharePermitted = sharePermitted;
  }

  @Override
  public boolean isSharePermitted() {
    return this.m_sharePermitted;
  }

  public void setClaimPermitted(boolean claim) {
    this.m_claimPermitted = claim;
  }

  @Override
  public boolean isClaimPermitted() {
    return this.m_claimPermitted;
  }

  public void setConsultPermitted(boolean consultPermitted) {
    this.m_consultPermitted = consultPermitted;
  }

  @Override
  public boolean isConsultPermitted() {
    return this.m_consultPermitted;
  }

  @Override
  public String toString()
  {
    // Every entry starts with a newline and two tabs, so the block begins on a fresh line. Flags
    // print in a different order from the field declarations, e.g. CLAIM before FORWARD and Modify
    // Deadline after FORWARD, which matters when matching output to fields.
    StringBuffer _info = new StringBuffer("\n\t\t---ACL INFORMATION---");
    _info.append("\n\t\t PrincipalID: " + this.m_userId);
    _info.append("\n\t\t Can Modify Permissions: " + this.m_permissionModificationPermitted);
    _info.append("\n\t\t Can Add Notes: " + this.m_noteAddingPermitted);
    _info.append("\n\t\t Can Add Attachments: " + this.m_attachmentAddingPermitted);
    _info.append("\n\t\t Can CLAIM: " + this.m_claimPermitted);
    _info.append("\n\t\t Can FORWARD: " + this.m_forwardPermitted);
    _info.append("\n\t\t Can Modify Deadline: " + this.m_modifyDeadlinePermitted);
    _info.append("\n\t\t Can SHARE: " + this.m_sharePermitted);
    _info.append("\n\t\t Can CONSULT: " + this.m_consultPermitted);

    return _info.toString();
  }
}
