package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.Date;

/**
 * A date range. greaterThan and lessThan set a bound and its inclusiveness together; the setters
 * below change each part separately.
 */
public interface DateFilter extends Serializable{

	/** 
	 * Sets the lower bound of the date range.
	 * @param greaterThanDate	the lower bound
	 * @param	inclusive		whether the bound itself matches
	 * */
	void greaterThan(Date greaterThanDate, boolean inclusive);

	/** 
	 * Sets the upper bound of the date range.
	 * @param lessThan	the upper bound
	 * @param	inclusive		whether the bound itself matches
	 */
	void lessThan(Date lessThan, boolean inclusive);

	public void setGreaterThanDate(Date greaterThanDate);

	public void setLessThanDate(Date lessThanDate);

	public void setGreaterThanInclusive(boolean greaterThanInclusive);

	public void setLessThanInclusive(boolean lessThanInclusive);

}
