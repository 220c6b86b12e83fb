package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;
import java.util.Date;

/**
 * Provides access to information about task attachments, including content.
 */
public interface AttachmentInfo extends Serializable
{
	/**
	 * Bit flags for getPermissions, combined with OR. For example, READ|WRITE is 3 and all three
	 * together are 7.
	 */
	static final int PERMISSION_READ = 0x1;
	static final int PERMISSION_WRITE = 0x2;
	static final int PERMISSION_DELETE = 0x4;
	
    /**
     * String keys for attachment attributes.
     */
    public static final String ATTACH_FILENAME = "wsfilename"; 
    public static final String ATTACH_CLIENT_INFO = "wsclientinfo"; 
    public static final String ATTACH_PERM = "wspermission"; 
    public static final String ATTACH_DESC = "wsdescription"; 
    public static final String ATTACH_CREATOR_ID = "wscreatorid"; 
    /**
     * These two have no public modifier, but interface fields are implicitly public static final,
     * so they are just as visible as the keys above.
     */
    static final String ATTACH_CREATE_DATE = "wscreatedate";
    static final String ATTACH_UPDATE_DATE = "wsupdatedate";
    public static final String ATTACH_TYPE = "wsattachtype";
    
    /**
     * Type values that setType accepts. The implementation also accepts its own
     * TYPE_COMPLETION_NOTE and rejects anything else.
     */
    public static final String TYPE_ATTACHMENT = "attachment";
    public static final String TYPE_RMA = "rma";
    public static final String TYPE_NOTE = "note";   
    // TYPE_COMPLETION_NOTE defined in the implementing class
    
    /**
     * Returns this attachment's id.
     * 
     * @return the attachment id
     */
    public long getId() throws UnknownValueException;
    
    /**
     * Sets this attachment's id.
     * 
     * @param aUid the id to set
     */
    void setId(long aUid);
    
    /**
     * Returns the name of this attachment.
     * 
     * @return the name of this attachment
     */
    public String getFileName() throws UnknownValueException;
    
    /**
     * Sets this attachment's file name.
     * 
     * @param aFileName the file name
     */
    void setFileName(String aFileName);
    
    /**
     * Returns the client info for this attachment.
     * 
     * @return the client info 
     */
    public String getClientInfo() throws UnknownValueException;
    
    /**
     * Sets this attachment's client information.
     * 
     * @param aClientInfo the client information
     */
    void setClientInfo(String aClientInfo);
    
    /**
     * Returns true if this attachment can be read, false otherwise.
     * 
     * @return true if this attachment can be read, false otherwise
     */
    public boolean isReadable() throws UnknownValueException;
    /**
     * Returns true if this attachment can be written to, false otherwise.
     * 
     * @return true if this attachment can be written to, false otherwise
     */
    public boolean isWriteable() throws UnknownValueException;
    /**
     * Returns true if this attachment can be deleted, false otherwise.
     * 
     * @return true if this attachment can be deleted, false otherwise
     */
    public boolean isDeleteable() throws UnknownValueException;

    /**
     * Returns read/write/delete permissions for this attachment.
     * 
     * @return the permissions for this attachment
     */
    public int getPermissions() throws UnknownValueException;
    
    /**
     * Sets this attachment's permissions.
     * 
     * @param aPermissions the permissions to set for this attachment
     */
    void setPermissions(int aPermissions);
    
    /**
     * Returns the file size in bytes for this attachment.
     * 
     * @return the file size
     */
    public long getSize() throws UnknownValueException;
    
    /**
     * Returns the last modified date for this attachment.
     * @return Date
     */
    public Date getLastModifiedDate() throws UnknownValueException;

    /**
     * Returns the user-provided description for this attachment or null if no
     * description has been set.
     * 
     * @return the user-provided description for this attachment
     */
    public String getDescription() throws UnknownValueException;

    /**
     * Sets the user-provided description for this attachment
     */
    void setDescription(String aDescription) throws UnknownValueException;
    
    /**
     * Returns the creation date for this attachment.
     * @return Date
     */
    public Date getCreateDate();

    /**
     * Returns the type for this attachment.
     * @return associated type  
     */
    public String getType();
    
    /**
     * Sets the type for this attachment.
     * 
     * @param aType the type to set
     */
    void setType(String aType) throws UnknownValueException;
    
    /**
     * Returns the id of the creator of this attachment.
     * 
     * @return the user id of the creator of this attachment
     */
    public String getCreatorId() throws UnknownValueException;

    /**
     * Returns the creator's common name.
     */
    public String getCreatorCommonName() throws UnknownValueException;

    /**
     * Ascertains if a note description should be trimmed and will complete with '...'
     * This is based on the notedescription that should go into a comma separated list
     * 
     * @return boolean  true if the note description is extended
     */
    public boolean isNoteExtended();

}
