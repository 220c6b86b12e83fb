/*
 * Adds lazily built encryption and reader extension services on top of RightsManagementClient. The
 * public constructor stores the given ServiceClientFactory in the inherited _serviceClientFactory
 * field and wraps it in an SCFConnection kept as _connection. Each getter builds its service from
 * that same factory on its first call and caches it, so later calls return the same instance.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.impl.RightsManagementEncryptionServiceImpl;
import com.adobe.livecycle.rightsmanagement.client.impl.RightsManagementReaderExtensionServiceImpl;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

/**
 * Extends RightsManagementClient with lazily created access to the encryption
 * service and the reader extension service.
 */
public class RightsManagementClient2 extends RightsManagementClient
{

    private RightsManagementEncryptionService rightsManagementEncryptionService;
    private RightsManagementReaderExtensionService rightsManagementReaderExtensionService;

    /**
     * Sets neither inherited field, so any service created later receives whatever
     * _serviceClientFactory holds from the superclass.
     */
    protected RightsManagementClient2()
    {

    }

    public RightsManagementClient2(ServiceClientFactory serviceClientFactory)
    {
        _serviceClientFactory = serviceClientFactory;
        _connection = new SCFConnection(_serviceClientFactory);
    }

    private static final String clientVersion = "11.0.0.0";

    public RightsManagementEncryptionService getRightsManagementEncryptionService()
    {
        // Created only on the first call; the factory is not checked for null here but handed
        // straight to the implementation.
        if (rightsManagementEncryptionService == null)
        {
            rightsManagementEncryptionService = new RightsManagementEncryptionServiceImpl(
                    _serviceClientFactory);
        }
        return rightsManagementEncryptionService;
    }

    public RightsManagementReaderExtensionService getRightsManagementReaderExtensionService()
    {
        // Same lazy pattern as the encryption service, built from the same factory.
        if (rightsManagementReaderExtensionService == null)
        {
            rightsManagementReaderExtensionService = new RightsManagementReaderExtensionServiceImpl(
                    _serviceClientFactory);
        }
        return rightsManagementReaderExtensionService;
    }

    public String getClientVersion()
    {
        return clientVersion;
    }

}
