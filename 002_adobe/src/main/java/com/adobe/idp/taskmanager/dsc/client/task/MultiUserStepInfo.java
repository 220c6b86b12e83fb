package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Information about the multi user step
 * 
 * This structure contains the multi user step information:
 * 
 * 1. The tasks of the step
 * 2. Current satisfied status
 * 3. The task count
 * 4. TaskUIOptions from the task
 * 5. The override action
 */
@SinceLC ( "9.0.0" )
public interface MultiUserStepInfo extends Serializable
{

	/**
	 * The list of tasks.
	 * 
	 * @return List<TaskInfo> the tasks for the multi user step
	 */
	public List<TaskInfo> getTaskList();
	
	/**
	 * Determines if the policy (set of rules or custom code)
	 * for this Multi-user step has been satisfied.
	 * @return boolean true if it is satisified or false otherwise
	 */
	public boolean isPolicySatisfied();

	/**
     * The number of tasks for this step. This may not
     * be the same as the list.
	 * @return returns the number of tasks for this step
	 */
	public int getTaskCount();

	/**
	 * TaskUIOptions for this step
	 * 
	 * @return TaskUIOptions
	 */
	public TaskUIOptions getTaskUIOptions();
	
   /**
    * Returns the Override action if any for End Multi User Step activity. 
    * 
    * @return String The action state for the MultiUserStep.
    */
   public String getOverrideAction();	
}
