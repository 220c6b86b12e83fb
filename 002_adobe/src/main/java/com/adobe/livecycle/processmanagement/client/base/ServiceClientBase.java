package com.adobe.livecycle.processmanagement.client.base;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;

import java.util.HashMap;
import java.util.Map;

/**
 * Base of the service clients that describe each remote operation with an {@link Operation}.
 */
public abstract class ServiceClientBase
{
    /**
     * A remote operation: its service, its name, the names of its inputs in argument order and
     * the name of the output it returns. An enum supplies name().
     */
    public interface Operation
    {
        String getOutputParameterName();

        String[] getInputParameterNames();

        String getServiceName();

        String name();
    }

    private ServiceClientFactory m_serviceClientFactory;

    protected ServiceClientBase(ServiceClientFactory aServiceClientFactory)
    {
        m_serviceClientFactory = aServiceClientFactory;
    }

    /**
     * Invokes the operation synchronously with the inputs matched to its input names by position
     * and returns its output parameter.
     */
    protected Object callServiceOperation(Operation aOperation, Object... aInputs) throws ProcessManagementException
    {
        if (m_serviceClientFactory == null)
        {
            throw new ProcessManagementException("You must provide a ServiceClientFactory in the constructor");
        }
        Map<String, Object> _inputs = new HashMap<String, Object>();
        for (int i = 0; aInputs != null && i < aInputs.length; i++)
        {
            _inputs.put(aOperation.getInputParameterNames()[i], aInputs[i]);
        }
        try
        {
            InvocationRequest _request = m_serviceClientFactory.createInvocationRequest(aOperation.getServiceName(),
                    aOperation.name(), _inputs, true);
            return m_serviceClientFactory.getServiceClient().invoke(_request).getOutputParameters()
                    .get(aOperation.getOutputParameterName());
        }
        catch (DSCException e)
        {
            throw new ProcessManagementException("Error invoking " + aOperation.getServiceName() + "." + aOperation.name(), e);
        }
    }
}
