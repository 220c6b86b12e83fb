package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Provides access to information about Users.
 *
 * @since 8.2.1
 *
 */
@SinceLC("8.2.1")
public class TMUserImpl implements TMUser
{
    /**
     * Plain holder with no validation. Strings, Dates and collections start null, booleans start
     * false and visibility starts 0.
     */
    private boolean m_isOutOfOffice = false;
    /**
     * This field backs both getLoginId and getUserid, so setLoginId and setUserid overwrite each
     * other.
     */
    private String userid;
    private String familyName;
    private String givenName;
    private String initials;
    /**
     * This field backs both getTelephone and getTelephoneNumber, so either setter changes both
     * getters.
     */
    private String telephoneNumber;
    private String postalAddress;
    private Locale locale;
    private TimeZone timezone;
    private boolean isDisabled;
    private String bizCalKey;
    /**
     * This field backs both getDisplayName and getCommonName, so setDisplayName and setCommonName
     * overwrite each other.
     */
    private String commonName;
    private String canonicalName;
    private String domainName;
    private String domainCommonName;
    /**
     * This field backs both getId and getOid, so setId and setOid overwrite each other.
     */
    private String oid;
    private String principalType;
    private String status;
    private String org;
    private String email;
    private int visibility;
    private String description;
    private Date timestampCreated;
    private Date timestampUpdated;
    /**
     * Stored by reference from setEmailAliases, which takes a raw List, so element types are not
     * checked here.
     */
    private List<String> emailAlias;
    /**
     * The membership sets are stored and returned by reference. Callers changing a returned set
     * change this user's state.
     */
    private Set groupMemberships;
    private Set directGroupMemberships;
    private Set roleMembership;
    private boolean isLocal;
    private boolean isSystem;
    private boolean isLocked;


    /**
     * ID of User
     * @return String
     */
    public  String getId()
    {
        // Same value as getOid.
        return this.oid;
    }


    public  void setId(String aId)
    {
        // Overwrites the value set by setOid.
        this.oid = aId;
    }

    /**
     * Login of User
     * @return String
     */
    public  String getLoginId()
    {
        // Same value as getUserid.
        return  this.userid;
    }


    public void setLoginId(String aLoginId)
    {
        // Overwrites the value set by setUserid.
        this.userid = aLoginId;
    }

    /**
     * Display Name of User
     * @return String
     */
    public  String getDisplayName()
    {
        // Same value as getCommonName.
        return  this.commonName;
    }


    public  void setDisplayName(String aDisplayName)
    {
        // Overwrites the value set by setCommonName.
        this.commonName = aDisplayName;
    }

    /**
     * Telephone number
     * @return telephone number
     */
    public  String getTelephone()
    {
        // Same value as getTelephoneNumber.
        return  this.telephoneNumber;
    }


    public  void setTelephone(String aTelephone)
    {
        // Overwrites the value set by setTelephoneNumber.
        this.telephoneNumber = aTelephone;
    }

    /**
     * Is this user has OutOfOffice enabled.
     * @return if this user has out of office enabled
     */
    public  boolean isOutOfOffice()
    {
        return  this.m_isOutOfOffice;
    }


    public  void setOutOfOffice(boolean aIsOutOfOffice)
    {
        this.m_isOutOfOffice = aIsOutOfOffice;
    }



    /**
     * Returns the family name of the user.
     * @return Family name of the user
     */
    @SinceLC("10")
    public  String getFamilyName()
    {
        return familyName;
    }

    @SinceLC("10")
    public  void setFamilyName(String familyName)
    {
        this.familyName = familyName;
    }

    /**
     * Returns the given name of the user.
     * @return Given name of the user
     */
    @SinceLC("10")
    public  String getGivenName()
    {
        return givenName;
    }

    @SinceLC("10")
    public  void setGivenName(String givenName)
    {
        this.givenName = givenName;
    }

    /**
     * Returns the Initials of the user. This property is readable.
     * @return User's Initials
     */
    @SinceLC("10")
    public  String getInitials()
    {
        return initials;
    }

    @SinceLC("10")
    public  void setInitials(String initials)
    {
        this.initials = initials;
    }

    /**
     * Returns the locale of the user.
     * @return Locale info of a user
     */
    @SinceLC("10")
    public  Locale getLocale()
    {
        return locale;
    }

