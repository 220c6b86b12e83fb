/*
 * Stand-in for the rights-management common exception (com.adobe.edc.common.CommonException),
 * from the rights-management server's common classes.
 */
package com.adobe.edc.common;

public class CommonException extends Exception {

    private static final long serialVersionUID = 1L;

    public CommonException(String message) {
        super(message);
    }
}
