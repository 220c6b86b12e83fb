/*
 * Translates the user-facing task filter names (the p* constants) into what a query needs: the POF
 * property or column name, the join the filter must add, whether the name belongs to the generic
 * assignment joins, and a numeric code. Four private static Hashtables hold these mappings. The
 * static initializer fills them once, and no method here changes them afterwards, so every
 * instance shares the same tables. Names absent from a table give null, or -1 for the code, so
 * callers must check results. The only per-instance state is the process variable service name.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * 
 * Purpose :
 *  Util class is used to give information about 
 *  various attributes available for filtering.
 *  
 * 
 *
 */
public class TaskSearchingUtil  implements Serializable {
	
	/**
	 * Maps a user name to a POF property. Several names share one column: NewAssignmentTime and
	 * CreationTime both give create_time. Names with no entry, such as DeadlineViewed, give null
	 * from getPofProperty.
	 */
	private static final Hashtable propertyNames;
	/**
	 * Only names that need an extra join have an entry. Plain task columns such as Status or Id
	 * have none, so getJoinName returns null for them.
	 */
	private static final Hashtable joinNames;
	/**
	 * Holds the seven generic-assignment names, with the same join values they have in joinNames.
	 * isRegularAssigmentJoin only tests whether a name is present here.
	 */
	private static final Hashtable assignJoinNames;
	/**
	 * Stays null until setProcessVariableServiceName is called on this instance.
	 */
	private String serviceName = null; /* Holds the service that would be used to get the process variables. */
	
	/**
	 * These are the join identifiers that getJoinName hands back. isProcessJoin compares against
	 * jPROCESS_INSTANCE_JOIN by content, so its text must stay the same as the value stored in
	 * joinNames.
	 */
	public static final String jTASK_JOIN = "task_join";
    public static final String jASSIGNMENT_JOIN = "assignment_join";
    public static final String jGENERIC_ASSIGNMENT_JOIN = "generic_assignment_join";
	public static final String jACL_JOIN = "acl_join";
	public static final String jQUEUE_JOIN = "queue_join";
	public static final String jGENERIC_ASSIGNMENT_QUEUE_JOIN = "generic_assignment_queue_join";
	public static final String jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN = "generic_assignment_principal_join";
	public static final String jPRINCIPAL_JOIN = "principal_join";
	public static final String jGROUP_JOIN = "group_join";
	public static final String jPROCESS_INSTANCE_JOIN = "process_instance_join";
	public static final String jPROCESS_VARIABLE_JOIN = "process_variable_join";
	
	
	
	// user friendly names for attributes of a task.
	// this is used while performing filtering on user task service
	public static final String pNEW_ASSIGNMENT_TIME = "NewAssignmentTime"; 
	/**
	 * Every table is keyed by these exact strings. Lookup is case-sensitive and compares content,
	 * so renaming a value changes which key callers must send.
	 */
	public static final String pTITLE = "Title";
	public static final String pSTATUS = "Status";
	public static final String pCREATION_TIME = "CreationTime";
	public static final String pUPDATE_TIME = "UpdateTime";
	public static final String pREMINDER_COUNT = "ReminderCount";
	public static final String pATTACHMENTS = "Attachments";
	public static final String pID = "Id";
	public static final String pINSTRUCTIONS = "Instructions";
	public static final String pDESCRIPTION = "Description";
	public static final String pDEADLINE_VIEWED = "DeadlineViewed";
	public static final String pNUMFORMS = "NumberOfForms";
	public static final String pSELECTED_ROUTE = "SelectedRoute";
	public static final String pSTART_TASK = "StartTask";
	public static final String pSTEP_NAME = "StepName";
	public static final String pPROCESS_NAME = "ProcessName";
	public static final String pTASK_VISIBLE = "visible";
	public static final String pCONSULT_GROUP_ID = "ConsultGroupID";
	public static final String pDEADLINE = "Deadline";
	public static final String pFORWARD_GROUP_ID = "ForwardGroupId";
	public static final String pIS_LOCKED = "LockedUserId";
	public static final String pNEXT_REMINDER = "NextReminder";
	public static final String pPRIORITY = "Prioirity";
	public static final String pROUTE_LIST = "RouteList";
	public static final String pROUTE_SELECTION_REQUIRED = "RouteSelectionRequired";
	public static final String pSTART_TASK_FLAG = "StartTaskFlag";
	
