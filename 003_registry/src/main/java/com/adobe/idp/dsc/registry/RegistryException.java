/*
 * Signals a service-registry failure; the DSCError is passed straight to the DSCException
 * constructor.
 */
package com.adobe.idp.dsc.registry;

import com.adobe.idp.dsc.DSCError;
import com.adobe.idp.dsc.DSCException;

/**
 * Base exception of the service registry.
 */
public class RegistryException extends DSCException
{

	private static final long serialVersionUID = -3613540297356297711L;

	public RegistryException(DSCError aDSCError)
	{
		super(aDSCError);
	}

}
