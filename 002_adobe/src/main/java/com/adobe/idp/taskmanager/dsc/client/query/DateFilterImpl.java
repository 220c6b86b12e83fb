package com.adobe.idp.taskmanager.dsc.client.query;

import java.util.Date;

/**
 * Implements DateFilter to give a range of dates.
 */
public class DateFilterImpl implements DateFilter
{
    /**
     * Both bounds start null and both inclusive flags start false.
     */
    private Date greaterThanDate = null;
    private Date lessThanDate = null;
    private boolean greaterThanInclusive = false;
    private boolean lessThanInclusive = false;
    
    /**
     * Attribute name of the date attribute on which a range is created
     */
    private String attrib = null;
    
    /**
     * Creates a new DateFilterImpl instance.
     * 
     * 
     */
    public DateFilterImpl()
    {
    }
    
    /**
     * Creates a new DateFilterImpl instance.
     * 
     * @param attrib The attribute name of the date property range
     * 
     * 
     */
    public DateFilterImpl(String attrib)
    {
        // Only this constructor sets attrib; with the no-arg constructor it stays null.
        this.attrib = attrib;
    }    
    
    /**
	 * {@inheritDoc}
	 */
    public void greaterThan(Date date, boolean inclusive)
    {
       // A second call replaces the earlier bound and flag. The Date is kept by reference, so
       // changing it later changes the filter.
       this.greaterThanDate = date;
       this.greaterThanInclusive = inclusive;
    }

    /**
    * {@inheritDoc}
    */
    public void lessThan(Date date, boolean inclusive)
    {
       this.lessThanDate = date;
       this.lessThanInclusive = inclusive;
    }

    /**
     * These package-private accessors read the same fields as the public getters below.
     */
    Date greaterThanDate()
    {
        return this.greaterThanDate;
    }

    Date lessThanDate()
    {
        return this.lessThanDate;
    }
    
    boolean greaterThanInclusive()
    {
       return this.greaterThanInclusive;
    }

    boolean lessThanInclusive()
    {
       return this.lessThanInclusive;
    }

	/**
	 * @return the greaterThanDate
	 */
	public Date getGreaterThanDate() {
		return greaterThanDate;
	}

	/**
	 * @param greaterThanDate the greaterThanDate to set
	 */
	public void setGreaterThanDate(Date greaterThanDate) {
		// Unlike greaterThan, this setter leaves greaterThanInclusive untouched.
		this.greaterThanDate = greaterThanDate;
	}

	/**
	 * @return the lessThanDate
	 */
	public Date getLessThanDate() {
		return lessThanDate;
	}

	/**
	 * @param lessThanDate the lessThanDate to set
	 */
	public void setLessThanDate(Date lessThanDate) {
		// Unlike lessThan, this setter leaves lessThanInclusive untouched.
		this.lessThanDate = lessThanDate;
	}

	/**
	 * @return the greaterThanInclusive
	 */
	public boolean isGreaterThanInclusive() {
		return greaterThanInclusive;
	}

	/**
	 * @param greaterThanInclusive the greaterThanInclusive to set
	 */
	public void setGreaterThanInclusive(boolean greaterThanInclusive) {
		this.greaterThanInclusive = greaterThanInclusive;
	}

	/**
	 * @return the lessThanInclusive
	 */
	public boolean isLessThanInclusive() {
		return lessThanInclusive;
	}

	/**
	 * @param lessThanInclusive the lessThanInclusive to set
	 */
	public void setLessThanInclusive(boolean lessThanInclusive) {
		this.lessThanInclusive = lessThanInclusive;
	}


    /**
     * Keep this value unchanged so that previously serialized filters still deserialize.
     */
    private static final long serialVersionUID = 2204393288294385871L;
}
