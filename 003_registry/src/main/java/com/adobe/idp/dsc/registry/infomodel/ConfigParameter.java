package com.adobe.idp.dsc.registry.infomodel;

import java.io.Serializable;

/**
 * A named configuration value of an endpoint.
 */
public interface ConfigParameter extends Serializable
{
	public String getName();

	public String getTextValue();
}
