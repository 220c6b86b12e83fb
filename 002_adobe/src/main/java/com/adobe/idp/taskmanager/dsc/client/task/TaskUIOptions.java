package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskUICustomSetting;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * This class represents Custom Settings Status Object which is created during
 * task creation and then stored in the task for future reference
 *
 * @since LC9.0.0
 */
@SinceLC(TaskManagerVersion.VERSION_9_0)
public class TaskUIOptions implements Serializable {

	private static final long serialVersionUID = 6668217911180463587L;

	/**
	 * One bit per TaskUICustomSetting, as given by getMaskValue. Bit 0 is always clear.
	 */
	private int m_bitMask = 0;

	/**
	 * Turns on every setting marked on by default. At present that is only FORM_OPEN_REQUIRED, so
	 * the mask starts at 2.
	 */
	public TaskUIOptions() {

		for (int i = 0; i < TaskUICustomSetting.values().length; i++) {
			if (TaskUICustomSetting.values()[i].isOnByDefault()){
				flagThisBit(TaskUICustomSetting.values()[i], true);
			}
		}
	}

	/**
	 * Constructor which creates TaskUIOptions object with the given bit mask
	 * 
	 * @param taskOptionsMask
	 */
	public TaskUIOptions(int taskOptionsMask) {
		// Takes the mask as given. No defaults are applied and unrecognised bits are kept, so new
		// TaskUIOptions(0) has every setting off, unlike the no-argument constructor.
		this.m_bitMask = taskOptionsMask;
	}

	/**
	 * Returns <code>true</code> if the user must open the form before completing the task
	 * 
	 * @return <code>true</code> if the user must open the form before completing the task
	 */
	public boolean isMustOpenFormToComplete() {
		return checkIfBitSet(TaskUICustomSetting.FORM_OPEN_REQUIRED);
	}
	

	/**
	 * Internally sets the <code>mustOpenFormToComplete</code> property to the given value
	 * which controls if the user must open the form before completing the task
	 * 
	 * @param mustOpenFormToComplete
	 *            the value to set <code>mustOpenFormToComplete</code> property to
	 */
	public void setMustOpenFormToComplete(boolean mustOpenFormToComplete) {
		flagThisBit(TaskUICustomSetting.FORM_OPEN_REQUIRED, mustOpenFormToComplete);
	}
	
	/**
	 * Returns whether the forms in the task should be opened full screen for the user
	 * 
	 * @return whether the forms in the task should be opened full screen for the user
	 */
	public boolean isOpenFormFullScreen() {
		return checkIfBitSet(TaskUICustomSetting.OPEN_FULL_SCREEN);
	}
	

	/**
	 * Sets the <code>openFormFullScreen</code> property to the given value
	 * which controls if forms in the task should be shown to the user in full screen
	 * 
	 * @param openFormFullScreen
	 *            the value to set <code>openFormFullScreen</code> property to
	 */
	public void setOpenFormFullScreen(boolean openFormFullScreen) {
		flagThisBit(TaskUICustomSetting.OPEN_FULL_SCREEN, openFormFullScreen);
	}

	/**
	 * Returns <code>true</code> if the task UI for this application is the default Approval Container
	 * 
	 * @return <code>true</code> if task UI is the default Approval Container
	 */
	public boolean isApprovalContainerUI()
	{
		return checkIfBitSet(TaskUICustomSetting.APPROVAL_CONTAINER_USED);
	}

	/**
	 * Sets the <code>approvalContainerUI</code> property to the given value
	 * which controls if this task uses the default Approval Container; turning it on
	 * turns the custom UI off
	 * 
	 * @param aApprovalContainerUI
	 *            the value to set <code>isApprovalContainerUI</code> property to
	 */
	public void setApprovalContainerUI(boolean aApprovalContainerUI)
	{
		// Exclusion with the custom UI happens only when this setting is turned on. Turning it off
		// leaves CUSTOM_SWF_UI_USED unchanged, so both can end up off.
		flagThisBit( TaskUICustomSetting.APPROVAL_CONTAINER_USED, aApprovalContainerUI);
		if( aApprovalContainerUI )
			flagThisBit( TaskUICustomSetting.CUSTOM_SWF_UI_USED, !aApprovalContainerUI);
	}

	/**
	 * Returns <code>true</code> if the task UI for this application is  a custom .SWF
	 * 
	 * @return <code>true</code> if task UI is a custom .SWF
	 */
	public boolean isCustomUI()
	{
		return checkIfBitSet(TaskUICustomSetting.CUSTOM_SWF_UI_USED);
	}

