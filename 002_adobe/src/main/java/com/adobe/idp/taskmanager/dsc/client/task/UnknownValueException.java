/*
 * Checked exception with no message or cause, built only through its no-argument constructor.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

public class UnknownValueException extends Exception implements Serializable
{

   public UnknownValueException()
   {
      super();
   }

   private static final long serialVersionUID = 8130681369865870386L;
}
