/*
 * Stand-in for the service container's client factory (com.adobe.idp.dsc.clientsdk.ServiceClientFactory).
 * The container itself is a host program; this is an in-process container: services are deployed into a
 * static registry (service name -> ServiceHandler) and invoked in the caller's thread.
 */
package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.Context;
import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.impl.InvocationRequestImpl;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ServiceClientFactory {

    private static final Map<String, ServiceHandler> SERVICES = new ConcurrentHashMap<String, ServiceHandler>();

    private volatile Context context;

    public ServiceClientFactory() {
    }

    public static void deploy(String serviceName, ServiceHandler handler) {
        SERVICES.put(serviceName, handler);
    }

    public static void undeploy(String serviceName) {
        SERVICES.remove(serviceName);
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    /**
     * This stub ignores synchronous and always runs the service in the caller's thread. The real
     * container starts an asynchronous invocation when it is false.
     */
    public InvocationRequest createInvocationRequest(String serviceName, String operationName, Map inputs,
            boolean synchronous) {
        return new InvocationRequestImpl(serviceName, operationName, inputs);
    }

    public ServiceClient getServiceClient() {
        return new ServiceClient() {
            public InvocationResponse invoke(InvocationRequest request) throws DSCException {
                ServiceHandler handler = SERVICES.get(request.getServiceName());
                if (handler == null) {
                    throw new DSCException("Service not found: " + request.getServiceName());
                }
                if (request instanceof InvocationRequestImpl) {
                    ((InvocationRequestImpl) request).setContext(context);
                }
                try {
                    return new InvocationResponse(handler.invoke(request));
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e) {
                    throw new DSCException(e);
                }
            }
        };
    }
}
