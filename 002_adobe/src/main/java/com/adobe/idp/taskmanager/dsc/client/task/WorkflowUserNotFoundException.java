package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Exception thrown by services when workflow user cannot be found.
 */

public class WorkflowUserNotFoundException extends TaskManagerException
{
   /**
    * Constructor - use this when only exception message is passed.
    * 
    * @param aMessage
    */
   public WorkflowUserNotFoundException(String aMessage)
   {
      // Task id stays 0 and there is no root cause.
      super(aMessage);
   }

   /**
    * Constructor
    * 
    * @param aTaskId
    * @param aMessage
    */
   public WorkflowUserNotFoundException(long aTaskId, String aMessage)
   {
      super(aTaskId, aMessage);
   }

   public WorkflowUserNotFoundException(Throwable aException, String aMessage)
   {
      // When aException is non-null, getMessage returns its message, not aMessage.
      super(aException, aMessage);
   }

   private static final long serialVersionUID = 2369273492645221614L;
}