	// These properties refer to data in process instance table
	public static final String pPROCESS_START_TIME = "StartTime";
	public static final String pPROCESS_COMPLETE_TIME = "CompleteTime";
	public static final String pPROCESS_INSTANCE_ID = "ProcessInstanceId";
	public static final String pACTION_INSTANCE_ID = "ActionInstanceId";
	
	// Task ServiceNaming Convention a bit different
	public static final String pASSIGNMENT_TIME = "AssignmentTime"; 
	public static final String pASSIGNMENT_TYPE = "AssignemntType";
	public static final String pASSIGNMENT_STATUS = "AssignmentStatus";
	public static final String pASSIGNMENT_QUEUE_ID = "AssignmentQueueID";
	public static final String pASSIGNMENT_QUEUE_TYPE = "AssignmentQueueType";
	public static final String pASSIGNMENT_QUEUE_OWNER = "AssignmentQueueOwner";
	public static final String pASSIGNMENT_QUEUE_OWNER_ID = "AssignmentQueueOwnerId";
	
	/**
	 * These map to the same columns as the Assignment* names above. They differ only in the join
	 * chosen and in having numeric codes.
	 */
	public static final String pCURRENT_ASSIGNMENT_TIME = "CurrentAssignmentTime"; 
	public static final String pCURRENT_ASSIGNMENT_TYPE = "CurrentAssignemntType";
	public static final String pCURRENT_ASSIGNMENT_STATUS = "CurrentAssignmentStatus";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_ID = "CurrentAssignmentQueueID";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_TYPE = "CurrentAssignmentQueueType";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER = "CurrentAssignmentQueueOwner";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID = "CurrentAssignmentQueueOwnerId";
	
	
	
	public static final String pPROCESS_INSTANCE_STATUS = "InstanceStatus";
	
	public static final String pPRINCIPAL_DISPLAYNAME = "DisplayName";
	
	/**
	 * Maps a user name to its numeric code as an Integer, built from the int constants declared at
	 * the end of the class.
	 */
	private static final Hashtable col;
	
	/**
	 * Returns appropriate join name that is to be added to 
	 * appFilter sent to service
	 * 
	 * @param aUserFName
	 * @return appropriate join name or null if join name is not present
	 */
	public String getJoinName(String aUserFName){
		// The starting value is always replaced by the lookup. For example, "Title" gives
		// "queue_join" and "Status" gives null. Hashtable rejects a null key, so a null argument
		// throws NullPointerException here and in the other lookups.
		String attribute = "";
		attribute = (String)joinNames.get(aUserFName);
		return attribute;
	} 
	
	/**
	 * Checks if the property is wrt regular assignment
	 * 
	 * @param aUserFName
	 * @return true if the property is wrt generic assignment
	 */
	public static boolean isRegularAssigmentJoin(String aUserFName){
		// This checks presence only; the stored join value is never read. pASSIGNMENT_STATUS gives
		// true. pCURRENT_ASSIGNMENT_STATUS gives false, even though it has a join in joinNames,
		// because it has no entry here.
		String attribute = null;
		attribute = (String)assignJoinNames.get(aUserFName);
		return (attribute!=null);
	}
	
	/**
	 * Checks if the property is wrt process instance table
	 * 
	 * @param aUserFName
	 * @return true if the property is wrt process instance table
	 */
	public static boolean isProcessJoin(String aUserFName){
		String attribute = null;
		attribute = (String)joinNames.get(aUserFName);
		// The null check covers names with no join. Only StartTime, CompleteTime and
		// InstanceStatus are true; ProcessInstanceId is false because it has no joinNames entry.
		if (attribute!=null && attribute.equals(jPROCESS_INSTANCE_JOIN))
			return true;
		return false;
	}
	
	/**
	 * Checks if the property is wrt task notifications. No property here maps to a
	 * notification join, so this is false for every name.
	 * 
	 * @param aUserFName
	 * @return true if the property is wrt task notifications
	 */
	public static boolean isTaskNotificationJoin(String aUserFName){
		// The argument is never read, so this call, unlike the other lookups, does not throw on
		// null.
		return false;
	}
	
