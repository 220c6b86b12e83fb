/*
 * Supplies the filter attribute names for task searches as string constants whose text is the same
 * as the ones declared in TaskSearchingUtil. Because it extends that class, callers also get the
 * parent's lookups (POF property, join name, numeric code). Those lookups are keyed by the
 * parent's strings, so a name here only resolves when its text matches the parent's exactly.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

/**
 * 
 * Purpose :
 *  Util class is used to give information about 
 *  various attributes available for filtering.
 *  
 * 
 *
 */
public class TaskSearchingConstants extends TaskSearchingUtil {
	
	// user friendly names for attributes of a task.
	// this is used while performing filtering on user task service
	public static final String pNEW_ASSIGNMENT_TIME = "NewAssignmentTime"; 
	/**
	 * Each constant here hides the parent field of the same name. Hashtable lookups compare string
	 * content, so changing a value here but not in the parent makes getPofProperty and getJoinName
	 * return null for it, and getPropertyCode return -1.
	 */
	public static final String pASSIGNMENT_TIME = "AssignmentTime"; 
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
	/**
	 * This value is lower case, unlike its neighbours, and keys are case-sensitive, so callers
	 * must pass it exactly as written.
	 */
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
	/**
	 * In the parent, StartTime and CompleteTime resolve to process_instance_join.
	 * ProcessInstanceId and ActionInstanceId get a column name but no join.
	 */
	public static final String pPROCESS_COMPLETE_TIME = "CompleteTime";
	public static final String pPROCESS_INSTANCE_ID = "ProcessInstanceId";
	public static final String pACTION_INSTANCE_ID = "ActionInstanceId";
	
	// Task ServiceNaming Convention a bit different
	public static final String pASSIGNMENT_TYPE = "AssignemntType";
	/**
	 * In the parent, these Assignment* names route to the generic assignment, queue and principal
	 * joins. They are also the keys that isRegularAssigmentJoin accepts.
	 */
	public static final String pASSIGNMENT_STATUS = "AssignmentStatus";
	public static final String pASSIGNMENT_QUEUE_ID = "AssignmentQueueID";
	public static final String pASSIGNMENT_QUEUE_TYPE = "AssignmentQueueType";
	public static final String pASSIGNMENT_QUEUE_OWNER = "AssignmentQueueOwner";
	public static final String pASSIGNMENT_QUEUE_OWNER_ID = "AssignmentQueueOwnerId";
	
	/**
	 * The parent maps this name to the column "status" under process_instance_join, which keeps it
	 * apart from the task's own Status.
	 */
	public static final String pPROCESS_INSTANCE_STATUS = "InstanceStatus";
	
	public static final String pPRINCIPAL_DISPLAYNAME = "DisplayName";
	
	/**
	 * The Current* names resolve to the same columns as their Assignment* counterparts, but
	 * through the assignment, queue and principal joins rather than the generic ones.
	 */
	public static final String pCURRENT_ASSIGNMENT_TIME = "CurrentAssignmentTime"; 
	public static final String pCURRENT_ASSIGNMENT_TYPE = "CurrentAssignemntType";
	public static final String pCURRENT_ASSIGNMENT_STATUS = "CurrentAssignmentStatus";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_ID = "CurrentAssignmentQueueID";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_TYPE = "CurrentAssignmentQueueType";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER = "CurrentAssignmentQueueOwner";
	public static final String pCURRENT_ASSIGNMENT_QUEUE_OWNER_ID = "CurrentAssignmentQueueOwnerId";
	
	/**
	 * The parent declares its own serialization id, which is different from this one, so
	 * serialized forms of the two classes are kept apart.
	 */
	private static final long serialVersionUID = -9070677071750111377L;
}
