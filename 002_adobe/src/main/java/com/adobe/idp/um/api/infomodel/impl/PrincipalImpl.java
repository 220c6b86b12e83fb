/*
 * Mutable bean for the five identity fields that users and groups share, with a getter and setter
 * for each. populateFields lets subclasses copy those fields from any Principal into a
 * PrincipalImpl, reading the source through its getters and writing the target's fields directly.
 */
package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.Principal;

/**
 * Holds the fields common to all principals (users and groups).
 */
public class PrincipalImpl implements Principal
{
    private static final long serialVersionUID = 1L;

    /**
     * Identifier returned by getOid and copied first by populateFields.
     */
    private String oid;
    private String commonName;
    private String canonicalName;
    private String domainName;
    /**
     * Stored as a plain String; nothing here checks it against a set of allowed types.
     */
    private String principalType;

    public PrincipalImpl()
    {
    }

    /**
     * Copies the principal fields of one principal into another, which must be a PrincipalImpl.
     */
    protected void populateFields(Principal from, Principal to)
    {
        // Throws ClassCastException if the target is not a PrincipalImpl. The source can be any
        // Principal, because only its getters are read.
        PrincipalImpl _to = (PrincipalImpl) to;
        // Assigns the fields directly, so setters that a subclass overrides are not called during
        // the copy.
        _to.oid = from.getOid();
        _to.commonName = from.getCommonName();
        _to.canonicalName = from.getCanonicalName();
        _to.domainName = from.getDomainName();
        _to.principalType = from.getPrincipalType();
    }

    public String getOid()
    {
        return oid;
    }

    public void setOid(String oid)
    {
        this.oid = oid;
    }

    public String getCommonName()
    {
        return commonName;
    }

    public void setCommonName(String commonName)
    {
        this.commonName = commonName;
    }

    public String getCanonicalName()
    {
        return canonicalName;
    }

    public void setCanonicalName(String canonicalName)
    {
        this.canonicalName = canonicalName;
    }

    public String getDomainName()
    {
        return domainName;
    }

    public void setDomainName(String domainName)
    {
        this.domainName = domainName;
    }

    public String getPrincipalType()
    {
        return principalType;
    }

    public void setPrincipalType(String principalType)
    {
        this.principalType = principalType;
    }
}
