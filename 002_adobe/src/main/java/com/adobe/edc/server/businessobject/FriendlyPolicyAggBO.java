package com.adobe.edc.server.businessobject;

import java.io.Serializable;

/**
 * The Class FriendlyPolicyAggBO: the policy that a published licence names.
 */
public class FriendlyPolicyAggBO implements Serializable {

	private static final long serialVersionUID = 1L;

}
