/*
 * Holds a group queue's id, title, description, common name and creation and update times as plain
 * mutable fields, which are set all at once by the six-argument constructor or one by one through
 * the setters. Each getter returns exactly what was last stored.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.util.Date;

public class GroupQueueVO implements GroupQueue {
    /**
     * Stays 0 until the constructor or setId sets it, and nothing checks that it is unique or
     * positive.
     */
    private long    m_queueId = 0;
    private String  m_description = null;
    private String  m_title  = null;
    private Date    m_createTime = null;
    private Date    m_updateTime = null;
    private String  m_commonName = null;
    
    private static final long serialVersionUID = 1353157515679298959L;

    /**
     * Leaves every field at its default: the id is 0 and each reference is null.
     */
    public GroupQueueVO() {
    }
    public GroupQueueVO( long aId,
                         String aDescription,
                         String aTitle,
                         Date   createTime,
                         Date   updateTime,
                         String aCommonName) {
        m_queueId = aId;
        m_description = aDescription;
        m_title = aTitle;
        // The dates are kept by reference, so later changes to the caller's Date objects show
        // through the getters.
        m_createTime = createTime;
        m_updateTime = updateTime;
        m_commonName = aCommonName;
    }
    public long getId() {
        return m_queueId;
    }
    public void setId(long aId) {
        m_queueId = aId;
    }
    public String getDescription() {
        return m_description;
    }
    public void setDescription(String aDescription) {
        m_description = aDescription;
    }
    public String getTitle() {
        return m_title;
    }
    public void setTitle(String aTitle) {
        m_title = aTitle;
    }
    public void setCommonName(String aCommonName) {
        m_commonName = aCommonName;
    }
    public String getCommonName() {
        return m_commonName;
    }
    public Date getCreateTime() {
        return m_createTime;
    }
    public void setCreateTime(Date aCreateTime) {
        m_createTime = aCreateTime;
    }
    public Date getUpdatedTime() {
        return m_updateTime;
    }
    public void setUpdatedTime(Date aUpdateTime) {
        m_updateTime = aUpdateTime;
    }
}
