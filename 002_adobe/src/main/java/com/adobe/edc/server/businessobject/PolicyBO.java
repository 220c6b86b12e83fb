package com.adobe.edc.server.businessobject;

import java.io.Serializable;

/**
 * The Class PolicyBO: a policy of a policy set.
 */
public class PolicyBO implements Serializable {

	private static final long serialVersionUID = 1L;

}
