/*
 * Declares the client operations on abstract policies. Policies are addressed by policy set and
 * policy name, or by policy id for one of the two lookups. It works with the client model classes
 * AbstractPolicy and AbstractPolicySearchFilter, and every method can throw SDKException.
 */
package com.adobe.livecycle.rightsmanagement.client;

import com.adobe.edc.sdk.SDKException;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;

import java.util.List;

/**
 * Keeps the abstract policies (policy templates) of the rights-management server, and creates
 * policies from them.
 */
public interface AbstractPolicyManager
{

    public abstract String registerAbstractPolicy(AbstractPolicy abstractPolicy, String policySetName)
            throws SDKException;

    public abstract void deleteAbstractPolicy(String policySetName, String policyName) throws SDKException;

    public abstract void updateAbstractPolicy(AbstractPolicy updatedPolicy) throws SDKException;

    public abstract AbstractPolicy getAbstractPolicy(String policySetName, String policyName)
            throws SDKException;

    public abstract AbstractPolicy getAbstractPolicy(String policyId) throws SDKException;

    public abstract AbstractPolicy[] getAbstractPolicies(AbstractPolicySearchFilter filter, int maxResults)
            throws SDKException;

    /**
     * Takes two policy set names, so the new policy and the abstract policy it comes from may sit
     * in different sets; principals is an untyped List.
     */
    public abstract String createPolicyFromAbstractPolicy(String policySetNameOfNewPolicy, String newPolicyName,
            String policySetNameOfExistingPolicy, String abstractPolicyName, List principals)
            throws SDKException;
}
