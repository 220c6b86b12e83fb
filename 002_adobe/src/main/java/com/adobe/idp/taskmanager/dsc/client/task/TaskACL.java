package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * The interface for task acl.
 * 
 */
public interface TaskACL extends Serializable {
    /**
     * Sets the principal owner ID.
     * 
     * @param aPrincipalId
     *            the principal owner ID.
     */
    public void setPrincipalId(String aPrincipalId);

    /**
     * Obtains the principal owner ID.
     * 
     * @return the principal owner ID.
     */
    public String getPrincipalId();

    /**
     * Sets the flag that indicates whether the participant can modify
     * permissions.
     * 
     * @param aModifyPermissions
     *            true if the participant can modify permissions.
     */
    public void setCanModifyPermissions(boolean aModifyPermissions);

    /**
     * Obtains the flag that indicates whether the participant can modify
     * permissions.
     * 
     * @return true if the participant can modify permissions.
     */
    public boolean isCanModifyPermissions();

    /**
     * Sets the flag that indicates whether the participant can add notes.
     * 
     * @param addNotes
     *            true if the participant can add notes.
     */
    public void setCanAddNotes(boolean addNotes);

    /**
     * Obtains the flag that indicates whether the participant can add notes.
     * 
     * @return true if the participant can add notes.
     */
    public boolean isCanAddNotes();

    /**
     * Sets the flag that indicates whether the participant can add attachments.
     * 
     * @param addAttachments
     *            true if the participant can add attachments.
     */
    public void setCanAddAttachments(boolean addAttachments);

    /**
     * Obtains the flag that indicates whether the participant can add
     * attachments.
     * 
     * @return true if the participant can add attachments.
     */
    public boolean isCanAddAttachments();

    /**
     * Sets the flag that indicates whether the participant can modify the
     * deadline.
     * 
     * @param modifyDeadline
     *            true if the participant can modify the deadline.
     */
    public void setCanModifyDeadline(boolean modifyDeadline);

    /**
     * Obtains the flag that indicates whether the participant can modify the
     * deadline.
     * 
     * @return true if the participant can modify the deadline.
     */
    public boolean isCanModifyDeadline();

    /**
     * Sets the flag that indicates whether the participant can forward the
     * task.
     * 
     * @param canForward
     *            true if the participant can forward the task.
     */
    public void setCanForward(boolean canForward);

    /**
     * Obtains the flag that indicates whether the participant can forward the
     * task.
     * 
     * @return true if the participant can forward the task.
     */
    public boolean isCanForward();

    /**
     * Sets the flag that indicates whether the participant can share the task.
     * 
     * @param canShare
     *            true if the participant can share the task.
     */
    public void setCanShare(boolean canShare);

    /**
     * Obtains the flag that indicates whether the participant can share the
     * task.
     * 
     * @return true if the participant can share the task.
     */
    public boolean isCanShare();

    /**
     * Sets the flag that indicates whether the participant can consult the
     * task.
     * 
     * @param canConsult
     *            true if the participant can consult the task.
     */
    public void setCanConsult(boolean canConsult);

    /**
     * Obtains the flag that indicates whether the participant can consult the
     * task.
     * 
     * @return true if the participant can consult the task.
     */
    public boolean isCanConsult();

    /**
     * Sets the flag that indicates whether the participant can claim the task.
     * 
     * @param claim
     *            true if the participant can claim the task.
     */
    public void setCanClaim(boolean claim);

    /**
     * Obtains the flag that indicates whether the participant can claim the
     * task.
     * 
     * @return true if the participant can claim the task.
     */
    public boolean isCanClaim();

    /**
     * @return the ACL common name.
     */
    public String getCommonName();
}
