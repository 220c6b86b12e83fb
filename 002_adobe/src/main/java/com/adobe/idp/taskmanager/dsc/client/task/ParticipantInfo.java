package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 *  This class is used to specify a User or a Group in several
 *  Task manager entities.
 */
public class ParticipantInfo implements Serializable
{
    /**
     * A value of 0 means unset. equals and hashCode use the queue id only when it is above zero.
     */
    private long m_queueID = 0;

    /**
     *  The CanonicalName of the Group (Optional).
     */
    private String groupCannonicalName = null;

    /**
     *  The CanonicalName of the User (Optional).
     */
    private String userCannonicalName = null;

    /**
     *  The network domain name of the User (Optional).
     */
    private String domainName = "";
    
    /**
     *  The User id (Optional).
     */
    private String specifiedUserId = null;

    /**
     *  A genericUserString is used by the security service to determine
     *  participant information based on a particular filter pattern.
     */
    private String genericUserString = null;
    /**
     *  isRandomGroupUser is set to true if random user from group
     *  if set. The groupCannonicalName property needs to have the group name.
     *  Defaulted to false.
     */
    private boolean isRandomGroupUser;

    /**
     * common name or LDAP attribute |cn|  of user, or a group  
     */
    private String commonName = null;

	private static final long serialVersionUID = 3770513339557384598L;

    /**
	 * @return a readable description of this participant
	 */
	@Override
	public String toString()
	{
		// commonName, the principal id and the random-group flag are not part of this text.
		StringBuffer _outString = new StringBuffer();
		_outString.append("\nQueueId: " + m_queueID);
		_outString.append("\nDomainName: " + domainName);
		_outString.append("\nUserCanonicalName: " + userCannonicalName);
		_outString.append("\nGroupCanonicalName: " + groupCannonicalName);
		_outString.append("\nSpecified User Id:" + specifiedUserId);
		_outString.append("\nGeneric Search String: " + genericUserString);
		return _outString.toString();
	}

	

    /**
	 * principal id
	 */
    private String m_principalId = null;
    
    /**
     *  A queueID can be used to specify a abstract Group or User in the
     *  security service.  A 0 value is treated as a null value for this
     *  property. 
     *  @return long The Queue ID
     */
    public long getQueueID() {
        return m_queueID;
    }
    /**
     *  A queueID can be used to specify a abstract Group or User in the
     *  security service.  A 0 value is treated as a null value for this
     *  property. 
     * @param queueID sets the queueID
     */
    public void setQueueID(long queueID) {
        // Queue id, user name, group name, specified user id and generic string are mutually
        // exclusive: each setter clears the other four. Domain, common name and principal id are
        // kept. The cached hash is cleared because the identifying field changes.
        groupCannonicalName = null;
        userCannonicalName = null;
        specifiedUserId = null;
        genericUserString = null;
        this.m_hashCode = 0;
        this.m_queueID = queueID;
    }
    
    /**
     * @return true if a random user from the group is used
     */
    public boolean isRandomGroupUser() {
		return isRandomGroupUser;
	}
    
    /**
     * 
	 * @param randomGroupUser
	 */
    public void setRandomGroupUser(boolean randomGroupUser) {
		this.isRandomGroupUser = randomGroupUser;
	}
    /**
     *  The CanonicalName of the Group  (Optional).
     *  @return String the group name (cn|email id)
     */
    public String getGroupCannonicalName() {
        return groupCannonicalName;
    }
    /**
     *  The CanonicalName of the Group  (Optional).
     * @param groupCannonicalName sets the group Name
     */
    public void setGroupCannonicalName(String groupCannonicalName) {
        // Clears the other identifiers and the cached hash; see setQueueID.
        this.m_queueID = 0;
        this.userCannonicalName = null;
        this.specifiedUserId = null;
        this.genericUserString = null;
        this.m_hashCode = 0;
        this.groupCannonicalName = groupCannonicalName;
    }
    /**
     *  The CanonicalName of the User  (Optional).
     * @return String the user |cn|
     */
    public String getUserCannonicalName() {
        return userCannonicalName;
    }
    /**
     *  The CanonicalName of the User  (Optional).
     * @param userCannonicalName sets the useCN
     */
    public void setUserCannonicalName(String userCannonicalName) {
        // Clears the other identifiers and the cached hash; see setQueueID.
        this.m_queueID = 0;
        this.groupCannonicalName = null;
        this.specifiedUserId = null;
        this.genericUserString = null;
        this.m_hashCode = 0;
        this.userCannonicalName = userCannonicalName;
    }
    /**
     * Gets the domainName for the user
     * @return The Domain Name 
     */
    public String getDomainName() {
        return domainName;
    }
    
    
	/**
	 * @param domainName The Domain Name to set.
	 */
	public void setDomainName(String domainName) {
		this.m_hashCode = 0;
		this.domainName = domainName;
	}
    /**
     *  The User id (Optional).
     * @return The specified UserID
     */
    public String getSpecifiedUserId() {
        return specifiedUserId;
    }
    /**
     *  The User id (Optional).
     * @param specifiedUserId - sets the specified UserID
     */
    public void setSpecifiedUserId(String specifiedUserId) {
        // Clears the other identifiers and the cached hash; see setQueueID.
        this.m_queueID = 0;
        this.groupCannonicalName = null;
        this.userCannonicalName = null;
        this.genericUserString = null;
        this.m_hashCode = 0;
        this.specifiedUserId = specifiedUserId;
    }
    /**
     * Gets the generic User String
     * @return The generic User String
     */
    public String getGenericUserString() {
        return genericUserString;
    }
    
