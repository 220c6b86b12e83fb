package com.adobe.idp.dsc.registry.infomodel;

import java.io.Serializable;

/**
 * A category that groups endpoints.
 */
public interface EndpointCategory extends Serializable
{
	public String getId();

	public String getDescription();
}
