package com.adobe.livecycle.rightsmanagement.client.impl;

/**
 * Base of the managers: the connection their calls go through.
 */
public class ManagerBase
{

    private final SDKConnection _connection;

    ManagerBase(SDKConnection connection)
    {
        _connection = connection;
    }

    protected SDKConnection getConnection()
    {
        return _connection;
    }
}
