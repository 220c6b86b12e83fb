package com.adobe.idp.taskmanager.dsc.client.task;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects several TaskManagerException instances raised while completing one task and reports
 * them as a single exception.
 */
public class CompleteTaskException extends TaskManagerException
{
	private long m_taskId = 0;
	/**
	 * Only addException adds entries, so every element is a TaskManagerException, which the cast
	 * in getMessage depends on.
	 */
	private List m_exceptions = new ArrayList();
	private static final long serialVersionUID = 2131483600656713421L;

	public CompleteTaskException(long aTaskId)
	{
		// This is the task id for which the complete task action was completed.
		m_taskId = aTaskId;
	}

	/**
	 * @param exception the exception to add to the list
	 */
	public void addException(TaskManagerException exception)
	{
		m_exceptions.add(exception);

	}

	/**
	 * @return the exceptions list
	 */
	public List getExceptions()
	{
		// Returns the live list, so callers can modify the collected exceptions.
		return m_exceptions;
	}

	/**
	 * @return the taskId
	 */
	public long getTaskId()
	{
		return m_taskId;
	}

	public String getMessage()
	{
		// With no collected exceptions the message is the empty string. Otherwise each message is
		// followed by "; \t", including the last one.
		StringBuffer _message = new StringBuffer("");

		for (int i = 0; i < m_exceptions.size(); i++)
		{
		    _message.append(((TaskManagerException) m_exceptions.get(i)).getMessage());
		    _message.append("; \t");
		}

		return _message.toString();
	}

}
