package com.adobe.idp.dsc.registry.infomodel;

import java.io.Serializable;
import java.util.Date;

/**
 * An endpoint through which a service operation is invoked.
 */
public interface Endpoint extends Serializable
{
	public long getId();

	public String getName();

	public String getDescription();

	public String getServiceId();

	public String getOperationName();

	public Date getUpdateTime();

	public EndpointCategory getCategory();

	public ConfigParameter[] getConfigParameters();
}
