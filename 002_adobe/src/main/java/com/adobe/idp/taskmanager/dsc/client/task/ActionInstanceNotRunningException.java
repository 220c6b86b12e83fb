/*
 * Task manager exception that carries the id of the action instance that was found not running,
 * along with the message it passes to its superclass.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

public class ActionInstanceNotRunningException extends TaskManagerException
{
    public ActionInstanceNotRunningException(long actionInstanceId, String aMessage) {
		super(aMessage);
		this.m_actionInstanceId = actionInstanceId;
	}

	public long getActionInstanceId() {
		return m_actionInstanceId;
	}
	
	private long m_actionInstanceId = 0;
    private static final long serialVersionUID = 1715535476333606536L;
}
