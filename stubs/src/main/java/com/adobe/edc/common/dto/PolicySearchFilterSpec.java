/*
 * Stand-in for the rights-management policy search criteria; the clients fill none.
 */
package com.adobe.edc.common.dto;

import java.io.Serializable;

public class PolicySearchFilterSpec implements Serializable {

	private static final long serialVersionUID = 1L;
}
