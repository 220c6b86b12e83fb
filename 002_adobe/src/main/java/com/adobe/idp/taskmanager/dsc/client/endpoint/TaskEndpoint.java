/*
 * Read-only, serializable view of an endpoint: its category, numeric id, name, description, owner,
 * service and operation names, last update time and image ticket.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;

import java.io.Serializable;
import java.util.Date;

public interface TaskEndpoint extends Serializable {

    public TaskEndpointCategory getCategory();

    public long getEndpointId();

    public String getName();

    public String getDescription();

    public String getOwner();

    public String getServiceName();

    public String getOperationName();

    public Date getUpdateTime();

    public ImageTicket getImageTicket();

}
