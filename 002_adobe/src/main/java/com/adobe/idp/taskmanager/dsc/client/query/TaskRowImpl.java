package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.livecycle.SinceLC;

import java.text.DateFormat;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

/**
 * Mutable holder for one row of a task query. Each setter stores its argument as given, and each
 * getter returns the stored field itself.
 */
public class TaskRowImpl implements TaskRow 
{
    /**
     * -1 here and on the counters and ids below marks "not set". A real row overwrites these
     * through the setters.
     */
    private short taskStatus = -1;
    private Date taskUpdateTime = null;
    private Date taskCreateTime = null;
    private long taskId = -1;
    private long reminderCount = -1;
    private String instructions;
    private String summaryUrl;
    
    private boolean showAttachments = false;
    private long formCount = -1;
    private long savedFormCount = -1;
    private String creationId;
    private long actionInstanceId = -1;

    /**
     * Name of the process as defined in the process definition.
     */
     private String processName = null;

     /**
      * The process title (a.k.a. display name).
      */
     private String m_processTitle = null;

     // There are three version outputs here to specify the cases possible.
     private int m_majorVersion = 0;
     /**
      * 0 in both version fields means "not set yet". parseProcessVersionString only fills them
      * from m_versionString while both are still 0 or below.
      */
     private int m_minorVersion = 0;
     /**
      * Expected as "major:minor". For example, "3:1" yields major 3 and minor 1 on the next
      * version getter call.
      */
     private String m_versionString = null;

     /**
      * Name of the step as defined in the process definition.
      */
     private String stepName = null;

     /**
      * Workflow name as defined in the process definition.
      */
     private String displayName = null;

     /**
      * Description of the workflow definition.
      */
     private String Description = null;
     
     
    private short processInstanceStatus = -1;
    private String processInstancePath = null;

    /**
     * The list of join names for the form that is invoked.
     */
    private Hashtable joinNames = new Hashtable();
    
    
    private       Assignment         currentAssignment = null;
    private       String             consultGroupId = null;
    private       Date               deadline = null;
    private       String             forwardGroupId = null;
    private       long               numFormsToBeSaved = 0;
    private       String             lockedUserId = null;
    private       Date               NextReminder = null;
    private       long               NumForms = 0;
    private       List<MultiTypeVariable>    processVariables = null;
    private       short              priority = 0;
    private       String[]           routeList = null;
    private       boolean            routeSelectionRequired = false;
    private       String             selectedRoute = null;
    private       boolean            startTask = false; 
    /**
     * These fields are public, so they can be written directly without going through the setters.
     */
    public  short  assignmentType = 0;
    public  short  assignmentStatus = 0;
    public  long   assignmentQueueId = 0;
    public  short  assignmentQueueType = 0;
    public String  queueOwner = null;
    public String  queueOwnerId = null;

    /**
     * Time when the assignment was started.
     */
    private Date startTime = null;

    /**
     * Time when the assignment was completed.
     */
    private Date completeTime = null;

    /**
    * The id of the process instance to which this task belongs to.
    */
    private long processInstanceId = 0;

    /**
    * Ticket for retrieving the Image
    */
    private ImageTicket m_imageTicket = null;
    
    /**
     * Whether the task is visible to the user in whose favor it is delegated.
     */
    private boolean isVisible = true;  // this is NOT using the default constructor ; it's using the value init'ed here!
    
    /**
     * Serial Version Id
     */
    private static final long serialVersionUID = 9007908184722422026L;
    
    /**
    * Holds the common name of the Out of office delegate
    */
   private String m_oooCommonName = null;
   
   /**
   * Holds the userid of the Out of office delegate
   */
  private String m_oooUserId = null;
  
  /**
   * Stays null until setTaskNotifications is called. Callers of the getter must handle null.
   */
  private List<EmailNotifications> taskNotifications=null;
  
  private String classOfTask = null;

  @Override
  public long getSavedFormCount() {
    return this.savedFormCount;
  }

  public void setSavedFormCount(long savedFormCount) {
    this.savedFormCount = savedFormCount;
  }

  @Override
  public boolean isShowAttachments() {
    return this.showAttachments;
  }

  /**
   * Defaults to true from the field initializer. It stays true until setVisible(false) is called.
   */
  @Override
  public boolean isVisible() {
    return isVisible;
  }

  public void setVisible(boolean isVisible) {
    this.isVisible = isVisible;
  }

