/*
 * Represents one userlist entry: a user, group, variable, XPath expression or nested userlist
 * service call. Every attribute, the type included, is an entry of a single serializable map under
 * fixed string keys. The type entry decides which other keys matter, and the is... predicates
 * compare it against the public type constants. Boolean flags are stored as the strings "true" or
 * "false" and parsed back on read. equals and hashCode pick the compared fields by this object's
 * type, so List.remove in Userlist.removePrincipal matches entries by those fields.
 */
package com.adobe.livecycle.userlist.impl;

import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.PrincipalReference;
import com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.userlist.IUserlistPrincipal;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

@SinceLC("9.0.0")
public class UserlistPrincipal implements IUserlistPrincipal {

    /**
     * Values stored under the type key; the predicates compare with equals, so matching is
     * case-sensitive.
     */
    public static String USER = "USER";
    public static String GROUP = "GROUP";
    public static String XPATH = "XPATH";
    public static String VARIABLE = "VARIABLE";
    public static String USERLIST = "USERLIST";
    
    private static String TYPE = "type";

    private static String USERLISTPATH = "userlistpath";
    private static String USERLISTINPUTPARAM = "userlistinput";
    private static String USERLISTOUTPUTPARAM = "userlistoutput";
    
    //User or Group properties
    private static String DOMAIN = "domain";
    
    //Variable
    private static String VARIABLE_PROPERTY = "variable";
    
    //XPath Expression
    private static String XPATH_PROPERTY = "xpath";
    
    //User or Group attributes
    private static String CANONICAL_NAME = "canonicalName";
    private static String COMMON_NAME = "commonName";
    
    private static String GROUP_ASSIGN = "groupAssign";
    
    private static String OUT_OF_OFFICE_ELIGIBLE = "outOfOffice";
    
    protected IUserlistPrincipal principal;    
    /**
     * Every constructor creates this map, so it is non-null unless setProperties passes null.
     */
    private Map<String, Serializable> properties;
    
    /**
     * Copies none of the given principal's properties, so the new entry starts with an empty map
     * and a null type.
     */
    public UserlistPrincipal(IUserlistPrincipal principal) {
    	properties = new HashMap<String, Serializable>();
        this.principal = principal;
    }
    
    /**
     * The reported principal type is stored as is, so isUser or isGroup hold only if it is exactly
     * "USER" or "GROUP".
     */
    public UserlistPrincipal(Principal userPrincipal) {
    	properties = new HashMap<String, Serializable>();
    	
        this.setDomain(userPrincipal.getDomainName());
        this.setCanonicalName(userPrincipal.getCanonicalName());
        this.setCommonName(userPrincipal.getCommonName());
        this.setType(userPrincipal.getPrincipalType());
    }
    
    
    /**
     * Same field copy as the Principal constructor, taken from a reference instead.
     */
    public UserlistPrincipal(PrincipalReference principalRef) {
    	properties = new HashMap<String, Serializable>();
    	
        this.setDomain(principalRef.getDomainName());
        this.setCanonicalName(principalRef.getCanonicalName());
        this.setCommonName(principalRef.getCommonName());
        this.setType(principalRef.getPrincipalType());
    }
	
	/**
	 * Builds a nested-userlist entry of type USERLIST; the input list is stored as given, not
	 * copied, so later changes to it show through.
	 */
	public UserlistPrincipal(String userlistPath, ArrayList<ServiceCallParameterMapping> inputParameterValues, ServiceCallParameterMapping outputParameter) {
		properties = new HashMap<String, Serializable>();
		
		this.setUserlistPath(userlistPath);
		this.setUserlistInputParameters(inputParameterValues);
		this.setUserlistOutputParameter(outputParameter); 
		this.setType(UserlistPrincipal.USERLIST);
	}
	
	/**
	 * Starts with no type, so none of the is... predicates hold until setType is called.
	 */
	public UserlistPrincipal() {
		properties = new HashMap<String, Serializable>();
	}
	
    /**
     * Getters cast the stored value; a value of another type under the key, such as one placed
     * through setProperties, throws ClassCastException.
     */
    public String getCanonicalName() {
    	
    	return (String) properties.get(CANONICAL_NAME);
    }
    
    public String getCommonName() {
    	
    	return (String) properties.get(COMMON_NAME);
    }
    
    public String getDomain() {
    	
    	return (String) properties.get(DOMAIN);
    }
    
    public String getVariableName() {
    	
    	return (String) properties.get(VARIABLE_PROPERTY);
    }
    
    public String getXPathExpression() {
    	
    	return (String) properties.get(XPATH_PROPERTY);
    }
    