	/**
	 * Returns POF property name corresponding to this user friendly name
	 * 
	 * @param aUserFName
	 * @return POF property name if it is present else null
	 */
	public String getPofProperty(String aUserFName){
		String attribute = "";
		// For example, "Description" gives "task_description". Both pASSIGNMENT_QUEUE_OWNER and
		// "DisplayName" give "commonname". Because columns are shared, the join from getJoinName
		// is what tells the tables apart.
		attribute = (String)propertyNames.get(aUserFName);
		return attribute;
	} 
	
	/**
	 * This method is used to get code corresponding to a property.
	 * If code is not found, it will return -1 
	 * 
	 * @param propertyName
	 * @return code assigned to the property that is passed
	 */
	public int getPropertyCode(String propertyName){
		// Codes start at 1, so -1 cannot be a real code. For example, "Title" gives 3 and
		// pCURRENT_ASSIGNMENT_TYPE gives 32. pASSIGNMENT_TYPE has no entry and gives -1, as does
		// pCURRENT_ASSIGNMENT_TIME.
		int ret = -1;
		Integer val = (Integer)col.get(propertyName);
		if (val!=null) ret =  val.intValue();
		return ret;
	}
	
	public String getTableName() {
		return null;
	}
	public void setTableName(String tableName) {		
	}
	public Hashtable getProperties() {
		return null;
	}
	public void setProperties(Hashtable prop) {		
	}
	/**
	 * Holds the service that would be used to get the process variables. 
	 * 
	 * @param aServiceName
	 */
	public void setProcessVariableServiceName(String aServiceName){
		this.serviceName = aServiceName;
	}
	/**
	 * Gets the service name that is configured to fetch the process variables.
	 * 
	 * @return the configured service name
	 */
	public String getProcessVariableServiceName(){
		return this.serviceName;
	}

