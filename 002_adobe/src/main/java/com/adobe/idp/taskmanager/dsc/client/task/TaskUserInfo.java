package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * This interface models a User from tasks perspective. It can represent either a task owner or a
 * task delegate. A task owner is the principal "responsible" for the task. A task owner can be set
 * to null value in the following cases:
 * 
 * <ul>
 * <li> When "unassigned" group is set as task owner.
 * </ul>
 * 
 *  
 */
public interface TaskUserInfo extends Serializable
{

   /**
    * Gets the user id
    * 
    * @return String
    */
   public String getUserId();

   /**
    * Gets the common name for the user
    * 
    * @return String
    */
   public String getCommonName();

   /**
    * Indicates whether this user is the owner of task.
    * 
    * @return boolean
    */
   public boolean isTaskOwner();

}