    /**
     * A missing flag reads as false; otherwise Boolean.valueOf gives true only for "true" in any
     * letter case, and false for any other text.
     */
    public boolean isGroupAssign()
    {
        boolean retVal = false;
        
        if(properties.get(GROUP_ASSIGN) != null )
        {
            retVal = Boolean.valueOf((String) properties.get(GROUP_ASSIGN));
        }
        
        return retVal;
    }
    
    
    /**
     * Same parsing as isGroupAssign.
     */
    public boolean isOutofOfficeEligible() {
        boolean retVal = false;
        
        if(properties.get(OUT_OF_OFFICE_ELIGIBLE) != null )
            retVal = Boolean.valueOf((String) properties.get(OUT_OF_OFFICE_ELIGIBLE));
        
        return retVal;
    }
    
    /**
     * A null type gives false, because the constant is the receiver of equals.
     */
    public boolean isUserlist() {
    	boolean retVal = false;
    	
    	if (USERLIST.equals(this.getType()))
    		retVal = true;
    	
    	return retVal;
    }
    
    public boolean isGroup() {
    	boolean retVal = false;
    	
    	if(GROUP.equals(this.getType()))
    		retVal = true;
    	
    	return retVal;
    }
    
    
    public boolean isXPath() {
    	
    	boolean retVal = false;
    	
    	if(XPATH.equals(this.getType()))
    		retVal = true;
    	
    	return retVal;
    }
    
    
    public boolean isVariable() {
    	boolean retVal = false;
    	
    	if(VARIABLE.equals(this.getType()))
    		retVal = true;
    	
    	return retVal;
    }
    
    public boolean isUser() {
    	boolean retVal = false;
    	
    	if(USER.equals(this.getType()))
    		retVal = true;
    	
    	return retVal;
    }

    public String getUserlistPath() {
    	
    	return (String)properties.get(USERLISTPATH);
    }
    
    /**
     * Returns the stored list itself, so changes to it alter this entry.
     */
    public ArrayList<ServiceCallParameterMapping> getUserlistInputParameters() {
    	
    	return (ArrayList<ServiceCallParameterMapping>)properties.get(USERLISTINPUTPARAM);
    }
    
    public ServiceCallParameterMapping getUserlistOutputParameter() {
    	
    	return (ServiceCallParameterMapping)properties.get(USERLISTOUTPUTPARAM);
    }
    
    public void setUserlistPath(String value) {
    	
    	properties.put(USERLISTPATH, value);
    }
    
    public void setUserlistInputParameters(ArrayList<ServiceCallParameterMapping> parameterValues) {
    	
    	properties.put(USERLISTINPUTPARAM, parameterValues);
    }
    
    public void setUserlistOutputParameter(ServiceCallParameterMapping parameterValue) {
    	
    	// raw map: the mapping type is not declared Serializable
    	((Map) properties).put(USERLISTOUTPUTPARAM, parameterValue);
    }
    
    public void setCanonicalName(String canonicalValue) {
    	
    	properties.put(CANONICAL_NAME, canonicalValue);
    }
    
    public void setCommonName(String commonValue) {
    	
    	properties.put(COMMON_NAME,commonValue);
    }
    
    public void setDomain(String value) {
    	
    	properties.put(DOMAIN,value);
    }
    
    public void setVariableName(String variableValue) {
    	
    	properties.put(VARIABLE_PROPERTY, variableValue);
    }
    
    public void setXPathExpression(String xpathExpresssion) {
    	
    	properties.put(XPATH_PROPERTY, xpathExpresssion);
    }
    
    /**
     * Stored as the string "true" or "false", the form isGroupAssign parses back.
     */
    public void setGroupAssign(boolean isGroupAssignValue) {
    	
    	properties.put(GROUP_ASSIGN, String.valueOf(isGroupAssignValue));
    }
    
    public void setOutofOfficeEligible(boolean outOfOfficeEligible){
        
        properties.put(OUT_OF_OFFICE_ELIGIBLE, String.valueOf(outOfOfficeEligible));
        
    }
    
	/**
	 * Returns the live map, not a copy, so writes through it change this entry, type included.
	 */
	public Map<String,Serializable> getProperties() {
		return this.properties;
	}
	
	/**
	 * Replaces the whole map, type included; a null map makes every accessor throw
	 * NullPointerException.
	 */
	public void setProperties(Map<String,Serializable> props) {
		this.properties = props;
	}

    public String getType() {
        return (String) properties.get(TYPE);
    }

    public void setType(String type) {
        properties.put(TYPE, type);
    }
    
