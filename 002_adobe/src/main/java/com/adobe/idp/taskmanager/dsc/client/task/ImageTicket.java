package com.adobe.idp.taskmanager.dsc.client.task;

import java.io.Serializable;

/**
 * The interface for a image ticket. The image ticket is the unique id for the
 * downloadable form.
 * 
 */
public interface ImageTicket extends Serializable {
    /**
     * Retrieves the serialized value of the Image ticket.
     * 
     * @return the serialized value of the image ticket.
     */
    public String getSerializedValue();
}