  public void setShowAttachments(boolean showAttachments) {
    this.showAttachments = showAttachments;
  }

  @Override
  public short getProcessInstanceStatus() {
    return processInstanceStatus;
  }

  public void setProcessInstanceStatus(short processInstanceStatus) {
    this.processInstanceStatus = processInstanceStatus;
  }

  @Override
  public String getProcessInstancePath() {
    return processInstancePath;
  }

  public void setProcessInstancePath(String processInstancePath) {
    this.processInstancePath = processInstancePath;
  }

  @Override
  public long getTaskId() {
    return taskId;
  }

  public void setTaskId(long taskId) {
    this.taskId = taskId;
  }

  /**
   * Method to get start time of assignment
   */
  @Override
  public Date getStartTime() {
    return startTime;
  }

  /**
   * Method to set start time of assignment
   */
  public void setStartTime(Date startTime) {
    this.startTime = startTime;
  }

  /**
   * Method to get complete time of assignment
   */
  @Override
  public Date getCompleteTime() {
    return completeTime;
  }

  /**
   * Method to set complete time of assignment
   */
  public void setCompleteTime(Date completeTime) {
    this.completeTime = completeTime;
  }

  /**
   * Method to get process instance Id
   */
  @Override
  public long getProcessInstanceId() {
    return processInstanceId;
  }

  /**
   * Method to set process instance Id
   */
  public void setProcessInstanceId(long processInstanceId) {
    this.processInstanceId = processInstanceId;
  }

  /**
   * Get the user id that has locked the task - null if no lock
   * @return user id
   */
  @Override
  public String getLockedUserId() {
    return this.lockedUserId;
  }

  /**
   * Method to set the locked user id
   */
  public void setLockedUserId(String lockedUserId) {
    this.lockedUserId = lockedUserId;
  }

  /**
   * Method to get the description of the task
   */
  @Override
  public String getDescription() {
    return Description;
  }

  /**
   * Method to set the Description of the task.
   */
  public void setDescription(String description) {
    this.Description = description;
  }

  /**
   * Method to get the process name
   */
  @Override
  public String getProcessName() {
    return processName;
  }

  /**
   * Method to set the process name
   */
  public void setProcessName(String processName) {
    this.processName = processName;
  }

  /**
   * Method to get the process title
   */
  @Override
  @SinceLC("9.0.0")
  public String getProcessTitle() {
     return m_processTitle;
  }
  /**
   * Method to set the process title
   */
  @SinceLC("9.0.0")
  public void setProcessTitle(String aProcessTitle) {
     this.m_processTitle = aProcessTitle;
  }

  /**
   * Method to get the process major version
   */
  @Override
  @SinceLC("9.0.0")
  public int getProcessMajorVersion() {
     //it will be available with one of the properties as String or as separate integers
     parseProcessVersionString();

     // This getter can change state. It may fill both version fields from the version string
     // before returning.
     return m_majorVersion;
  }
  /**
   * Method to set the process major version
   */
  @SinceLC("9.0.0")
  public void setProcessMajorVersion(int majorVersion ) {
     // Any positive value here stops parseProcessVersionString from reading the version string for
     // both major and minor.
     this.m_majorVersion = majorVersion;
  }

  /**
   * Method to get the process minor version
   */
  @Override
  @SinceLC("9.0.0")
  public int getProcessMinorVersion() {
     //it will be available with one of the properties as String or as separate integers
     parseProcessVersionString();

     // Shares the lazy parse with getProcessMajorVersion. Whichever getter runs first fills both
     // fields.
     return m_minorVersion;
  }
  /**
   * Method to set the process minor version
   */
  @SinceLC("9.0.0")
  public void setProcessMinorVersion(int minorVersion ) {
     this.m_minorVersion = minorVersion;
  }

  /**
   * Private function to parse the version string to send major and minor versions.
   */
  private void parseProcessVersionString() {
     // Explicitly set versions win over the string. The string is parsed only while both numbers
     // are 0 or below. A string of "0:0" is therefore parsed again on every call.
     if ((m_majorVersion > 0) || (m_minorVersion > 0)) {
        return;
     }

     String[] _split;
     // A null or empty version string leaves both numbers at 0.
     if (!TextUtil.isEmpty(m_versionString)) {
        // A string with no ':' has no second element, so reading _split[1] throws
        // ArrayIndexOutOfBoundsException. A non-numeric part throws NumberFormatException.
        _split = m_versionString.split(":");
        m_majorVersion = Integer.parseInt(_split[0]);
        // Major is stored before minor is parsed. If this line throws, major is already set, and
        // later calls return early with minor still at 0.
        m_minorVersion = Integer.parseInt(_split[1]);
     }
  }

