/*
 * A mutable process description whose title falls back to the process name. Its major and minor
 * version numbers can be derived lazily from a "major:minor" string when they were not set
 * directly.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

public class ProcessRowImpl implements ProcessRow
{
    private String processName = null;
    private String processTitle = null;
    private int m_majorVersion = 0;
    private int m_minorVersion = 0;

    /**
     * Holds the raw version text, which is parsed only when a version getter runs.
     */
    private String m_versionString = null;

    public String getProcessName()
    {
        return processName;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }

    /**
     * @return the process title, or the process name when no title is set
     */
    @SinceLC("9.0.0")
    public String getProcessTitle()
    {
        // A title that TextUtil.isEmpty reports as empty yields the process name instead.
        if (TextUtil.isEmpty(processTitle) == true)
        {
            return processName;
        }
        else
        {
            return processTitle;
        }
    }

    @SinceLC("9.0.0")
    public void setProcessTitle(String processTitle)
    {
       this.processTitle = processTitle;
    }

        @SinceLC("9.0.0")
        public int getProcessMajorVersion()
        {
            // Parsing runs before the read, so a version string set earlier fills both this field
            // and the minor field.
            parseProcessVersionString();
            return m_majorVersion;
        }
    
    @SinceLC("9.0.0")
    public void setProcessMajorVersion(int majorVersion)
    {
        this.m_majorVersion = majorVersion;
    }
    
       @SinceLC("9.0.0")
       public int getProcessMinorVersion()
       {
           parseProcessVersionString();
           return m_minorVersion;
       }
    
    @SinceLC("9.0.0")
    public void setProcessMinorVersion(int minorVersion)
    {
        this.m_minorVersion = minorVersion;
    }
    
    /**
     * Fills the major and minor version from the "major:minor" version string
     * when neither has been set yet.
     */
    private void parseProcessVersionString()
    {
        // Parses only while both numbers are zero or negative. Once either is positive, the string
        // is ignored, and setting a new string later does not change the numbers. For example,
        // "2:5" gives major 2 and minor 5.
        if (m_majorVersion <= 0 && m_minorVersion <= 0)
        {
            if (!TextUtil.isEmpty(m_versionString))
            {
                // Only the first two parts are used, so "1:2:3" gives 1 and 2. A part that is not
                // an integer throws NumberFormatException. Text with no colon throws
                // ArrayIndexOutOfBoundsException after the major number has already been set.
                String[] _split = m_versionString.split(":");
                m_majorVersion = Integer.parseInt(_split[0]);
                m_minorVersion = Integer.parseInt(_split[1]);
            }
        }
    }
    
    public String getProcessVersionString()
    {
        return m_versionString;
    }
    
    public void setProcessVersionString(String aVersion)
    {
        m_versionString = aVersion;
    }
   
    private static final long serialVersionUID = -1977841244848139084L;
}
