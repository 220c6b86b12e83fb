package com.adobe.idp.taskmanager.dsc.client.task;

/**
 * <p> This class contains all frequently used constant values such as task statuses and events
 *
 */
public class TaskManagerConstants
{
	/**
	 *  Attachments stored as documents will have this prefix in their name in order
	 *  to make them unique to a DSC user's attachments
	 */
    public static final String TASK_ATTACHMENTS_DOCUMENT_PREFIX = "_wfattach";

    /**
     * <P>Name of the filename attribute of a task image.
     * 
     */
    public static final String TASK_IMAGE_FILENAME_ATTRIBUTE = "tm_FILENAME";
    
    /**
     * When a task is created, it will be added to a queue. This event is meant to be audited.
     */
    public static final short TASK_CREATED_EVENT = 1;
    
    /**
     * When a task is completed, it will be removed from any queue it is in so its status will be
     * saved. This event is meant to be audited.
     */
    public static final short TASK_COMPLETED_EVENT = 2;
    
    /**
     * When a task is reassigned to another static queue, an audit trail has to be kept.
     */
    public static final short TASK_REASSIGNED_EVENT = 3;
    
    /**
     * When a task is forwarded to another user, an audit trail has to be kept.
     */
    public static final short TASK_FORWARDED_EVENT = 4;
    
    /**
     * When a task is claimed by another user, an audit trail has to be kept.
     */
    public static final short TASK_CLAIMED_EVENT = 5;
    
    /**
     * When a task is rejected by the user who claimed it, an audit trail has to be kept.
     */
    public static final short TASK_REJECTED_EVENT = 6;
    
    /**
     * When a task is canceled for some reason.
     */
    public static final short TASK_CANCELED_EVENT = 7;
    
    /**
     * When the task is deadlined and complete the workflow through another branch.
     */
    public static final short TASK_DEADLINED_EVENT = 8;
    
    /**
     * When a reminder is sent to complete a task.
     */
    public static final short TASK_REMINDER_EVENT = 9;
    
    /**
     * When a task is escalated to higher privileged user.
     */
    public static final short TASK_ESCALATED_EVENT = 10;
    
    /**
     * When a task is terminated by the system
     */
    public static final short TASK_TERMINATED_EVENT = 11;
    
    /**
     * When a form is saved
     */
    public static final short FORMDATA_SAVED_EVENT = 12;
    
    /**
     * When a task is set to saved status and then completed
     */
    public static final short TASK_SAVED_AND_COMPLETED = 13;
    
    /**
     * When a task uses the Locked Submit button, we signal we've locked
     * the signing of the form
     */
    public static final short TASK_LOCKED_EVENT = 14;
    
    /**
     * When the form is being re-used but the Task Instance has been unlocked, 
     * we signal we've unlocked
     */
    public static final short TASK_UNLOCKED_EVENT = 15;
    
    /**
     * When a task is consulted by the participant
     */
    public static final short TASK_CONSULTED_EVENT = 16;
    
    /**
     * 
     * When the visibility of a task is changed
     */
    public static final short TASK_VISIBILITY_CHANGED_EVENT = 17;
    
    /**
     * 
     * When a task is shared to other participants
     */
    public static final short TASK_SHARED_EVENT = 18;
    
    
    /**
     * Some operation on attachment may not be audited by GP, 
     * so we need to use special event for audit trail.
     */
    public static final short ATTACHMENT_INFOUPDATED_EVENT = 100;
    /**
     * Attachment audit events start at 100, apart from the task event codes 1 to 18. Each event
     * needs its own code, so new task events fit below 100 and new attachment events go after 103.
     */
    public static final short ATTACHMENT_ADDED_EVENT = 101;
	public static final short ATTACHMENT_DELETED_EVENT = 102;
	public static final short ATTACHMENT_CONTENTUPDATED_EVENT = 103;
    
