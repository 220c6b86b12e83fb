package com.adobe.livecycle.userlist;

import java.io.Serializable;
import java.util.List;

/**
 * A userlist is either service defined, where a service call supplies the principals, or manually
 * defined, where principals are listed directly; getType returns one of the two constants below.
 */
public interface IUserlist extends Serializable {
    public static final int SERVICE_DEFINED = 0;
    public static final int MANUALLY_DEFINED = 1;
    
    /**
     * Userlist format version.
     * 
     * @return version number.
     */
    public int getVersion();
    
    /**
     * get the userlist type (SERVICE_DEFINED or MANUALLY_DEFINED)
     */
    public int getType();
    
    /**
     * To set the service call that defines the user list.
     * Values that are not a ServiceCall are ignored.
     * 
     * @param serviceCall  a ServiceCall instance corresponding to a service operation.
     */
    public void setServiceCall(Object serviceCall);

    /**
     * Counterpart of setServiceCall.
     */
    public Object getServiceCall();
       
    
    /**
     * To get working version associated with this instance
     * @return m_serviceVersion  The working version of this instance
     * 
     */
    
    public String getServiceVersion(); 
    
    /**
     * To set working version to this instance
     * @param serviceVersion
     */

    public void setServiceVersion(String serviceVersion);
    
    /**
     * set list of principals to list
     */
    public void setPrincipals(List <IUserlistPrincipal> userlistPrincipals);
    
    /**
     * add principal to list
     */
    public void addPrincipal(IUserlistPrincipal userlistPrincipal);
    
    /**
     * Remove userlist principal. 
     * 
     * @param userListPrincipal  an instance of IUserlistPrincipal that is to be deleted
     */
    public void removePrincipal(IUserlistPrincipal userListPrincipal);
    
    /**
     * get the list of principals
     */
    public List<IUserlistPrincipal> getPrincipals();
    
    /**
     * The index is zero-based, counting positions in the list returned by getPrincipals.
     */
    public IUserlistPrincipal getPrincipal(int index);
    
}
