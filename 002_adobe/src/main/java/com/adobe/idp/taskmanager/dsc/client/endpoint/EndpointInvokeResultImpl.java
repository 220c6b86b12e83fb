/*
 * Holds a single TaskInfo for the EndpointInvokeResult interface; getTaskInfo returns null until
 * setTaskInfo stores a value, and the setter also accepts null.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.taskmanager.dsc.client.task.TaskInfo;

public class EndpointInvokeResultImpl implements EndpointInvokeResult {

    @Override
    public TaskInfo getTaskInfo() {
        return m_taskInfo;
    }

    public void setTaskInfo(TaskInfo aTaskInfo) {
        m_taskInfo = aTaskInfo;
    }

    private TaskInfo m_taskInfo = null;

    private static final long serialVersionUID = 5633640962268710033L;

}
