package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * <p>A class which will encapsulate timer related information
 *	for a given task.
 * </p>
 */
@SinceLC(TaskManagerVersion.VERSION_8_2)
public interface TaskTimerInfo extends Serializable {
	
	/**
	 * Sets the number of days to elapse before a given event occurs
	 */
	public void setDays( int aDays );
	/**
	 * Returns the days part of the timer, as last set.
	 */
	public int getDays();
	
	/**
	 * Sets the number of hours to elapse before a given event occurs
	 */
	public void setHours( int aHours );
	/**
	 * Returns the hours part of the timer, as last set. Values are not rolled over into days.
	 */
	public int getHours();
	
	/**
	 * Sets the number of minutes to elapse before a given event occurs
	 */
	public void setMinutes( int aMinutes );
	/**
	 * Returns the minutes part of the timer, as last set. Values are not rolled over into hours.
	 */
	public int getMinutes();
	
	/**
	 * Returns the total number of minutes expressed by the day, hour and minute inputs
	 */
	public int getTotalMinutes();
	
	/**
	 * Sets the whether or not business days should be used to compute the 
	 * minute total of this class
	 */
	public void setUseBusinessDays( boolean aTimerUseBusinessDays );
	
	/**
	 * Gets the whether or not business days should be used to compute the 
	 * minute total of this class
	 */
	public boolean isUseBusinessDays();
	
	/**
	 * States the flag for a timer - whether it is required or not.
	 * 
	 * @param aTimerRequired
	 * @since LC9.0.0
	 */
	@SinceLC(TaskManagerVersion.VERSION_9_0)
	public void setTimerSetupRequired( boolean aTimerRequired );
}
