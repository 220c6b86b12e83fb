package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;

import java.util.Date;

/**
 * Implementation of Assignment.
 */
public class AssignmentImpl implements Assignment {
    /**
     * A mutable bean. Every setter stores its argument as given, with no checks, and Date and
     * TaskACL values are kept by reference, not copied.
     */
    private Date assignmentUpdateTime = null;
    private Date assignmentCreateTime = null;
    /**
     * Numeric fields read 0 until set, so a stored 0 cannot be told apart from an unset field.
     */
    private long currentAssignmentId = 0;
    private long assignmentType = 0;
    /**
     * The owner name and owner ID are separate fields and are set independently; both are null
     * until set.
     */
    private String queueOwner;
    private long queueType = 0;
    private String queueTitle;
    private long queueId = 0;
    private TaskACL userAcl = null;
    private String queueOwnerId = null;

    /**
     * Returns the assignment update time.
     */
    public Date getAssignmentUpdateTime() {
        return assignmentUpdateTime;
    }

    /**
     * Sets the assignment update time.
     */
    public void setAssignmentUpdateTime(Date assignmentUpdateTime) {
        this.assignmentUpdateTime = assignmentUpdateTime;
    }

    /**
     * Returns the assignment create time.
     */
    public Date getAssignmentCreateTime() {
        return assignmentCreateTime;
    }

    /**
     * Sets the assignment create time.
     */
    public void setAssignmentCreateTime(Date assignmentCreateTime) {
        this.assignmentCreateTime = assignmentCreateTime;
    }

    /**
     * Returns the current assignment id.
     */
    public long getCurrentAssignmentId() {
        return currentAssignmentId;
    }

    /**
     * Sets the current assignment id.
     */
    public void setCurrentAssignmentId(long currentAssignmentId) {
        this.currentAssignmentId = currentAssignmentId;
    }

    /**
     * Returns the assignment type.
     */
    public long getAssignmentType() {
        return assignmentType;
    }

    /**
     * Sets the assignment type.
     */
    public void setAssignmentType(long assignmentType) {
        this.assignmentType = assignmentType;
    }

    /**
     * Returns the queue owner.
     */
    public String getQueueOwner() {
        return queueOwner;
    }

    /**
     * Sets the queue owner.
     */
    public void setQueueOwner(String queueOwner) {
        this.queueOwner = queueOwner;
    }

    /**
     * Returns the queue type.
     */
    public long getQueueType() {
        return queueType;
    }

    /**
     * Sets the queue type.
     */
    public void setQueueType(long queueType) {
        this.queueType = queueType;
    }

    /**
     * Returns the queue title.
     */
    public String getQueueTitle() {
        return queueTitle;
    }

    /**
     * Sets the queue title.
     */
    public void setQueueTitle(String queueTitle) {
        this.queueTitle = queueTitle;
    }

    /**
     * Returns the queue id.
     */
    public long getQueueId() {
        return queueId;
    }

    /**
     * Sets the queue id.
     */
    public void setQueueId(long aQueueId) {
        this.queueId = aQueueId;
    }

    /**
     * @return the user's ACL
     */
    public TaskACL getUserAcl()
    {
        return userAcl;
    }

    /**
     * @param anUserAcl the user ACL to set
     */
    public void setUserAcl(TaskACL anUserAcl)
    {
        this.userAcl = anUserAcl;
    }

    public String getQueueOwnerId()
    {
        return queueOwnerId;
    }

    public void setQueueOwnerId(String queueOwnerId)
    {
        this.queueOwnerId = queueOwnerId;
    }

    /**
     * Keep this value unchanged while serialized instances may exist; a different value makes Java
     * deserialization of older data fail.
     */
    private static final long serialVersionUID = -8271475631252193224L;
}
