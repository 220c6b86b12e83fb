package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * This is an implementation of the 'TaskUserInfo' interface.
 */

public class TaskUserInfoImpl implements TaskUserInfo
{
   /**
    * Constructor
    */
   public TaskUserInfoImpl()
   {
      // Both getters return null until a setter is called. The owner flag stays false.
      m_userId = null;
      m_commonName = null;
   }

   /**
    * Constructor
    * 
    * @param aUserId
    * @param aCommonName
    */
   public TaskUserInfoImpl(String aUserId, String aCommonName)
   {
      // Arguments are not checked, so null values are stored as given.
      m_userId = aUserId;
      m_commonName = aCommonName;
   }

   /**
    * Sets the user id
    * 
    * @param aUserId
    */
   public void setUserId(String aUserId)
   {
      m_userId = aUserId;
   }

   /**
    * Gets the user id
    * 
    * @return String
    */
   public String getUserId()
   {
      return m_userId;
   }

   /**
    * Sets the common name
    * 
    * @param aCommonName
    */
   public void setCommonName(String aCommonName)
   {
      m_commonName = aCommonName;
   }

   /**
    * Gets the common name
    * 
    * @return String
    */
   public String getCommonName()
   {
      return m_commonName;
   }

   /**
    * Sets the status if this user is a task owner
    * 
    * @param aTaskOwner
    */
   public void setTaskOwner(boolean aTaskOwner)
   {
      m_isTaskOwner = aTaskOwner;
   }

   /**
    * Indicates whether this user is the owner of this task
    * 
    * @return boolean
    */
   public boolean isTaskOwner()
   {
      return m_isTaskOwner;
   }

   // ---------------------------------------------------------------------------------
   String m_userId = null;
   /**
    * Fields are package-private, so classes in this package can change them without the setters.
    */
   String m_commonName = null;
   /**
    * Both constructors leave this false. Only setTaskOwner changes it.
    */
   boolean m_isTaskOwner = false;

   private static final long serialVersionUID = 4673408905251837186L;
}
