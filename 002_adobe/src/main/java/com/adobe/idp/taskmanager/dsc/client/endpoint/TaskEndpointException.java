/*
 * Checked exception that carries either a text message or a wrapped underlying exception.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

/**
 * Exceptions thrown by the endpoint management APIs.
 */
public class TaskEndpointException extends Exception
{

   private static final long serialVersionUID = 8049606340632750531L;

   public TaskEndpointException(String aMessage)
   {
      super(aMessage);
   }

   /**
    * The wrapped exception becomes the cause, and its toString() becomes this exception's message.
    */
   public TaskEndpointException(Exception aException)
   {
      super(aException);
   }
}
