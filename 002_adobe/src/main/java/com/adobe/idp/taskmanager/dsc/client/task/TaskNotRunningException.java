package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This exception occurs when a particular task can not be run
 */
public class TaskNotRunningException extends TaskManagerException
{

   /**
    * Constructor
    * 
    * @param aTaskId
    * @param aMessage
    */
   public TaskNotRunningException(long aTaskId, String aMessage)
   {
      // Message-only path: getMessage returns aMessage and getTaskId returns aTaskId.
      super(aTaskId, aMessage);
   }

   private static final long serialVersionUID = 2468822913591217021L;
}
