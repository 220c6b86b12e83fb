package com.adobe.idp.taskmanager.dsc.client.endpoint;

import java.io.Serializable;

/**
 * TaskManager endpoint management interface. Used to retrieve endpoint categories and invoke
 * endpoints.
 */
public interface TaskManagerEndpointClient extends Serializable
{
   /**
    * Send a getCategories request to the Endpoint Manager and get a list of all possible categories
    * that an endpoint can belong to. Each category has a unique Id.
    */
   public TaskEndpointCategory[] getCategories() throws TaskEndpointException;

   /**
    * Based on a category Id it returns a list of the endpoints registered in the system.
    */
   public TaskEndpoint[] getEndpointsForCategory(
      String aCategoryId) throws TaskEndpointException;

   /**
    * Throws TaskEndpointNotFound when the service failure carries one. All other invocation
    * failures arrive as TaskEndpointException.
    */
   public EndpointInvokeResult invokeEndpoint(
      long aEndpointId) throws TaskEndpointNotFound, TaskEndpointException;
   
   /**
    * Returns the endpoints for the given ids exactly as the service supplies them.
    */
   public TaskEndpoint[] getEndpointsFromIds(
      long[] enpointIds) throws TaskEndpointException;

   public TaskEndpoint[] getEndpointsForCategory(
      String aCategoryId, EndpointType[] endpointTypes) throws TaskEndpointException;

   public EndpointInvokeResult invokeEndpointFromStartTask(
      long aTaskId) throws TaskEndpointNotFound, TaskEndpointException;

   public EndpointInvokeResult invokeEndpointFromStartTask(
      long aTaskId, EndpointType[] endpointTypes) throws TaskEndpointNotFound, TaskEndpointException;

   public TaskEndpoint getEndpointByName(
      String serviceName, String endpointName) throws TaskEndpointException;

   public TaskEndpoint getEndpointByName(
      String serviceName, String endpointName, EndpointType[] endpointTypes) throws TaskEndpointException;

   public TaskEndpointCategory[] getRootCategories() throws TaskEndpointException;

   public TaskEndpointCategory[] getChildCategories(
      TaskEndpointCategory parent) throws TaskEndpointException;
}
