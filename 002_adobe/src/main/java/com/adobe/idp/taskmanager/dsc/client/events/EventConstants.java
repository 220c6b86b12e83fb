/*
 * Names the parameter keys, group names and event names that task events use, and turns a numeric
 * task event ID into its event name. Each event name belongs to one nested group class, and each
 * group has a GROUP_NAME and an ALL_EVENTS array of its names. TaskEventIDs holds the short IDs.
 * The static initializer links every ID to one name in EVENT_NAME_MAPPINGS, which getEventTypeByID
 * reads. The map is filled once during class initialization and is only read after that.
 */
package com.adobe.idp.taskmanager.dsc.client.events;

import java.util.HashMap;
import java.util.Map;

/**
 * Constants used by the task management component.
 *
 */
public class EventConstants {

	/**
	 * Parameter keys are plain strings, so a consumer matches them only by exact text, and
	 * changing a literal changes the key it looks up.
	 */
	public static final String TASK_ID_PARAM = "TaskID";
	public static final String ACTION_ID_PARAM = "ActionID";
	public static final String LONG_LIVED_JOB_ID = "LongLivedJobId";
    public static final String REMINDER_INSTRUCTIONS = "ReminderInstructions";
    public static final String REMINDER_REPEAT = "ReminderRepeat";
    public static final String REMINDER_REPEAT_BUS_CAL = "ReminderRepeatBusCal";
    public static final String DEADLINE_INSTRUCTIONS = "DeadlineInstructions";
    public static final String DEADLINE_ROUTE_NAME = "DeadlineRouteName";
    public static final String ESCALATION_QUEUE_ID = "EscalationQueueId";
    public static final String ESCALATION_USES_OOO = "EscalationUsesOOO";
	public static final String EVENT_TYPE_PARAM = "TaskEventType";
    public static final String ASSIGNED_USER_ID = "AssignedUser";    
    public static final String ASSIGNED_GROUP_ID = "AssignedGroup";
    public static final String SHARED_USER_ID = "SharedUser";
    public static final String QUEUE_ID = "QueueId";
    public static final String ATTACHMENT_ID = "AttachmentId";
    public static final String ATTACHMENT_TYPE = "AttachmentType";
    
    public static final String EVENT_GROUP_OWNER = "TaskManager DSC";

	public static final String PROCESS_INSTANCE_ID = "ProcessInstanceID";
    public static final String PROCESS_NAME = "ProcessName";
    public static final String STEP_NAME = "StepName";
    public static final String CLASS_OF_TASK = "TaskClass";
    
    public static final String SELECTED_ROUTE = "SelectedRoute";
    
    /**
     * This raw map is keyed by boxed Short IDs, with String event names as values. It is private,
     * and only getEventTypeByID reads it.
     */
    private static final Map EVENT_NAME_MAPPINGS; 
    
