package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.livecycle.SinceLC;

/**
 * Each constant carries a fixed connector id that differs from its name, so compare against
 * getConnectorId(), not name().
 */
@SinceLC("9.5.0")
public enum EndpointType {

    TaskManager("TaskManagerConnector"), Mobile("MobileConnector");

    private String connectorId;

    EndpointType(String connectorId) {
        this.connectorId = connectorId;
    }

    /**
     * Returns the connector id of the end point which this endpoint is being derived.
     * 
     * @return connectorId
     */
    public String getConnectorId() {
        return connectorId;

    }
}
