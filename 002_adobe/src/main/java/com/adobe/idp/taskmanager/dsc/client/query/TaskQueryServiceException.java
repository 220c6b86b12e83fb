package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

/**
 * Indicates and wraps errors that occurred while running a task query. The server throws it
 * nested in a DSCException, and the query client rethrows it unchanged.
 */
@SinceLC("8.2.1")
public class TaskQueryServiceException extends Exception
{

   public TaskQueryServiceException(Exception e)
   {
      super(e);
   }

   public TaskQueryServiceException(String s)
   {
      super(s);
   }

}