    /**
     * The fields compared depend only on this object's type; the other object's type is not
     * checked. A null or unrecognised type falls back to identity.
     */
    @Override
    public boolean equals(Object obj)
    {	
    	// Null and non-UserlistPrincipal arguments are unequal.
    	if(!(obj instanceof UserlistPrincipal)){
			return false;
		}
    	
    	boolean ret = false;
    	
    	UserlistPrincipal newPrincipal = (UserlistPrincipal)obj;
    	if(this.isUser()){
    		String commonName, domain, canonicalName;
    		commonName = this.getCommonName();
    		domain = this.getDomain();
    		canonicalName = this.getCanonicalName();
    		
    		// Each field matches when both sides are null or both are equal, as with
    		// Objects.equals. For example, common name "a", domain null and canonical name "x" on
    		// both sides gives true, but null against "x" gives false.
    		ret = (((commonName != null && newPrincipal.getCommonName() != null && commonName.equals(newPrincipal.getCommonName())) || (commonName == null && newPrincipal.getCommonName() == null))
				&& ((domain != null && newPrincipal.getDomain() != null && domain.equals(newPrincipal.getDomain())) || (domain == null && newPrincipal.getDomain() == null))
				&& ((canonicalName != null && newPrincipal.getCanonicalName() != null && canonicalName.equals(newPrincipal.getCanonicalName())) || (canonicalName == null && newPrincipal.getCanonicalName() == null)));
    		
			if(ret){
				return true;
			}
			
			return false;
    	}
    	else if(this.isGroup()){
    		String commonName, domain, canonicalName;
    		commonName = this.getCommonName();
			domain = this.getDomain();
			canonicalName = this.getCanonicalName();
			
			// Groups use the same three-field rule as users.
			ret = (((commonName != null && newPrincipal.getCommonName() != null && commonName.equals(newPrincipal.getCommonName())) || (commonName == null && newPrincipal.getCommonName() == null))
						&& ((domain != null && newPrincipal.getDomain() != null && domain.equals(newPrincipal.getDomain())) || (domain == null && newPrincipal.getDomain() == null))
						&& ((canonicalName != null && newPrincipal.getCanonicalName() != null && canonicalName.equals(newPrincipal.getCanonicalName())) || (canonicalName == null && newPrincipal.getCanonicalName() == null)));
    		
    		if(ret){
				return true;
			}
			
			return false;
    	}
    	else if(this.isVariable()){
    		String variable = this.getVariableName();
    		
    		// Variables compare only the variable name, with the same null rule.
    		ret = ((variable != null && newPrincipal.getVariableName() != null && variable.equals(newPrincipal.getVariableName())) || (variable == null && newPrincipal.getVariableName() == null));
    		
    		if(ret){
				return true;
			}
			
			return false;
    		
    	}
    	else if(this.isXPath()){
    		String xpath = this.getXPathExpression();
    		
    		// XPath entries compare only the expression string, with the same null rule.
    		ret = ((xpath != null && newPrincipal.getXPathExpression() != null && xpath.equals(newPrincipal.getXPathExpression())) || (xpath == null && newPrincipal.getXPathExpression() == null));
    		
    		if(ret){
				return true;
			}
			
			return false;
    		
    	}
    	else if(this.isUserlist()){
      	  
            String userlistPath = this.getUserlistPath();

            ServiceCallParameterMapping userlistOutputParameter = this.getUserlistOutputParameter();

            // Path and output mapping follow the same null rule, and the mapping is compared with
            // its own equals.
            boolean isEqual =
                ((userlistPath != null && newPrincipal.getUserlistPath() != null && userlistPath.equals(newPrincipal.getUserlistPath())) ||
                 (userlistPath == null && newPrincipal.getUserlistPath() == null)) &&
                ((userlistOutputParameter != null && newPrincipal.getUserlistOutputParameter() != null && userlistOutputParameter.equals(newPrincipal.getUserlistOutputParameter())) ||
                 (userlistOutputParameter == null && newPrincipal.getUserlistOutputParameter() == null));
            ArrayList<ServiceCallParameterMapping> inputParams = this.getUserlistInputParameters();
            
            // Both input lists must be non-null; entries whose input lists are both null are
            // unequal, even when path and output match.
            if (isEqual == true && inputParams != null && newPrincipal.getUserlistInputParameters() != null)
            {
                // Mutual containsAll ignores order and repeat counts: [a, b] and [b, a, a] compare
                // equal, while [a] and [a, b] do not.
                ret = inputParams.containsAll(newPrincipal.getUserlistInputParameters()) && newPrincipal.getUserlistInputParameters().containsAll(inputParams);
            }
            else
                ret = false;
        
      	  if(ret)
				return true;
		
      	  else
      		  return false;
      	  
        }	
    	
    	else {
    		// Object.equals, which is identity.
    		return super.equals(obj);
    	}
    }

    /**
     * Hashes the same fields that equals compares for this object's type. Userlists hash only
     * the path, and principals with no type or an unknown one use Object identity.
     */
    @Override
    public int hashCode()
    {
    	// For users and groups, hashes the three name fields that equals compares.
    	if(this.isUser() || this.isGroup()){
    		return Objects.hash(this.getCommonName(), this.getDomain(), this.getCanonicalName());
    	}
    	else if(this.isVariable()){
    		return Objects.hashCode(this.getVariableName());
    	}
    	else if(this.isXPath()){
    		return Objects.hashCode(this.getXPathExpression());
    	}
    	else if(this.isUserlist()){
    		// Two equal userlist entries share their path, so hashing only the path keeps their
    		// hashes equal.
    		return Objects.hashCode(this.getUserlistPath());
    	}
    	return super.hashCode();
    }
}
