/*
 * Checks AbstractPolicy arguments on the client side, converts between AbstractPolicy and
 * AbstractPolicySpec through SpecHelperUtil, and forwards each call to the SDKConnection from the
 * inherited getConnection(). Bad input is reported through ExceptionHandler with code 1281, or
 * 1285 for an unnamed policy, before any server call. A PDRLException from conversion is rethrown
 * the same way, with the cause attached. Lookup by policy id checks the id's text form locally,
 * then searches the server with a filter on that id.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PolicySearchFilterSpec;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.sdk.impl.ExceptionHandler;
import com.adobe.livecycle.rightsmanagement.client.AbstractPolicyManager;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;
import com.adobe.livecycle.rightsmanagement.client.infomodel.PDRLException;
import com.adobe.livecycle.rightsmanagement.client.utils.SpecHelperUtil;

import java.util.List;

/**
 * The implementation of AbstractPolicyManager.
 *
 */
public class AbstractPolicyManagerImpl extends ManagerBase implements
		AbstractPolicyManager {

	/**
	 * Constructs a AbstractPolicyManagerImpl.
	 * 
	 * @param connection
	 *            the connection to AdobeDRM server
	 */
	protected AbstractPolicyManagerImpl(SDKConnection connection) {
		super(connection);
	}

	/** {@inheritDoc} 
	 * @throws SDKException**/
	public String registerAbstractPolicy(AbstractPolicy abstractPolicy,
			String policySetName) throws SDKException {
		// The null check must come first because the name check below calls getName() on the
		// policy.
		if (abstractPolicy == null){
			ExceptionHandler.throwException("The policy may not be null", 1281);
		}

		performClientSDKAbstractPolicyChecks(abstractPolicy);
		
		AbstractPolicySpec arg = null;
		try {
			arg = SpecHelperUtil.makeAbstractPolicySpec(abstractPolicy);
		} catch (PDRLException e) {
			// A conversion failure is reported as code 1281 with the PDRLException kept as the
			// cause; policySetName itself is not checked here.
			ExceptionHandler.throwException("invalid policy", 1281, e);
		}
		return getConnection().registerAbstractPolicy(arg, policySetName);
	}

	
	private void performClientSDKAbstractPolicyChecks(AbstractPolicy policy) throws SDKException
	{
		// Rejects a null or empty name with code 1285; a name made only of spaces passes.
		if (policy.getName() == null || policy.getName().equals("") ){
			ExceptionHandler.throwException("policy should be named", 1285);
		}
	}


	/** {@inheritDoc} 
	 * @throws SDKException **/
	public void deleteAbstractPolicy(String policySetName, String policyName)
			throws SDKException {
		if (isInvalidString(policyName)){
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);
		}
		
		getConnection().deleteAbstractPolicy(policySetName, policyName);
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public void updateAbstractPolicy(AbstractPolicy updatedPolicy)
			throws SDKException {
		// An update needs a non-null id in addition to the name check that registration also
		// applies.
		if (updatedPolicy == null || updatedPolicy.getId() == null) {
			ExceptionHandler.throwException("updatedPolicy may not be null and must contain a valid policyId", 1281);
		}
		
		performClientSDKAbstractPolicyChecks(updatedPolicy);

		AbstractPolicySpec arg = null;
		try {
			arg = SpecHelperUtil.makeAbstractPolicySpec(updatedPolicy);
			// The server call sits inside the try, but only PDRLException is caught, so an
			// SDKException from the connection passes straight to the caller.
			getConnection().updateAbstractPolicy(arg);
		} catch (PDRLException e) {
			ExceptionHandler.throwException("invalid policy", 1281, e);
		}
	}
	

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public AbstractPolicy getAbstractPolicy(String policySetName,
			String policyName) throws SDKException {
		if (isInvalidString(policyName)){
			ExceptionHandler.throwException("policyName may not be null or empty", 1281);
		}

		AbstractPolicy p = null;
		AbstractPolicySpec spec = getConnection().getAbstractPolicy(
				policySetName, policyName);
		// A null spec from the server gives a null result rather than an exception.
		if (spec == null)
			return null;
		try {
			p = SpecHelperUtil.makeAbstractPolicy(spec);
		} catch (PDRLException e) {
			ExceptionHandler.throwException("error parsing policy received from server", 1281, e);
		}

		return p;
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public AbstractPolicy getAbstractPolicy(String policyId)
			throws SDKException {
		if (isInvalidString(policyId)){
			ExceptionHandler.throwException("policyId may not be null or empty", 1281);
		}
		
		// The id must have 36 characters in 8-4-4-4-12 hex groups, e.g.
		// 0A1B2C3D-0000-1111-2222-333344445555; lowercase hex is accepted because the id is
		// upper-cased before the byte checks.
		if (policyId.length() != 36){
			ExceptionHandler.throwException("policyId: string length wrong - string length should be 36", 1281);
		}
		// check input string - string should be all uppercase
		policyId = policyId.toUpperCase(); //transfer to Uppar cases
		
		byte[] policyBytes = policyId.getBytes();
		
		for(int i = 0; i < 36; i++){
			// Positions 8, 13, 18 and 23 must hold '-' (0x2D); every other position must be a byte
			// in 0x30-0x39 or 0x41-0x46, that is 0-9 or A-F.
			if(i == 8 || i == 13 || i == 18 || i == 23){
				if(policyBytes[i] != 0x2D)
					ExceptionHandler.throwException("policyId: missing punctuation character \"-\"", 1281);
			}else{
				if(!((policyBytes[i] > 0x2F && policyBytes[i] < 0x3A) ||(policyBytes[i] > 0x40 && policyBytes[i] < 0x47) )) // 0-9 & A-F
					ExceptionHandler.throwException("policyId: character not hex digit", 1281);
			}
		}
		

		AbstractPolicy p = null;

		// Searches with a filter holding only the id and a limit of 10, so a duplicated id shows
		// up as more than one result.
		AbstractPolicySearchFilterSpec filterSpec = new AbstractPolicySearchFilterSpec(
				new PolicySearchFilterSpec());

		filterSpec.setPolicyId(policyId);
		AbstractPolicySpec[] spec = getConnection().getAbstractPolicies(
				filterSpec, 10);

		// No match is thrown directly as an SDKException with code 1284, not through
		// ExceptionHandler like the other checks.
		if (spec == null || spec.length == 0){
			throw new SDKException("Failed to retrieve policy [" + policyId + "]", 1284);
		}
		
		if(spec.length > 1)
			ExceptionHandler.throwException("policyId returned multiple policies", 1281);
		
		try {
			p = SpecHelperUtil.makeAbstractPolicy(spec[0]);
		} catch (PDRLException e) {
			ExceptionHandler.throwException("error parsing policy received from server", 1281, e);
		}

		return p;
	}

	/** {@inheritDoc} 
	 * @throws SDKException **/
	public AbstractPolicy[] getAbstractPolicies(AbstractPolicySearchFilter filter, int maxResults) throws SDKException {

		if (filter == null){
			ExceptionHandler.throwException("PolicySearchFilter may not be null", 1281);
		}
		
		// Zero and negative limits are rejected before the server is asked.
		if (maxResults <= 0){
			ExceptionHandler.throwException("maxResults must be a positive integer", 1281);
		}

		AbstractPolicy[] p = null;

		try {
			AbstractPolicySearchFilterSpec filterSpec = SpecHelperUtil.makeAbstractPolicySearchFilterSpec(filter);
			AbstractPolicySpec[] spec = getConnection().getAbstractPolicies(
					filterSpec, maxResults);

			// A null result array is passed on as null, while an empty array gives an empty
			// AbstractPolicy array; any entry that fails to convert aborts the whole call.
			if (spec == null)
				return null;
		
			p = new AbstractPolicy[spec.length];
			for (int i = 0; i < p.length; i++) {
				p[i] = SpecHelperUtil.makeAbstractPolicy(spec[i]);
			}
		} catch (PDRLException e) {
			ExceptionHandler.throwException("error parsing policy received from server", 1281, e);
		}
		return p;
	}
	
	/** {@inheritDoc} 
	 * @throws SDKException **/
	public String createPolicyFromAbstractPolicy(
			String policySetNameOfNewPolicy, 
			String newPolicyName, 
			String policySetNameOfExistingPolicy,
			String abstractPolicyName, 
			List principals) throws SDKException 
	{
		
		// All four names must be non-empty, but one shared message covers them all, so it does not
		// say which one failed.
		if (isInvalidString(newPolicyName) || 
                isInvalidString(abstractPolicyName) || 
                isInvalidString(policySetNameOfNewPolicy) ||
                isInvalidString(policySetNameOfExistingPolicy)){
			ExceptionHandler.throwException("The policy and policy set name may not be null", 1281);
		}

		// Only a null list is rejected; an empty list goes to the server as is.
		if (principals == null){
			ExceptionHandler.throwException("The principal list may not be null", 1281);
		}

		return getConnection().createPolicyFromAbstractPolicy(
				policySetNameOfNewPolicy, newPolicyName, policySetNameOfExistingPolicy,
				abstractPolicyName, principals);
	}

    private static boolean isInvalidString(String s){
        if (s == null || s.equals ("")){
            return true;
        }
        return false;
    }
}
