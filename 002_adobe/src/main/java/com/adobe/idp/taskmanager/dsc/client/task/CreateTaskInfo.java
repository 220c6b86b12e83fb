package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Provides access to task creation parameters.
 * 
 */
public interface CreateTaskInfo extends Serializable
{

    public void setTaskItems(FormInstance[] aTaskItems);
    
    /**
     * These Date-based timer setters sit alongside the TaskTimerInfo setters such as
     * setDeadlineInfo.
     */
    public void setDeadline(Date aDeadline);
    
    public void setDeadlineInstructions(String aDeadlineInstructions);
    
    public void setDeadlineRouteName(String aDeadlineRoute);
    
    public void setEscalation(Date aEscalation);
    
    public void setLongLivedInvocationId(String aLongLivedInvocationId);

    public void setFirstReminder(Date aFirstReminder);
    
    public void setReminderInstructions(String aReminderInstructions);

    /**
     * The repeat interval is given in minutes.
     */
    public void setReminderRepeatMinutes(long aReminderRepeatMinutes);
    
    /**
     * showAttachments and copyAttachments are setters despite their verb names.
     */
    public void showAttachments(boolean aShowAttachments);
    
    public void copyAttachments(boolean aCopyAttachments);
    
    public void setAttachmentDocumentList(List<Document> aAttachmentDocuments);
    
    public void setAssignTo(ParticipantInfo aAssignedTo);
    
    public void setEscalateTo(ParticipantInfo aEscalateTo);
    
    public void setActionId(long aActionId);
    
    public void setProcessInstanceId(long aProcessInstanceId);
    
    public void setProcessName(String aProcessName);
    
    @SinceLC("9.0.0")
    public void setProcessTitle(String aProcessTitle);
    
    @SinceLC("9.0.0")
    public void setProcessMajorVersion(int aProcessMajorVersion);
    
    @SinceLC("9.0.0")
    public void setProcessMinorVersion(int aProcessMinorVersion);
    
    public void setInstructions(String aInstructions);
    
    public void setSummaryUrl(String aSummaryUrl);
    
    public void setDescription(String aDescription);
    
    public void setStepName(String aStepName);
    
    public void setDisplayName(String aDisplayName);
    
    public void setTaskACLs(TaskACL[] aTaskACLs);
    
    public void addACLsForSharedQueues(boolean aAddA);
    
    /**
     * Despite its name, isStartTask sets a flag and returns nothing.
     */
    public void isStartTask(boolean aStartTask);
    
    public void setDefaultACLs(TaskACL aDefaultACL);
    
    public void setRouteList(String[] aRouteList);
    
    public void setSelectedRoute(String aSelectedRoute);
    
    public void setRouteSelectionRequired(boolean aRouteSelectionRequired);
    
    public void setForwardGroupId(String aForwardGroupId);
    
    /**
     * Takes both the group id and the group value, whereas setForwardGroupId sets only the id.
     */
    public void setForwardGroup(String aForwardGroupId, String aForwardGroup);
    
    public void setConsultGroupId(String aConsultGroupId);
    
    /**
     * Takes both the group id and the group value, whereas setConsultGroupId sets only the id.
     */
    public void setConsultGroup(String aConsultGroupId, String aConsultGroup);
    
    /**
     * Expects a value from PriorityValues, 1 highest to 5 lowest.
     */
    public void setPriority(short aPriority);
    
    /**
     * Sets an indicator specifying whether the task to be created is out-of-office eligible.
     * 
     * @param aEligible  true if the task is eligible, false otherwise
     * @since     8.2.1 
     */
    @SinceLC("8.2.1")
    public void setOutOfOfficeEligible(boolean aEligible);
    
    /**
     * Sets an indicator specifying whether escalations of the task are out-of-office eligible.
     * 
     * @param aEligibleforEscalation
     * @since     8.2.1  
     */
    @SinceLC("8.2.1")
    public void setOutOfOfficeEligibleEscalations(boolean aEligibleforEscalation);
    
    /**
     * @param aDeadlineInfo deadline information for the task
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setDeadlineInfo(TaskTimerInfo aDeadlineInfo);
    
    /**
     * @param aEscalationInfo escalation information for the task
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setEscalationInfo(TaskTimerInfo aEscalationInfo);
    
    /**
     * @param aFirstReminderInfo first reminder information for the task
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setFirstReminderInfo(TaskTimerInfo aFirstReminderInfo);
    
    /**
     * @param aRepeatReminderInfo reminder repeat information for the task
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setRepeatReminderInfo(TaskTimerInfo aRepeatReminderInfo);
    
    @SinceLC("9.0.0")
    public void setClassOfTask(String aClassName);
    
    @SinceLC("9.0.0")
    public void setTaskUIOptions(TaskUIOptions aUIOptions);
    
    /**
     * Set the SLATarget Date
     * @param aTargetTimer the target timer
     */
    @SinceLC("10")
    public void setSLATargetDateInfo(TaskTimerInfo aTargetTimer);

    /**
     * A lower number means a higher priority: PRIORITY_HIGHEST is 1, PRIORITY_NORMAL is the middle
     * value 3 and PRIORITY_LOWEST is 5. As a member of an interface, this type is implicitly
     * static and its fields are public static final.
     */
    static interface PriorityValues
    {
        public static final short PRIORITY_HIGHEST = 1;
        public static final short PRIORITY_HIGH = 2;
        public static final short PRIORITY_NORMAL = 3;
        public static final short PRIORITY_LOW = 4;
        public static final short PRIORITY_LOWEST = 5;
    }
}
