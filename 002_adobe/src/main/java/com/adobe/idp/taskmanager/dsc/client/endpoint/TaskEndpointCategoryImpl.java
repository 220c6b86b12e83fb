/*
 * Mutable implementation of TaskEndpointCategory: each getter returns exactly what its setter
 * stored, with the string fields null and both oids 0 until set.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

public class TaskEndpointCategoryImpl implements TaskEndpointCategory {

    @Override
    public String getCategoryDescription()
    {
        return m_category_Description;
    }

    /**
     * The parameter is named aCategoryName, but it is stored as the description that
     * getCategoryDescription returns.
     */
    public void setCategoryDescription(String aCategoryName)
    {
        m_category_Description = aCategoryName;
    }

    @Override
    public String getCategoryId()
    {
        return m_category_id;
    }

    public void setCategoryId(String aCategoryId)
    {
        m_category_id = aCategoryId;
    }

    private String m_category_short_name = null;

    private String m_category_id = null;

    private String m_category_Description = null;

    private long m_category_oid;

    private long m_parent_oid;

    @Override
    public long getCategoryOid() {
        return m_category_oid;
    }

    public void setCategoryOid(long oid) {
        m_category_oid = oid;
    }

    @Override
    public long getParentCategoryOid() {
        return m_parent_oid;
    }

    /**
     * Stored as given; nothing here checks that the parent oid differs from this category's own
     * oid.
     */
    public void setParentCategoryOid(long parentOid) {
        m_parent_oid = parentOid;
    }

    @Override
    public String getCategoryShortName() {
        return m_category_short_name;
    }

    public void setCategoryShortName(String shortName) {
        m_category_short_name = shortName;
    }

    private static final long serialVersionUID = 2419130115653625808L;

}
