package com.adobe.idp.dsc.registry.infomodel;

/**
 * An endpoint category within a hierarchy of categories.
 */
public interface HierarchicalEndpointCategory extends EndpointCategory
{
	public long getOid();

	public String getShortName();
}
