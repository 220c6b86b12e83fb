/*
 * Gathers one user's out-of-office state: an on/off flag, a list of date ranges, a primary
 * designate with a flag to drop it, and a list of per-process designates. Every setter replaces
 * the stored value outright, so the lists are shared with the caller rather than merged or copied.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.List;

@SinceLC("8.2.1")
public class OutOfOfficeInfoImpl implements OutOfOfficeInfo {
    private boolean          m_isOutOfOffice          = false;
    /**
     * Null until setDateRanges runs, so callers of getDateRanges must allow for null as well as an
     * empty list.
     */
    private List<OutOfOfficeDateRange> m_dateRanges   = null;
    private List<OOOProcessDesignate> m_designates = null; 
    /**
     * When true, the interface says the primary designate is ignored even if m_primaryDesignate
     * holds a user, and nothing here clears that field.
     */
    private boolean          m_isNoPrimaryDesignate   = false;
    private UserDef          m_primaryDesignate;
    
    private static final long serialVersionUID = -726933798772959182L;

    public OutOfOfficeInfoImpl() {
        m_primaryDesignate = null;
    }
    
    /**
     * @return the isOutOfOffice
     */
    public boolean isOutOfOffice() {
        return m_isOutOfOffice;
    }

    /**
     * @param isOutOfOffice the isOutOfOffice to set
     */
    public void setOutOfOffice(boolean isOutOfOffice) {
        this.m_isOutOfOffice = isOutOfOffice;
    }
    /**
     * @return the m_dateRanges
     */
    public List<OutOfOfficeDateRange> getDateRanges() {
        return m_dateRanges;
    }
    /**
     * @param dateRanges the m_dateRanges to set
     */
    public void setDateRanges(List<OutOfOfficeDateRange> dateRanges) {
        this.m_dateRanges = dateRanges;
    }
    
    public void setOutOfOfficeDesignate(UserDef user) {
        m_primaryDesignate = user;
    }
    
    public UserDef getOutOfOfficeDesignate() {
        return m_primaryDesignate;
    }
    
    public void setNoPrimaryDesignate(boolean noDesignate) {
        m_isNoPrimaryDesignate = noDesignate;
    }
    
    public boolean isNoPrimaryDesignate() {
        return m_isNoPrimaryDesignate;
    }

    public void setProcessSpecificDesignates(List<OOOProcessDesignate> designates) {
        m_designates = designates;
    }
    
    public List<OOOProcessDesignate> getProcessSpecificDesignates() {
        return m_designates;
    }
}
