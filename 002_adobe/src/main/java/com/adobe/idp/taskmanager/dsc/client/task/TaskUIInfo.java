package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;

import java.io.Serializable;

/**
 * Container for extended task information used by the Workspace UI
 */
public interface TaskUIInfo extends Serializable
{
	
	/**
	 * 
	 * A document containing whatever info is supplied by the task UI
	 * 
	 * @return Document containing the Task UI configuration
	 */
	public Document getDocument();
	
}
