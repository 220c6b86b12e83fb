package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;

/**
 * Interface to be implemented by those classes that would like to specify a 
 * date range for out-of-office settings.
 *  
 */
@SinceLC("8.2.1")
public interface OutOfOfficeDateRange extends Serializable{
    /**
     * Set start date of the date range
     * @param startDate date for the start of the date range
     */
    public void setStartDate(Date startDate);
    
    /* 
     * Getter for the start date of this date range
     * @return
     */
    public Date getStartDate();

    /**
     * Set end date of the date range
     * @param endDate date for the end of the date range
     */
    public void setEndDate(Date endDate);
    
    /* 
     * Getter for the end date of this date range
     * @return
     */
    public Date getEndDate();
}
