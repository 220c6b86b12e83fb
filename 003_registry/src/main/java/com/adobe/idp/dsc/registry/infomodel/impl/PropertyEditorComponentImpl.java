/*
 * Holds one property editor from a component descriptor as a plain bean. Every field starts null
 * or 0 and is set through a setter. The editor's own settings (id, description, serializer,
 * converter, configuration type, UI classes) sit beside the identity of its owning component and
 * archive. CompositeEditorComponentImpl extends it with a composite type.
 */
package com.adobe.idp.dsc.registry.infomodel.impl;

import com.adobe.idp.dsc.registry.infomodel.PropertyEditorComponent;

import java.io.Serializable;
import java.util.Date;
import java.util.Map;

/**
 * A property editor read from the editors element of a component descriptor.
 */
public class PropertyEditorComponentImpl implements PropertyEditorComponent, Serializable {

  static final long serialVersionUID = 4012562317353361219L;

  private String m_id;
  private String m_description;
  private String m_serializerClass;
  private String m_converterClass;
  private String m_configurationType;
  /**
   * This is a raw map from UI type to class name. ComponentImplTest expects the key swing to map
   * to a.Swing. Its values must be serializable for the object to serialize.
   */
  private Map m_uiComponentClasses;
  private String m_descriptor;
  private String m_componentId;
  private String m_componentVersion;
  /**
   * Stays 0 until setArchiveId is called.
   */
  private long m_archiveId;
  private Date m_updateTime;

  /**
   * The no-argument constructor sets nothing, so callers must fill every field through the
   * setters.
   */
  public PropertyEditorComponentImpl() {
  }

  public String getId() {
    return m_id;
  }

  public void setId(String aId) {
    m_id = aId;
  }

  public String getDescription() {
    return m_description;
  }

  public void setDescription(String aDescription) {
    m_description = aDescription;
  }

  public String getSerializerClass() {
    return m_serializerClass;
  }

  public void setSerializerClass(String aClass) {
    m_serializerClass = aClass;
  }

  public String getConverterClass() {
    return m_converterClass;
  }

  public void setConverterClass(String aClass) {
    m_converterClass = aClass;
  }

  public String getConfigurationType() {
    return m_configurationType;
  }

  public void setConfigurationType(String aType) {
    m_configurationType = aType;
  }

  /** UI component class names by type. */
  public Map getUIComponentClasses() {
    return m_uiComponentClasses;
  }

  /**
   * The given map is stored as is, not copied, so later changes to it show through
   * getUIComponentClasses.
   */
  public void setUIComponentClasses(Map aClasses) {
    m_uiComponentClasses = aClasses;
  }

  public String getDescriptor() {
    return m_descriptor;
  }

  public void setDescriptor(String aDescriptor) {
    m_descriptor = aDescriptor;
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
