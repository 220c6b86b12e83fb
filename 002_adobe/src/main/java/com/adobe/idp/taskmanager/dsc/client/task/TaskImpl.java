package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.idp.Document;
import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.taskmanager.dsc.client.query.EmailNotifications;
import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TaskImpl implements TaskInfo
{
  private long m_taskID = 0;

  /**
   * This stays null until setTaskItems is called. getTaskItems turns null into an empty array, but
   * toString and makeReadyForClient skip a null array.
   */
  private FormInstance [] m_formInstances = null;

  private AttachmentInfo [] m_taskAttachments = null;

  private TaskACL [] m_taskACLs = null;

  /**
   * This starts non-null so toString can print it without a check.
   */
  private TaskACL m_defaultACL = new TaskACLImpl();

  private List<Document> m_attachmentDocs = null;

  /**
   * This one field holds both the action id and the action instance id. setActionId and
   * setActionInstanceId overwrite each other.
   */
  private long m_actionID = 0;

  private String m_instructions = null;

  private String m_summaryUrl = null;

  private String m_description = null;

  private String m_stepName = null;

  private String m_displayName = null;

  private Date m_deadline = null;

  /**
   * This one field holds both the first reminder and the next reminder. setFirstReminder and
   * setNextReminder overwrite each other, and both getters return the same date.
   */
  private Date m_reminder = null;

  private Date m_escalation = null;

  private Date m_slaTargetDate = null;

  /**
   * This starts true. Both addACLsForSharedQueues and setAddACLsForSharedQueues write it.
   */
  private boolean m_setACLsForSharedQueues = true;

  private boolean m_showAttachments = true;

  private boolean m_copyAttachments = false;

  private boolean m_startTask = false;

  /**
   * Tasks are visible by default.
   */
  private boolean m_visible = true;

  private short m_taskStatus = 0;

  private short m_assignmentType = 0;

  private short m_assignmentStatus = 0;
  
  private short m_assignmentSubStatus = 0;

  private boolean m_locked = false;

  /**
   * Unlike the form, attachment and ACL arrays, a null route list is returned as null.
   */
  private String [] m_routeList = null;

  private String m_selectedRoute = null;

  private boolean m_routeRequired = false;

  private long m_numForms = 0;
  
  private long m_numFormsNeedingSave = 0;

  private String m_forwardGroupId = null;
  
  private String m_forwardGroupDomainId = null;
  
  private String m_forwardGroupCanonicalName = null;
  
  private String m_consultGroupId = null;
  
  private String m_consultGroupDomainId = null;

  private String m_consultGroupCanonicalName = null;

  private long m_processInstanceId = 0;

  private Date m_createTime = null;

  private Date m_updateTime = null;

  private long m_reminderCount = 0;

  private long m_currentAssignmentId = 0;

  private ImageTicket m_imageTicket = null;

  /**
   * New tasks start at priority 3 unless setPriority is called.
   */
  private short m_priority = 3;

  private String m_invocationId = null;

  private Date m_assignmentUpdateTime=null;

  private Date m_assignmentCreateDate=null;
  
  private String m_processName = null;

  private String m_processTitle = null;

  private int m_majorVersion = 0;

  private int m_minorVersion = 0;
  
  private String m_versionString = null;

  private String m_reminderInstructions = null;

  private String m_deadlineInstructions = null;

  private String m_deadlineRouteName = null;

  private long reminderRepeatMinutes = 0;
  
  private boolean m_reminderRepeatBusDays = false;

  /**
   * This one field backs both setAssignedTo and setAssignTo, and both getter pairs read it.
   */
  private ParticipantInfo assignTo = null;

  private ParticipantInfo escalateTo = null;

  /**
   * Both out-of-office flags default to true, so tasks are eligible for delegation unless a caller
   * turns this off.
   */
  private boolean m_outOfOfficeEligible = true;
  
  private TaskTimerInfo m_deadlineInfo = null;
  
  private TaskTimerInfo m_escalationInfo = null;

  private TaskTimerInfo m_firstReminderInfo = null;
  
  private TaskTimerInfo m_repeatReminderInfo = null;

  private TaskTimerInfo m_slaTargetDateInfo = null;

  private boolean m_outOfOfficeEligibleEscalations = true;

  private ParticipantInfo m_oooDesignatedFor = null;

  private List<EmailNotifications> m_notifications = null;
  
/**
 * Java serialization uses this value to match stored objects to this class. Changing it makes
 * previously serialized instances fail to deserialize.
 */
private static final long serialVersionUID = -3610202767680924211L;

  /**
   * New tasks start with the Standard task class.
   */
  private String m_classOfTask = TaskManagerConstants.TaskClassTypes.Standard.name();

  private boolean m_customUI = false;

    private String m_initialPrincipalId = null;
    
    private TaskUIOptions m_taskUIOptions = null;
    
    private String m_ipAddress = null;

    private String m_completionNote;
    /**
     * Default constructor
     */
    public TaskImpl()
    {
        super();
    }

    /**
     * Constructor which takes a task ID
     *
     * @param aTaskID  primary key for database storage
     */
    public TaskImpl(long aTaskID)
    {
        m_taskID = aTaskID;
    }

    /**
     * @return the email notifications info
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public List<EmailNotifications> getEmailNotifications()
    {
        return m_notifications;
    }

    /**
     * @param info the email notifications info to set
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setEmailNotifications(List<EmailNotifications> info)
    {
        m_notifications = info;
    }

    /**
     * (non-Javadoc)
     * @see com.adobe.idp.taskmanager.dsc.client.task.TaskInfo#getOOODesignatedFor()
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public ParticipantInfo getOOODesignatedFor()
    {
        return m_oooDesignatedFor;
    }

    /**
     * @param aParticipantInfo - {@link ParticipantInfo participant info} that specifies who is the originally
     *                           assigned participant.
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setOOODesignatedFor(ParticipantInfo aParticipantInfo)
    {
        m_oooDesignatedFor = aParticipantInfo;
    }
    
    public ParticipantInfo getAssignedTo() {
        return assignTo;
    }

    public void setAssignedTo(ParticipantInfo aAssignedTo) {
        assignTo = aAssignedTo;
    }
    
    public void setAssignTo(ParticipantInfo assignTo) {
        this.assignTo = assignTo;
    }
    
    public ParticipantInfo getAssignTo()
    {
        return assignTo;
    }

    public ParticipantInfo getEscalateTo()
    {
        return escalateTo;
    }

    public void setEscalateTo(ParticipantInfo escalateTo)
    {
        this.escalateTo = escalateTo;
    }

    /**
     * @return the reminderRepeatBusDays
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isReminderRepeatBusDays()
    {
        return m_reminderRepeatBusDays;
    }

    /**
     * @param aBusinessDays the property to set to indicate business days
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public void setReminderRepeatBusDays(boolean aBusinessDays)
    {
        m_reminderRepeatBusDays = aBusinessDays;
    }
    
    public long getReminderRepeatMinutes() {
        return reminderRepeatMinutes;
    }

    public void setReminderRepeatMinutes(long reminderRepeatMinutes) {
        this.reminderRepeatMinutes = reminderRepeatMinutes;
    }

    /**
     * Returns the primary key of the task with which this class is associated.
     *
     * @return the primary key of a task.
     */
    public long getTaskID()
    {
        return m_taskID;
    }

    /**
     * Sets task primary key. Not intended to be called by client code
     *
     * @param ataskID
     */
    public void setTaskID(long ataskID)
    {
        m_taskID = ataskID;
    }

    /**
     * Gets the reminder instructions.
     *
     * @return the reminder instructions.
     */
    public String getReminderInstructions()
    {
        return m_reminderInstructions;
    }

    /**
    * Sets the reminder instructions.
    *
    * @param aReminderInstructions Reminder instructions.
    */
    public void setReminderInstructions(String aReminderInstructions)
    {
        m_reminderInstructions = aReminderInstructions;
    }

    /**
     * Gets the deadline instructions.
     *
     * @return the deadline instructions.
     */
    public String getDeadlineInstructions()
    {
        return m_deadlineInstructions;
    }

    /**
     * Sets the deadline instructions.
     *
     * @param aDeadlineInstructions Deadline instructions.
     */
    public void setDeadlineInstructions(String aDeadlineInstructions)
    {
        m_deadlineInstructions = aDeadlineInstructions;
    }

    /**
     *
     * @return the Route Name to continue on if the deadline expires on the task
     */
    public String getDeadlineRouteName()
    {
        return m_deadlineRouteName;
    }

    /**
     * set the Route to continue on if the deadline expires on the task
     *
     * @param aDeadlineRouteName
     */
    public void setDeadlineRouteName(String aDeadlineRouteName)
    {
        m_deadlineRouteName = aDeadlineRouteName;
    }

    /**
     * Set the array of <code>FormInstance</code> objects corresponding to the output documents this task is
     * associated with.
     *
     * @param forms
     */
    public void setTaskItems(FormInstance [] forms)
    {
        // The array is stored as given, not copied. Later changes to it by the caller show up in
        // getTaskItems and makeReadyForClient.
        m_formInstances = forms;
    }

    /**
     * Get the array of <code>FormInstance</code> of corresponding to the output documents this task is associated
     * with.
     *
     * @return An array of <code>FormInstance</code> objects
     */
    public FormInstance [] getTaskItems()
    {
        // A null array gives a new empty array on each call. Otherwise the stored array itself is
        // returned, so changes made by a caller to its elements change this task.
        if (m_formInstances == null)
            return new FormInstance[] {};
        return m_formInstances;
    }

    /**
     * Set the invocationId to be used for the long lived process which is associated with this task.
     *
     * @param aInvocationId
     */
    public void setLongLivedInvocationId(String aInvocationId)
    {
        m_invocationId = aInvocationId;
    }

    /**
     * Get the long lived invocation Id associated with this Task.
     *
     * @return the long lived invocation Id
     */
    public String getLongLivedInvocationId()
    {
        return m_invocationId;
    }

    /**
     * Set the initial value of the reminder.
     *
     * @param reminder - initial reminder
     */
    public void setFirstReminder(Date reminder)
    {
        // This writes the same field as setNextReminder, so a later call to either setter replaces
        // this value.
        m_reminder = reminder;
    }

    /**
     * get the value of the first reminder.
     *
     * @return Date of the reminder.
     */
    public Date getFirstReminder()
    {
        return m_reminder;
    }

    /**
     * Set the flag for whether or not the attachments to the task should be shown to the user
     *
     * @param showAttachments
     */
    public void showAttachments(boolean showAttachments)
    {
        m_showAttachments = showAttachments;
    }

    /**
     * Allow attachments to be copied forward as the next task is generated
     *
     * @param copyAttachments
     */
    public void copyAttachments(boolean copyAttachments)
    {
        m_copyAttachments = copyAttachments;
    }

    /**
     * Returns a list of the {@link Document documents} to be added as new attachments to this task, or an empty list
     * if none were set
     *
     * @return
     */
    public List<Document> getAttachmentDocumentList()
    {
        if (m_attachmentDocs != null)
        {
            // The stored list itself is returned, so a caller adding to it changes this task's
            // pending attachments.
            return m_attachmentDocs;
        }
        else
        {
            // The empty list is new on each call and is not stored. Documents added to it are not
            // attached to the task; use setAttachmentDocumentList for that.
            return new ArrayList<Document>(0);
        }
    }

    /**
     * Sets the list of documents to be added as new attachments to this task.
     *
     * @param attachmentDocs - List of {@link Document documents} to be added to an existing task.
     */
    public void setAttachmentDocumentList(List<Document> attachmentDocs)
    {
        // The list is stored as given. A null value makes getAttachmentDocumentList return a new
        // empty list on each call.
        m_attachmentDocs = attachmentDocs;
    }

    /**
     * Set the process name for the underlying process that is associated with this task.
     *
     * @param aProcessName - The process name of the associated process
     */
    public void setProcessName(String aProcessName)
    {
        m_processName = aProcessName;
    }

    /**
     * Get the process name of the process associated with this task.
     *
     * @return The processname associated with the task
     */
    public String getProcessName()
    {
        return m_processName;
    }

    /**
     * Returns the title of a process that is defined in a process idp file.
     *
     * @return title - The process title.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public String getProcessTitle()
    {
        return m_processTitle;
    }

    /**
     * Sets the title for a process.
     *
     * @param aProcessTitle - The title of the associated process.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public void setProcessTitle(String aProcessTitle)
    {
        m_processTitle = aProcessTitle;
    }

    /**
     * Returns the major version associated with a process. If a version string is set, it is reparsed first.
     *
     * @return major - The major version of the process.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public int getProcessMajorVersion()
    {
        // The version string, if one is set, takes priority over setProcessMajorVersion. For
        // example, after setProcessVersionString("4:1") and setProcessMajorVersion(7), this
        // returns 4.
        parseProcessVersionString();
        return m_majorVersion;
    }

    /**
     * Sets the major version number for a process.
     *
     * @param majorVersion -The major version number of the process.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public void setProcessMajorVersion(int majorVersion)
    {
        // The value lasts only while the version string is null, because the getter reparses a
        // non-null string first.
        m_majorVersion = majorVersion;
    }

    /**
     * Returns the minor version of a process.
     *
     * @return minor - Minor version number of the process.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public int getProcessMinorVersion()
    {
        // Same priority as the major version: a non-null version string replaces any minor version
        // set directly, each time this is called.
        parseProcessVersionString();
        return m_minorVersion;
    }

    /**
     * Sets the minor version number for a process.
     *
     * @param minorVersion - An int that represents a minor version number for the process.
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public void setProcessMinorVersion(int minorVersion)
    {
        // The value lasts only while the version string is null, because the getter reparses a
        // non-null string first.
        m_minorVersion = minorVersion;
    }

    /**
     * Version information for a given process.
     *
     */
    @SinceLC("9.0.0")
    public static class VERSION_INFO implements Serializable
    {
        private int m_majorVersion = 0;

        private int m_minorVersion = 0;

        /**
         * @param aStringVersion String format of a version
         */
        public VERSION_INFO(String aStringVersion)
        {
            //version info is optional
            if (!TextUtil.isEmpty(aStringVersion))
            {
                // Splits the "major:minor" form made by constructVersionString; for example "9:2"
                // gives major 9 and minor 2, and "9:2:5" also gives 9 and 2 because parts after
                // the second are ignored. A string with no colon throws
                // ArrayIndexOutOfBoundsException, and a non-numeric part throws
                // NumberFormatException.
                String [] _split = aStringVersion.split(":");
                m_majorVersion = Integer.parseInt(_split[0]);
                m_minorVersion = Integer.parseInt(_split[1]);
            }
        }

        /**
         * @return int
         */
        public int getMajorVersion()
        {
            return m_majorVersion;
        }

        /**
         * @return int
         */
        public int getMinorVersion()
        {
            return m_minorVersion;
        }

        /**
         * Returns true if a major or minor version is set.
         *
         * @return boolean
         */
        public boolean isVersioned()
        {
            // The test is the sum of the two numbers, so "0:0" and an empty or null string count
            // as unversioned. "1:0" and "0:3" count as versioned.
            return (m_majorVersion + m_minorVersion) > 0;
        }
    }

    /**
     * Re-reads the major and minor version from the version string, if one is set.
     */
    private void parseProcessVersionString()
    {
        if (m_versionString == null)
            return;

        // A non-null but empty version string passes the check above, and VERSION_INFO then leaves
        // both numbers at 0, so the getters return 0 and 0 and discard any values set directly.
        VERSION_INFO _info = new VERSION_INFO(m_versionString);
        m_majorVersion = _info.getMajorVersion();
        m_minorVersion = _info.getMinorVersion();
    }

    /**
     * Constructs an string format for version information.
     *
     * @param aMajorVersion major version number
     * @param aMinorVersion minor version number
     * @return string version
     */
    public static final String constructVersionString(int aMajorVersion,int aMinorVersion)
    {
        // This is the exact format VERSION_INFO parses back. For example, 9 and 2 give "9:2",
        // which round-trips to major 9 and minor 2.
        return (Integer.toString(aMajorVersion) + ":" + Integer.toString(aMinorVersion));
    }

    /**
     * Return the version string using the format:
     * <PRE>
     *           majorversion:minorVersion
     * </PRE>
     *
     * Both values must be set.
     *
     * @return majorversion:minoVersion
     */
    public String getProcessVersionString()
    {
        return m_versionString;
    }

    /**
     * set the processes version string
     *
     * @param aVersion a string representation of the processes version
     */
    public void setProcessVersionString(String aVersion)
    {
        // From now on this string decides the major and minor version returned by the getters. It
        // must be empty or in "major:minor" form, or those getters throw while parsing it.
        m_versionString = aVersion;
    }

    /**
     * Set the array of <code>TaskACL</code> objects specifying the access control list for the underlying task.
     *
     * @param acls - array of access control objects associated with the task.
     */
    public void setTaskACLs(TaskACL [] acls)
    {
        // The array is stored as given, not copied. A null value is reported by getTaskACLs as an
        // empty array.
        m_taskACLs = acls;
    }

    /**
     * Set the default setting for permissions.
     *
     * @param defaultACL - TaskACL object representing default permissions
     */
    public void setDefaultACLs(TaskACL defaultACL)
    {
        // Passing null here makes toString throw when it prints the default ACL.
        m_defaultACL = defaultACL;
    }

    /**
     * Get the default settings for permissions.
     *
     * @return a <code>TaskACL</code> used for default permissions
     */
    public TaskACL getDefaultACLs()
    {
        return m_defaultACL;
    }

    /**
     * Sets the status of the task.
     *
     * @param status the status value to set
     */
    public void setTaskStatus(short status)
    {
        m_taskStatus = status;

    }

    /**
     * Gets the status of the task.
     *
     * @return the status of the task as set in the status field.
     */
    public short getTaskStatus()
    {
        return m_taskStatus;
    }

    /**
     * Sets the type of participant assignment for this task. This value will typically be a value from
     * <code>TaskManagerConstants</code>.
     *
     * @param assignmentType the value to set
     */
    public void setAssignmentType(short assignmentType)
    {
        m_assignmentType = assignmentType;

    }

    /**
     * Gets the participant assignment type for this task
     *
     * @return assignment type value
     */
    public short getAssignmentType()
    {
        return m_assignmentType;
    }

    /**
     * Sets the status of this assignment. This value will typically be a value from
     * <code>TaskManagerConstants</code>.
     *
     * @param assignmentStatus the value to set
     */
    public void setAssignmentStatus(short assignmentStatus)
    {
        m_assignmentStatus = assignmentStatus;
    }

    /**
     * Gets the status of this assignment
     *
     * @return the status of this assignment
     */
    public short getAssignmentStatus()
    {
        return m_assignmentStatus;
    }
    
    /**
     * Sets the sub-status of this assignment.
     * This value will typically be a value from
     * <code>TaskManagerConstants</code>.
     * @param assignmentStatus  to be set.
     */
    public void setAssignmentSubStatus(short assignmentStatus)
    {
        m_assignmentSubStatus = assignmentStatus;
    }

    /**
     * Gets the sub-status of this assignment
     *
     * @return short sub-status of assignment.
     */
    public short getAssignmentSubStatus()
    {
        return m_assignmentSubStatus;
    }

    /**
     * Sets the locked status of a task. When a task is locked, a user may not perform any actions (such as complete)
     * until the task is unlocked
     *
     * @param locked Locks a task
     */
    public void setLocked(boolean locked)
    {
        m_locked = locked;
    }

    /**
     * Checks the locked status of a task. When a task is locked, a user may not perform any actions (such as complete)
     * until the task is unlocked
     *
     * @return true if the task is locked
     */
    public boolean isLocked()
    {
        return m_locked;
    }

    /**
     * Retrieve the deadline of the underlying task.
     *
     * @return a Date containing the due date of the task.
     */
    public Date getDeadline()
    {
        return m_deadline;
    }

    /**
     * Sets the due date of the task.
     *
     * @param deadline the <code>Date</code> to set
     */
    public void setDeadline(Date deadline)
    {
        m_deadline = deadline;
    }

    /**
     * Returns the absolute escalation date of the task.
     *
     * @return the <code>Date</code> of escalation.
     */
    public Date getEscalation()
    {
        return m_escalation;
    }

    /**
     * Sets the escalation date of a task. Use {@link TaskInfo#setEscalationInfo(TaskTimerInfo)} to set the
     * escalation date relative to the deadline.
     *
     * @param escalation the <code>Date</code> to set
     */
    public void setEscalation(Date escalation)
    {
        m_escalation = escalation;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getDeadlineInfo()
    {
    	return m_deadlineInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public void setDeadlineInfo(TaskTimerInfo dealineInfo)
    {
    	m_deadlineInfo = dealineInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getEscalationInfo()
    {
    	return m_escalationInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public void setEscalationInfo(TaskTimerInfo escalationInfo)
    {
    	m_escalationInfo = escalationInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getFirstReminderInfo()
    {
    	return m_firstReminderInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public void setFirstReminderInfo(TaskTimerInfo firstReminderInfo)
    {
    	m_firstReminderInfo = firstReminderInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public TaskTimerInfo getRepeatReminderInfo()
    {
    	return m_repeatReminderInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("8.2.1")
    public void setRepeatReminderInfo(TaskTimerInfo repeatReminderInfo)
    {
    	m_repeatReminderInfo = repeatReminderInfo;
    }

    @SinceLC("9.0.0")
    public void setClassOfTask(String classOfTask)
    {
        m_classOfTask = classOfTask;
    }

    @SinceLC("9.0.0")
    public String getClassOfTask()
    {
        return m_classOfTask;
    }

    /**
     * Get the next reminder date for this task.
     *
     * @return the Date representing the next reminder date.
     */
    public Date getNextReminder()
    {
        // This returns the same field as getFirstReminder.
        return m_reminder;
    }

    /**
     * Set the next reminder for the task.
     *
     * @param aNextReminder
     */
    public void setNextReminder(Date aNextReminder)
    {
        m_reminder = aNextReminder;
    }

    /**
     * Tells whether or not attachments are to be shown in the properties table.
     */
    public boolean showAttachments()
    {
        return m_showAttachments;
    }

    /**
     * Tells whether or not attachments are to be copied to the next task.
     */
    public boolean copyAttachments()
    {
        return m_copyAttachments;
    }

    /**
     * Retrieve the attachments associated with this task
     *
     * @return an array of <code>Attachment</code> objects.
     */
    public AttachmentInfo [] getAttachments()
    {
        // A null array gives a new empty array. Otherwise the stored array is returned as is.
        if (m_taskAttachments == null)
            return new AttachmentInfo[] {};

        return m_taskAttachments;
    }

    /**
     * Add an array of attachment information objects to the task
     *
     * @param attachments
     */
    public void setAttachments(AttachmentInfo [] attachments)
    {
        // The array is stored as given, not copied. A null value is reported later as an empty
        // array.
        m_taskAttachments = attachments;
    }

    public long getActionId()
    {
        return m_actionID;
    }

    public void setActionId(long actionId)
    {
        m_actionID = actionId;
    }

    public String getInstructions()
    {
        return m_instructions;
    }

    public void setInstructions(String instructionsText)
    {
        m_instructions = instructionsText;
    }


    public String getSummaryUrl()
    {
        return m_summaryUrl;
    }

    public void setSummaryUrl(String summaryURL)
    {
        m_summaryUrl = summaryURL;
    }

    public String getDescription()
    {
        return m_description;
    }

    public void setDescription(String descriptionText)
    {
        m_description = descriptionText;
    }

    public String getStepName()
    {
        return m_stepName;
    }

    public void setStepName(String stepName)
    {
        m_stepName = stepName;
    }

    public String getDisplayName()
    {
        return m_displayName;
    }

    public void setDisplayName(String displayName)
    {
        m_displayName = displayName;
    }


    /**
     * Return the complete array of <code>TaskACL</code> objects that represent the Access Control Lists for the
     * underlying task. This method may return an empty list if the task has no ACLs associated with it.
     *
     * @return an array of <code>TaskACL</code> objects
     */
    public TaskACL [] getTaskACLs()
    {
        // A null array gives a new empty array. Otherwise the stored array is returned as is, so
        // callers can change this task's ACL entries through it.
        if (m_taskACLs == null)
            return new TaskACL[] {};

        return m_taskACLs;
    }

    /**
     * Sets a flag as to whether or not Access Control Entries should be associated with shared queues.
     */
    public void addACLsForSharedQueues(boolean createACLs)
    {
        // This writes the same flag as setAddACLsForSharedQueues. The default is true.
        m_setACLsForSharedQueues = createACLs;
    }

    /**
     * Sets a flag as to whether or not Access Control Entries should be associated with shared queues.
     */
    public void setAddACLsForSharedQueues(boolean aAddACLs)
    {
        m_setACLsForSharedQueues = aAddACLs;
    }

    /**
     * Gets a flag as to whether or not Access Control Entries should be associated with shared queues.
     */
    public boolean getAddACLsForSharedQueues()
    {
        return m_setACLsForSharedQueues;
    }
    /**
     * Checks to see if the assignment should start immediately or wait until the Start Task service is invoked
     */
    public boolean isStartTask()
    {
        return m_startTask;
    }

    /**
     * Sets a flag to control whether or not the task should be activated immediately or wait until the Start Task
     * service is invoked.
     */
    public void isStartTask(boolean startTask)
    {
        // Despite its name, this is a setter. It writes the same flag as setStartTask.
        m_startTask = startTask;
    }

    public void setStartTask(boolean aStartTask)
    {
        m_startTask = aStartTask;
    }

    /**
     * Tells whether or not the assignment should be visible to the user in the task viewer.
     *
     * @return True if the task is visible and false otherwise
     */
    public boolean isVisible()
    {
        return m_visible;
    }

    /**
     * Sets a flag to indicate whether or not the task should be visible to the user in the task viewer. The default
     * setting is true.
     */
    public void setVisible(boolean aVisible)
    {
        m_visible = aVisible;
    }

    /**
     * Set a list of routes for this task
     */
    public void setRouteList(String [] routes)
    {
        m_routeList = routes;
    }

    /**
     * Set the route selected by the user of this task
     */
    public void setSelectedRoute(String selectedRoute)
    {
        m_selectedRoute = selectedRoute;
    }

    /**
     * Set a flag to indicate whether or not this task requires the user to select a route if there are more than one
     * routes available.
     */
    public void setRouteSelectionRequired(boolean routeRequired)
    {
        m_routeRequired = routeRequired;
    }
    
    /**
     * See {@link TaskInfo#setOutOfOfficeEligible} for details. Default value is true
     */
    @SinceLC("8.2.1")
    public void setOutOfOfficeEligible(boolean aEligible)
    {
        m_outOfOfficeEligible = aEligible;
    }
    
    /**
     * Returns true if this task is eligible for delegation to an OOO delegate on creation;
     * false otherwise.
     * @return
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isOutOfOfficeEligible()
    {
        return m_outOfOfficeEligible;
    }
     
    /**
     * See {@link TaskInfo#setOutOfOfficeEligibleEscalations} for details. Default value is true
     */
    @SinceLC("8.2.1")
    public void setOutOfOfficeEligibleEscalations(boolean aEligible)
    {
        m_outOfOfficeEligibleEscalations = aEligible;
    }
        
    /**
     * Returns true if this task is eligible for delegation to an OOO delegate on escalation;
     * false otherwise.
     * @return
     * @since 8.2.1
     */
    @SinceLC("8.2.1")
    public boolean isOutOfOfficeEligibleEscalations()
    {
        return m_outOfOfficeEligibleEscalations;
    }
    
    /*
     *  Non-interface method for setting Image Ticket
     */
    public void setImageTicket(ImageTicket aImageTicket)
    {
        m_imageTicket = aImageTicket;
    }

    /**
     * Retrieve an Image Ticket object
     *
     * @return the <code>ImageTicket</code> object.
     */
    public ImageTicket getImageTicket()
    {
        return m_imageTicket;
    }


    /**
     * Retrieve the task's priority level.
     *
     * @return <code>short</code> priority level of the task.
     */
    public short getPriority()
    {
        return m_priority;
    }

    /**
     * Set the tasks priority level.
     *
     * @param aPriority the <code>short</code> priority level of the task
     */
    public void setPriority(short aPriority)
    {
        m_priority = aPriority;
    }
    /**
     * Return a list of routes associated with this task. This method can return a null if setRouteList was not called
     * by the client.
     *
     * @return an array of routes.
     */
    public String [] getRouteList()
    {
        // Unlike getTaskItems, getAttachments and getTaskACLs, this returns null when no route
        // list was set, so callers must check for it.
        return m_routeList;
    }

    /**
     * Return the route that was selected for the task.
     *
     * @return the selected route.
     */
    public String getSelectedRoute()
    {
        return m_selectedRoute;
    }

    /**
     * Return a flag which indicates whether or not route selection is required for this task.
     *
     * @return true/false
     */
    public boolean getRouteSelectionRequired()
    {
        return m_routeRequired;
    }

    /**
     * Returns the group id that is the group this task is intended to be forwarded to
     *
     * @return -The group id to forward this task to
     */
    public String getForwardGroupId()
    {
        return m_forwardGroupId;
    }

    /**
     * Sets the id for the Domain group that the task is to be forwarded to. Clears the domain id and canonical name.
     *
     * @param forwardGroupId - group id of the capability that this tasks assignment is to be forwarded to
     */
    public void setForwardGroupId(String forwardGroupId)
    {
        // The id is stored as given, including null, so passing null leaves no forward group at
        // all.
        m_forwardGroupId = forwardGroupId;
        
        //Null domain and canonical name are mutually exclusive
        m_forwardGroupDomainId = null;
        // The id and the domain/canonical-name pair are alternative ways to name the forward
        // group, so setting the id clears the pair.
        m_forwardGroupCanonicalName = null;
    }

    /**
     * Retrieve the domain ID for the group that this task is forwarded to.
     *
     * @return domain id of the group
     */
    public String getForwardGroupDomain()
    {
        return m_forwardGroupDomainId;
    }

    /**
     * Set the group domain for the group that this task is forwarded to.
     *
     * @param aDomainId
     */
    public void setForwardGroupDomain(String aDomainId)
    {
        // Unlike setForwardGroupId and setForwardGroup, this leaves the other forward-group fields
        // unchanged. Setting the domain alone can therefore leave a group id in place as well.
        m_forwardGroupDomainId = aDomainId;
    }

    /**
     * Sets the group canonical name for the group that this task is forwarded to
     *
     * @param aCanonicalName
     */
    public void setForwardGroupCanonicalName(String aCanonicalName)
    {
        // This leaves the forward group id and domain unchanged. Only setForwardGroup sets the
        // domain and canonical name while also clearing the id.
        m_forwardGroupCanonicalName = aCanonicalName;
    }

    /**
     * Get canonical name for the group that this task is forwarded to
     *
     * @return Canonical Name of the group
     */
    public String getForwardGroupCanonicalName()
    {
        return m_forwardGroupCanonicalName;
    }

    /**
     * <p>Set the group this task is to be forwarded to when a user completes the task. 
     * The forwardGroupId value is set to null.</p>
     *
     * @param groupDomainId -	Domain id of the group
     * @param groupCanonicalName - canonical name of the group
     */
    public void setForwardGroup(String groupDomainId, String groupCanonicalName)
    {
        // Both values are stored as given, including null, and the group id is cleared afterwards
        // so the domain/canonical-name pair is the only form left.
        m_forwardGroupDomainId = groupDomainId;
        m_forwardGroupCanonicalName = groupCanonicalName;
        
        //Cannot have a groupID and a domain/cn combination
        m_forwardGroupId = null;
    }

    /**
     * Returns the Id of a capability asset that can be used to consult when the task is generated
     *
     * @return -The capability Id of the group that a task can consult
     */
    public String getConsultGroupId()
    {
        return m_consultGroupId;
    }

    /**
     * Sets the id for the Domain group that the task can consult. Clears the domain id and canonical name.
     *
     * @param forwardGroupId - group id of the capability that this task can consult
     */
    public void setConsultGroupId(String forwardGroupId)
    {
        // The id is stored as given. Passing null leaves no consult group, because the pair is
        // cleared as well.
        m_consultGroupId = forwardGroupId;
        
        
        //Both consultGroup Domain and Canonical name should be null
        m_consultGroupCanonicalName = null;
        // As with the forward group, setting the id clears the domain/canonical-name pair so only
        // one form of the consult group remains.
        m_consultGroupDomainId = null;
    }

    /**
     * <p>Set the group this task can consult. 
     * The consultGroupId value is set to null.</p>
     *
     * @param groupDomainId Domain id of the group
     * @param groupCanonicalName canonical name of the group
     */
    public void setConsultGroup(String groupDomainId, String groupCanonicalName)
    {
        // Both values are stored as given, including null, and the consult group id is then
        // cleared.
        m_consultGroupDomainId = groupDomainId;
        m_consultGroupCanonicalName = groupCanonicalName;
        
        //Can't specify both ConsultGroupId and canonicalName/domain ID
        m_consultGroupId = null;
    }

    /**
     * Retrieve the domain ID for the consult group.
     *
     */
    public String getConsultGroupDomain()
    {
        return m_consultGroupDomainId;
    }

    /**
     * Set the group domain for the consult group.
     *
     */
    public void setConsultGroupDomain(String aDomain)
    {
        // This leaves the consult group id and canonical name unchanged. Only setConsultGroup
        // clears the id.
        m_consultGroupDomainId = aDomain;
    }

    /**
     * Get canonical name for the consult group
     *
     * @return Canonical Name of the group
     */
    public String getConsultGroupCanonicalName()
    {
        return m_consultGroupCanonicalName;
    }

    /**
     * Sets the canonical name of the group for the consult group name to use when a task is generated
     *
     * @param consultGroup - canonical name of the group to associate with the task.
     */
    public void setConsultGroupCanonicalName(String consultGroup)
    {
        // This leaves the consult group id and domain unchanged. Only setConsultGroup clears the
        // id.
        m_consultGroupCanonicalName = consultGroup;
    }

    /**
     * Sets the process instance ID associated with this task
     *
     * @param aProcessInstanceId
     */
    public void setProcessInstanceId(long aProcessInstanceId)
    {
        m_processInstanceId = aProcessInstanceId;
    }
    /**
     * Gets the process Id associated with this task
     *
     * @return
     */
    public long getProcessInstanceId()
    {
        return m_processInstanceId;
    }
    /**
     * Sets the action instance ID associated with this task
     *
     * @param aActionInstanceId
     */
    public void setActionInstanceId(long aActionInstanceId)
    {
        // This writes the same field as setActionId.
        m_actionID = aActionInstanceId;
    }
    /**
     * Gets the action instance Id associated with this task
     *
     * @return - primary key of the action instance associated with this task.
     */
    public long getActionInstanceId()
    {
        return m_actionID;
    }
    /**
     * @param aCreateTime - Create time of the assignment
     */
    public void setCreateTime(Date aCreateTime)
    {
        m_createTime = aCreateTime;
    }

    public Date getCreateTime()
    {
        return m_createTime;
    }
    /**
     * @param aUpdateTime - update time of the date
     */
    public void setUpdateTime(Date aUpdateTime)
    {
        m_updateTime = aUpdateTime;
    }

    public Date getUpdateTime()
    {
        return m_updateTime;
    }
    /**
     * @param aReminderCount - reminder count of the generated task
     */
    public void setReminderCount(long aReminderCount)
    {
        m_reminderCount = aReminderCount;
    }

    public long getReminderCount()
    {
        return m_reminderCount;
    }
    /**
     * @param aAssignmentId - Current Assignment ID of this task
     */
    public void setCurrentAssignmentId(long aAssignmentId)
    {
        m_currentAssignmentId = aAssignmentId;
    }

    public long getCurrentAssignmentId()
    {
        return m_currentAssignmentId;
    }
    /**
     * Set the number of documents associated with this task
     *
     * @param numForms
     */
    public void setNumForms(long numForms)
    {
        m_numForms = numForms;
    }
    /**
     * Retrieve the number of documents associated with this task
     *
     * @return - the number of documents associated with this task
     */
    public long getNumForms(){
        return m_numForms;
    }


    /**
     * get the number of documents that need to have their form data saved
     * @return -- the number of documents to be saved
     */
    public long getNumFormsToBeSaved()
    {
        return m_numFormsNeedingSave;
    }

    /**
     * Set the number of documents that need to have their form data saved
     */
    public void setNumFormsToBeSaved(long aNumForms)
    {
        m_numFormsNeedingSave = aNumForms;
    }


    /**
     * @param time -- the time the assignment for this task was created
     */
    public void setAssignmentCreateTime(Date time)
    {
        m_assignmentCreateDate=time;
    }

    /**
     * @return  -- the time the assignment for the task was created
     */
    public Date getAssignmentCreateTime()
    {
        return m_assignmentCreateDate;
    }

    /**
     * @param time - -- the time the assignment for this task was updated
     */
    public void setAssignmentUpdateTime(Date time)
    {
        m_assignmentUpdateTime=time;
    }

    /**
     * @return  -- the time the assignment for the task was updated
     */
    public Date getAssignmentUpdateTime()
    {
        return m_assignmentUpdateTime;
    }

    public String toString()
    {
        StringBuffer _taskInfo = new StringBuffer();
        _taskInfo.append("\n");
        _taskInfo.append("\n TaskInfo Bits: ");
        // An action id of 0 prints as "none".
        _taskInfo.append("\n\t Action Instance: " + (m_actionID == 0 ? "none" : Long.toString(m_actionID)));
        _taskInfo.append("\n\t Instructions: " + m_instructions);
        _taskInfo.append("\n\t Summary URL: " + m_summaryUrl);
        _taskInfo.append("\n\t Description: " + m_description);
        _taskInfo.append("\n\t Step Name: " + m_stepName);
        _taskInfo.append("\n\t Deadline: " + m_deadline);
        _taskInfo.append("\n\t Reminder: " + m_reminder);
        
        // A null timer info prints as "not selected" rather than "null".
        _taskInfo.append("\n\t Deadline Info: " + (m_deadlineInfo == null ? "deadline not selected" : m_deadlineInfo.toString()));
        _taskInfo.append("\n\t Escalation Info: " + (m_escalationInfo == null ? "escalation not selected" : m_escalationInfo.toString()));
        _taskInfo.append("\n\t First Reminder Info: " + (m_firstReminderInfo == null ? "first reminder not selected" : m_firstReminderInfo.toString()));
        _taskInfo.append("\n\t Repeat Reminder Info: " + (m_repeatReminderInfo == null ? "repeat reminder not selected" : m_repeatReminderInfo.toString()));

        _taskInfo.append("\n\t ACLS For Shared Queues: " + m_setACLsForSharedQueues);
        _taskInfo.append("\n\t Show Attachments: " + m_showAttachments);
        _taskInfo.append("\n\t Copy Attachments Forward: " + m_copyAttachments);
        _taskInfo.append("\n\t Start Task: " + m_startTask);

        _taskInfo.append("\n\t Locked: " + m_locked);
        // Zero prints as "none" for the task status and the three assignment values below. The
        // short is widened to long only for formatting.
        _taskInfo.append("\n\t Task Status: " + (m_taskStatus == 0 ? "none" : Long.toString(m_taskStatus)));
        _taskInfo.append("\n\t Assignment Type: " + (m_assignmentType == 0 ? "none" : Long.toString(m_assignmentType)));
        _taskInfo.append("\n\t Assignemnt Status: " + (m_assignmentStatus == 0 ? "none" : Long.toString(m_assignmentStatus)));
        _taskInfo.append("\n\t Assignment Sub Status: " + (m_assignmentSubStatus == 0 ? "none" : Long.toString(m_assignmentSubStatus)));

        _taskInfo.append("\n\t route List: " + (m_routeList == null ? "no route list"  : java.util.Arrays.toString(m_routeList)));
        _taskInfo.append("\n\t selected route: " + m_selectedRoute);
        _taskInfo.append("\n\t route selection required: " + m_routeRequired);

        _taskInfo.append("\n\t Number of Forms for this Task: " + m_numForms);

        _taskInfo.append("\n\n Form Instance Bits: ");
        // A null form, attachment or ACL array prints only its heading. A null element inside one
        // of those arrays throws NullPointerException at its toString call.
        if(m_formInstances != null)
        {
            for(int i = 0; i < m_formInstances.length; i++)
            {
                _taskInfo.append("\n\t Form Instance Number: " + i );
                // Each form instance's own toString is appended directly after its index line,
                // with no separator added here.
                _taskInfo.append(m_formInstances[i].toString());
            }
        }

        _taskInfo.append("\n\n Task Attachment Bits: ");
        if(m_taskAttachments != null)
        {
            for(int i = 0; i < m_taskAttachments.length; i++)
            {
                _taskInfo.append("\n\t Attachment Number: " + i );
                _taskInfo.append(m_taskAttachments[i].toString());
            }
        }

        _taskInfo.append("\n\n Default ACL: " );
        // m_defaultACL starts as a TaskACLImpl, so it is non-null unless setDefaultACLs(null) was
        // called, in which case this line throws NullPointerException.
        _taskInfo.append(m_defaultACL.toString());

        _taskInfo.append("\n\n Task ACL Bits: ");
        if(m_taskACLs != null)
        {
            for(int i = 0; i < m_taskACLs.length; i++)
            {
                _taskInfo.append("\n\t ACL Number: " + i);
                _taskInfo.append(m_taskACLs[i].toString());
            }
        }

        _taskInfo.append("\n\n Task List of Document Attachments: " );
        // Only the count of pending attachment documents is printed, not their contents.
        if(m_attachmentDocs == null)
            _taskInfo.append("\n\t No List of documents set");
        else
            _taskInfo.append("\n\t List of documents set with this number of attachments: " + m_attachmentDocs.size());

        return _taskInfo.toString();
    }

    /**
     * Clears the init form data and the render and submit input parameters of each form instance.
     */
    public void makeReadyForClient()
    {
        // A task with no form array set is left unchanged.
        if(m_formInstances != null)
        {
            for(int i = 0; i < m_formInstances.length; i++)
            {
                // Every element of the form array must be a FormInstanceImpl and must not be null.
                // Otherwise the cast throws ClassCastException, or the calls below throw
                // NullPointerException, and elements after that one are left unchanged.
                FormInstanceImpl _formInstance = (FormInstanceImpl)m_formInstances[i];
                // The form instances are changed in place, so the arrays returned earlier by
                // getTaskItems see these fields cleared as well.
                _formInstance.setInitFormData(null);
                _formInstance.setRenderInputParameters(null);
                _formInstance.setSubmitInputParameters(null);
            }
        }

    }
    @SinceLC("9.0.0")
    public void setInitialPrincipalId(String aPrincipalId)
    {
        m_initialPrincipalId = aPrincipalId;
    }

    @SinceLC("9.0.0")
    public String getInitialPrincipalId()
    {
        return m_initialPrincipalId;
    }
    
    /**
     * Returns the task UI options.
     */
    @SinceLC("9.0.0")
    public TaskUIOptions getTaskUIOptions()
    {
        return m_taskUIOptions;
    }

    /**
     * Sets the task UI options.
     */
    @SinceLC("9.0.0")
    public void setTaskUIOptions(TaskUIOptions taskUIOptions)
    {
        m_taskUIOptions = taskUIOptions;
    }

    @SinceLC("9.0.0")
    public String getParticipantIPAddress()
    {
        return m_ipAddress;
    }

    @SinceLC("9.0.0")
    public void setParticipantIPAddress(String aIPAddress)
    {
        m_ipAddress = aIPAddress;
    }

    @SinceLC("9.0.0")
    public String getCompletionNote ()
    {
        return this.m_completionNote;
    }

    @SinceLC("9.0.0")
    public void setCompletionNote(String completionNote)
    {
        this.m_completionNote = completionNote;    }
    
    /**
     * Returns the SLA target date info.
     */
    @SinceLC("10")
    public TaskTimerInfo getSLATargetDateInfo()
    {
    	return m_slaTargetDateInfo;
    }

    /**
     * {@inheritDoc}
     */
    @SinceLC("10")
    public void setSLATargetDateInfo(TaskTimerInfo aSLATargetDateInfo)
    {
    	m_slaTargetDateInfo = aSLATargetDateInfo;
    }

    @SinceLC("10")
    public Date getSLATargetDate()
    {
    	return m_slaTargetDate;
    }

    @SinceLC("10")
    public void setSLATargetDate(Date aSLATargetDate)
    {
    	m_slaTargetDate = aSLATargetDate;
    }
}
