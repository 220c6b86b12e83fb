/*
 * Checked exception for task manager calls that can carry a task id and a separately held root
 * cause. While that root cause is non-null, the message, localized message, toString and every
 * printStackTrace variant report the cause instead of this exception. Only the constructors taking
 * (Throwable, String) and (Throwable) set it.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.Serializable;

/**
 * Superclass for all TaskManager exceptions
 * 
 * @since LC8.2.1
 */
@SinceLC(TaskManagerVersion.VERSION_8_2)
public class TaskManagerException extends Exception implements Serializable {

	/**
	 * Stays 0 unless a constructor taking a task id is used.
	 */
	private long m_taskId = 0;

    protected Throwable m_root_cause;
    private static final long serialVersionUID = -4882199958946195470L;
    
    public TaskManagerException() {
        super();
    }

    /**
     * @param aMessage
     */
    public TaskManagerException(String aMessage) {
        super(aMessage);
    }

    /**
     * @param aMessage
     * @param aStackTrace
     */
    public TaskManagerException(String aMessage, StackTraceElement[] aStackTrace)
    {
    	super(aMessage);
    	// Replaces the trace captured here with the supplied one, so the reported frames are the
    	// given ones.
    	this.setStackTrace(aStackTrace);
    }
    /**
     * @param aTaskId
     * @param aMessage
     */
    public TaskManagerException(long aTaskId, String aMessage) {
        super(aMessage);
        m_taskId = aTaskId;
    }

    /**
     * @param aException
     * @param aMessage
     */
    public TaskManagerException(Throwable aException, String aMessage) {
        super(aMessage);
        // The message goes to super, but getMessage returns the cause's message. For example, a
        // cause with message "io" and aMessage "save failed" gives getMessage() of "io".
        m_root_cause = aException;
    }

    /**
     * @param aTaskId
     * @param aException
     */
    public TaskManagerException(long aTaskId, Throwable aException) {
        // The cause goes to the standard Throwable cause, not m_root_cause, so the overrides below
        // use this object's own message and trace.
        super(aException);
        m_taskId = aTaskId;
    }
    
    public TaskManagerException(Throwable aException) {
        // A null cause gives the message "Unknown" and leaves m_root_cause null.
        super(aException == null ? "Unknown" : aException.getMessage());
        m_root_cause = aException;
    }
    
    /**
     * @return the ID of the task this exception relates to
     */
    public long getTaskId() {
        return m_taskId;
    }
    
    public Throwable getRootCause() {
    	return m_root_cause;
    }
    
    
    public String getMessage() {
    	return (m_root_cause == null ? super.getMessage() : m_root_cause.getMessage());
    }
    
    public String getLocalizedMessage() {
    	return (m_root_cause == null ? super.getLocalizedMessage() : m_root_cause.getLocalizedMessage());
    }
    
    public String toString() {
    	return (m_root_cause == null ? super.toString() : m_root_cause.toString());
    }
    
    /**
     * When a root cause is held, only its trace is printed, not this exception's frames.
     */
    public void printStackTrace() {
    	if ( null == m_root_cause ) {
    		super.printStackTrace();
    	} else {
    		m_root_cause.printStackTrace();
    	}
    }
    
    public void printStackTrace(PrintStream ps) {
    	if ( null == m_root_cause ) {
    		super.printStackTrace(ps);
    	} else {
    		m_root_cause.printStackTrace(ps);
    	}
    }
    
    public void printStackTrace(PrintWriter pw) {
    	if ( null == m_root_cause ) {
    		super.printStackTrace(pw);
    	} else {
    		m_root_cause.printStackTrace(pw);
    	}
    }
}