  /**
   * Method to get the process version as String
   */
  @SinceLC("9.0.0")
  public String getProcessVersionString() {
     return m_versionString;
  }

  /**
   * Method to set the process version as string
   */
  @SinceLC("9.0.0")
  public void setProcessVersionString(String aVersion) {
     // Setting a new string does not reset numbers that were already parsed. Once either number is
     // positive, the new string is ignored by the version getters.
     this.m_versionString = aVersion;
  }

  /**
   * Method to get the step name
   */
  @Override
  public String getStepName() {
    return stepName;
  }

  /**
   * Method to set the step name
   */
  public void setStepName(String stepName) {
    this.stepName = stepName;
  }

  /**
   * Method to get the display name
   */
  @Override
  public String getDisplayName() {
    return displayName;
  }

  /**
   * Method to set the display name
   */
  public void setDisplayName(String displayName) {
    this.displayName = displayName;
  }

  /**
   * Method to set the list of process values.
   *
   * @param joinNames
   *           Hashtable containing list of process values.
   */
  public void setResult(Hashtable joinNames) {
    // setResult and setJoinNames write the same field, and getResult and getJoinNames read it. The
    // table starts empty, but passing null here makes both getters return null.
    this.joinNames = joinNames;
  }

  /**
   * A Method to retrieve list of process values.
   *
   * @return A Hashtable containing list of output values from process.
   */
  public Hashtable getResult() {
    return joinNames;
  }

  @Override
  public String getCreationId() {
    return creationId;
  }

  @Override
  public long getActionInstanceId() {
    return actionInstanceId;
  }

  @Override
  public short getTaskStatus() {
    return taskStatus;
  }

  @Override
  public Date getTaskUpdateTime() {
    return taskUpdateTime;
  }

  @Override
  public Date getTaskCreateTime() {
    return taskCreateTime;
  }

  @Override
  public long getReminderCount() {
    return reminderCount;
  }

  @Override
  public String getInstructions() {
    return instructions;
  }

  @Override
  public String getSummaryUrl() {
    return summaryUrl;
  }

  public long getFormCount() {
    return formCount;
  }

  public void setTaskStatus(short taskStatus) {
    this.taskStatus = taskStatus;
  }

  public void setTaskUpdateTime(Date taskUpdateTime) {
    this.taskUpdateTime = taskUpdateTime;
  }

  public void setTaskCreateTime(Date taskCreateTime) {
    this.taskCreateTime = taskCreateTime;
  }

  public void setReminderCount(long reminderCount) {
    this.reminderCount = reminderCount;
  }

  public void setInstructions(String instructions) {
    this.instructions = instructions;
  }

  public void setSummaryUrl(String summaryURL) {
    this.summaryUrl = summaryURL;
  }

  public void setFormCount(long formCount) {
    this.formCount = formCount;
  }

  public void setCreationId(String creationId) {
    this.creationId = creationId;
  }

  public void setActionInstanceId(long actionInstanceId) {
    this.actionInstanceId = actionInstanceId;
  }

  @Override
  public Assignment getCurrentAssignment() {
    return currentAssignment;
  }

  @Override
  public String getConsultGroupId() {
    return consultGroupId;
  }

  @Override
  public Date getDeadline() {
    return deadline;
  }

  @Override
  public String getForwardGroupId() {
    return forwardGroupId;
  }

  @Override
  public long getNumFormsToBeSaved() {
    return numFormsToBeSaved;
  }

  @Override
  public Date getNextReminder() {
    return NextReminder;
  }

  @Override
  public long getNumForms() {
    return NumForms;
  }

  @Override
  public List<MultiTypeVariable> getProcessVariables() {
    return processVariables;
  }

  @Override
  public short getPriority() {
    return priority;
  }

  @Override
  public String[] getRouteList() {
    return routeList;
  }

  @Override
  public boolean isRouteSelectionRequired() {
    return routeSelectionRequired;
  }

  @Override
  public String getSelectedRoute() {
    return selectedRoute;
  }

  @Override
  public boolean isStartTask() {
    return startTask;
  }