    @SinceLC("10")
    public  void setLocale(Locale locale)
    {
        this.locale = locale;
    }

    /**
     * Returns the Postal Address of the user.
     * @return User's Postal Address
     */
    @SinceLC("10")
    public  String getPostalAddress()
    {
        return postalAddress;
    }

    @SinceLC("10")
    public  void setPostalAddress(String postalAddress)
    {
        this.postalAddress = postalAddress;
    }

    /**
     * Returns the Telephone Number of the user.
     * @return User's Telephone Number
     */
    @SinceLC("10")
    public  String getTelephoneNumber()
    {
        return telephoneNumber;
    }

    @SinceLC("10")
    public  void setTelephoneNumber(String telephoneNumber)
    {
        this.telephoneNumber = telephoneNumber;
    }

    /**
     * Returns the Timezone info of the user.
     * @return Timezone of a user
     */
    @SinceLC("10")
    public  TimeZone getTimezone()
    {
        return timezone;
    }

    @SinceLC("10")
    public  void setTimezone(TimeZone timezone)
    {
        this.timezone = timezone;
    }

    /**
     * Returns the user id of the user.
     * @return User id
     */
    @SinceLC("10")
    public String getUserid()
    {
        return userid;
    }

    @SinceLC("10")
    public void setUserid(String userid)
    {
        this.userid = userid;
    }

    /**
     * Returns if user is disabled.
     * @return Returns if user is disabled
     */
    @SinceLC("10")
    public boolean isDisabled()
    {
        return isDisabled;
    }

    @SinceLC("10")
    public void setDisabled(boolean isDisabled)
    {
        this.isDisabled = isDisabled;
    }

    /**
     * Returns the business calendar key associated with user's locale.
     * @return Business calendar key associated with user's locale
     */
    @SinceLC("10")
    public  String getBusinessCalendarKey()
    {
        return bizCalKey;
    }

    @SinceLC("10")
    public  void setBusinessCalendarKey(String bizCalKey)
    {
        this.bizCalKey = bizCalKey;
    }


    /**
     * Returns the CanonicalName of the user. This property is readable.
     * @return User Canonical Name
     */
    @SinceLC("10")
    public  String getCanonicalName()
    {
        return canonicalName;
    }

    @SinceLC("10")
    public  void setCanonicalName(String canonicalName)
    {
        this.canonicalName = canonicalName;
    }


    /**
     * Returns the Common Name of the user. This property is readable.
     * @return User's Common Name
     */
    @SinceLC("10")
    public  String getCommonName()
    {
        return commonName;
    }

    @SinceLC("10")
    public  void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    /**
     * Returns the domain name of the user. This property is readable.
     * @return The domain name
     */
    @SinceLC("10")
    public  String getDomainName()
    {
        return domainName;
    }

    @SinceLC("10")
    public  void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    /**
     * Returns the unique id of a principal.
     * @return Role unique id.
     */
    @SinceLC("10")
    public  String getOid()
    {
        return oid;
    }

    @SinceLC("10")
    public  void setOid(String oid)
    {
        this.oid = oid;
    }

    /**
     * Returns the identity provide type of the group.
     * @return Identity provider Type of the group.
     */
    @SinceLC("10")
    public  String getPrincipalType()
    {
        return principalType;
    }

    @SinceLC("10")
    public  void setPrincipalType(String principalType)
    {
       this.principalType = principalType;
    }

    /**
     * Returns the directory status of a Principal.
     * @return Directory mapping status
     */
    @SinceLC("10")
    public  String getStatus()
    {
        return status;
    }

    @SinceLC("10")
    public  void setStatus(String status)
    {
        this.status = status;
    }
    /**
     * Returns the Email Address of the user.
     * @return User's Email Address
     */
    @SinceLC("10")
    public  String getEmail()
    {
        return email;
    }

    @SinceLC("10")
    public  void setEmail(String email)
    {
        this.email = email;
    }

    /**
     * Returns the Organization Name of the user.
     * @return Organization Name
     */
    @SinceLC("10")
    public  String getOrg()
    {
        return org;
    }

    @SinceLC("10")
    public  void setOrg(String org)
    {
        this.org = org;
    }

