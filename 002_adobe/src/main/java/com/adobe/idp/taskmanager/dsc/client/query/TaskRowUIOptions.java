package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.taskmanager.dsc.client.task.TaskUIOptions;
import com.adobe.livecycle.SinceLC;

/**
 * The task UI settings of a task row, held as the bit mask of {@link TaskUIOptions}. A mask of 0
 * has every setting off.
 */
@SinceLC("9.0.0")
public class TaskRowUIOptions extends TaskUIOptions
{
   public TaskRowUIOptions(int taskOptionsMask)
   {
      super(taskOptionsMask);
   }
}
