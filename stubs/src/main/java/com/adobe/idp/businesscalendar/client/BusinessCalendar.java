/*
 * Stand-in for the business calendar (com.adobe.idp.businesscalendar.client.BusinessCalendar),
 * part of the server's business-calendar component, a host program. Named and carried only.
 */
package com.adobe.idp.businesscalendar.client;

import java.io.Serializable;

public class BusinessCalendar implements Serializable {

    private static final long serialVersionUID = 1L;
}
