package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Interface class for process specific in-box designates.
 * 
 * This defines the UserDef and the process names for which that user is to be
 * designated out-of-office during any out-of-office date range.
 *  
 */
@SinceLC("8.2.1")
public interface OOOProcessDesignate extends Serializable {

    /**
     * Accessor to get the designate specified for this property.
     *  
     * @return
     */
    public UserDef getUserDesignated();
    /**
     * Setter for the designate for this property.
     * @param user Designate for this property/process.
     */
    public void setUserDesignated(UserDef user);
    /**
     * Get the process name that this object is designated for.
     * @return Process name
     */
    public String getProcessName();
    /**
     * Set the process name for this object. Each object of this class defines a
     * separate process and designate Id.
     * @param processName
     */
    public void setProcessName(String processName);
    
    /**
     * If boolean is true this will indicate that the process specified in this
     * object should not be designated.
     * 
     * @param doNotDesignate
     */
    public void setNotDesignated(boolean doNotDesignate);
    
    /**
     * Returns a boolean indicating whether this process specified in this object is
     * to be designated at all during OutOfOffice.
     * 
     * @return
     */
    public boolean isNotDesignated();
}
