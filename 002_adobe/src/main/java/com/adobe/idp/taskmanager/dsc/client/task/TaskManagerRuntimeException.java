package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This class represents exceptions specifically encountered during runtime by 
 * the Task Management Service
 */
public class TaskManagerRuntimeException extends RuntimeException
{
	/**
	 * Stays 0 unless the (long, Throwable) constructor is used.
	 */
	private long m_taskId = 0;
	/**
	 * False unless setRetryable is called. It can only be set after construction, so the code that
	 * throws must set it before throwing.
	 */
	private boolean m_retryableException = false;
	private static final long serialVersionUID = -3624292024208442841L;
	
	/** Constructs a TaskManagerRuntimeException with the specified detail message.
     *
     *  @param  message a String that contains a detailed message
     */
    public TaskManagerRuntimeException( String message )
    {
        super( message );
    }
    
    /** Constructs a TaskManagerRuntimeException with the specified cause
     *
     *  @param t the Throwable that caused this TaskManagerRuntimeException
     */
    public TaskManagerRuntimeException( Throwable t)
    {
        super( t );
    }
    
    
    /**
     * @param aTaskId
     * @param t
     */
    public TaskManagerRuntimeException(long aTaskId, Throwable t) {
        super(t);
        m_taskId = aTaskId;
    }
    
    /**
     * 
     * Constructs a TaskManagerRuntimeException with the specified detailed message
     * and the specified cause
     * 
     * @param aMessage a String that contains a detailed message
     * @param aCause the specified cause
     */
    public TaskManagerRuntimeException(String aMessage, Throwable aCause) { 
    	super(aMessage, aCause); 
    }
    
    /**
     * Get the task Id for this exception
     * 
     * @return the task Id
     */
    public long getTaskId()
    {
        return m_taskId;
    }
    
    
    /**
     * 
     * Identify if this exception is retryable or not.
     * 
     * @return whether this exception is retryable
     */
    public boolean isRetryable() {
    	return m_retryableException;
    }
    
    /**
     * 
     * Set whether this exception is retryable or not 
     * 
     * @param aRetryable
     */
    public void setRetryable(boolean aRetryable) {
    	m_retryableException = aRetryable;
    }
}
