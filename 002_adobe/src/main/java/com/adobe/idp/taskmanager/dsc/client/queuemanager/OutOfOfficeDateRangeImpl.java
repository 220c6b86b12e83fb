/*
 * Keeps a start and an end Date for an out-of-office period, each set and read on its own, with no
 * check that the start comes first or that either is non-null.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.util.Date;

/**
 * Impl class for interface OutOfOfficeDateRange
 *
 */
@SinceLC("8.2.1")
public class OutOfOfficeDateRangeImpl implements OutOfOfficeDateRange {
	Date m_startDate;
	Date m_endDate;
	
    private static final long serialVersionUID = -6107380624060680225L;

	/**
	 * Both ends begin null, so a caller reading a fresh range must handle missing dates.
	 */
	public OutOfOfficeDateRangeImpl() {
		m_startDate = null;
		m_endDate   = null;
	}

	/* (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeDateRange#setStartDate(java.util.Date)
	 */
	public void setStartDate(Date startDate) {
		// The Date is stored by reference, not copied, so a caller who mutates it afterwards also
		// moves this range.
		m_startDate = startDate;
	}

	/* (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeDateRange#getStartDate()
	 */
	public Date getStartDate() {
		return m_startDate;
	}
	/* (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeDateRange#setEndDate(java.util.Date)
	 */
	public void setEndDate(Date endDate) {
		m_endDate = endDate;
	}
	/* (non-Javadoc)
	 * @see com.adobe.idp.taskmanager.dsc.client.queuemanager.OutOfOfficeDateRange#getEndDate()
	 */
	public Date getEndDate() {
		return m_endDate;
	}
}
