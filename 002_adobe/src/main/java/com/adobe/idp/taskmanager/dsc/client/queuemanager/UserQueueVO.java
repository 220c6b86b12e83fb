/*
 * Plain value object that implements UserQueue, holding a queue's id, title, description, owner,
 * create and update times, default-queue flag and common name. It can be filled by the
 * eight-argument constructor, or by the no-arg constructor followed by setters. Neither path
 * validates anything. The Date references passed in are the same objects the getters later return,
 * so changing them outside also changes this object.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.util.Date;

/**
 * Implementation of <code>UserQueue</code> interface that contains simple POJO getters/setters.
 */
public class UserQueueVO implements UserQueue
{
	private long m_queueId = 0;
	private String m_description = null;
	private String m_title = null;
	private String m_owner = null;
	private Date m_createTime = null;
	private Date m_updateTime = null;
	/**
	 * Under the no-arg constructor this flag starts false and m_commonName starts null.
	 */
	private boolean m_defaultQueue;
	private String m_commonName;
	/**
	 *  Construct an instance 
	 */
	public UserQueueVO() 
	{
	}

	/**
	 * The arguments are id, description, title, owner, create time, update time, default flag and
	 * common name, in that order. Swapping any of the four String parameters still compiles.
	 */
	public UserQueueVO(long aId, String aDescription, String aTitle, String aOwner, Date createTime, Date updateTime,
			boolean defaultQueue, String aCommonName)
	{
		m_queueId = aId;
		m_description = aDescription;
		m_title = aTitle;
		m_owner=aOwner;
		m_createTime = createTime;
		this.m_updateTime = updateTime;
		this.m_defaultQueue = defaultQueue;
		this.m_commonName = aCommonName;
	}

	public long getId()
	{
		return m_queueId;
	}
	public void setId(long aId)
	{
		m_queueId = aId;
	}
	
	public String getDescription()
	{
		return m_description;
	}
	public void setDescription(String aDescription)
	{
		m_description = aDescription;
	}
	
	public String getTitle()
	{
		return m_title;
	}
	public void setTitle(String aTitle)
	{
		m_title = aTitle;
	}

    public String getOwner()
    {
        return m_owner;
    }

    public void setOwner(String owner)
    {
        this.m_owner = owner;
    }
    
    public boolean isDefaultQueueForUser()
    {
        return m_defaultQueue;
    }

    public void setDefaultQueueForUser(boolean defaultQueue)
    {
        m_defaultQueue = defaultQueue;
    }
    
    public Date getCreateTime()
    {
        return m_createTime;
    }

    public void setCreateTime(Date createTime)
    {
        this.m_createTime = createTime;
    }
    
    /**
     * The getter and setter named UpdatedTime read and write the m_updateTime field.
     */
    public Date getUpdatedTime()
    {
        return m_updateTime;
    }

    public void setUpdatedTime(Date updateTime)
    {
        m_updateTime = updateTime;
    }
    
    public void setCommonName(String commonName)
    {
        this.m_commonName = commonName;
    }
    
    public String getCommonName()
    {
        return this.m_commonName;
    }
	/**
	 * The serialVersionUID is fixed so that serialized queues stay readable.
	 */
	private static final long serialVersionUID = 8303533823698144175L;
}
