/*
 * A read-only, serializable row describing one process instance, with a short status, a long ID
 * and process variables held in an untyped List.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public interface ProcessInstanceRow extends Serializable
{
    /**
     * Process status values
     */
    public static final short STATUS_INITIATED = 0;
    /**
     * Status values run from 0 to 8 and getProcessInstanceStatus reports a short, so compare it
     * against these constants.
     */
    public static final short STATUS_RUNNING = 1;
    public static final short STATUS_COMPLETED = 2;
    public static final short STATUS_COMPLETING = 3;
    public static final short STATUS_TERMINATED = 4;
    public static final short STATUS_TERMINATING = 5;
    public static final short STATUS_SUSPENDED = 6;
    public static final short STATUS_SUSPENDING = 7;
    public static final short STATUS_UNSUSPENDING = 8;

    public String getProcessName();

    public Date getProcessStartTime();

    public Date getProcessCompleteTime();

    public short getProcessInstanceStatus();

    public long getProcessInstanceId();
    
    @SinceLC("9.0.0")
    public String getInvocationId();
    
    /**
     * The raw List carries no element type, so callers must cast each element they read.
     */
    public List getProcessVariables();

    public String getInitiator();

    public String getInitiatorId();

    public String getDescription();
}
