/*
 * Stand-in for the service container's invocation request (com.adobe.idp.dsc.InvocationRequest), a host part.
 * Created by ServiceClientFactory.createInvocationRequest and handed to the deployed service.
 */
package com.adobe.idp.dsc;

import com.adobe.idp.Context;

import java.util.Map;

public interface InvocationRequest {

    String getServiceName();

    String getOperationName();

    void setOperationName(String operationName);

    Map<String, Object> getInputParameters();

    void setClientParameters(Map clientParameters);

    /** The Context the factory held when the request was invoked. */
    Context getContext();
}
