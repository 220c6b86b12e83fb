package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * The interface that allows the developer to specify the designate and the date
 * ranges for different workflow applications (attached to different task). 
 * 
 * This object is set on the appropriate Queue Manager implementation.
 *  
 */
@SinceLC("8.2.1")
public interface OutOfOfficeInfo extends Serializable {
    /**
     * @return the isOutOfOffice
     */
    public boolean isOutOfOffice();

    /**
     * @param isOutOfOffice the isOutOfOffice to set
     */
    public void setOutOfOffice(boolean isOutOfOffice);
    
    /**
     * @return the m_dateRanges
     */
    public List<OutOfOfficeDateRange> getDateRanges();

    /**
     * @param dateRanges the out of office date ranges to set
     */
    public void setDateRanges(List<OutOfOfficeDateRange> dateRanges);

    /**
     * Accessors for primary designate in the OutOfOffice information object
     */
    public void setOutOfOfficeDesignate(UserDef user);
    
    /**
     * Returns the primary designate exactly as it was set, even when isNoPrimaryDesignate() is
     * true. That flag is what tells the DSC to ignore this value, so callers must check both.
     * Per-process choices are kept separately in getProcessSpecificDesignates().
     */
    public UserDef getOutOfOfficeDesignate();
    
    /** 
     * Setting this flag will indicate to the DSC that there is to be no primary designate
     * even if specified using the OutOfOfficeDesignate.
     * 
     * If set to true (no primary designate needs to be set up) the DSC will ignore any
     * UserDef object sent as the OutOfOfficeDesignate.
     * 
     * @param regardless true if the designate needs to be removed.
     */
    public void setNoPrimaryDesignate(boolean regardless);
    
    /**
     * Get the boolean flag that indicates whether there is to be no primary designate
     * 
     * @return
     */
    public boolean isNoPrimaryDesignate();

    /**
     * Setter for the list of process specific designates
     * @param designates
     */
    public void setProcessSpecificDesignates(List<OOOProcessDesignate> designates);

    /**
     * Accessor for <code>List</code> of process specific designates for
     * the out of office settings
     * 
     * @return
     */
    public List<OOOProcessDesignate> getProcessSpecificDesignates();
}
