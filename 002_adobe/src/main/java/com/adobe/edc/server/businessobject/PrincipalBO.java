package com.adobe.edc.server.businessobject;

import com.adobe.edc.common.CommonException;
import com.adobe.edc.server.constants.PrincipalBOConstants;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.rightsmanagement.pdrl.PDRLPrincipal;
import com.adobe.schema._1_0.pdrl.PrincipalType;

import java.io.Serializable;
import java.util.logging.Logger;

/**
 * PrincipalBO - handles the construction of a unique ID for a user/group.
 */

public class PrincipalBO extends PDRLPrincipal implements Serializable {

    private static final long serialVersionUID = -5364242257755943137L;

    private static final String loggerCategory=PrincipalBO.class.getName();
    private static final java.util.logging.Logger logger = java.util.logging.Logger.getLogger(loggerCategory);

    /**
     * U+FDEF is a Unicode noncharacter, which ordinary names rarely contain, so splitting on it
     * yields name, domain and type. A part that contains it would split wrongly.
     */
    private static final String ID_SEPARATOR = "\ufdef";

    /**
     * Initializes a new instance of the <code>PrincipalBO</code> class. Create a principal from only an oid. User is assumed as the type, and "oid" as the domain value.
     * 
     * @param oid
     *            the oid of the user
     */
    public PrincipalBO(String oid) {
        // Assume we are getting the OID and assume it is going to be a user:
        try {
            // Only CommonException is caught and logged. If a step fails the object is left partly
            // filled, for example with a type but no name.
            construct();
            setType("USER");
            setName(oid);
            setDomain("OID");
        } catch (CommonException e) {
            logger.warning("Exception in creation of PrincipalBO from oid as user"
                    + e);
        }
    }

    /**
     * A constructor from a fully fleshed out Pdrl object
     * 
     * @param pType
     *            previously constructed standard principal object from the PDRL layer
     */
    public PrincipalBO(PrincipalType pType) {
        super(pType);
    }

    /**
     * A copy constructor. Creates a PrincipalBO from the given principal, taking over its type.
     * 
     * @param principal
     *            User/group principal.
     * @param useCanonicalName
     *            true to use the canonical name and domain, false to use the oid with the "OID" domain.
     */
    public PrincipalBO(Principal principal, boolean useCanonicalName) {
        // A null principal throws NullPointerException, which is not caught here.
        try {
            construct();
            setType(principal.getPrincipalType());
            // The canonical form and the oid form of the same principal differ in name and domain,
            // so they are not equal under equals.
            if (useCanonicalName) {
                setName(principal.getCanonicalName());
                setDomain(principal.getDomainName());
            } else {
                setName(principal.getOid());
                setDomain("OID");
            }
        } catch (CommonException e) {
            logger.warning("Exception in creation of PrincipalBO"
                    + e);
        }
    }

    /**
     * Creates a PrincipalBO from a user/group reference, taking over its type.
     * 
     * @param ref
     *            User/group reference.
     * @param useCanonicalName
     *            true to use the canonical name and domain, false to use the oid with the "OID" domain.
     */
    public PrincipalBO(PrincipalReference ref, boolean useCanonicalName) {
        // Unlike the other constructors, this one does not call construct() before the setters.
        try {
            setType(ref.getPrincipalType());
            if (useCanonicalName) {
                setName(ref.getCanonicalName());
                setDomain(ref.getDomainName());
            } else {
                setName(ref.getOid());
                setDomain("OID");
            }
        } catch (CommonException e) {
            logger.warning("Exception in creation of PrincipalBO"
                    + e);
        }
    }

    /**
     * Default constructor.
     */
    public PrincipalBO() {
    }

    /*
     * Handy function for comparing external users
     */
    public boolean isExternalUser() {
        boolean result = false;
        // External only when type is USER and domain is EDC_EXTERNAL_REGISTERED. Calling equals on
        // the literals makes a null type or domain give false.
        if ("USER".equals(this.getType()) && "EDC_EXTERNAL_REGISTERED".equals(this.getDomain()))
            result = true;

        return result;
    }

