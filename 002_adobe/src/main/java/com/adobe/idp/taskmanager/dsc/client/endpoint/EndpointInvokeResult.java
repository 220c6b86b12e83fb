/*
 * Serializable result of invoking an endpoint, which exposes the resulting TaskInfo.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;

import java.io.Serializable;

public interface EndpointInvokeResult extends Serializable {

	public TaskInfo getTaskInfo();
}
