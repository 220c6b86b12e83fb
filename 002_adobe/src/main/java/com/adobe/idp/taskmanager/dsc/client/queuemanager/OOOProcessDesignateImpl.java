/*
 * Pairs one process name with the user who receives its work, plus a flag that skips designation
 * for that process, storing each value exactly as its setter gives it.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

/**
 * Class that implements OutOfOffice Process specific designate
 *  
 */
@SinceLC("8.2.1")
public class OOOProcessDesignateImpl implements OOOProcessDesignate {
    UserDef m_userDef       = null;
    String m_processName    = null;
    /**
     * Starts false, so designation applies until setNotDesignated(true) is called; m_userDef may
     * still hold a user while the flag is set.
     */
    boolean m_notDesignated = false;
    
    private static final long serialVersionUID = 2514843793577314000L;

    public OOOProcessDesignateImpl() {
    }
    
    public UserDef getUserDesignated() {
        return m_userDef;
    }

    public void setUserDesignated(UserDef aUser) {
        m_userDef = aUser;
    }

    public String getProcessName() {
        return m_processName;
    }

    public void setProcessName(String processName) {
        m_processName = processName;
    }
    
    public void setNotDesignated(boolean doNotDesignate) {
        m_notDesignated = doNotDesignate;
    }
    
    public boolean isNotDesignated() {
        return m_notDesignated;
    }

}
