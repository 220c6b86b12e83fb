/*
 * Part of the in-process stand-in for the service container (a host program): a service deployed in the
 * container. It takes the request and returns the service's output parameters.
 */
package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.InvocationRequest;

import java.util.Map;

public interface ServiceHandler {

    Map<String, Object> invoke(InvocationRequest request) throws Exception;
}
