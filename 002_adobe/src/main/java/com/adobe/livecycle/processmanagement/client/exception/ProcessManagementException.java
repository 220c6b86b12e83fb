/*
 * Checked exception that ServiceClientBase throws when an invocation fails, with the DSCException
 * as its cause. It is a different class from the one of the same name in the client package.
 */
package com.adobe.livecycle.processmanagement.client.exception;

/**
 * Thrown when a process management service call fails.
 */
public class ProcessManagementException extends Exception
{
    private static final long serialVersionUID = 1L;

    public ProcessManagementException(String message)
    {
        super(message);
    }

    public ProcessManagementException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
