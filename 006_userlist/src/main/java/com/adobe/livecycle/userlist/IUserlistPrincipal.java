/*
 * Contract for one userlist entry whose type and other attributes live in a string-keyed
 * serializable property map.
 */
package com.adobe.livecycle.userlist;

import java.io.Serializable;
import java.util.Map;

public interface IUserlistPrincipal extends Serializable {
        	
	public Map<String, Serializable> getProperties();
	
	public void setProperties(Map<String,Serializable> props);
    
    public String getType();
    
    public void setType(String type);
	
}
