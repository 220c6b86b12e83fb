/*
 * Holds the data for one task as a mutable object behind the Task interface, and nearly every
 * member is a plain getter or setter over one field. Two methods differ: populateProcessVersion
 * parses a "major:minor" string into the two version ints, and populateRouteList turns a
 * comma-separated string into the route list. They write the same fields as
 * setProcessMajorVersion, setProcessMinorVersion and setRouteList, so whichever call runs last
 * decides the value. Nothing is validated or copied: object values go in and come out as the same
 * references.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import com.adobe.idp.dsc.util.TextUtil;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Assignment;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ImageTicket;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ProcessVariableInfo;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskACL;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskPriority;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates task instance information needed at runtime.
 * 
 */
@SinceLC("10")
public class TaskImpl implements Task
{    
    /**
     * No constructor is declared, so the implicit no-argument one runs and every field starts at
     * its Java default (null, 0 or false) until a setter or populate method writes it.
     */
    private String creatorId;
    
    private long actionInstanceId;
    
    private TaskStatus status;
    
    private long reminderCount;
    
    private String instructions;
    
    private long id;
    
    private boolean visible;
    
    private String description;
    
    private String processName;
    
    private String processTitle;
    
    /**
     * The explicit 0 equals the int default. populateProcessVersion changes both version fields
     * only for a non-empty string, so they stay 0 when no version string is ever supplied.
     */
    private int processMajorVersion = 0;
    
    private int processMinorVersion = 0;

    
    private String stepName;
    
    private String displayName;
    
    private Assignment currentAssignment;
    
    private TaskACL ownerACL;
    
    private String consultGroupId;
    
    private String forwardGroupId;
    
    private Date deadline;
    
    private Date nextReminder;
    
    /**
     * Both setProcessVariables and getProcessVariables pass this reference through unchanged.
     * Entries that a caller adds to or removes from the returned map therefore change this task's
     * variables.
     */
    private Map<ProcessVariableInfo,Serializable> processVariables;
    
    private TaskPriority priority;
    
    /**
     * Written by both setRouteList and populateRouteList. Only populateRouteList replaces a null
     * with an empty list, and only when given an empty string.
     */
    private List<String> routeList;
    
    private boolean routeSelectionRequired;
    
    private String selectedRoute;
    
    private boolean startTask;
    
    private Date createTime;
    
    private Date updateTime;
    
    private Date completeTime;
    
    private long processInstanceId;
    
    private String lockedUserId;
    
    private ImageTicket imageTicket;

    private String outOfOfficeUserId; 
    
    private String outOfOfficeCommonName; 

    private String classOfTask; 
    
    private TaskUIOptions uiOptions; 
    
    private String participantIPAddress;

    private Date slaTargetDate;
    
    /**
     * Java serialization compares this value when it reads back a stored instance. Changing it
     * makes instances written before the change fail to deserialize.
     */
    private static final long serialVersionUID = 8233876800446323789L;
    
    
    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getCreatorId()
     */
    public String getCreatorId()
    {
        return creatorId;
    }

