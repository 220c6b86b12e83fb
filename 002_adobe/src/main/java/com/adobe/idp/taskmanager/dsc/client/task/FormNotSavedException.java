package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * Exception thrown when a form is not saved before the task is saved.
 * 
 */
public class FormNotSavedException extends TaskManagerException {
	long m_taskID = 0;
	long m_formInstanceID = 0;

	private static final long serialVersionUID = 9100993707014741893L;

	/**
	 * Constructor
	 * 
	 * @param aTaskID the Task for which the exception was thrown
	 * @param aFormInstanceId the Form for which the exception was thrown
	 */
	public FormNotSavedException(long aTaskID, long aFormInstanceId) {
		super();

		m_taskID = aTaskID;
		m_formInstanceID = aFormInstanceId;
	}

	/**
	 * Obtain the Task Id that caused the exception
	 * 
	 * @return the Task id
	 */
	public long getTaskId() {
		return m_taskID;
	}

	/**
	 * Obtain the Form id that caused the exception
	 * 
	 * @return the form Id
	 */
	public long getFormInstanceId() {
		return m_formInstanceID;
	}

	/**
	 * Obtain a message for this exception
	 * 
	 * @return the exception message
	 */
	public String getMessage() {
		return "Form ID: " + m_formInstanceID + " must be saved before task: " + m_taskID + " can be saved.";
	}
}
