package com.adobe.idp.dsc.registry.infomodel;

/**
 * A deployed component, read from its component descriptor.
 */
public interface Component
{
	public void setDescriptor(String aDescriptor);

	public String getDescriptor();

	public boolean getSupportsExport();

	public String getClientClassPathAsString();
}
