package com.adobe.idp.dsc.registry.infomodel.impl;

/**
 * A composite editor read from the editors element of a component descriptor.
 */
public class CompositeEditorComponentImpl extends PropertyEditorComponentImpl {

  static final long serialVersionUID = -1190283646396212367L;

  private String m_compositeType;

  public CompositeEditorComponentImpl() {
  }

  public String getCompositeType() {
    return m_compositeType;
  }

  public void setCompositeType(String aType) {
    m_compositeType = aType;
  }
}
