/*
 * Fixed string names used to identify the endpoint manager service and its connector.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

public class TaskEndpointManagerConstants
{
   public final static String SERVICE_NAME = "TaskEndpointManager";

   public final static String CONNECTOR_ID = "TaskManagerConnector";
}
