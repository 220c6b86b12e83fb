/*
 * Stand-in for the service container's client (com.adobe.idp.dsc.clientsdk.ServiceClient), a host part.
 */
package com.adobe.idp.dsc.clientsdk;

import com.adobe.idp.dsc.DSCException;
import com.adobe.idp.dsc.InvocationRequest;
import com.adobe.idp.dsc.InvocationResponse;

public interface ServiceClient {

    InvocationResponse invoke(InvocationRequest request) throws DSCException;
}
