/*
 * Declares a serializable, read-only view of one task assignment: when it was created and last
 * updated, its id and type, the user's ACL, and the queue that holds it, with that queue's title,
 * type, id and owner.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskACL;

import java.io.Serializable;
import java.util.Date;

public interface Assignment extends Serializable{
  
   /**
    * The type codes 0 to 6 are short, while getAssignmentType returns long, so comparing one with
    * the other widens the constant with no loss.
    */
   static final short TYPE_INITIAL = 0;
   static final short TYPE_FORWARD = 1;
   static final short TYPE_REJECT = 2;
   static final short TYPE_CLAIM = 3;
   static final short TYPE_ESCALATION = 4;
   static final short TYPE_ADMINREASSIGNMENT = 5;
   static final short TYPE_CONSULT = 6;

	public abstract Date getAssignmentUpdateTime();

	public abstract Date getAssignmentCreateTime();

	public abstract long getCurrentAssignmentId();


	public abstract TaskACL getUserAcl();

	public abstract long getAssignmentType();

	public abstract String getQueueTitle();

	public abstract long getQueueType();

	public abstract long getQueueId();

	public abstract String getQueueOwner();

	public abstract String getQueueOwnerId();

}
