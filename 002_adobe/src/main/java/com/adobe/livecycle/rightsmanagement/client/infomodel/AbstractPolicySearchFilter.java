package com.adobe.livecycle.rightsmanagement.client.infomodel;

import java.io.Serializable;

/**
 * Criteria for listing abstract policies; an empty filter matches every policy.
 */
public class AbstractPolicySearchFilter implements Serializable {

	private static final long serialVersionUID = 1L;
}
