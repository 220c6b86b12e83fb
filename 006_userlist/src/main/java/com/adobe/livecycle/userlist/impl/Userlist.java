/*
 * Holds a userlist whose members come either from a service call or from an explicit principal
 * list, and keeps only one of those two sources at a time. Accepting a ServiceCall discards the
 * principals and marks the list service-defined. Adding or setting principals discards the call
 * and marks it manually defined. The principal list is created lazily, so reads must cope with it
 * being null.
 */
package com.adobe.livecycle.userlist.impl;

import com.adobe.idp.workflow.dsc.type.ServiceCall;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.userlist.IUserlist;
import com.adobe.livecycle.userlist.IUserlistPrincipal;

import java.util.ArrayList;
import java.util.List;

@SinceLC("9.0.0")
public class Userlist implements IUserlist {

	private static int VERSION = 1;

	/**
	 * Starts at 0, which equals SERVICE_DEFINED, before any source is set.
	 */
	private int userlistType;

	private ServiceCall serviceCall = null;

	private List<IUserlistPrincipal> principals = null;

	private String m_serviceVersion = null;

	private static final long serialVersionUID = -1006137946655143913L;

	
	
	/**
	 * Appends without a duplicate check, then switches to manually defined, which drops any
	 * service call.
	 */
	public void addPrincipal(IUserlistPrincipal userlistPrincipal) {
		if (principals == null) {
			principals = new ArrayList<IUserlistPrincipal>();
		}
		principals.add(userlistPrincipal);
		this.setManuallyDefined();
	}

	/**
	 * With no list, returns a new empty list that is not stored, so adding to it does not change
	 * this userlist.
	 */
	public List<IUserlistPrincipal> getPrincipals() {
		if (principals == null) {
			return new ArrayList<IUserlistPrincipal>();
		} else {
			return principals;
		}
	}

	public int getType() {
		return userlistType;
	}

	public int getVersion() {

		return VERSION;
	}

	/**
	 * List.remove drops the first entry that UserlistPrincipal.equals matches; the type stays the
	 * same even if the list empties.
	 */
	public void removePrincipal(IUserlistPrincipal userlistPrincipal) {
		if (principals != null && principals.size() > 0) {
			principals.remove(userlistPrincipal);
		}
	}
	
	/**
	 * With principals null this throws NullPointerException; the same holds for getPrincipal.
	 */
	public void removePrincipal(int index) {
		
		principals.remove(index);
	
	}

	public void setPrincipals(List<IUserlistPrincipal> userlistPrincipals) {
		principals = userlistPrincipals;
		this.setManuallyDefined();
	}
	
	/**
	 * Anything that is not a ServiceCall, null included, leaves the state untouched.
	 */
	public void setServiceCall(Object serviceCall) {
		
		if(serviceCall instanceof ServiceCall) {
		
			this.serviceCall = (ServiceCall)serviceCall;
			setServiceDefined();
		}
	}

	public Object getServiceCall()
	{
		return this.serviceCall;
	}

	private void setServiceDefined() {
		principals = null;
		this.userlistType = SERVICE_DEFINED;
	}

	private void setManuallyDefined() {
	
		serviceCall = null;
		this.userlistType = MANUALLY_DEFINED;
	}

	public IUserlistPrincipal getPrincipal(int index) {
		return principals.get(index);
		
	}


    public String getServiceVersion(){
        
        return m_serviceVersion;
    }

    public void setServiceVersion(String serviceVersion){
        
        m_serviceVersion = serviceVersion;
    }
}
