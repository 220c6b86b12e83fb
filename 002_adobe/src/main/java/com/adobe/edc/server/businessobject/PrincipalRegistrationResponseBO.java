/*
 * Collects the outcome of registering or looking up principals, keyed by a caller-supplied index
 * string. addPrincipal adds principals to a set for each index and records that index's success
 * code. addError records an error code as a string. The getters for errors, the mapping and
 * success hand out the internal maps themselves, so callers that change them change this object.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.Principal;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * The Class PrincipalRegistrationResponseBO
 */
public class PrincipalRegistrationResponseBO implements Serializable {
	
    /** The logger */
    private static final Logger logger = Logger.getLogger(PrincipalRegistrationResponseBO.class);
	
	private static final long serialVersionUID = 4480749057327324617L;
        
    /**
     * Error codes for addError, each stored as its decimal string.
     */
    public static final int ERR_EXT_REG_DISABLED_SERVER = 10;
    public static final int ERR_EXT_REG_DISABLED_AUTHORIZATION = 11;
    public static final int ERR_EXT_REG_FAILED = 12;
    public static final int ERR_EXT_REG_BLACKLIST = 13;
    public static final int ERR_PRINCIPAL_HIDDEN = 14;
    public static final int ERR_EXT_REG_FAILED_UNKOWN_USER = 15;
    
    /**
     * Success codes for addPrincipal, each stored boxed as an Integer in success.
     */
    public static final int OK_CREATED_EXTERNAL_USER = 102;
    public static final int OK_FOUND_USER = 103;
    
    /**
     * errors maps an index to a code string, principals maps an index to a Set of Principal, and
     * success maps an index to the latest success code.
     */
    private Map errors;
    private Map principals;
    private Map success;
    
    public PrincipalRegistrationResponseBO(){
        errors = new HashMap();
        principals = new HashMap();
        success = new HashMap();
    }
    
    public void addPrincipal(String idx, Principal pbo, int successcode){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::HashMap");
        Set prs = new HashSet();
        
        // Reusing the stored set lets repeated calls with the same index build up a group of
        // principals rather than replace it.
        if (principals.containsKey(idx))
            prs = (Set)principals.get(idx);
        
        prs.add(pbo);
        principals.put(idx, prs);
        // A later call for the same index overwrites its code, so 102 followed by 103 leaves 103.
        success.put(idx, new Integer(successcode));
    }
    
    public Collection getPrincipals(){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getPrincipals");
        // Merging into a HashSet means a principal stored under several indexes appears once, as
        // judged by Principal's equals.
        Set ret = new HashSet();
        
        Iterator iter = principals.values().iterator();
        
        while (iter.hasNext()){
            Collection l = (Collection) iter.next();
            ret.addAll(l);
        }
        
        return ret;
    }
    
    public Map getPrincipalsMapping(){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::Set");
        return principals;
    }

    public void addError(String idx, int errCode){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::addError");
        // A second error for the same index replaces the first, so 12 then 13 leaves "13".
        errors.put(idx, errCode + "");
    }
    
    public Map getErrors(){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getErrors");
        return errors;
    }
    
    public Map getSuccess(){
    	logger.debug("Entering Function :\t PrincipalRegistrationResponseBO::getSuccess");
        return success;
    }

}
