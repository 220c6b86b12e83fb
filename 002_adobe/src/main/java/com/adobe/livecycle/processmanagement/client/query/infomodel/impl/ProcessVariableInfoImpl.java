/*
 * Mutable bean implementing ProcessVariableInfo, filled through setters, plus a static lookup that
 * turns a type string into its ProcessVariableType. The lookup table is built once at class load
 * from every ProcessVariableType constant, keyed by that constant's getType() string, so
 * getTypeFromString works without any instance.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableInfo;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableType;

import java.util.HashMap;

@SinceLC("10")
public class ProcessVariableInfoImpl
  implements ProcessVariableInfo
{
  private String m_name;
  private ProcessVariableType m_type;
  private boolean m_visible;
  private boolean m_searchPermitted;
  private String m_title;
  private String m_description;
  /**
   * Extra attribute kept alongside the variable; ProcessVariableInfo has no getter for it, so only
   * code holding this class can read it.
   */
  private String m_pofAttribute;
  private static final long serialVersionUID = 8896392901305230905L;
  /**
   * Keyed by each type's getType() string; written only in the static block below and read
   * everywhere else.
   */
  private static final HashMap<String, ProcessVariableType> VALID_VARIABLE_TYPES = new HashMap<>();

  /**
   * Returns null for any string matching no type's getType value; matching is exact and
   * case-sensitive, since HashMap compares keys with String.equals.
   */
  public static ProcessVariableType getTypeFromString(String aType)
  {
    return VALID_VARIABLE_TYPES.get(aType);
  }

  @Override
  public String getName()
  {
    return this.m_name;
  }

  public void setName(String name)
  {
    this.m_name = name;
  }

  @Override
  public ProcessVariableType getType()
  {
    return this.m_type;
  }

  public void setType(ProcessVariableType type)
  {
    this.m_type = type;
  }

  @Override
  public boolean isVisible()
  {
    return this.m_visible;
  }

  public void setVisible(boolean visible)
  {
    this.m_visible = visible;
  }

  @Override
  public boolean isSearchPermitted()
  {
    return this.m_searchPermitted;
  }

  public void setSearchPermitted(boolean searchPermitted)
  {
    this.m_searchPermitted = searchPermitted;
  }

  @Override
  public String getTitle()
  {
    return this.m_title;
  }

  public void setTitle(String title)
  {
    this.m_title = title;
  }

  @Override
  public String getDescription()
  {
    return this.m_description;
  }

  public void setDescription(String description)
  {
    this.m_description = description;
  }

  public String getPofAttribute()
  {
    return this.m_pofAttribute;
  }

  public void setPofAttribute(String pofAttribute)
  {
    this.m_pofAttribute = pofAttribute;
  }

  static
  {
    // If two types reported the same getType string, the later constant would replace the earlier
    // one in the map.
    for (ProcessVariableType _type : ProcessVariableType.values())
      VALID_VARIABLE_TYPES.put(_type.getType(), _type);
  }
}
