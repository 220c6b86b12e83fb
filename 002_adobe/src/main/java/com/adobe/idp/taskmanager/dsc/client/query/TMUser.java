package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TimeZone;

/**
 * Public interface for access used by task engine to access User properties.
 *
 * @since 8.2.1
 *
 */
@SinceLC("8.2.1")
public interface TMUser extends Serializable
{

    /**
     * ID of User
     * @return String
     */
    public  String getId();

    /**
     * Login of User
     * @return String
     */
    public  String getLoginId();

    /**
     * Display Name of User
     * @return String
     */
    public  String getDisplayName();

    /**
     * Email Address of User
     * @return String
     */
    public  String getEmail();


    /**
     * Telephone number
     * @return telephone number
     */
    public  String getTelephone();


    /**
     * Is this user has OutOfOffice enabled.
     * @return if this user has out of office enabled
     */
    public  boolean isOutOfOffice();


    /**
     * Returns the user id of the user.
     * @return User id
     */
     @SinceLC("10")
    String getUserid();


    /**
     * Returns the family name of the user.
     * @return Family name of the user
     */
     @SinceLC("10")
    String getFamilyName();


    /**
     * Returns the given name of the user.
     * @return Given name of the user
     */
     @SinceLC("10")
    String getGivenName();


    /**
     * Returns the Initials of the user. This property is readable.
     * @return User's Initials
     */
     @SinceLC("10")
    String getInitials();

    /**
     * Returns the locale of the user.
     * @return Locale info of a user
     */
     @SinceLC("10")
    Locale getLocale();


    /**
     * Returns the Postal Address of the user.
     * @return User's Postal Address
     */
     @SinceLC("10")
    String getPostalAddress();


    /**
     * Returns the Telephone Number of the user.
     * @return User's Telephone Number
     */
     @SinceLC("10")
    String getTelephoneNumber();

    /**
     * Returns the Timezone info of the user.
     * @return Timezone of a user
     */
     @SinceLC("10")
    TimeZone getTimezone();

    /**
     * Returns the business calendar key associated with user's locale.
     * @return Business calendar key associated with user's locale
     */
     @SinceLC("10")
    String getBusinessCalendarKey();

    /**
     * Returns if user is disabled.
     * @return Returns if user is disabled
     */
     @SinceLC("10")
    boolean isDisabled();


    /**
     * Sets the email aliases of the user.
     * @param emailAliases value to set
     */
    @SinceLC("10")
    void setEmailAliases(List emailAliases);

     /**
     * Returns the description of the user.
     * @return Description of the user
     */
    @SinceLC("10")
    String getDescription();


    /**
     * Returns the date when user was created.
     * @return Date when user was created
     */
    @SinceLC("10")
    Date getTimestampCreated();


    /**
     * Returns the date when user was last updated.
     * @return Date when user was last updated
     */
    @SinceLC("10")
    Date getTimestampUpdated();


    /**
     * Sets the description of a principal.
     * @param description Description of a principal.
     */
    @SinceLC("10")
    void setDescription(String description);

    /**
     * Returns the CanonicalName of the user. This property is readable.
     * @return User Canonical Name
     */
    @SinceLC("10")
    String getCanonicalName();


    /**
     * Returns the Common Name of the user. This property is readable.
     * @return User's Common Name
     */
    @SinceLC("10")
    String getCommonName();

    /**
     * Returns the domain name of the user. This property is readable.
     * @return The domain name
     */
    @SinceLC("10")
    String getDomainName();


    /**
     * Returns the domain common name of the user. This property is readable.
     * @return The domain common name
     */
    @SinceLC("10")
    String getDomainCommonName();


    /**
     * Returns the unique id of a principal.
     * @return Role unique id.
     */
    @SinceLC("10")
    String getOid();

    /**
     * Returns the directory status of a Principal.
     * @return Directory mapping status
     */
    @SinceLC("10")
    String getStatus();


    /**
     * Returns the email aliases of the user.
     * @return List of email aliases
     */
    List getEmailAlias();


    /**
     * Returns all the groups associated with the user. This property is readable and read-only.
     * @return Set of groups
     */
    public Set getGroupMemberships();


    /**
     * Returns all the non-nested roles of a principal.
     * @return Returns a set of roles of a principal.
     */
    Set getDirectGroupMemberships();


    /**
     * Returns the user role memebership. This property is readable and read-only.
     * @return Role name set
     */
    Set getRoleMembership();


    /**
     * Returns the visibility of a roles.
     * @return Role visibility
     */
    public  int getVisibility();


    /**
     * Returns the identity provide type of the group.
     * @return Identity provider Type of the group.
     */
    @SinceLC("10")
    String getPrincipalType();

    /**
     * Returns the organisation name of this principal.
     * @return Principal organisation name.
     */
    @SinceLC("10")
    String getOrg();

    /**
     * Returns is this is a System Principal. System Principal are identities which
     * ship AS well as those which are never to be modified.
     * @return System role flag.
     */
    @SinceLC("10")
    boolean isSystem();


    /**
     * Returns true if this Local to the database; false if not?
     * @return Role Local flag
     */
    @SinceLC("10")
    boolean isLocal();

    /**
     * Returns the lock flag on a principal.
     * @return is true or false after checking the lock flag on a principal
     */
    boolean isLocked();

}
