/*
 * Serializable bean holding one user's identity and contact data: id, login, given and family
 * names, email, phone, a status code, a common name and an out-of-office flag. Each setter stores
 * its argument exactly as given, with no validation. The common name has two getter and setter
 * spellings that share one field. The fields are protected, so subclasses read and write them
 * directly instead of going through the accessors.
 */
package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

@SinceLC("8.2.1")
public class UserDef implements Serializable
{
    /**
     * These single-letter type codes are public static but not final, so any code can reassign
     * them, and every reader sees the latest value.
     */
    public static String TYPE_NORMAL = "N";
    public static String TYPE_SYSTEM = "S";
    
    /** userId */
    protected String m_Id;
    
    /** login */
    protected String m_UID;
    
    /** givenname */
    protected String m_given_name;
    
    /** family name */
    protected String m_family_name;
    
    /** email */
    protected String m_email;
    
    /** phone */
    protected String m_phone;
    
    /** status */
    protected short m_status;
    
    /** commonname  */
    protected String m_commonname;
    
    /** out of office flag */
    protected boolean m_isOutOfOffice;
    
    public String getId()
    {
        return m_Id;
    }

    public void setId(String aUserId)
    {
        m_Id=aUserId;
        
    }

    public void setUid(String aLogin)
    {
        this.m_UID = aLogin;
    }
    
    public String getUid()
    {
        return m_UID;
    }

    public void setGivenname(String aGivenName)
    {
        this.m_given_name = aGivenName;
    }
    
    public String getGivenname()
    {
        return this.m_given_name;
    }

    public void setFamilyname(String aFamilyName)
    {
        this.m_family_name = aFamilyName;
    }
    
    public String getFamilyname()
    {
        return this.m_family_name ;
    }
    
    public void setEmail(String aEmail)
    {
        this.m_email = aEmail;
    }
    
    public String getEmail()
    {
        return this.m_email ;
    }
    
    public void setPhone(String aPhone)
    {
        this.m_phone = aPhone;
    }
    
    public String getPhone()
    {
        return this.m_phone ;
    }
    
    /**
     * Any short is accepted, because the class defines no set of legal status values. The field is
     * 0 until this setter is called.
     */
    public void setStatus(short aStatus)
    {
        this.m_status = aStatus;
    }
    
    public short getStatus()
    {
        return this.m_status ;
    }

    public void setCommonname(String aCommonname)
    {
        this.m_commonname = aCommonname;
    }

    /**
     * getCommonName and getCommonname return the same field, and setCommonname and setCommonName
     * both write it. A value stored through either setter is therefore returned by both getters.
     */
    public String getCommonName()
    {
        return this.m_commonname ;
    }

    public void setCommonName(String aCommonname)
    {
        this.m_commonname = aCommonname;
    }

    public String getCommonname()
    {
        return this.m_commonname ;
    }
    
    public void setOutOfOffice(boolean aIsOutOfOffice)
    {
        this.m_isOutOfOffice = aIsOutOfOffice;
    }

    /**
     * This is false on a new instance until setOutOfOffice(true) is called.
     */
    public boolean isOutOfOffice()
    {
        return this.m_isOutOfOffice;
    }
    
    /**
     * The serialVersionUID is fixed. Changing it makes previously serialized UserDef streams fail
     * to deserialize.
     */
    private static final long serialVersionUID = -3192940323402329212L;

}// end UserDef