  /**
   * Same field as setResult.
   */
  public void setJoinNames(Hashtable joinNames) {
    this.joinNames = joinNames;
  }

  public Hashtable getJoinNames() {
    return joinNames;
  }

  public void setConsultGroupId(String consultGroupId) {
    this.consultGroupId = consultGroupId;
  }

  public void setDeadline(Date deadline) {
    this.deadline = deadline;
  }

  public void setForwardGroupId(String forwardGroupId) {
    this.forwardGroupId = forwardGroupId;
  }

  public void setNumFormsToBeSaved(long numFormsToBeSaved) {
    this.numFormsToBeSaved = numFormsToBeSaved;
  }

  public void setNextReminder(Date nextReminder) {
    NextReminder = nextReminder;
  }

  public void setNumForms(long numForms) {
    NumForms = numForms;
  }

  public void setProcessVariables(List<MultiTypeVariable> processVariables) {
    this.processVariables = processVariables;
  }

  public void setPriority(short priority) {
    this.priority = priority;
  }

  public void setRouteList(String[] routeList) {
    this.routeList = routeList;
  }

  public void setRouteSelectionRequired(boolean routeSelectionRequired) {
    this.routeSelectionRequired = routeSelectionRequired;
  }

  public void setSelectedRoute(String selectedRoute) {
    this.selectedRoute = selectedRoute;
  }

  public void setStartTask(boolean startTask) {
    this.startTask = startTask;
  }

  public void setCurrentAssignment(Assignment currentAssignment) {
    this.currentAssignment = currentAssignment;
  }

  @Override
  public short getAssignmentType() {

    return assignmentType;

  }

  /**
   * Set the assignment type.
   */
  public void setAssignmentType(short assignmentType) {
    this.assignmentType = assignmentType;
  }

  /**
   * Get the assignment status.
   */
  @Override
  public short getAssignmentStatus() {
    return assignmentStatus;
  }

  public void setAssignmentStatus(short assignmentStatus) {
    this.assignmentStatus = assignmentStatus;
  }

  /**
   * Get the id of the group queue that the participant is listening to
   */
  @Override
  public long getAssignmentQueueId() {
    return assignmentQueueId;
  }

  public void setAssignmentQueueId(long assignmentQueueId) {
    this.assignmentQueueId = assignmentQueueId;
  }

  /**
   * Get the type of group queue the participant is listening to
   */
  @Override
  public short getAssignmentQueueType() {
    return assignmentQueueType;
  }

  public void setAssignmentQueueType(short assignmentQueueType) {
    this.assignmentQueueType = assignmentQueueType;

  }

  /**
   * Get the name of the group owner if participant is listening to group queue null if participant isn't listening to a group queue
   *
   * @return String containing the group owner name
   */
  @Override
  public String getQueueOwner() {
    return queueOwner;
  }

  public void setQueueOwner(String queueOwner) {
    this.queueOwner = queueOwner;
  }

  /**
   * Get the user id of the group owner if participant is listening to group queue null if participant isn't listening to a group queue
   *
   * @return String containing the group owner user id
   */
  @Override
  public String getQueueOwnerId() {
    return queueOwnerId;
  }

  public void setQueueOwnerId(String queueOwnerId) {
    this.queueOwnerId = queueOwnerId;
  }
  /**
   * Method to set the image ticket.
   */
  public void setImageTicket(ImageTicket aImageTicket) {
     this.m_imageTicket = aImageTicket;
  }

  @Override
  public ImageTicket getImageTicket() {
    return m_imageTicket;
  }

  /**
   * Method to set the out of office delegate user id
   */
  @SinceLC("8.2.1")
  public void setOutOfOfficeUserId(String aOOOUserId) {
   m_oooUserId = aOOOUserId;
  }
  
  /**
   * Method to get the out of office delegate user id
   */
  @Override
  @SinceLC("8.2.1")
  public String getOutOfOfficeUserId() {
   return m_oooUserId;
  }

  /**
   * Method to get the out of office delegate common name
   */
  @Override
  @SinceLC("8.2.1")
  public String getOutOfOfficeCommonName() {
   return m_oooCommonName;
  }

  /**
   * Method to set the out of office delegate common name
   */
  @SinceLC("8.2.1")
  public void setOutOfOfficeCommonName(String aOOOCommonName) {
     this.m_oooCommonName = aOOOCommonName;
  }

