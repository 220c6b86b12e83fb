/*
 * Serializable AttachmentInfo implementation that stores an attachment's metadata: id, file name,
 * client info, permission bits, size, dates, creator, description and type. The permission checks
 * each test one bit of m_permissions. setType accepts only four type strings. The note-extension
 * check compares a description's UTF-8 byte length with MAX_DESCRIPTION_SIZE. persistDoc is a
 * static helper that hands a Document to DocumentStorage under a name built from the task id.
 * toString prints every field for logging.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.DocumentStorage;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;

import java.io.UnsupportedEncodingException;
import java.util.Date;

public class AttachmentInfoImpl implements AttachmentInfo
{
    private long m_oid;

    private String m_fileName;

    /**
     * Client info starts as an empty string, while file name, description and creator start as
     * null.
     */
    private String m_clientInfo = "";

    private int m_permissions;

    protected long m_size;

    protected Date m_lastModified;

    protected Date m_dateCreated = null;

    protected String m_creator;

    private String m_creatorName;

    String m_description;

    /**
     * A new instance is a plain attachment until setType changes its type.
     */
    String m_type = TYPE_ATTACHMENT;

    public long getId() throws UnknownValueException
    {
        return m_oid;
    }

    public void setId(long aId)
    {
        m_oid = aId;
    }

    public String getFileName() throws UnknownValueException
    {
        return m_fileName;
    }

    public void setFileName(String aFileName)
    {
        m_fileName = aFileName;
    }

    public String getClientInfo() throws UnknownValueException
    {
        return m_clientInfo;
    }

    public void setClientInfo(String aClientInfo)
    {
        m_clientInfo = aClientInfo;
    }

    public boolean isReadable() throws UnknownValueException
    {
        // This is a bit test against PERMISSION_READ (0x1). For example, permissions 5 (read plus
        // delete) give readable true, writeable false and deletable true.
        return (m_permissions & PERMISSION_READ) == PERMISSION_READ;
    }

    public boolean isWriteable() throws UnknownValueException
    {
        return (m_permissions & PERMISSION_WRITE) == PERMISSION_WRITE;
    }

    public boolean isDeleteable() throws UnknownValueException
    {
        return (m_permissions & PERMISSION_DELETE) == PERMISSION_DELETE;
    }

    public int getPermissions() throws UnknownValueException
    {
        return m_permissions;
    }

    /**
     * The int is stored unchanged. Bits outside the three defined flags are kept and returned by
     * getPermissions, but the is* checks ignore them.
     */
    public void setPermissions(int aPermissions)
    {
        m_permissions = aPermissions;
    }

    public long getSize() throws UnknownValueException
    {
        return m_size;
    }

    public void setSize(long size)
    {
        m_size = size;
    }

    public Date getLastModifiedDate() throws UnknownValueException
    {
        return m_lastModified;
    }
    
    public String getDescription() throws UnknownValueException
    {
        return m_description;
    }

    public void setDescription(String aDescription)
            throws UnknownValueException
    {
        m_description = aDescription;
    }

    public void setLastModifiedDate(Date lastModifiedDate)
    {
        m_lastModified = lastModifiedDate;
    }

    /**
     * getCreateDate and getCreationDate both return the field that setCreationDate writes.
     */
    public Date getCreateDate()
    {
        return m_dateCreated;
    }

    public void setCreationDate(Date creationDate)
    {
        m_dateCreated = creationDate;
    }

    public Date getCreationDate()
    {
        return m_dateCreated;
    }

    public void setCreator(String aCreator) throws UnknownValueException
    {
        m_creator = aCreator;
    }

    public void setCreatorDisplayName(String aCreatorName)
            throws UnknownValueException
    {
        m_creatorName = aCreatorName;
    }

    /**
     * Only "attachment", "note", "rma" and "completion" are accepted. Anything else, including
     * null, throws UnknownValueException and leaves the current type unchanged.
     */
    public void setType(String attachmentType) throws UnknownValueException
    {
        if( TYPE_ATTACHMENT.equals(attachmentType)
            || TYPE_NOTE.equals(attachmentType)
            || TYPE_RMA.equals(attachmentType) 
            || TYPE_COMPLETION_NOTE.equals(attachmentType))
        {
            m_type = attachmentType;
        }
        else
        {
            throw new UnknownValueException();
        }
    }

    /**
     * This static form works without an instance. Text that TextUtil.isEmpty reports as empty is
     * never extended.
     */
    public static boolean isNoteExtended(String aNoteDescription)
    {
        if (TextUtil.isEmpty(aNoteDescription))
        {
            return false;
        }
        
        try
        {
            // The threshold is 246 bytes (250 minus 4). For example, 246 ASCII characters give
            // true and 245 give false. Multibyte characters count every byte, so 123 two-byte
            // characters also reach the limit.
            if(aNoteDescription.getBytes("utf-8").length >= (MAX_DESCRIPTION_SIZE - 4))
                return true;
            else
                return false;
        }
        catch (UnsupportedEncodingException e)
        {
            // UTF-8 is a charset every JVM must support, so this unchecked wrap is not expected to
            // run.
            throw new RuntimeException(e);
        }
    }

    @SinceLC("9.0.0")
    public boolean isNoteExtended()
    {
        // Only notes can be extended
        if(!TYPE_NOTE.equals(m_type))
            return false;

        return isNoteExtended(m_description);
    }

    public String getType()
    {
        return m_type;
    }

    /**
     * getCreatorId and getCreator both return m_creator. The display name set by
     * setCreatorDisplayName is a separate field, returned by getCreatorCommonName.
     */
    public String getCreatorId() throws UnknownValueException
    {
        return m_creator;
    }

    public String getCreator() throws UnknownValueException
    {
        return m_creator;
    }
    
    public String getCreatorCommonName() throws UnknownValueException
    {
        return m_creatorName;
    }

    public static Document persistDoc(long aTaskId, Document aAttachmentToPersist)
    {
      // The name is "_wfattach" followed by the decimal task id, so task 42 gives "_wfattach42".
      // The method returns whatever DocumentStorage's persist call returns.
      return DocumentStorage.instance().persist(
          aAttachmentToPersist, "_wfattach" + Long.toString(aTaskId));
    }
    
    /**
     * isNoteExtended subtracts 4 from this value to get its byte threshold.
     */
    public static final int MAX_DESCRIPTION_SIZE = 250;

    @SinceLC("10")
    public void setUserCreator(boolean aUserIsCreator)
    {
        // m_userIsCreator is declared at the bottom of the class and starts false.
        m_userIsCreator = aUserIsCreator;
    }
    @SinceLC("10")
    public boolean isUserCreator()
    {
        return m_userIsCreator;
    }

    @Override
    public String toString()
    {
        // Each field goes on its own tab-indented line. Null fields print as "null", and client
        // info is left out.
        StringBuffer _info = new StringBuffer("\n\t\t---AttachmentInfo INFORMATION---");
        _info.append("\n\t\t Attachment ID: "+m_oid);
        _info.append("\n\t\t Type: "+m_type);
        _info.append("\n\t\t FileName: "+m_fileName);
        _info.append("\n\t\t Permissions: "+m_permissions);
        _info.append("\n\t\t File Size: "+m_size);
        _info.append("\n\t\t Last Modified: "+m_lastModified);
        _info.append("\n\t\t Date Created: "+m_dateCreated);
        _info.append("\n\t\t CreatorId: "+m_creator);
        _info.append("\n\t\t CreatorName: "+m_creatorName);
        _info.append("\n\t\t Description: "+m_description);
        _info.append("\n\t\t User Is Creator: "+m_userIsCreator);

        
        return _info.toString();
    }
    private static final long serialVersionUID = -3046871967375579382L;

    /**
     * setType accepts this alongside the three type constants of the interface.
     */
    public static final String TYPE_COMPLETION_NOTE = "completion";

    private boolean m_userIsCreator = false;
}