    /**
     * The default task status types.
     */
    public static final class TaskStatusTypes
    {
        /**
         * Open states use 1 to 4. Completed, deadlined and terminated use 100 to 102, so the open
         * and the finished statuses sit in two separate number ranges.
         */
        public static final short TASK_STATUS_CREATED = 1;
        public static final short TASK_STATUS_CREATED_SAVED = 2;
        public static final short TASK_STATUS_ASSIGNED = 3;
        public static final short TASK_STATUS_ASSIGNED_SAVED = 4;
        public static final short TASK_STATUS_COMPLETED = 100;
        public static final short TASK_STATUS_DEADLINED = 101;
        public static final short TASK_STATUS_TERMINATED = 102;
    }

	
	/**
	 * The default acl user id
	 */
	public static final String DEFAULT_ACL_USER_ID = "00000000-0000-0000-0000-default00000";	

	/**
	 * The class types of a task, kept as enum constants. Their text form is the exact constant
	 * name, including the underscore in Standard_LC8.
	 */
	public enum TaskClassTypes
    {
        Standard_LC8,
        Standard,
        Multi;
        @Override
        public String toString()
        {
            // Returns the declared constant name unchanged, so the string given by toString can go
            // straight back through valueOf.
            return this.name();
        }
    }
	
	/**
	 * Each setting owns one bit of the TaskUIOptions mask, and that bit is derived from the
	 * setting's ordinal. Reordering these constants, or inserting one before the end, changes the
	 * mask value of every later setting. Any mask built before the change would then decode to
	 * different settings.
	 */
	public enum TaskUICustomSetting
	{
		/**
		 * This is the only setting that is on by default, so a TaskUIOptions made with the
		 * no-argument constructor starts with just this bit set. The name and tooltip contain
		 * embedded newlines for display.
		 */
		FORM_OPEN_REQUIRED ("Must open the form to complete the task", "Select this option if you wish to force the user \n" +
																		"to open the form before completing the task.  This \n" +
																		"option should not be selected if task completion \n" +
																		"from mobile devices is required." , true),
		OPEN_FULL_SCREEN ("Open the form in maximized mode", "Select this option to maximize the form upon \n" +
															"initial display in Workspace", false),
		/**
		 * These settings have no display name or tooltip, so getName and getToolTip return null
		 * for them.
		 */
		APPROVAL_CONTAINER_USED (null, null, false),
		CUSTOM_SWF_UI_USED (null, null, false),
		HAS_TASK_RESULT_OUTPUT (null, null, false),
		HAS_TASK_RESULTCOLLECTION_OUTPUT (null, null,  false),
		COMMENTING_REQUIRED (null, null, false),
		MOBILE_ENABLED_FORM (null, null, false);
		
		private String m_name;
		private String m_toolTip;
		private boolean m_default;
		
		private TaskUICustomSetting(String aName,  String aToolTip, boolean aDefault)
		{
			m_name= aName;
			m_toolTip = aToolTip;
			m_default = aDefault;
		}
		
		/**
		 * Caches the mask after the first call. Zero means it has not been computed yet, which
		 * works because 1 << (ordinal + 1) is never zero. If two threads make the first call at
		 * the same time, both compute and store the same value.
		 */
		private int m_maskValue = 0;
		
		/**
		 * Bit 0 is never used, so the masks run from 2 upward. For example, FORM_OPEN_REQUIRED
		 * (ordinal 0) is 2, OPEN_FULL_SCREEN is 4, and MOBILE_ENABLED_FORM (ordinal 7) is 1 << 8 =
		 * 256. Java uses only the low five bits of a shift count, so past 32 constants the masks
		 * would start to repeat.
		 */
		public int getMaskValue()
		{
			if ( m_maskValue == 0 )	{
				m_maskValue = 1 << (this.ordinal()+1); 
			}
			return m_maskValue;
		}
		
		public String getToolTip()
		{
			return m_toolTip;
		}
		
		public String getName()
		{
			return m_name;
		}
		
		public boolean isOnByDefault()
		{
			return m_default;
		}
	}

	public static final String IP_ADDRESS_CLIENT_PARAMETER = "tm_client_param_ip_address";
	
    /** Version identifier for the text delimiters of version strings */
    public static final String VERSION_DELIMITER = ":";

}