    static
    {
    	// The puts below pass short constants, which autobox to Short and so match the Short key
    	// that getEventTypeByID builds. A key boxed as Integer would never equal a Short, and the
    	// lookup would return null.
    	EVENT_NAME_MAPPINGS = new HashMap(); 
    	
    	// Each of the 25 IDs in TaskEventIDs gets one entry. HashMap.put replaces an existing
    	// value, so if two IDs shared a number, only the later name would survive.
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_CREATED_EVENT, TaskOperationalEvents.TASK_CREATED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_COMPLETED_EVENT, TaskOperationalEvents.TASK_COMPLETED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_CANCELED_EVENT, TaskOperationalEvents.TASK_CANCELED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.FORMDATA_SAVED_EVENT, TaskOperationalEvents.FORMDATA_SAVED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_SAVED_AND_COMPLETED, TaskOperationalEvents.TASK_SAVED_AND_COMPLETED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_LOCKED_EVENT, TaskOperationalEvents.TASK_LOCKED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_UNLOCKED_EVENT, TaskOperationalEvents.TASK_UNLOCKED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_TERMINATED_EVENT, TaskOperationalEvents.TASK_TERMINATED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_VISIBILITY_CHANGED_EVENT, TaskOperationalEvents.TASK_VISIBILITY_CHANGED_EVENT);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_SHARED_EVENT, TaskOperationalEvents.TASK_SHARED_EVENT);
    	
    	// Reassignment IDs map into TaskReassignmentEvents, so names from different groups share
    	// one map and one ID space.
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_REASSIGNED_EVENT, TaskReassignmentEvents.TASK_REASSIGNED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_FORWARDED_EVENT, TaskReassignmentEvents.TASK_FORWARDED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_CLAIMED_EVENT, TaskReassignmentEvents.TASK_CLAIMED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_REJECTED_EVENT, TaskReassignmentEvents.TASK_REJECTED_EVENT);
    	EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_CONSULTED_EVENT, TaskReassignmentEvents.TASK_CONSULTED_EVENT);
    	
        // The deadline, reminder and escalation events map to names in TaskOperationalEvents,
        // while the timers of the same kinds below map to TaskTimerEvents. For example, ID 8 gives
        // "TaskDeadlined" and ID 50 gives "TaskDeadlineTimer".
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_DEADLINED_EVENT, TaskOperationalEvents.TASK_DEADLINED_EVENT);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_REMINDER_EVENT, TaskOperationalEvents.TASK_REMINDER_EVENT);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_ESCALATED_EVENT, TaskOperationalEvents.TASK_ESCALATED_EVENT);
        
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_DEADLINE_TIMER, TaskTimerEvents.TASK_DEADLINE_TIMER);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_REMINDER_TIMER, TaskTimerEvents.TASK_REMINDER_TIMER);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.TASK_ESCALATION_TIMER, TaskTimerEvents.TASK_ESCALATION_TIMER);
        
        //attachment related events
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.ATTACHMENT_INFOUPDATED_EVENT, TaskAttachmentEvents.ATTACHMENT_INFOUPDATED_EVENT);
        // Attachment IDs 100 to 103 map to TaskAttachmentEvents. ID 103 yields
        // "TaskAttachmentUpdated", whose text lacks the word Content that appears in the constant
        // name.
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.ATTACHMENT_ADDED_EVENT, TaskAttachmentEvents.ATTACHMENT_ADDED_EVENT);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.ATTACHMENT_DELETED_EVENT, TaskAttachmentEvents.ATTACHMENT_DELETED_EVENT);
        EVENT_NAME_MAPPINGS.put(TaskEventIDs.ATTACHMENT_CONTENTUPDATED_EVENT, TaskAttachmentEvents.ATTACHMENT_CONTENTUPDATED_EVENT);
    }
	/**
     * Constant TaskEventIDs defines the IDs of the events that are generated at
     * different stages of the task life cycle
     */
    public static final class TaskEventIDs {
        /**
         * The IDs are short compile-time constants, so code that refers to them gets the values
         * inlined and does not need this class initialized. The values fall in three bands: 1 to
         * 18 for task events, 50 to 52 for timers and 100 to 103 for attachments.
         */
        public static final short TASK_CREATED_EVENT = 1;
        public static final short TASK_COMPLETED_EVENT = 2;
        public static final short TASK_REASSIGNED_EVENT = 3;
        public static final short TASK_FORWARDED_EVENT = 4;
        public static final short TASK_CLAIMED_EVENT = 5;
        public static final short TASK_REJECTED_EVENT = 6;
        public static final short TASK_CANCELED_EVENT = 7;
        public static final short TASK_DEADLINED_EVENT = 8;
        public static final short TASK_REMINDER_EVENT = 9;
        public static final short TASK_ESCALATED_EVENT = 10;
        public static final short TASK_TERMINATED_EVENT = 11;
        /**
         * The values are not in declaration order: 17 sits between 11 and 12, and 18 comes last.
         * To pick a new ID, check every value rather than only the last one declared.
         */
        public static final short TASK_VISIBILITY_CHANGED_EVENT = 17;
        public static final short FORMDATA_SAVED_EVENT = 12;
    	/**
    	 * This constant lacks the _EVENT suffix of its neighbours, and its mapped name is
    	 * "TaskCompletedWithData".
    	 */
    	public static final short TASK_SAVED_AND_COMPLETED = 13;
    	public static final short TASK_LOCKED_EVENT = 14;
    	public static final short TASK_UNLOCKED_EVENT = 15;
        public static final short TASK_CONSULTED_EVENT = 16;
        public static final short TASK_SHARED_EVENT = 18;
        
        public static final short TASK_DEADLINE_TIMER = 50;
        public static final short TASK_REMINDER_TIMER = 51;
        public static final short TASK_ESCALATION_TIMER = 52;
        
        public static final short ATTACHMENT_INFOUPDATED_EVENT = 100;
        public static final short ATTACHMENT_ADDED_EVENT = 101;
        public static final short ATTACHMENT_DELETED_EVENT = 102;
        public static final short ATTACHMENT_CONTENTUPDATED_EVENT = 103;
    }
    
	/**
	 * Boxes the ID, looks it up in EVENT_NAME_MAPPINGS and returns null for any number without an
	 * entry. For example, 17 yields "TaskVisibilityChange", while 19 or 60 yields null.
	 */
	public static String getEventTypeByID(short aEventId)
	{
		Short _eventId = Short.valueOf(aEventId);
		String _eventType = (String)EVENT_NAME_MAPPINGS.get(_eventId);
		
		return _eventType;
	}
    
    /**
     * TaskOperationalEvents defines the names of the operational task events.
     */
    public static final class TaskOperationalEvents {
        public static final String GROUP_NAME = "Task Operational Events";
        public static final String TASK_CREATED_EVENT = "TaskCreated";
        public static final String TASK_COMPLETED_EVENT = "TaskCompleted";
        /**
         * The text is "TaskCancelled" with two l's, while the constant name spells canceled with
         * one.
         */
        public static final String TASK_CANCELED_EVENT = "TaskCancelled";
        public static final String TASK_TERMINATED_EVENT = "TaskTerminated";
        public static final String FORMDATA_SAVED_EVENT = "TaskFormDataSaved";
    	public static final String TASK_SAVED_AND_COMPLETED_EVENT = "TaskCompletedWithData";
		public static final String TASK_DEADLINED_EVENT = "TaskDeadlined";
        public static final String TASK_REMINDER_EVENT = "TaskReminderSent";
        public static final String TASK_ESCALATED_EVENT = "TaskEscalated";
        public static final String TASK_LOCKED_EVENT = "TaskLocked";
        public static final String TASK_UNLOCKED_EVENT = "TaskUnlocked";
        public static final String TASK_VISIBILITY_CHANGED_EVENT = "TaskVisibilityChange";
        public static final String TASK_SHARED_EVENT = "TaskShared";

        /**
         * Holds all 13 names declared above, in declaration order. A new operational name is left
         * out of this list unless it is added here too.
         */
        public static final String[] ALL_EVENTS = {
        	TASK_CREATED_EVENT, 
        	TASK_COMPLETED_EVENT, 
        	TASK_CANCELED_EVENT, 
        	TASK_TERMINATED_EVENT, 
        	FORMDATA_SAVED_EVENT, 
        	TASK_SAVED_AND_COMPLETED_EVENT,
			TASK_DEADLINED_EVENT,
        	TASK_REMINDER_EVENT,
        	TASK_ESCALATED_EVENT,
        	TASK_LOCKED_EVENT,
        	TASK_UNLOCKED_EVENT,
                TASK_VISIBILITY_CHANGED_EVENT,
                TASK_SHARED_EVENT
        };
    }
    
    //Task Attachment event names
    public static final class TaskAttachmentEvents {
        public static final String GROUP_NAME = "Task Attachment Events";
        public static final String ATTACHMENT_INFOUPDATED_EVENT = "TaskAttachmentInfoUpdated";
        public static final String ATTACHMENT_ADDED_EVENT = "TaskAttachmentAdded";
        public static final String ATTACHMENT_DELETED_EVENT = "TaskAttachmentDeleted";
        public static final String ATTACHMENT_CONTENTUPDATED_EVENT = "TaskAttachmentUpdated";
        
        /**
         * The trailing comma after the last name is legal Java and adds no element, so this array
         * has four entries.
         */
        public static final String[] ALL_EVENTS = {
        	ATTACHMENT_INFOUPDATED_EVENT, 
        	ATTACHMENT_ADDED_EVENT, 
        	ATTACHMENT_DELETED_EVENT, 
        	ATTACHMENT_CONTENTUPDATED_EVENT,
        };
    }
    
    /**
     * TaskTimerEvents defines the names of the task timer events.
     */
    public static final class TaskTimerEvents {
        public static final String GROUP_NAME = "Task Timer Events";
        public static final String TASK_DEADLINE_TIMER = "TaskDeadlineTimer";
        public static final String TASK_REMINDER_TIMER = "TaskReminderTimer";
        public static final String TASK_ESCALATION_TIMER = "TaskEscalationTimer";

        public static final String[] ALL_EVENTS = {
        	TASK_DEADLINE_TIMER, TASK_REMINDER_TIMER, TASK_ESCALATION_TIMER
        };
    }

    /**
     * OOO Timer Events
     */
    public static final class OOOTimerEvents {
        /**
         * No TaskEventIDs entry maps to these out-of-office names, so getEventTypeByID never
         * returns either of them.
         */
        public static final String GROUP_NAME = "OutOfOffice Timer Events";
        public static final String OUT_OF_OFFICE_START_TIMER = "OutOfOfficeStart";
        public static final String OUT_OF_OFFICE_END_TIMER = "OutOfOfficeEnd";

        public static final String[] ALL_EVENTS = {
        	OUT_OF_OFFICE_START_TIMER, OUT_OF_OFFICE_END_TIMER
        };
    }

    /**
     * TaskReassignmentEvents defines the names of the events generated by the
     * task reassignment actions (reassignment, forwarding, claim, reject and consult)
     */
    public static final class TaskReassignmentEvents {
        public static final String GROUP_NAME = "Task Reassignment Events";
        public static final String TASK_REASSIGNED_EVENT = "TaskReassigned";
        public static final String TASK_FORWARDED_EVENT = "TaskForwarded";
        public static final String TASK_CLAIMED_EVENT = "TaskClaimed";
        public static final String TASK_REJECTED_EVENT = "TaskRejected";
        public static final String TASK_CONSULTED_EVENT = "TaskConsulted";

        /**
         * These follow the order of IDs 3, 4, 5, 6 and 16 in TaskEventIDs.
         */
        public static final String[] ALL_EVENTS = {
    		TASK_REASSIGNED_EVENT, TASK_FORWARDED_EVENT, TASK_CLAIMED_EVENT, 
    		TASK_REJECTED_EVENT,TASK_CONSULTED_EVENT
        };
    }


}
