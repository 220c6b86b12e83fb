/*
 * Declares the SOAP port for the distribute operation. A client gets a proxy for it from
 * PostenC2PDistributeDistributeService, and each invoke call sends one request and receives two
 * output values.
 */
package com.adobe.idp.services;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;
import javax.xml.ws.Holder;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://adobe.com/idp/services", name = "PostenC2P_Distribute_Distribute")
public interface PostenC2PDistributeDistribute {

    /**
     * The four inputs are wrapped in an Invoke element in its propOrder, in which only order may
     * be left out. The method returns nothing: errorCode and errorMessage come back through the
     * caller's Holder objects, whose values are set from the InvokeResponse.
     */
    @RequestWrapper(localName = "invoke", targetNamespace = "http://adobe.com/idp/services", className = "com.adobe.idp.services.Invoke")
    @WebMethod(action = "invoke..9.0.0")
    @ResponseWrapper(localName = "invokeResponse", targetNamespace = "http://adobe.com/idp/services", className = "com.adobe.idp.services.InvokeResponse")
    public void invoke(
        @WebParam(name = "destination", targetNamespace = "http://adobe.com/idp/services")
        java.lang.String destination,
        @WebParam(name = "documentId", targetNamespace = "http://adobe.com/idp/services")
        java.lang.String documentId,
        @WebParam(name = "order", targetNamespace = "http://adobe.com/idp/services")
        com.adobe.idp.services.XML order,
        @WebParam(name = "recipients", targetNamespace = "http://adobe.com/idp/services")
        com.adobe.idp.services.XML recipients,
        @WebParam(name = "errorCode", targetNamespace = "http://adobe.com/idp/services", mode = WebParam.Mode.OUT)
        Holder<java.lang.Integer> errorCode,
        @WebParam(name = "errorMessage", targetNamespace = "http://adobe.com/idp/services", mode = WebParam.Mode.OUT)
        Holder<java.lang.String> errorMessage
    );
}
