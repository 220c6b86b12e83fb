package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.dsc.util.TextUtil;

/**
 * An implementation of ImageTicket
 * 
 */
public class ImageTicketImpl implements ImageTicket
{
    /**
     * services identifier
     */
    private String m_serviceId = null;
    private int m_majorVersion = 0;
    private int m_minorVersion = 0;
    
    /**
     * serial version id
     */
    private static final long serialVersionUID = -6839018390715489924L;
    
    /**
     * Delimeter used in Serialization/deSerialization
     */
    private static final String DELIMETER = ":";
    
    /**
     * The expected form is "serviceId:major:minor", for example "svc:2:1" gives service "svc",
     * major 2 and minor 1. A string with no ':' sets only the service id.
     */
    public static ImageTicket getInstance(String aSerializedTicket)
    {
        return new ImageTicketImpl(aSerializedTicket);
    }
    
    /**
     * @return a new empty ticket
     */
    public static ImageTicketImpl getInstance()
    {
        return new ImageTicketImpl();
    }

    /**
     * Default constructor
     */
    public ImageTicketImpl()
    {
        super();    
    }

    /**
     * splits string into service id and major/minor version
     * 
     * @param aSerializedTicket the string serialized ticket
     */
    private void parseSerializedTicket (String aSerializedTicket)
    {
        // A null or empty string leaves every field as it was. A new instance therefore keeps a
        // null service id and versions 0.
        if (TextUtil.isEmpty(aSerializedTicket)) return;

        // split takes a regular expression; ':' has no special meaning, so it splits on every
        // colon. A ticket with one version part, such as "svc:2", throws
        // ArrayIndexOutOfBoundsException. A non-numeric part throws NumberFormatException.
        String[] _split = aSerializedTicket.split(DELIMETER);
        m_serviceId = _split[0];

        // version parts are only present when the ticket is padded
        if (_split.length > 1)
        {
            m_majorVersion = Integer.parseInt(_split[1]);
            m_minorVersion = Integer.parseInt(_split[2]);
        }
    }

    /**
     * Construct from a serialized String
     * @param aSerializedTicket
     */
    private ImageTicketImpl (String aSerializedTicket)
    {
        super();
        parseSerializedTicket(aSerializedTicket);
    }

    /**
     * @return Returns the serviceId.
     */
    public String getServiceId()
    {
        return m_serviceId;
    }

    /**
     * @param aServiceId The serviceId to set.
     */
    public void setServiceId(String aServiceId)
    {
        m_serviceId = aServiceId;
    }

    /**
     * Set a serialized String of the Ticket
     * @param aSerializedValue
     */
    public void setSerializedValue (String aSerializedValue)
    {
        // Fields that the string does not carry keep their previous values; an empty string
        // changes nothing.
        parseSerializedTicket(aSerializedValue);
    }
 
    
    /**
     * @return the majorVersion
     */
    public int getMajorVersion()
    {
        return m_majorVersion;
    }

    /**
     * @param majorVersion the majorVersion to set
     */
    public void setMajorVersion(int majorVersion)
    {
        this.m_majorVersion = majorVersion;
    }

    /**
     * @return the minorVersion
     */
    public int getMinorVersion()
    {
        return m_minorVersion;
    }

    /**
     * @param minorVersion the minorVersion to set
     */
    public void setMinorVersion(int minorVersion)
    {
        this.m_minorVersion = minorVersion;
    }    

    /**
     * @see com.adobe.idp.taskmanager.dsc.client.task.ImageTicket#isVersioned()
     */
    public boolean isVersioned()
    {
        // A ticket counts as versioned when major plus minor is above zero: "svc:0:0" is
        // unversioned, "svc:1:0" is versioned.
        return (m_majorVersion + m_minorVersion) > 0;
    }

    /**
     * Get the serialized value of this Object
     * 
     * explicit padding for major/minor
     * 
     * @return a string that can be used to reconstruct this object
     */
    @Override
    public String getSerializedValue ()
    {
        // Both version parts are always written, so a ticket with only service "svc" serializes as
        // "svc:0:0". That output parses back through getInstance(String). A null service id is
        // written as "null".
        return m_serviceId + DELIMETER + m_majorVersion + DELIMETER + m_minorVersion;
    }
    
    /**
     * Return the serialized string.
     * @see java.lang.Object#toString()
     * @return a serialized string version of this object
     */
    @Override
    public String toString ()
    {
        return getSerializedValue();
    }
}