    public void setCreatorId(String creatorId)
    {
        this.creatorId = creatorId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getActionInstanceId()
     */
    public long getActionInstanceId()
    {
        return actionInstanceId;
    }

    public void setActionInstanceId(long actionInstanceId)
    {
        this.actionInstanceId = actionInstanceId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getStatus()
     */
    public TaskStatus getStatus()
    {
        return status;
    }

    public void setStatus(TaskStatus status)
    {
        this.status = status;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getReminderCount()
     */
    public long getReminderCount()
    {
        return reminderCount;
    }

    public void setReminderCount(long reminderCount)
    {
        this.reminderCount = reminderCount;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getInstructions()
     */
    public String getInstructions()
    {
        return instructions;
    }

    public void setInstructions(String instructions)
    {
        this.instructions = instructions;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getId()
     */
    public long getId()
    {
        return id;
    }

    public void setId(long taskId)
    {
        // The parameter is named taskId, but it is stored in id and returned by getId. No
        // uniqueness or sign check is made.
        this.id = taskId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#isVisible()
     */
    public boolean isVisible()
    {
        return visible;
    }

    public void setVisible(boolean visible)
    {
        this.visible = visible;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getDescription()
     */
    public String getDescription()
    {
        return description;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessName()
     */
    public String getProcessName()
    {
        return processName;
    }

    public void setProcessName(String processName)
    {
        this.processName = processName;
    }
    
    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessTitle()
     */
    public String getProcessTitle()
    {
        return processTitle;
    }

    public void setProcessTitle(String processTitle)
    {
        this.processTitle = processTitle;
    }
    
    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessMajorVersion()
     */
    public int getProcessMajorVersion()
    {
        return processMajorVersion;
    }

    public void populateProcessVersion(String m_versionString)
    {
        // An empty version string leaves both version fields untouched. They keep 0 or whatever an
        // earlier call set.
        if(!TextUtil.isEmpty(m_versionString))
        {
            // The string is split on ":". For example, "3:2" gives ["3", "2"], and "3:2:7" gives
            // three parts, of which only the first two are read.
            String[] _split = m_versionString.split(":");
            // Major is assigned before minor is parsed. For "3" with no colon, major becomes 3 and
            // the next line throws ArrayIndexOutOfBoundsException, because the split has only one
            // element.
            processMajorVersion = Integer.parseInt(_split[0]);
            // Integer.parseInt throws NumberFormatException for a part such as "x" or " 2", since
            // it accepts no whitespace. A failure in the minor part comes after major has already
            // been overwritten.
            processMinorVersion = Integer.parseInt(_split[1]);
        }
    }
    
    /**
     * This writes the same field as populateProcessVersion, so the value from the later of the two
     * calls is kept.
     */
    public void setProcessMajorVersion(int processMajorVersion)
    {
        this.processMajorVersion = processMajorVersion;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessMinorVersion()
     */
    public int getProcessMinorVersion()
    {
        return processMinorVersion;
    }

    public void setProcessMinorVersion(int processMinorVersion)
    {
        this.processMinorVersion = processMinorVersion;
    }
    
    
    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getStepName()
     */
    public String getStepName()
    {
        return stepName;
    }

    public void setStepName(String stepName)
    {
        this.stepName = stepName;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getDisplayName()
     */
    public String getDisplayName()
    {
        return displayName;
    }

    public void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getCurrentAssignment()
     */
    public Assignment getCurrentAssignment()
    {
        return currentAssignment;
    }

    public void setCurrentAssignment(Assignment currentAssignment)
    {
        this.currentAssignment = currentAssignment;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getOwnerACL()
     */
    public TaskACL getOwnerACL()
    {
        return ownerACL;
    }

    public void setOwnerACL(TaskACL ownerACL)
    {
        this.ownerACL = ownerACL;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getConsultGroupId()
     */
    public String getConsultGroupId()
    {
        return consultGroupId;
    }

    public void setConsultGroupId(String consultGroupId)
    {
        this.consultGroupId = consultGroupId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getForwardGroupId()
     */
    public String getForwardGroupId()
    {
        return forwardGroupId;
    }

    public void setForwardGroupId(String forwardGroupId)
    {
        this.forwardGroupId = forwardGroupId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getDeadline()
     */
    public Date getDeadline()
    {
        return deadline;
    }

    public void setDeadline(Date deadline)
    {
        // The Date reference is stored as given. Because Date is mutable, changing the caller's
        // object later also changes this task's deadline.
        this.deadline = deadline;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getNextReminder()
     */
    public Date getNextReminder()
    {
        return nextReminder;
    }

    public void setNextReminder(Date nextReminder)
    {
        this.nextReminder = nextReminder;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessVariables()
     */
    public Map<ProcessVariableInfo,Serializable> getProcessVariables()
    {
        return processVariables;
    }

    public void setProcessVariables(Map<ProcessVariableInfo,Serializable> processVariables)
    {
        // Accepts null or any map, and does not check its keys or values.
        this.processVariables = processVariables;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getPriority()
     */
    public TaskPriority getPriority()
    {
        return priority;
    }

    public void setPriority(TaskPriority priority)
    {
        this.priority = priority;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getRouteList()
     */
    public List<String> getRouteList()
    {
        return routeList;
    }

    public void setRouteList(List<String> routeList)
    {
        // The list is stored without a copy, and null is accepted. A following populateRouteList
        // call replaces it with a new list.
        this.routeList = routeList;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#isRouteSelectionRequired()
     */
    public boolean isRouteSelectionRequired()
    {
        return routeSelectionRequired;
    }

    public void setRouteSelectionRequired(boolean routeSelectionRequired)
    {
        // Nothing links this flag to selectedRoute or routeList, so a caller must keep the three
        // consistent.
        this.routeSelectionRequired = routeSelectionRequired;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getSelectedRoute()
     */
    public String getSelectedRoute()
    {
        return selectedRoute;
    }

    public void setSelectedRoute(String selectedRoute)
    {
        // The value is not checked against routeList, so any string, including null, is kept.
        this.selectedRoute = selectedRoute;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#isStartTask()
     */
    public boolean isStartTask()
    {
        return startTask;
    }

    public void setStartTask(boolean startTask)
    {
        this.startTask = startTask;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getCreateTime()
     */
    public Date getCreateTime()
    {
        return createTime;
    }

    public void setCreateTime(Date createTime)
    {
        // Like the other Date setters, this keeps the caller's object, and getCreateTime hands
        // back that same instance.
        this.createTime = createTime;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getUpdateTime()
     */
    public Date getUpdateTime()
    {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime)
    {
        this.updateTime = updateTime;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getCompleteTime()
     */
    public Date getCompleteTime()
    {
        return completeTime;
    }

    public void setCompleteTime(Date completeTime)
    {
        this.completeTime = completeTime;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getProcessInstanceId()
     */
    public long getProcessInstanceId()
    {
        return processInstanceId;
    }

    public void setProcessInstanceId(long processInstanceId)
    {
        this.processInstanceId = processInstanceId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getLockedUserId()
     */
    public String getLockedUserId()
    {
        return lockedUserId;
    }

    public void setLockedUserId(String lockedUserId)
    {
        // Stored as is. Null and an empty string are both kept unchanged.
        this.lockedUserId = lockedUserId;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getImageTicket()
     */
    public ImageTicket getImageTicket()
    {
        return imageTicket;
    }

    public void setImageTicket(ImageTicket imageTicket)
    {
        this.imageTicket = imageTicket;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getOutOfOfficeUserId()
     */
    public String getOutOfOfficeUserId()
    {
        return outOfOfficeUserId;
    }

    public void setOutOfOfficeUserId(String outOfOfficeUserId)
    {
        this.outOfOfficeUserId = outOfOfficeUserId;
    }
    
    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getOutOfOfficeCommonName()
     */
    public String getOutOfOfficeCommonName()
    {
        return outOfOfficeCommonName;
    }

    public void setOutOfOfficeCommonName(String outOfOfficeCommonName)
    {
        this.outOfOfficeCommonName = outOfOfficeCommonName;
    }

    /**
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getClassOfTask()
     */ 
    public String getClassOfTask()
    {   
        return classOfTask; 
    }

    public void setClassOfTask(String classOfTask)
    {   
        this.classOfTask = classOfTask; 
    }

    /**
     * (non-Javadoc)
     * 
     * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getUIOptions {@link Task#getUIOptions()}
     */
	public TaskUIOptions getUIOptions() {
		return uiOptions;
	}

	public void setUIOptions(TaskUIOptions uiOptions) {
		// The TaskUIOptions object is held by reference, so flags read later reflect its state at
		// read time.
		this.uiOptions = uiOptions;
	}

	/**
	 * @see com.adobe.livecycle.processmanagement.client.query.infomodel.Task#getParticipantIPAddress 
	 * {@link Task#getParticipantIPAddress()}
	 */
	public String getParticipantIPAddress() 
	{
		return participantIPAddress;
	}

	public void setParticipantIPAddress(String participantIPAddress) {
		this.participantIPAddress = participantIPAddress;
	}

    @Override
    public Date getSLATargetDate()
    {
        return slaTargetDate;
    }

    public void setSLATargetDate(Date date)
    {
        // The parameter is called date, but it fills slaTargetDate, which getSLATargetDate
        // returns.
        this.slaTargetDate = date;
    }

    /**
     * Populate the comma delimted list into list form.
     * @param aRouteList String 
     */
    public void populateRouteList(String aRouteList)
    {
        // For empty input the else branch installs a fresh empty list, so after this method
        // routeList is never null.
        if(!TextUtil.isEmpty(aRouteList))
        {
            // String.split drops trailing empty strings but keeps leading and inner ones. For
            // example, "a,b," gives ["a", "b"], ",a" gives ["", "a"], and "a,,b" gives ["a", "",
            // "b"]. Whitespace is kept too, so "a, b" yields "a" and " b".
            String[] _routes = aRouteList.split(",");
            
            // The list is sized to the number of routes, so filling it needs no growth. It is a
            // new ArrayList that no other object shares.
            List<String> _routeList = new ArrayList<String>(_routes.length);
            // The entries are copied in split order, so the routes keep their order from the
            // source string, and duplicates are kept.
            for(String s : _routes)
            {
                _routeList.add(s);
            }
            // The finished list is assigned only after the loop, so the old list stays in place
            // until the new one is complete.
            routeList = _routeList;
            
        }else{
            // Using an empty list rather than null lets getRouteList callers iterate without a
            // null check after this method runs.
            routeList = new ArrayList<String>(0);
        }
    }
    
    
}
