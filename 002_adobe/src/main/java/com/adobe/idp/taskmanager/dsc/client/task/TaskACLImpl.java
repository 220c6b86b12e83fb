package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

/**
 * TaskACLImpl is used as the a value object
 * to store the access control information
 * for each task.
 *
 */
public class TaskACLImpl implements TaskACL
{
	private String m_principalID = null;
	/**
	 * The default permissions allow notes, attachments and forwarding. Modifying permissions,
	 * claiming, changing the deadline, sharing and consulting are off until set.
	 */
	private boolean m_canModifyPermissions = false;
	private boolean m_canAddNotes = true;
	private boolean m_canAddAttachments = true;
	private boolean m_canClaim = false;
	/**
	 * The common name starts as "", not null, unlike the principal id.
	 */
	private String m_commonName = "";
	private boolean m_canModifyDeadline=false;
	private boolean m_canForward = true;
	private boolean m_canShare = false;
	private boolean m_canConsult = false;
	/**
	 * The dynamic principal is separate from the principal id and stays null until set.
	 */
	private String m_dynamicPrincipal = null;
	private static final long serialVersionUID = -308720193551319586L;


	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setPrincipalId(java.lang.String)
	 */
	@Override
	public void setPrincipalId(String aPrincipalId) 
	{
		m_principalID = aPrincipalId;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#getPrincipalId()
	 */
	@Override
	public String getPrincipalId() 
	{
		return m_principalID;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanModifyPermissions(boolean)
	 */
	@Override
	public void setCanModifyPermissions(boolean aModifyPermissions) 
	{
		m_canModifyPermissions = aModifyPermissions;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanModifyPermissions()
	 */
	@Override
	public boolean isCanModifyPermissions() 
	{
		return m_canModifyPermissions;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanAddNotes(boolean)
	 */
	@Override
	public void setCanAddNotes(boolean addNotes) 
	{
		m_canAddNotes = addNotes;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanAddNotes()
	 */
	@Override
	public boolean isCanAddNotes() 
	{
		return m_canAddNotes;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanAddAttachments(boolean)
	 */
	@Override
	public void setCanAddAttachments(boolean addAttachments) 
	{
		m_canAddAttachments = addAttachments;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanAddAttachments()
	 */
	@Override
	public boolean isCanAddAttachments() 
	{
		return m_canAddAttachments;
	}
	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanModifyDeadline(boolean)
	 */
	@Override
	public void setCanModifyDeadline(boolean modifyDeadline) 
	{
		m_canModifyDeadline = modifyDeadline;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanModifyDeadline()
	 */
	@Override
	public boolean isCanModifyDeadline() 
	{
		return m_canModifyDeadline;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanForward(boolean)
	 */
	@Override
	public void setCanForward(boolean canForward)
	{
		m_canForward = canForward;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanForward()
	 */
	@Override
	public boolean isCanForward() 
	{
		return m_canForward;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanShare(boolean)
	 */
	@Override
	public void setCanShare(boolean canShare)
	{
		m_canShare = canShare;
	}

	/**
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanShare()
	 */
	@Override
	public boolean isCanShare() 
	{
		return m_canShare;
	}
	/**
	 * Sets whether user can Claim the Task or Not
	 * @param claim boolean value. True if CLAIM permission is needed.
	 */
	@Override
	public void setCanClaim(boolean claim)
	{
		m_canClaim = claim;
	}
	/**
	 * Returns whether user has the permission to Claim the Task
	 * @return isCanClaim boolean value, this is True if CLAIM permission is granted.
	 */
	@Override
	public boolean isCanClaim()
	{
		return m_canClaim;
	}
	/**
	 * Returns the LDAP common name of user.
	 * @return commonName
	 */
	@Override
	public String getCommonName()
	{
		return m_commonName;
	}
       
    /**
     * Sets the CommonName of the username related to this Entity.
     * @param commonName
     */
	public void setCommonname(String commonName)
	{
		// setCommonname, setCommoNname and the two getters all share one field. getCommonName and
		// getCommonname always return the same value.
		m_commonName = commonName;
	}
	 
    /**
     * Returns the CommonName of the username related to this Entity.
     * @return commonName
     */
	public String getCommonname()
	{
		return m_commonName;
	}
	
	/**
	 * Sets the common name; an alternative to setCommonname.
	 * 
	 * @param commonName
	 */
	@SinceLC("99.99.99")
	public void setCommoNname(String commonName)
	{
		// This writes the same field as setCommonname.
		m_commonName = commonName;
	}
	
	/**
	 * Sets the boolean for use in consultation.
	 * @param canConsult boolean value.
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#setCanConsult(boolean)
	 */
	@Override
	public void setCanConsult(boolean canConsult)
	{
		m_canConsult = canConsult;
	}
	
	/**
	 * Returns the boolean stating whether this user has the permission
	 * to initiate consultation on this task.
	 * @return boolean value
	 * @see com.adobe.idp.taskmanager.dsc.client.task.TaskACL#isCanConsult()
	 */
	@Override
	public boolean isCanConsult()
	{
		return m_canConsult;
	}

	/** 
	 * @return the dynamic principal
	 */
	@SinceLC("8.2.1")
	public String getDynamicPrincipal() {
		return m_dynamicPrincipal;
	}

	/** 
	 * @param dynamicPrincipal
	 */
	@SinceLC("8.2.1")
	public void setDynamicPrincipal(String dynamicPrincipal) {
		this.m_dynamicPrincipal = dynamicPrincipal;
	}
	
	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// The dynamic principal is not included in this text.
		StringBuffer _info = new StringBuffer("\n\t\t---ACL INFORMATION---");
		_info.append("\n\t\t PrincipalID: " + m_principalID);
		_info.append("\n\t\t Common Name: " + m_commonName);
		_info.append("\n\t\t Can Modify Permissions: " + m_canModifyPermissions);
		_info.append("\n\t\t Can Add Notes: " + m_canAddNotes);
		_info.append("\n\t\t Can Add Attachments: " + m_canAddAttachments);
		_info.append("\n\t\t Can CLAIM: " + m_canClaim);
		_info.append("\n\t\t Can FORWARD: " + m_canForward);
		_info.append("\n\t\t Can Modify Deadline: " + m_canModifyDeadline);
		_info.append("\n\t\t Can SHARE: " + m_canShare);
		_info.append("\n\t\t Can CONSULT: " + m_canConsult);
		return _info.toString();
	}
}
