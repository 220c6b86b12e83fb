/*
 * Stand-in for the service container's unchecked exception (com.adobe.idp.dsc.DSCRuntimeException), a host part.
 */
package com.adobe.idp.dsc;

public class DSCRuntimeException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public DSCRuntimeException(Throwable cause) {
        super(cause);
    }
}
