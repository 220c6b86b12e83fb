/*
 * Stand-in for the user manager's user (com.adobe.idp.um.api.infomodel.User),
 * part of the user-manager server, a host program.
 */
package com.adobe.idp.um.api.infomodel;

import java.util.Locale;
import java.util.TimeZone;

public interface User extends Principal {

    String getUserid();

    void setUserid(String userid);

    String getFamilyName();

    void setFamilyName(String familyName);

    String getGivenName();

    void setGivenName(String givenName);

    String getInitials();

    void setInitials(String initials);

    Locale getLocale();

    void setLocale(Locale locale);

    TimeZone getTimezone();

    void setTimezone(TimeZone timezone);

    String getTelephoneNumber();

    void setTelephoneNumber(String telephoneNumber);

    String getPostalAddress();

    void setPostalAddress(String postalAddress);

    String getBusinessCalendarKey();

    void setBusinessCalendarKey(String businessCalendarKey);

    boolean isDisabled();

    void setDisabled(boolean disabled);
}
