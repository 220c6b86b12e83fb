/*
 * Stand-in for the service container's request implementation (com.adobe.idp.dsc.impl.InvocationRequestImpl),
 * a host part.
 */
package com.adobe.idp.dsc.impl;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.InvocationRequest;

import java.util.HashMap;
import java.util.Map;

public class InvocationRequestImpl implements InvocationRequest {

    private final String serviceName;
    private String operationName;
    private final Map<String, Object> inputs;
    private Map clientParameters;
    private Context context;

    public InvocationRequestImpl(String serviceName, String operationName, Map inputs) {
        this.serviceName = serviceName;
        this.operationName = operationName;
        this.inputs = inputs == null ? new HashMap<String, Object>() : new HashMap<String, Object>(inputs);
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getOperationName() {
        return operationName;
    }

    public void setOperationName(String operationName) {
        this.operationName = operationName;
    }

    public Map<String, Object> getInputParameters() {
        return inputs;
    }

    public Map getClientParameters() {
        return clientParameters;
    }

    public void setClientParameters(Map clientParameters) {
        this.clientParameters = clientParameters;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
