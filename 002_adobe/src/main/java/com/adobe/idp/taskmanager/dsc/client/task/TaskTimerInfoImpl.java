package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * Implementation of the timer information interface
 * 
 *
 */
@SinceLC(TaskManagerVersion.VERSION_8_2)
public class TaskTimerInfoImpl implements TaskTimerInfo
{
	private static final long serialVersionUID = -308720193551313245L;
	private int m_days = 0;
    private int m_hours = 0;
    private int m_minutes = 0;
    private boolean m_useBusinessDays = false;
    /**
     * A new timer is zero-length and does not use business days, but it is marked as required
     * until setTimerSetupRequired(false) is called.
     */
    private boolean m_timerSetupRequired = true;
    
    /**
     * Sets the days for a timer, in regards to deadlines
     * 
     * @param days
     */
    public void setDays(int days)
    {
        m_days = days;
    }
    
    /**
     * Gets the days for a timer, in regards to deadlines
     */
    public int getDays()
    {
        return m_days;
    }

    /**
     * Sets the hours for a timer, in regards to deadlines
     * 
     * @param hours
     */
    public void setHours(int hours)
    {
        m_hours = hours;
    }
    
    /**
     * Gets the hours for a timer, in regards to deadlines
     */
    public int getHours()
    {
        return m_hours;
    }

    /**
     * Sets the minutes for a timer, in regards to deadlines
     * 
     * @param minutes
     */
    public void setMinutes(int minutes)
    {
        m_minutes = minutes;
    }
    
    /**
     * Sums the parts without normalising them. For example, 1 day, 2 hours and 30 minutes give
     * 1440 + 120 + 30 = 1590 minutes. Negative parts subtract from the total, and int arithmetic
     * overflows once days exceed about 1.49 million.
     */
    public int getTotalMinutes() {
    	return (m_minutes + (m_hours * 60) + (m_days * 24 * 60));
    }
    
    /**
     * Gets the minutes for a timer, in regards to deadlines
     */
    public int getMinutes()
    {
        return m_minutes;
    }
    
    /**
     * Indicates whether or not business days should be used in 
     * order to compute the minute total
     * 
     * @param aUseBusinessDays
     */
    public void setUseBusinessDays(boolean aUseBusinessDays) {
    	m_useBusinessDays = aUseBusinessDays;
    }
    /**
     * Gets the status of whether or not business days should be used in 
     * order to compute the minute total
     */
    public boolean isUseBusinessDays() {
    	return 	m_useBusinessDays;
    }

    /**
     * Returns the flag for a timer - whether it is required or not.
     * 
     * @since LC9.0.0
     */
    @SinceLC(TaskManagerVersion.VERSION_9_0)
    public boolean isTimerSetupRequired() {
		return m_timerSetupRequired;
	}

    /**
     * States the flag for a timer - whether it is required or not.
     * 
     * @param aTimerRequired
     * @since LC9.0.0
     */
    @SinceLC(TaskManagerVersion.VERSION_9_0)
    public void setTimerSetupRequired(boolean aTimerRequired) {
		this.m_timerSetupRequired = aTimerRequired;
	}

    /**
     * Starts with a newline and tab-indents every line, so the text can be nested inside a larger
     * multi-line dump.
     */
    public String toString() {
    	
    	StringBuffer _info = new StringBuffer("\n\t\t---TASK TIMER INFORMATION---");
    	_info.append("\n\t\t Days: "+m_days);
    	_info.append("\n\t\t Hours: "+m_hours);
    	_info.append("\n\t\t Minutes: "+m_minutes);
    	_info.append("\n\t\t Use business days: "+(m_useBusinessDays ? "true" : "false"));
    	_info.append("\n\t\t Timer Required: " + m_timerSetupRequired);
    	
    	return _info.toString();
    }
}
