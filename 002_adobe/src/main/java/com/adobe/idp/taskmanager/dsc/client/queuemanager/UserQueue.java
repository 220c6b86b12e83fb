package com.adobe.idp.taskmanager.dsc.client.queuemanager;

import java.io.Serializable;

/**
 * An interface describing a user's queue into which other users can send their
 * process tasks.
 */
public interface UserQueue extends Serializable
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
     * Gets the user id of the owner of the queue.
     * @return the ID of the user
     */
    public String getOwner();
    
    /**
     * Returns true if this queue is the default queue for the user.
     */
    public boolean isDefaultQueueForUser();
    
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
    
    /**
     * Returns the commonName associated with this queue. The common name
     * is the full name of the owner.
     *
     */
    public String getCommonName();
    
}
