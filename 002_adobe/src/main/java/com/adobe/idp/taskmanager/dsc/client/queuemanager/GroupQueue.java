package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.io.Serializable;

/**
 * An interface describing a group's queue from which its members can get
 * tasks.
 */
public interface GroupQueue extends Serializable
{
    /**
     * Gets the ID of the queue that is unique across the system
     * @return the ID of the queue.
     */
    public long getId();
    
    /**
     * Get the description associated with the queue.
     * @return the description of the queue.
     */
    public String getDescription();
    
    /**
     * Set the description for the queue.
     */
    public void setDescription(String aDescription);
    
    /**
     * Gets the title of the queue. Users can associate a title with the queue.
     * @return the title of the queue
     */
    public String getTitle();
    
    /**
     * Set the title of the queue.
     */
    public void setTitle(String aTitle);
    
    /**
     * Sets the commonName associated with this queue. The common name
     * is the full name of the group.
     */
    public void setCommonName(String aCommonName);
    
    /**
     * Return the common name associated with this queue.
     * @return The common name string.
     */
    public String getCommonName();
    
    /**
     * Return the time when this queue was created.
     * @return a date
     */
    public java.util.Date getCreateTime();
    
    /**
     * Return the last time when the metadata for this queue was updated (title, description).
     * @return a date
     */
    public java.util.Date getUpdatedTime();
    
}
