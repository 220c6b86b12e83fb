package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.impl.AbstractPolicyManagerImpl;
import com.adobe.livecycle.rightsmanagement.client.impl.DocumentManagerImpl;
import com.adobe.livecycle.rightsmanagement.client.impl.SDKConnection;

/**
 * Entry to the rights-management server: hands out the document and abstract policy managers over
 * the client's connection. RightsManagementClient2 sets the factory and the connection.
 */
public class RightsManagementClient
{

    protected ServiceClientFactory _serviceClientFactory;

    protected SDKConnection _connection;

    protected RightsManagementClient()
    {

    }

    public DocumentManager getDocumentManager()
    {
        return new DocumentManagerImpl(_connection) {};
    }

    public AbstractPolicyManager getAbstractPolicyManager()
    {
        return new AbstractPolicyManagerImpl(_connection) {};
    }
}