  /**
   * Method to get the task notifications
   * @return taskNotifications
   */
  @Override
  @SinceLC("8.2.1")
  public List<EmailNotifications> getTaskNotifications() {
    return taskNotifications;
  }

  /**
   * Method to set the task notifications
   */
  @SinceLC("8.2.1")
  public void setTaskNotifications(List<EmailNotifications> taskNotifications) {
    this.taskNotifications = taskNotifications;
  }

   /**
   * Method to get the class of task
   */
  @Override
  @SinceLC("9.0.0")
  public String getClassOfTask() {
     return classOfTask;
  }

  /**
   * Method to set the class of task
   */
  @SinceLC("9.0.0")
  public void setClassOfTask(String classOfTask) {
     this.classOfTask = classOfTask;
  }
  
 
  /**
   * Method to get the task UI options.
   * If none have been set, default options are created on first access.
   */
  @Override
  @SinceLC("9.0.0")
  public TaskRowUIOptions getTaskUIOptions() {
      // Options are created on first access, so this method never returns null. Calling it has the
      // side effect of storing the default options.
      if (taskUIOptions == null) {
          taskUIOptions = new TaskRowUIOptions(0);
      }
      return taskUIOptions;
  }

  /**
   * Method to set the task UI options
   */
  @SinceLC("9.0.0")
  public void setTaskUIOptions(TaskRowUIOptions taskUIOptions) {
     // Passing null here only resets the field. The next getTaskUIOptions call creates defaults
     // again.
     this.taskUIOptions = taskUIOptions;
  }
  
  /**
   * Declared after its accessors, which Java allows for fields. It stays null until set or first
   * read.
   */
  private TaskRowUIOptions taskUIOptions = null;

  /**
   * Holds IP Address of the calling participant
   */
  private String m_ipAddress = null;
  
  /**
   * Get the IP Address of the participant.
   *
   * @return String containing IP address of the participant.
   */
  @Override
  @SinceLC("9.0.0")
  public String getParticipantIPAddress() {
    return m_ipAddress;
  }

  /**
   * Set the IP Address of the calling participant.
   */
  @SinceLC("9.0.0")
  public void setParticipantIPAddress(String aIPAddress) {
    m_ipAddress = aIPAddress;
  }
  

  /**
   * Diagnostic text only. It calls getTaskUIOptions, so printing a row with no options stores
   * default options on it.
   */
  @Override
  public String toString() {

    StringBuffer _resultSet = new StringBuffer();

    _resultSet.append("\n");
    _resultSet.append("\n TaskQuery Bits: ");
    // The short status is widened to long only for formatting, so -1 prints as "-1".
    _resultSet.append("\n\t task Status: " + Long.toString(taskStatus));
    // getDateInstance formats the date part only, in the default locale. The time of day is not
    // shown.
    DateFormat df = DateFormat.getDateInstance();
    String s = (taskUpdateTime == null) ? null : df.format(taskUpdateTime);
    _resultSet.append("\n\t task Update Time: " + ((taskUpdateTime == null) ? "none" : s));
    // A fresh DateFormat is obtained rather than sharing one. DateFormat instances are not
    // thread-safe.
    df = DateFormat.getDateInstance();
    s = (taskCreateTime == null) ? null : df.format(taskCreateTime);
    _resultSet.append("\n\t task Create Time: " + ((taskCreateTime == null) ? "none" : s));
    // These three lines print "none" when taskStatus is 0, whatever taskId, reminderCount or
    // instructions actually hold.
    _resultSet.append("\n\t task Id: " + ((taskStatus == 0) ? "none" : Long.toString(taskId)));
    _resultSet.append("\n\t task Reminder Count: " + ((taskStatus == 0) ? "none" : Long.toString(reminderCount)));
    _resultSet.append("\n\t task Instructions: " + ((taskStatus == 0) ? "none" : instructions));
    _resultSet.append("\n\t task Summary URL: " + ((summaryUrl == null) ? "none" : summaryUrl));
    // getTaskUIOptions never returns null, so the "none" branch is never taken.
    _resultSet.append("\n\t TaskUIOptions: " + ((getTaskUIOptions() == null) ? "none" : getTaskUIOptions().toString()));
    // String concatenation prints the literal "null" when no address was set.
    _resultSet.append("\n\t IP Address: " + m_ipAddress);

    return _resultSet.toString();
  }

}
