package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This exception occurs when a particular task can not be found
 */
public class TaskNotFoundException extends TaskManagerException
{

   /**
    * Constructor
    * 
    * @param aTaskId
    * @param aMessage
    */
   public TaskNotFoundException(long aTaskId, String aMessage)
   {

      // Message-only path: getMessage returns aMessage and getTaskId returns aTaskId.
      super(aTaskId, aMessage);
   }

   private static final long serialVersionUID = -4528748841574754343L;
}