    /**
     * This method generates a constructable ID string that can be reconstructed into a fully fleshed out object. Note this does NOT do the casting for you.
     * 
     * @return the name, domain and type joined by the ID separator.
     */
    public String getConstructableId() {
        // Example: name "u1", domain "OID", type "USER" gives "u1", separator, "OID", separator,
        // "USER".
        return getConstructableId(this.getName(), this.getDomain(), this.getType());
    }

    /**
     * This method generates a constructable ID given a bunch o' values. Note this does NOT do the casting for you.
     * 
     * @return the name, domain and type joined by the ID separator, with "(null)" for missing values.
     */
    private static String getConstructableId(String name, String domain, String type) {
        // Missing parts become the text "(null)", so the ID always has three parts. A real value
        // of "(null)" cannot be told apart from a missing one.
        if (name == null)
            name = "(null)";
        if (domain == null)
            domain = "(null)";
        if (type == null)
            type = "(null)";
        return name + ID_SEPARATOR + domain + ID_SEPARATOR + type;

    }

    /**
     * Like the setType method, but checks the value against valid entries
     * 
     * @param newType
     */
    public void setPrincipalNameType(String newType) throws CommonException {
		// The check runs before setType, so an invalid value throws and leaves the previous type
		// in place.
		if (PrincipalBOConstants.Type.verify(newType) == false) {
            throw new CommonException("Attempt to set invalid principalbo type");
		}
        setType(newType);
    }

    /**
     * Needed for key lookups
     */
    @Override
    public int hashCode() {
        // Uses name and domain only, matching equals, and ignores type. Throws
        // NullPointerException if either is null.
        return (getName().hashCode() + getDomain().hashCode());

    }

    /**
     * To distinguish principals two things are examined: 1)Name 2)Domain
     */
    @Override
    public boolean equals(Object compareWith) {
        if (compareWith == null)
            return false;
        // Compares class names instead of using instanceof, so an instance of a subclass never
        // equals a plain PrincipalBO.
        if (!compareWith.getClass().getName().equals(this.getClass().getName()))
            return false;
        PrincipalBO compareWithBO = (PrincipalBO)compareWith;

        // Type is not compared, so a user and a group with the same name and domain are equal.
        if ((compareWithBO.getName().equals(this.getName())) && (compareWithBO.getDomain().equals(this.getDomain())))
            return true;

        return false;
    }

    /**
     * Ignores the template parameter and instead merely sets various constants about the object.
     */
    public static PrincipalBO createConstant(String resourceTypeOid, String oidOfObject, String securityObject, String name, String resourceOid, String principalOid, PrincipalBO template) {
        // Only name, oidOfObject and securityObject are used, as type, name and domain. The result
        // is null only if setType throws.
        PrincipalBO result = null;
        try {
            result = new PrincipalBO();
            result.setType(name);
        } catch (Exception ce) {
            return null;
        }
        result.setName(oidOfObject);
        result.setDomain(securityObject);
        return result;
    }

    /*
     * Returns true if the constant on which it is called represents the security anonymous user.
     */
    @Override
    public boolean isAnonymous() {
        // All three must match: type SYSTEM, name edc_anonymous, domain EDC_SPECIAL. Any mismatch
        // or null gives false.
        boolean result = true;
        if (!"SYSTEM".equals(this.getType()))
            result = false;
        if (!"edc_anonymous".equals(this.getName()))
            result = false;
        if (!"EDC_SPECIAL".equals(this.getDomain()))
            result = false;

        return result;
    }

    /*
     * Returns true if the constant on which it is called represents the security PUBLISHER user.
     */
    @Override
    public boolean isPublisher() {
        // Same rule as isAnonymous, but the name must be publisher.
        boolean result = true;
        if (!"SYSTEM".equals(this.getType()))
            result = false;
        if (!"publisher".equals(this.getName()))
            result = false;
        if (!"EDC_SPECIAL".equals(this.getDomain()))
            result = false;

        return result;
    }

}
