/*
 * Holds one user's directory attributes on top of the principal data in PrincipalImpl: user id,
 * names, initials, telephone, postal address, locale, time zone, disabled state and a business
 * calendar key. The constructor sets locale and time zone to the JVM's defaults, so both are
 * non-null until a setter changes them. getClone builds a fresh UserImpl, runs populateFields on
 * it, then copies each user-specific field from the given user. It reads nothing from the instance
 * it is called on.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.User;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Locale;
import java.util.TimeZone;

public class UserImpl extends PrincipalImpl implements User, Serializable
{
	/**
	 * Fixed explicitly so the serialized form keeps the same version identifier when the class
	 * changes compatibly.
	 */
	private static final long serialVersionUID = -8087955418408875263L;
	private String userid;
    private String familyName;
    private String givenName;
    private String initials;
    private String telephoneNumber;
    private String postalAddress;

    private Locale locale;
    private TimeZone timezone;
    private boolean isDisabled;

    private String bizCalKey;

    public UserImpl()
    {
        super();
        // The defaults come from the JVM at construction time; getClone overwrites them with the
        // original's values straight after.
        setLocale(Locale.getDefault());
        setTimezone(TimeZone.getDefault());
    }

    /** * @inheritDoc */
    public String getFamilyName()
    {
        return familyName;
    }

    /** * @inheritDoc */
    public String getGivenName()
    {
        return givenName;
    }

    /** * @inheritDoc */
    public String getInitials()
    {
        return initials;
    }

    /** * @inheritDoc */
    public Locale getLocale()
    {
        return locale;
    }

    /** * @inheritDoc */
    public String getPostalAddress()
    {
        return postalAddress;
    }

    /** * @inheritDoc */
    public String getTelephoneNumber()
    {
        return telephoneNumber;
    }

    /** * @inheritDoc */
    public TimeZone getTimezone()
    {
        return timezone;
    }

    /** * @inheritDoc */
    public String getUserid()
    {
        return userid;
    }

    /** * @inheritDoc */
    public void setFamilyName(String familyName)
    {
        this.familyName = familyName;
    }

    /** * @inheritDoc */
    public void setGivenName(String givenName)
    {
        this.givenName = givenName;
    }

    /** * @inheritDoc */
    public void setInitials(String initials)
    {
        this.initials = initials;
    }

    /** * @inheritDoc */
    public void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    /** * @inheritDoc */
    public void setPostalAddress(String postalAddress)
    {
        this.postalAddress = postalAddress;
    }

    /** * @inheritDoc */
    public void setTelephoneNumber(String telephoneNumber)
    {
        this.telephoneNumber = telephoneNumber;
    }

    /** * @inheritDoc */
    public void setTimezone(TimeZone timezone)
    {
        this.timezone = timezone;
    }

    /** * @inheritDoc */
    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    /** * @inheritDoc */
    public boolean isDisabled()
    {
        return isDisabled;
    }

    /** * @inheritDoc */
    public void setDisabled(boolean isDisabled)
    {
        this.isDisabled = isDisabled;
    }
    
    /**
     * Clone this principal.
     * 
     * @param originalValue
     *            principal to clone from
     * @return cloned principal
     */
    public User getClone(User originalValue)
    {
        // originalValue must be a UserImpl, because the field reads below cast to it; any other
        // User implementation fails with ClassCastException.
        User clonedUser = new UserImpl();
        populateFields(originalValue, clonedUser);

        // Now duplicate the fields included in the user class
        clonedUser.setUserid(((UserImpl)originalValue).userid);
        clonedUser.setTelephoneNumber(((UserImpl)originalValue).telephoneNumber);
        clonedUser.setFamilyName(((UserImpl)originalValue).familyName);
        clonedUser.setGivenName(((UserImpl)originalValue).givenName);
        clonedUser.setInitials(((UserImpl)originalValue).initials);
        // Locale and TimeZone are passed as references, so the clone shares these objects with the
        // original instead of holding copies.
        clonedUser.setLocale(((UserImpl)originalValue).locale);
        clonedUser.setTimezone(((UserImpl)originalValue).timezone);
        
        clonedUser.setDisabled(originalValue.isDisabled());
        
        // The disabled flag, business calendar key and postal address are copied too, so every
        // field declared in this class reaches the clone.
        clonedUser.setBusinessCalendarKey(((UserImpl)originalValue).getBusinessCalendarKey());
        clonedUser.setPostalAddress(((UserImpl)originalValue).getPostalAddress());
        
        return clonedUser;
    }
    
    /**
     * @return the bizCalKey
     */
    @SinceLC("8.2.1")
    public String getBusinessCalendarKey()
    {
        return bizCalKey;
    }

    /**
     * @param aBizCalKey the bizCalKey to set
     */
    public void setBusinessCalendarKey(String aBizCalKey)
    {
        bizCalKey = aBizCalKey;
    }
}
