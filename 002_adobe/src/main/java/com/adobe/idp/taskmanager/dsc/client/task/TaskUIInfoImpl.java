package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;

public class TaskUIInfoImpl implements TaskUIInfo
{
	
	private static final long serialVersionUID = 5194237572035559894L;
	
	private Document m_document;
	
	/**
	 * Holds the given document as passed. A null document is accepted and is returned by
	 * getDocument.
	 */
	public TaskUIInfoImpl(Document aDoc)
	{
		m_document = aDoc;
	}

	/**
	 * The provided document
	 */
	public Document getDocument() {
		return m_document;
	}
	
	/**
	 * Any document passed in will be assumed to have the proper structure to be parsed for Task UI generation
	 */
	public void setDocument(Document aDoc) {
		m_document = aDoc;
	}

}
