/*
 * Holds a service id plus major and minor versions, parsed from and rendered back to a
 * colon-separated string. Instances come from getInstance, the public no-arg constructor, or
 * setSerializedValue, which reparses into the existing fields. getSerializedValue always writes
 * all three parts, so a ticket without versions renders as id:0:0.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ImageTicket;

@SinceLC("10")
public class ImageTicketImpl
  implements ImageTicket
{
  private String m_serviceId = null;
  private int m_majorVersion = 0;
  private int m_minorVersion = 0;
  private static final long serialVersionUID = -6839018390715489924L;
  private static final String DELIMETER = ":";

  /**
   * Parses the given string at once; the no-arg overload below returns an unparsed instance whose
   * fields stay null, 0 and 0.
   */
  public static ImageTicket getInstance(String aSerializedTicket)
  {
    return new ImageTicketImpl(aSerializedTicket);
  }

  public static ImageTicketImpl getInstance()
  {
    return new ImageTicketImpl();
  }

  public ImageTicketImpl()
  {
  }

  // Expected format: serviceId[:major:minor]
  private void parseSerializedTicket(String aSerializedTicket)
  {
    // When TextUtil.isEmpty reports the input empty, parsing is skipped and every field keeps its
    // current value.
    if (TextUtil.isEmpty(aSerializedTicket))
      return;
    String[] _split = aSerializedTicket.split(":");

    this.m_serviceId = _split[0];
    // Example: "svc:1:2" gives id svc, major 1, minor 2. "svc" alone sets only the id, so on
    // reparse through setSerializedValue the earlier versions are kept. Non-numeric version parts
    // throw NumberFormatException.
    if (_split.length > 1) {
      this.m_majorVersion = Integer.parseInt(_split[1]);
      this.m_minorVersion = Integer.parseInt(_split[2]);
    }
  }

  private ImageTicketImpl(String aSerializedTicket)
  {
    parseSerializedTicket(aSerializedTicket);
  }

  public String getServiceId()
  {
    return this.m_serviceId;
  }

  public void setServiceId(String aServiceId)
  {
    this.m_serviceId = aServiceId;
  }

  public void setSerializedValue(String aSerializedValue)
  {
    parseSerializedTicket(aSerializedValue);
  }

  public int getMajorVersion() {
    return this.m_majorVersion;
  }

  public void setMajorVersion(int majorVersion) {
    this.m_majorVersion = majorVersion;
  }

  public int getMinorVersion() {
    return this.m_minorVersion;
  }

  public void setMinorVersion(int minorVersion) {
    this.m_minorVersion = minorVersion;
  }

  /**
   * Compares the sum of both versions with zero, so 0 and 0 gives false while 1 and 0 gives true.
   */
  public boolean isVersioned() {
    return this.m_majorVersion + this.m_minorVersion > 0;
  }

  @Override
  public String getSerializedValue()
  {
    // A null service id renders as the text null, e.g. null:0:0 for a fresh instance.
    return this.m_serviceId + ":" + this.m_majorVersion + ":" + this.m_minorVersion;
  }

  @Override
  public String toString()
  {
    return getSerializedValue();
  }
}
