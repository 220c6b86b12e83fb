package com.adobe.idp.taskmanager.dsc.client.query;

import java.util.ArrayList;
import java.util.List;

public class StatusFilterImpl implements StatusFilter
{
	/**
	 * Created lazily on the first addStatus. A null list means no statuses are set.
	 */
	private List filterList = null;

	/**
	 * default constructor
	 */
	public StatusFilterImpl()
	{
	}

	/**
	 * Implements abstract method from StatusFilter *
	 */
	public void addStatus(short stat)
	{
		if (null == filterList)
			filterList = new ArrayList();
		// Duplicates are kept: adding the same status twice stores it twice.
		Short s = Short.valueOf(stat);
		filterList.add(s);
	}

	/**
	 * Implements abstract method from StatusFilter *
	 */
	public int size()
	{
		// Returns 0 when no status has ever been added.
		if (null == filterList)
			return 0;
		else
			return filterList.size();
	}

	/**
	 * Implements abstract method from StatusFilter *
	 */
	public short get(int i)
	{
		// With no list, this returns 0 for any index. With a list, an out-of-range index throws
		// IndexOutOfBoundsException.
		short ret = 0;
		if (null != filterList)
		{
			// Throws ClassCastException if setFilter supplied a list holding anything other than
			// Short.
			ret = ((Short) filterList.get(i)).shortValue();
		}
		return ret;
	}

	/**
	 * Implements abstract method from StatusFilter *
	 */
	public boolean remove(short remove)
	{
		boolean ret = false;
		// Boxing to Short makes this call List.remove(Object) rather than remove(int index). Only
		// the first matching entry is removed.
		Short s = Short.valueOf(remove);
		if (null != filterList)
		{
			ret = filterList.remove(s);
		}
		return ret;
	}

	/** methods for Java client only */
	public List getFilter()
	{
		// Returns the live list, or null. Changes made by the caller affect this filter directly.
		return filterList;
	}
	public void setFilter(List filter)
	{
		// Replaces the list with the caller's own instance. Passing null clears all statuses.
		this.filterList = filter;
	}

    private static final long serialVersionUID = -2714860818232547268L;
}
