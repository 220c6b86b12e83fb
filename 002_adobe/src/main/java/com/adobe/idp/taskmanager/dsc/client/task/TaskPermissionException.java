package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This exception occurs when the client doesn't have enough permissions to
 * perform an operation on a task
 */
public class TaskPermissionException extends TaskManagerException
{

   /**
    * Constructor
    * 
    * @param aTaskId
    * @param aMessage
    */
   public TaskPermissionException(long aTaskId, String aMessage)
   {
      // No root cause is set, so getMessage returns aMessage and getTaskId returns aTaskId.
      super(aTaskId, aMessage);
   }

   private static final long serialVersionUID = 2761793399743375675L;
}
