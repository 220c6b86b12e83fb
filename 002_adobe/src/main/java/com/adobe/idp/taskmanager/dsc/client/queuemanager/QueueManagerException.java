package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

/**
 * Indicates and wraps errors that occurred while managing queues, out-of-office and user
 * settings. The server throws it nested in a DSCException, and the client rethrows it unchanged.
 */
@SinceLC("8.2.1")
public class QueueManagerException extends Exception
{

   public QueueManagerException(Exception e)
   {
      super(e);
   }

   public QueueManagerException(String s)
   {
      super(s);
   }

}