    /**
     * Set a generic user string
     * @param genericUserString sets the genericUserString
     */
    public void setGenericUserString(String genericUserString)
    {
        // Clears the other identifiers and the cached hash; see setQueueID.
        this.m_queueID = 0;
        this.groupCannonicalName = null;
        this.userCannonicalName = null;
        this.specifiedUserId = null;
        this.m_hashCode = 0;
        this.genericUserString = genericUserString;
    }
    
    
    /**
     * usually a first and last name (some other name)
     * 
     * @return The common name of participant (LDAP cn)
     */
    @SinceLC("8.2.1")
	public String getCommonName() {
		return commonName;
	}

    /**
     * set the LDAP common name 
     * 
     * @param commonName  the name to set
     */
    @SinceLC("8.2.1")
	public void setCommonName(String commonName) {
		this.commonName = commonName;
	}
    
    /**
     * Get the principalID; falls back to the specified user id when
     * no principal id is set.
     * 
     * @return the principalId
     */
	public String principalId()
    {
		// With no principal id set, the specified user id stands in for it.
		if(m_principalId==null)
			return specifiedUserId;
    	return m_principalId;
	}

    /**
     * convienence method
     * 
     * @param aUserId
     * @param aPrincipalId
     * @param aQueueId
     * @param aCommonName
     */
    public void populate (
    String aUserId, 
    String aPrincipalId, 
    long aQueueId,
    String aCommonName)
    {
         // Unlike the single setters, nothing is cleared here. A queue id above zero then takes
         // precedence over the user id in equals and hashCode.
         this.m_principalId = aPrincipalId;
         this.specifiedUserId = aUserId;
         this.m_queueID = aQueueId;
         this.commonName = aCommonName;
         this.m_hashCode = 0;
    }

    /**
     * its transient
     */
    private transient int m_hashCode = 0;

    /**
     * @return the hash code of the first identifying property that is set
     */
    @Override
    public int hashCode()
    {
    	// The hash is computed once and cached. A value of 0 means not yet computed, so a
    	// participant whose hash works out to 0 is recomputed on every call.
    	generateHashCode();
    	return m_hashCode;
    }
    
    /**
     * Create from the first identifying property that is set
     */
    private void generateHashCode()
    {
    	// if it was already computed - then return 
    	if (m_hashCode != 0) return;
        // use queueId if possible
        if (m_queueID > 0) 
        {
        	// The hash is taken from the decimal text of the id: queue 42 hashes as
        	// "42".hashCode().
        	m_hashCode = Long.toString(m_queueID).hashCode();
        	return;
        }
        // or the userCannonicalName with domain
        if (userCannonicalName != null) 
        {
        	// A null domain counts as "". So user "u1" with a null domain hashes the same as "u1"
        	// with domain "".
        	m_hashCode  = (userCannonicalName + ((domainName == null) ? "" : domainName)).hashCode();
        	return;
        }
        // or the groupCannonicalName with a domain
        if (groupCannonicalName != null) 
        {
        	m_hashCode =  ( groupCannonicalName + ((domainName == null) ? "" : domainName)).hashCode();
        	return;
        }
        // or use the generic user string
        if (genericUserString != null) 
        {
        	m_hashCode = genericUserString.hashCode();
        	return;
        }
        // or use the principal ID
        if (m_principalId != null) 
        {
        	m_hashCode = m_principalId.hashCode();
        	return;
        }
        // or use the specified user id
        if (specifiedUserId != null) 
        {
        	m_hashCode = specifiedUserId.hashCode();
        	return;
        }
        // With no identifying property set, the hash is 0.
        m_hashCode = 0;
    }

	/**
	 * @param obj
	 * @return true if the first identifying property that is set matches
	 */
    @Override
    public boolean equals(Object obj)
    {
		// The properties are checked in the same order as in generateHashCode. Only the first one
		// set on this object decides, and the other object's remaining fields are ignored.
		if(obj instanceof ParticipantInfo)
		{
			ParticipantInfo _info = (ParticipantInfo)obj; 
			
			if(m_queueID > 0)
				return m_queueID == _info.getQueueID();

			if(userCannonicalName!=null)
			{
				return userCannonicalName.equals(_info.getUserCannonicalName())
						&& TextUtil.equals(domainName, _info.getDomainName());
			}
			
			if(groupCannonicalName!=null)
			{
				return groupCannonicalName.equals(_info.getGroupCannonicalName())
						&& TextUtil.equals(domainName, _info.getDomainName());				
			}
			
			if(genericUserString != null)
				return genericUserString.equals(_info.getGenericUserString());
			
			if(m_principalId != null)
				return m_principalId.equals(_info.principalId());
			
			if(specifiedUserId != null)
				return specifiedUserId.equals(_info.getSpecifiedUserId());
			
			// With no identifying property set, this returns false, even when comparing the object
			// with itself.
			return false;
		}
    	// For null or any other type, Object identity applies, which gives false.
    	return super.equals(obj);
    }  

}
