package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskUICustomSetting;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions;

/**
 * This class is responsible for determine the backward compatibility of the task. The information returned 
 * is used by applications determine the compatibility of the form UI and functionality based on that form.
 * <p><b>This class is not meant to be extended or implemented outside of the scope of LiveCycle Processes.</b></p>
 */
@SinceLC("10")
public final class TaskUIOptionsImpl implements TaskUIOptions
{
	/**
	 * Each TaskUICustomSetting reads its own bits from this value through checkIfBitSet; bits no
	 * setting uses are simply carried along.
	 */
	private int m_bitMask;
	
	private boolean m_attachmentWindowVisible;
	
	/**
	 * Changing this value makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 7126075094956162278L;
	
	/**
	 * Create an empty instance 
	 */
	public TaskUIOptionsImpl()
	{
		
	}
	
	/**
	 * Create an instance 
	 * @param aBitMask  <code>int</code> 
	 * @param aAttachmentWindowVisible <code>boolean</code>
	 */
	public TaskUIOptionsImpl(int aBitMask, boolean aAttachmentWindowVisible)
	{
		populate(aBitMask, aAttachmentWindowVisible);
	}
	
	/**
	 * Set the values
	 * @param aBitMask <code>int</code>
	 * @param aAttachmentWindowVisible <code>boolean</code>
	 */
	public void populate(int aBitMask, boolean aAttachmentWindowVisible)
	{
		// Overwrites both values; it can be called again to reuse the instance.
		m_bitMask = aBitMask;
		m_attachmentWindowVisible = aAttachmentWindowVisible;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isAttachmentWindowVisible
	 * {@link TaskUIOptions#isAttachmentWindowVisible()}
	 */
	public boolean isAttachmentWindowVisible() 
	{
		return m_attachmentWindowVisible;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isMustOpenFormToComplete {@link TaskUIOptions#isMustOpenFormToComplete()}
	 */
	public boolean isMustOpenFormToComplete() 
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.FORM_OPEN_REQUIRED);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isOpenFormFullScreen {@link TaskUIOptions#isOpenFormFullScreen()}
	 */
	public boolean isOpenFormFullScreen() 
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.OPEN_FULL_SCREEN);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isCustomUI {@link TaskUIOptions#isCustomUI()}
	 */
	public boolean isCustomUI() 
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.CUSTOM_SWF_UI_USED);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isApprovalContainerUI {@link TaskUIOptions#isApprovalContainerUI()}
	 */
	public boolean isApprovalContainerUI() 
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.APPROVAL_CONTAINER_USED);
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isCommentingAvailable {@link TaskUIOptions#isCommentingAvailable()}
	 */
	public boolean isCommentingAvailable() 
	{
		// Commenting counts as available when either output bit is set. Only one of the two has to
		// be present.
		boolean _taskResult = checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT);
		boolean _taskResultCollection = checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT);
		
		return _taskResult || _taskResultCollection;
	}

	/**
	 * (non-Javadoc)
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions#isCommentingRequired {@link TaskUIOptions#isCommentingRequired()}
	 */
	public boolean isCommentingRequired() 
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.COMMENTING_REQUIRED);
	}
	
	@SinceLC("10")
        public boolean isMobileEnabled()
	{
		return checkIfBitSet(TaskManagerConstants.TaskUICustomSetting.MOBILE_ENABLED_FORM);
	}
	
	/**
	 * True only when every bit of the setting's mask is set, not just any one of them. For
	 * example, a mask of 6 checked against a bitmask of 4 gives false. A setting whose mask value
	 * is 0 always reports true.
	 */
	private final boolean checkIfBitSet(TaskUICustomSetting aCustomSetting)
	{
		return (m_bitMask & aCustomSetting.getMaskValue()) == aCustomSetting.getMaskValue();  
	}
	
	@Override
	public String toString()
	{
		StringBuffer _buffer = new StringBuffer();
		// Prints the raw mask first, followed by one line for each TaskUICustomSetting with its
		// decoded flag.
		_buffer.append("    Bit Mask: " + m_bitMask + "\n");
		
		// Each pass calls values() again, which builds a new array every time.
		for(int i=0; i< TaskUICustomSetting.values().length; i++)
		{
			_buffer.append("\t");
			_buffer.append(TaskUICustomSetting.values()[i].getName());
			_buffer.append(" = ");
			_buffer.append(checkIfBitSet(TaskUICustomSetting.values()[i])? "true\n" : "false\n");
		}
		
		return _buffer.toString();
	}
}
