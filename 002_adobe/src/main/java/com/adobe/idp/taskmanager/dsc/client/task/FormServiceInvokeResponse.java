package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Generic response object returned from various form service invoke calls.
 * 
 * 
 */
public interface FormServiceInvokeResponse extends Serializable
{
	/**
	 * Key for the templatePath attribute in the XDP.
	 */
	public static final String TEMPLATE_PATH_ATTRIBUTE = "templatePath";

	/**
	 * Key for the fill data attribute in the map of output attributes when an
	 * XDP is returned.
	 */
	public static final String SWF_FILL_DATA_KEY = "swf:fillData";

	/**
	 * Key for the calling application attribute in the map of input arguments.
	 */
	public static final String CALLING_APPLICATION_KEY = "pm:callingApplication";

	/**
	 * Possible value for the above.
	 */
	public static final String CALLING_APPLICATION_MOBILE = "pm:mobile";

	/**
	 * Possible value for the above.
	 */
	public static final String CALLING_APPLICATION_EMAIL = "pm:email";

	/**
	 * Possible value for the above.
	 */
	public static final String CALLING_APPLICATION_WORKSPACE = "pm:workspace";

	/**
	 * Supported backend submit types/formats.
	 */
	@SinceLC("9.0.0")
	public static enum ReaderSubmitType {
		/**
		 * Adding a constant widens the set every switch over ReaderSubmitType must handle, and
		 * reordering the constants changes their ordinal values.
		 */
		XDP, PDF
	}
	/**
	 * Gets the resulting Document. This
	 * will be null if a map is returned.
	 */
	public Document getResultingDocument();
	

	/**
	 * Gets the resulting Map. This will be null
	 * if a document is returned.
	 * 
	 */
	public Map getResultingMap();

	/**
	 * Gets the user action response.
	 * 
	 */
	public List<UserAction> getUserActions();
	
	/**
	 * 
	 * Determine if the task uses a document form.
	 * 
	 * @return boolean. True if document form is used.
	 * 
	 */
	public boolean isDocumentForm();
	
	/**
	 * Get the name of the TRC variable (persistent XDP and UI).
	 * 
	 * @return Name of the TRC variable (persistent XDP and UI)
	 */
	@SinceLC("9.0.0")
	public String getTRCVariableName();

	/**
	 * Settings for submitting the form from Reader.
	 * 
	 */
	@SinceLC("9.0.0")
	public static class ReaderSubmitSettings implements Serializable
	{
		/**
		 * Serial UID
		 */
		private static final long	serialVersionUID	= -7923802047623896931L;

		/**
		 * Reader Submit type.
		 */
		private ReaderSubmitType m_readerSubmitType;

		/**
		 * Flag to indicate if reader submit is enabled.
		 */
		private boolean m_readerSubmitEnabled;

		/**
		 * @param aReaderSubmitEnabled
		 * @param aReaderSubmitType
		 */
		public ReaderSubmitSettings(boolean aReaderSubmitEnabled, ReaderSubmitType aReaderSubmitType)
		{
			// There are no setters, so a settings object never changes after construction. Both
			// values are stored as given, and a null type is not rejected.
			m_readerSubmitEnabled = aReaderSubmitEnabled;
			m_readerSubmitType = aReaderSubmitType;
		}

		/**
		 * Get the Reader Submit type.
		 * 
		 * @return ReaderSubmitType
		 */
		public ReaderSubmitType getReaderSubmitType()
		{
			// Null if the constructor received null. The type is returned as passed even when
			// submit is disabled.
			return m_readerSubmitType;
		}

		/**
		 * 
		 * Gets the flag to indicate if reader submit is enabled.
		 * 
		 * @return boolean. True if reader submit is enabled.
		 * 
		 */
		public boolean isReaderSubmitEnabled()
		{
			// Independent of the submit type, so a disabled setting can still carry XDP or PDF.
			return m_readerSubmitEnabled;
		}
	}
	
	/**
	 * Return the ReaderSubmitSettings for the request.
	 * 
	 * @return ReaderSubmitSettings
	 */
	@SinceLC("9.0.0")
	public ReaderSubmitSettings getReaderSubmitSettings();

	/**
	 * Sets the configurable options for how the task UI is displayed.
	 * 
	 * @param taskUIOptions 
	 */
	@SinceLC("10")
	public void setTaskUIOptions(TaskUIOptions taskUIOptions);
	
	/**
	 * Get configurable options for how the task UI is displayed.
	 * 
	 * @return the options used when rendering Workspace UI for this form
	 */
	@SinceLC("10")
	public TaskUIOptions getTaskUIOptions();

	/**
	 * Sets the class name of the task's activity implementation.
	 * 
	 * @param classOfTask 
	 */
	@SinceLC("10")
	public void setClassOfTask(String classOfTask);
	
	/**
	 * Get class name of task's activity implementation.
	 * 
	 * @return the name of the class that implements task activity
	 */
	@SinceLC("10")
	public String getClassOfTask();
}