	static {
		// Runs once when the class loads, before any lookup can run, so the tables are complete
		// whenever a method reads them.
		propertyNames = new Hashtable();
		// AssignmentTime, CurrentAssignmentTime and UpdateTime all resolve to update_time. Only
		// the join attached to each name decides which table's column is filtered.
		propertyNames.put(pNEW_ASSIGNMENT_TIME, "create_time"); //NewAssignmentTime
		propertyNames.put(pASSIGNMENT_TIME, "update_time");//AssignmentTime
		propertyNames.put(pCURRENT_ASSIGNMENT_TIME, "update_time");//CurrentAssignmentTime
		propertyNames.put(pTITLE, "title"); //Title
		propertyNames.put(pSTATUS, "status");
		propertyNames.put(pCREATION_TIME, "create_time");
		propertyNames.put(pUPDATE_TIME, "update_time");
		propertyNames.put(pREMINDER_COUNT, "remindercount");
		propertyNames.put(pATTACHMENTS, "show_attachments");
		propertyNames.put(pID, "id");
		propertyNames.put(pINSTRUCTIONS, "instructions");
		propertyNames.put(pDESCRIPTION, "task_description");//Description
		propertyNames.put(pNUMFORMS, "numforms");
		propertyNames.put(pSELECTED_ROUTE, "selected_route"); //SelectedRoute
		propertyNames.put(pSTART_TASK, "start_task");
		propertyNames.put(pSTEP_NAME, "step_name");
		propertyNames.put(pPROCESS_NAME, "process_name");
		propertyNames.put(pTASK_VISIBLE, "visible");
		propertyNames.put(pCONSULT_GROUP_ID, "consult_group_id");
		propertyNames.put(pDEADLINE, "deadline");
		propertyNames.put(pFORWARD_GROUP_ID, "forward_group_id");
		propertyNames.put(pIS_LOCKED, "locked_user_id");
		propertyNames.put(pNEXT_REMINDER, "next_reminder");
		propertyNames.put(pPRIORITY, "priority");
		propertyNames.put(pROUTE_LIST, "route_list");
		propertyNames.put(pROUTE_SELECTION_REQUIRED, "route_selection_required");
		propertyNames.put(pSTART_TASK_FLAG, "start_task");
		// These properties refer to data in process instance table
		propertyNames.put(pPROCESS_START_TIME, "start_time");
		propertyNames.put(pPROCESS_COMPLETE_TIME, "complete_time");
		propertyNames.put(pPROCESS_INSTANCE_ID, "process_instance_id");
		propertyNames.put(pACTION_INSTANCE_ID, "action_instance_id");
		// Task ServiceNaming Convention a bit different
		propertyNames.put(pASSIGNMENT_TYPE, "type");
		propertyNames.put(pASSIGNMENT_STATUS, "status");
		propertyNames.put(pASSIGNMENT_QUEUE_ID, "queue_id");
		propertyNames.put(pASSIGNMENT_QUEUE_TYPE, "queue_type");
		propertyNames.put(pASSIGNMENT_QUEUE_OWNER, "commonname");
		propertyNames.put(pASSIGNMENT_QUEUE_OWNER_ID, "workflow_principal_id");
		propertyNames.put(pCURRENT_ASSIGNMENT_TYPE, "type");
		propertyNames.put(pCURRENT_ASSIGNMENT_STATUS, "status");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_ID, "queue_id");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE, "queue_type");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER, "commonname");
		propertyNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID, "workflow_principal_id");
		// Status, AssignmentStatus and InstanceStatus all resolve to "status". Only InstanceStatus
		// carries process_instance_join.
		propertyNames.put(pPROCESS_INSTANCE_STATUS,"status");
		
		propertyNames.put(pPRINCIPAL_DISPLAYNAME,"commonname");
		joinNames = new Hashtable();
		// NewAssignmentTime uses assignment_join, while AssignmentTime uses
		// generic_assignment_join, even though both are assignment times.
		joinNames.put(pNEW_ASSIGNMENT_TIME, jASSIGNMENT_JOIN); //NewAssignmentTime
		joinNames.put(pASSIGNMENT_TIME, jGENERIC_ASSIGNMENT_JOIN); //AssignmentTime
		joinNames.put(pTITLE, jQUEUE_JOIN); //Title
		joinNames.put(pPROCESS_START_TIME, jPROCESS_INSTANCE_JOIN);
		joinNames.put(pPROCESS_COMPLETE_TIME, jPROCESS_INSTANCE_JOIN);
		joinNames.put(pPROCESS_INSTANCE_STATUS, jPROCESS_INSTANCE_JOIN);
		joinNames.put(pPRINCIPAL_DISPLAYNAME, jPRINCIPAL_JOIN);
		joinNames.put(pASSIGNMENT_TYPE, jGENERIC_ASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_STATUS, jGENERIC_ASSIGNMENT_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_ID, jGENERIC_ASSIGNMENT_JOIN);
		// Queue type and queue owner id both go through the generic queue join, while queue owner
		// goes through the generic principal join. The Current* block below mirrors this with
		// queue_join and principal_join.
		joinNames.put(pASSIGNMENT_QUEUE_TYPE, jGENERIC_ASSIGNMENT_QUEUE_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_OWNER, jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN);
		joinNames.put(pASSIGNMENT_QUEUE_OWNER_ID, jGENERIC_ASSIGNMENT_QUEUE_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_TYPE, jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_STATUS, jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_ID, jASSIGNMENT_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE, jQUEUE_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER, jPRINCIPAL_JOIN);
		joinNames.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID, jQUEUE_JOIN);
		
		assignJoinNames = new Hashtable();
		// These entries must match the generic-assignment entries in joinNames. A name added to
		// only one table would make isRegularAssigmentJoin and getJoinName disagree.
		assignJoinNames.put(pASSIGNMENT_TIME, jGENERIC_ASSIGNMENT_JOIN); //AssignmentTime
		assignJoinNames.put(pASSIGNMENT_TYPE, jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_STATUS, jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_ID, jGENERIC_ASSIGNMENT_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_TYPE, jGENERIC_ASSIGNMENT_QUEUE_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_OWNER, jGENERIC_ASSIGNMENT_PRINCIPAL_JOIN);
		assignJoinNames.put(pASSIGNMENT_QUEUE_OWNER_ID, jGENERIC_ASSIGNMENT_QUEUE_JOIN);

		// property name -> numeric property code
		col = new Hashtable();
		// The codes are read through the class name because they are declared below this block.
		// They are compile-time constants, so their values are folded in. If one stopped being a
		// constant expression, it would read here as 0.
		col.put(pNEW_ASSIGNMENT_TIME, new Integer(TaskSearchingUtil._NEW_ASSIGNMENT_TIME));
		col.put(pASSIGNMENT_TIME, new Integer(TaskSearchingUtil._ASSIGNMENT_TIME));
		col.put(pTITLE, new Integer(TaskSearchingUtil._TITLE));
		col.put(pSTATUS, new Integer(TaskSearchingUtil._STATUS));
		col.put(pCREATION_TIME, new Integer(TaskSearchingUtil._CREATION_TIME));
		col.put(pUPDATE_TIME, new Integer(TaskSearchingUtil._UPDATE_TIME));
		col.put(pREMINDER_COUNT, new Integer(TaskSearchingUtil._REMINDER_COUNT));
		col.put(pATTACHMENTS, new Integer(TaskSearchingUtil._ATTACHMENTS));
		col.put(pID, new Integer(TaskSearchingUtil._ID));
		col.put(pINSTRUCTIONS, new Integer(TaskSearchingUtil._INSTRUCTIONS));
		col.put(pDESCRIPTION, new Integer(TaskSearchingUtil._DESCRIPTION));
		col.put(pDEADLINE_VIEWED, new Integer(TaskSearchingUtil._DEADLINE_VIEWED));
		col.put(pNUMFORMS, new Integer(TaskSearchingUtil._NUMFORMS));
		col.put(pSELECTED_ROUTE, new Integer(TaskSearchingUtil._SELECTED_ROUTE));
		col.put(pSTART_TASK, new Integer(TaskSearchingUtil._START_TASK));
		col.put(pSTEP_NAME, new Integer(TaskSearchingUtil._STEP_NAME));
		col.put(pPROCESS_NAME, new Integer(TaskSearchingUtil._PROCESS_NAME));
		col.put(pTASK_VISIBLE, new Integer(TaskSearchingUtil._TASK_VISIBLE));
		col.put(pCONSULT_GROUP_ID, new Integer(TaskSearchingUtil._CONSULT_GROUP_ID));
		col.put(pDEADLINE, new Integer(TaskSearchingUtil._DEADLINE));
		col.put(pFORWARD_GROUP_ID, new Integer(TaskSearchingUtil._FORWARD_GROUP_ID));
		col.put(pIS_LOCKED, new Integer(TaskSearchingUtil._LOCKED_USER_ID));
		col.put(pNEXT_REMINDER, new Integer(TaskSearchingUtil._NEXT_REMINDER));
		col.put(pPRIORITY, new Integer(TaskSearchingUtil._PRIORITY));
		col.put(pROUTE_LIST, new Integer(TaskSearchingUtil._ROUTE_LIST));
		col.put(pROUTE_SELECTION_REQUIRED, new Integer(TaskSearchingUtil._ROUTE_SELECTION_REQUIRED));
		col.put(pSTART_TASK_FLAG, new Integer(TaskSearchingUtil._START_TASK_FLAG));
		col.put(pPROCESS_START_TIME, new Integer(TaskSearchingUtil._START_TIME));
		col.put(pPROCESS_COMPLETE_TIME, new Integer(TaskSearchingUtil._COMPLETE_TIME));
		col.put(pPROCESS_INSTANCE_ID, new Integer(TaskSearchingUtil._PROCESS_INSTANCE_ID));
		col.put(pACTION_INSTANCE_ID, new Integer(TaskSearchingUtil._ACTION_INSTANCE_ID));
		// Only the Current* names receive the assignment codes 32 to 37. Of the plain Assignment*
		// names, only AssignmentTime has a code (2).
		col.put(pCURRENT_ASSIGNMENT_TYPE, new Integer(TaskSearchingUtil._ASSIGNMENT_TYPE));
		col.put(pCURRENT_ASSIGNMENT_STATUS, new Integer(TaskSearchingUtil._ASSIGNMENT_STATUS));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_ID, new Integer(TaskSearchingUtil._ASSIGNMENT_QUEUE_ID));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_TYPE, new Integer(TaskSearchingUtil._ASSIGNMENT_QUEUE_TYPE));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER, new Integer(TaskSearchingUtil._ASSIGNMENT_QUEUE_OWNER));
		col.put(pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID, new Integer(TaskSearchingUtil._ASSIGNMENT_QUEUE_OWNER_ID));
		col.put(pPROCESS_INSTANCE_STATUS, new Integer(TaskSearchingUtil._PROCESS_INSTANCE_STATUS));
		col.put(pPRINCIPAL_DISPLAYNAME, new Integer(TaskSearchingUtil._PRINCIPAL_DISPLAYNAME));
	}
	
	/**
	 * Each code after _TITLE is its predecessor plus one, running from 1 to _TASK_VISIBLE = 38.
	 * Inserting a line in the middle shifts every later code by one.
	 */
	public final static int _NEW_ASSIGNMENT_TIME = 1;
	public final static int _ASSIGNMENT_TIME = 2;
	public final static int _TITLE = _ASSIGNMENT_TIME + 1;
	public final static int _STATUS = _TITLE + 1;
	public final static int _CREATION_TIME = _STATUS + 1;
	public final static int _UPDATE_TIME = _CREATION_TIME + 1;
	public final static int _REMINDER_COUNT = _UPDATE_TIME + 1;
	public final static int _ATTACHMENTS = _REMINDER_COUNT + 1;
	public final static int _ID = _ATTACHMENTS + 1;
	public final static int _INSTRUCTIONS = _ID + 1;
	public final static int _DESCRIPTION = _INSTRUCTIONS + 1;
	public final static int _DEADLINE_VIEWED = _DESCRIPTION + 1;
	public final static int _NUMFORMS = _DEADLINE_VIEWED + 1;
	public final static int _SELECTED_ROUTE = _NUMFORMS + 1;
	public final static int _START_TASK = _SELECTED_ROUTE + 1;
	public final static int _STEP_NAME = _START_TASK + 1;
	public final static int _PROCESS_NAME = _STEP_NAME + 1;
	public final static int _CURRENT_ASSIGNMENT = _PROCESS_NAME + 1;
	public final static int _CONSULT_GROUP_ID = _CURRENT_ASSIGNMENT + 1;
	public final static int _DEADLINE = _CONSULT_GROUP_ID + 1;
	public final static int _FORWARD_GROUP_ID = _DEADLINE + 1;
	public final static int _LOCKED_USER_ID = _FORWARD_GROUP_ID + 1;
	public final static int _NEXT_REMINDER = _LOCKED_USER_ID + 1;
	public final static int _PRIORITY = _NEXT_REMINDER + 1;
	public final static int _ROUTE_LIST = _PRIORITY + 1;
	public final static int _ROUTE_SELECTION_REQUIRED = _ROUTE_LIST + 1;
	public final static int _START_TASK_FLAG = _ROUTE_SELECTION_REQUIRED + 1;
	// These properties refer to data in process instance table
	public final static int _START_TIME = _START_TASK_FLAG + 1;
	public final static int _COMPLETE_TIME = _START_TIME + 1;
	public final static int _PROCESS_INSTANCE_ID = _COMPLETE_TIME + 1;
	public final static int _ACTION_INSTANCE_ID = _PROCESS_INSTANCE_ID + 1;
	public final static int _ASSIGNMENT_TYPE = _ACTION_INSTANCE_ID + 1;
	public final static int _ASSIGNMENT_STATUS = _ASSIGNMENT_TYPE + 1;
	public final static int _ASSIGNMENT_QUEUE_ID = _ASSIGNMENT_STATUS + 1;
	public final static int _ASSIGNMENT_QUEUE_TYPE = _ASSIGNMENT_QUEUE_ID + 1;
	public final static int _ASSIGNMENT_QUEUE_OWNER = _ASSIGNMENT_QUEUE_TYPE + 1;
	public final static int _ASSIGNMENT_QUEUE_OWNER_ID = _ASSIGNMENT_QUEUE_OWNER + 1;
	public final static int _TASK_VISIBLE = _ASSIGNMENT_QUEUE_OWNER_ID + 1;
	/**
	 * These two codes are fixed values, not part of the chain. The chain can therefore grow by up
	 * to 92 entries before it would reach 131 and collide.
	 */
	public final static int _PROCESS_INSTANCE_STATUS = 131;
	
	public final static int _PRINCIPAL_DISPLAYNAME = 132;
	
	/**
	 * Fixes the serialization identity, so serialized instances stay compatible only while this
	 * value is unchanged.
	 */
	private static final long serialVersionUID = 5146808839194980377L;
		
}