	/**
	 * Sets the <code>customUI</code> property to the given value
	 * which controls if this task will use a custom .SWF UI; turning it on
	 * turns the Approval Container off
	 * 
	 * @param aCustomUI
	 *            the value to set <code>aCustomUI</code> property to
	 */
	public void setCustomUI(boolean aCustomUI)
	{
		flagThisBit( TaskUICustomSetting.CUSTOM_SWF_UI_USED, aCustomUI);
		// Mirror of setApprovalContainerUI: turning the custom UI on clears the Approval Container
		// bit, while turning it off leaves that bit alone.
		if( aCustomUI )
			flagThisBit( TaskUICustomSetting.APPROVAL_CONTAINER_USED, !aCustomUI);
	}


	/**
	 * Sets the <code>aTaskResultOutput</code> property to the given value
	 * which controls if this task has a task result output
	 * 
	 * @param aTaskResultOutput
	 *            the value to set <code>aTaskResultOutput</code> property to
	 */
	public void setTaskResultOutput(boolean aTaskResultOutput)
	{
		flagThisBit( TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT, aTaskResultOutput);
	}

	/**
	 * Returns whether this task has a task result output
	 */
	public boolean isTaskResultOutput()
	{
		return checkIfBitSet(TaskUICustomSetting.HAS_TASK_RESULT_OUTPUT);
	}

	/**
	 * Sets the <code>aTaskResultOutput</code> property to the given value
	 * which controls if this task has a task result collection output
	 * 
	 * @param aTaskResultOutput
	 *            the value to set <code>aTaskResultOutput</code> property to
	 */
	public void setTaskResultCollectionOutput(boolean aTaskResultOutput)
	{
		flagThisBit( TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT, aTaskResultOutput);
	}

	/**
	 * Returns whether this task has a task result collection output
	 */
	public boolean isTaskResultCollectionOutput()
	{
		return checkIfBitSet(TaskUICustomSetting.HAS_TASK_RESULTCOLLECTION_OUTPUT);
	}


	/**
	 * Sets the <code>aCommentingRequired</code> property to the given value
	 * which controls if this task requires inline commenting
	 * 
	 * @param aCommentingRequired
	 *            the value to set <code>aCommentingRequired</code> property to
	 */
	public void setCommentingRequired(boolean aCommentingRequired)
	{
		flagThisBit( TaskUICustomSetting.COMMENTING_REQUIRED, aCommentingRequired);
	}

	public boolean isCommentingRequired()
	{
		return checkIfBitSet(TaskUICustomSetting.COMMENTING_REQUIRED);
	}
	
	@SinceLC(TaskManagerVersion.VERSION_10_0)
	public void setMobileEnabled(boolean aMobileEnabled)
	{
		flagThisBit(TaskUICustomSetting.MOBILE_ENABLED_FORM, aMobileEnabled);
	}

	@SinceLC(TaskManagerVersion.VERSION_10_0)
	public boolean isMobileEnabled()
	{
		return checkIfBitSet(TaskUICustomSetting.MOBILE_ENABLED_FORM);
	}

	/**
	 * Returns if the given custom setting is set on the mask or not
	 * @param aCustomSetting
	 * @return whether the setting's bit is set
	 */
	private final boolean checkIfBitSet(TaskUICustomSetting aCustomSetting)
	{
        // Each setting's mask has a single bit, so this is true exactly when that one bit is set.
        return (((m_bitMask) & aCustomSetting.getMaskValue()) == aCustomSetting.getMaskValue());
	}

	/**
	 * Sets or unsets the bit set for this custom setting
	 * @param aCustomSetting
	 * @param aSettingON
	 */
	private final void flagThisBit(TaskUICustomSetting aCustomSetting, boolean aSettingON)
	{
		if ( aSettingON )
		{
			m_bitMask = (m_bitMask | aCustomSetting.getMaskValue());
		}
		else
		{
			// Clears only this setting's bit and leaves every other bit, including unrecognised
			// ones, as it was.
			m_bitMask = (m_bitMask & (~(aCustomSetting.getMaskValue())));
		}
	}

	/**
	 * @return the m_bitMask
	 */
	public int bitMask() {
		// The raw mask, in the same form the int constructor accepts. For example, the default
		// setting plus full screen and mobile gives 2 | 4 | 256 = 262.
		return m_bitMask;
	}

}
