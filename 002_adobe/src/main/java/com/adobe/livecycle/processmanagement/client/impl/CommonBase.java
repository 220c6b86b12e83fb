/*
 * Sends a named operation to a remote service and returns that service's output parameters. invoke
 * asks the stored factory to build an InvocationRequest from the service name, operation name and
 * parameter map, and runs it through a service client. It then returns the response's output map.
 * If the factory is null, no call is made and null comes back, so callers must handle a null map.
 * A DSCException is logged and rethrown as a ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;
import com.adobe.idp.dsc.clientsdk.ServiceClient;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;

import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Base class for the service classes
 */
public class CommonBase
{
    private static final Logger logger = Logger.getLogger(CommonBase.class.getName());

    /**
     * May be null; invoke then skips the remote call and returns null instead of throwing.
     */
    private ServiceClientFactory m_serviceClientFactory;

    /**
     * Constructor that takes a service client factory instance.
     *
     * @param serviceClientFactory
     */
    public CommonBase(ServiceClientFactory serviceClientFactory)
    {
        m_serviceClientFactory = serviceClientFactory;
    }

    protected Map<String, Object> invoke(String service, String operation, Map<String, Object> params) throws ProcessManagementException
    {
        Map<String, Object> results = null;
        InvocationRequest request = null;
        InvocationResponse response = null;

        try
        {
            if (m_serviceClientFactory != null)
            {
                request = m_serviceClientFactory.createInvocationRequest(service, operation, params, true);
                // A client is fetched from the factory on every call; a null client raises
                // ProcessManagementException here instead of a null dereference.
                response = getServiceClientWithCheck().invoke(request);
                results = response.getOutputParameters();
            }
        }
        catch (DSCException e)
        {
            logger.log(Level.SEVERE, "ProcessManagementTaskServiceImpl.invoke DSCException", e);
            // The cause is kept for callers, and the message names the call, for example
            // ProcessManagementQueryService.findTasks.
            throw new ProcessManagementException("ProcessManagementTaskServiceImpl.invoke failed for " + service + "." + operation, e);
        }
        return results;
    }

    /**
     * Returns the factory's current client, or throws when either the factory or its client is
     * null.
     */
    private ServiceClient getServiceClientWithCheck() throws ProcessManagementException
    {
        if (m_serviceClientFactory != null)
        {
            ServiceClient _serviceClient = m_serviceClientFactory.getServiceClient();

            if (_serviceClient != null)
            {
                return _serviceClient;
            }
            throw new ProcessManagementException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
        }
        throw new ProcessManagementException("Call setServiceClient() with a valid serviceClientFactory before calling this method");
    }
}
