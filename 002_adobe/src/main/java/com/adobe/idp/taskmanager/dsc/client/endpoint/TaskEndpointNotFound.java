package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * Thrown when no endpoint (or start task) exists for the given id. The client rethrows it
 * unchanged when the server sends it nested in a DSCException.
 */
public class TaskEndpointNotFound extends TaskEndpointException
{

   public TaskEndpointNotFound(String aMessage)
   {
      super(aMessage);
   }
}
