package com.adobe.idp.dsc.registry;

import com.adobe.idp.dsc.DSCError;

/**
 * Exception thrown when the category of the endpoint is in use.
 */

public class EndpointCategoryInUsedException extends RegistryException
{

	/**
	 * Changing this value makes previously serialized instances of this exception fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 7134334987662046565L;

	/**
	 * Constructor allowing passing an DSCError object with the exception.
	 * 
	 * @param aDSCError -
	 *            contains the exception context and message
	 */
	public EndpointCategoryInUsedException(DSCError aDSCError)
	{
		super(aDSCError);
	}

	public EndpointCategoryInUsedException(String aEndpointName)
	{
		// Builds the error from code 115 with the endpoint name as its argument.
		super(new DSCError(115, aEndpointName));
	}

}
