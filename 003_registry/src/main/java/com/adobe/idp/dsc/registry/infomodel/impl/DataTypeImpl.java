/*
 * Holds one data type taken from a descriptor element. The constructor fixes the name and
 * descriptor text, and the owning component, archive and update time are filled in later through
 * setters.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.DataType;
import com.adobe.idp.dsc.util.DOMUtil;

import java.io.Serializable;
import java.util.Date;

import org.w3c.dom.Element;

/**
 * A data type read from the data-types element of a component descriptor. The element is kept as
 * text, since a DOM element is not serializable.
 */
public class DataTypeImpl implements DataType, Serializable {

  static final long serialVersionUID = -6484447406211564357L;

  private final String m_name;
  private final String m_descriptor;
  private String m_componentId;
  private String m_componentVersion;
  /**
   * Stays 0 until setArchiveId is called.
   */
  private long m_archiveId;
  private Date m_updateTime;

  public DataTypeImpl(Element aDataTypeElement) {
    // The name is read from the element's name attribute at construction, and the field is final.
    m_name = DOMUtil.getAttributeValue(aDataTypeElement, "name");
    // The element is stored only as its serialized text, so the object can still be serialized.
    m_descriptor = DOMUtil.toString(aDataTypeElement);
  }

  public String getName() {
    return m_name;
  }

  public String getDescriptor() {
    return m_descriptor;
  }

  public String getComponentId() {
    return m_componentId;
  }

  public void setComponentId(String aId) {
    m_componentId = aId;
  }

  public String getComponentVersion() {
    return m_componentVersion;
  }

  public void setComponentVersion(String aVersion) {
    m_componentVersion = aVersion;
  }

  public long getArchiveId() {
    return m_archiveId;
  }

  public void setArchiveId(long aId) {
    m_archiveId = aId;
  }

  public Date getUpdateTime() {
    return m_updateTime;
  }

  public void setUpdateTime(Date aTime) {
    m_updateTime = aTime;
  }
}