    /**
     * Returns the domain common name of the user. This property is readable.
     * @return The domain common name
     */
    @SinceLC("10")
    public  String getDomainCommonName()
    {
        return domainCommonName;
    }

    @SinceLC("10")
    public void setDomainCommonName(String domainCommonName)
    {
        this.domainCommonName = domainCommonName;
    }

    /**
     * Returns the visibility of a roles.
     * @return Role visibility
     */
    @SinceLC("10")
    public  int getVisibility()
    {
        return visibility;
    }

    @SinceLC("10")
    public  void setVisibility(int visibility)
    {
        this.visibility = visibility;
    }


    /**
     * Returns the email aliases of the user.
     * @return List of email aliases
     */
    @SinceLC("10")
    public  List getEmailAlias()
    {
        // Returns the stored list itself, or null if setEmailAliases was never called.
        return emailAlias;
    }


    /**
     * Under JavaBeans naming, this setter and getEmailAlias form two separate properties,
     * emailAliases and emailAlias.
     */
    @SinceLC("10")
    public void setEmailAliases(List emailAlias)
    {
        this.emailAlias = emailAlias;
    }


    /**
     * Returns all the groups associated with the user. This property is readable and read-only.
     * @return Set of groups
     */
    @SinceLC("10")
    public Set getGroupMemberships()
    {
        return this.groupMemberships;
    }

    @SinceLC("10")
    public void setGroupMemberships(Set groupMemberships)
    {
        this.groupMemberships = groupMemberships;
    }



    /**
     * Returns all the non-nested roles of a principal.
     * @return Returns a set of roles of a principal.
     */
    @SinceLC("10")
    public Set getDirectGroupMemberships()
    {
        return this.directGroupMemberships;
    }

    @SinceLC("10")
    public void setDirectGroupMemberships(Set directGroupMemberships)
    {
        this.directGroupMemberships = directGroupMemberships;
    }

    /**
     * Returns the description of the user.
     * @return Description of the user
     */
    @SinceLC("10")
    public  String getDescription()
    {
        return description;
    }


    /**
     * Sets the description of a principal.
     * @param description Description of a principal.
     */
    @SinceLC("10")
    public  void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * Returns the date when user was created.
     * @return Date when user was created
     */
    @SinceLC("10")
    public Date  getTimestampCreated()
    {
        // Returns the stored Date object. Calling setTime on it changes this user's value.
        return timestampCreated;
    }

    @SinceLC("10")
    public void setTimestampCreated(Date timestampCreated)
    {
        this.timestampCreated = timestampCreated;
    }

    /**
     * Returns the date when user was last updated.
     * @return Date when user was last updated
     */
    @SinceLC("10")
    public Date getTimestampUpdated()
    {
        // Returns the stored Date object. Calling setTime on it changes this user's value.
        return timestampUpdated;
    }

    @SinceLC("10")
    public void setTimestampUpdated(Date timestampUpdated)
    {
        this.timestampUpdated = timestampUpdated;
    }

    /**
     * Returns is this is a System Principal. System Principal are identities which
     * ship AS well as those which are never to be modified.
     * @return System role flag.
     */
    @SinceLC("10")
    public  boolean isSystem()
    {
        return isSystem;
    }

    @SinceLC("10")
    public void setSystem(boolean isSystem)
    {
        this.isSystem = isSystem;
    }


    /**
     * Returns true if this Local to the database; false if not?
     * @return Role Local flag
     */
    @SinceLC("10")
    public  boolean isLocal()
    {
        return isLocal;
    }

    @SinceLC("10")
    public void setLocal(boolean isLocal)
    {
        this.isLocal = isLocal;
    }

    /**
     * Returns the lock flag on a principal.
     * @return is true or false after checking the lock flag on a principal
     */
    @SinceLC("10")
    public boolean isLocked()
    {
        return isLocked;
    }

    @SinceLC("10")
    public void setLocked(boolean isLocked)
    {
        this.isLocked = isLocked;
    }


    /**
     * Returns the user role memebership. This property is readable and read-only.
     * @return Role name set
     */
    @SinceLC("10")
    public Set getRoleMembership()
    {
        return this.roleMembership;
    }

    @SinceLC("10")
    public void setRoleMembership(Set roleMembership)
    {
        this.roleMembership = roleMembership;
    }
}
