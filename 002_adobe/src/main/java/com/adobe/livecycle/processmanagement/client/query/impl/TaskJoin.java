package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.Join;

/**
 * Defines the available joins to the <code>Task</code> information model object that can be used by the
 * <code>QueryService</code>.  Each join names a relation of the <code>Task</code> and its parent join.
 */
@SinceLC( "10" )
public enum TaskJoin implements Join
{

    /**
     * The base <code>Task</code> object.
     */
    TASK(null,null),

    /**
     * The current assignment for the task.
     */
    CURRENT_ASSIGNMENT("current_assignment", TASK),

    /**
     * All assignments for the task.
     */
    ASSIGNMENTS("assignments", TASK),

    /**
     * The ACL records for the task.
     */
    ACL("task_acl", TASK),

    /**
     * The <code>Queue</code> of the <code>CURRENT_ASSIGNMENT</code> of the task.
     */
    QUEUE("queue", CURRENT_ASSIGNMENT),

    /**
     * The principal of the <code>QUEUE</code> to which the task is assigned.
     */
    PRINCIPAL("workflow_principal", QUEUE),
    
    /**
     * The process instance to which the task belongs.
     */
    PROCESS_INSTANCE("process_instance",TASK);
    
    
    /**
     * Null only for TASK, the root join.
     */
    private String m_relationName;

    /**
     * Parents chain back to TASK. For example, PRINCIPAL leads to QUEUE, then CURRENT_ASSIGNMENT,
     * then TASK, so reaching PRINCIPAL takes three relation hops.
     */
    private TaskJoin m_parentJoin;

    private static final String R_PROCESS_INSTANCE = "process_instance";
    
    private static final String R_TASK_NOTIFICATION = "task_notification";

    private static final String R_ACTION_INSTANCE = "action_instance";

    private static final String R_CURRENT_ASSIGNMENT = "current_assignment";

    private static final String R_ASSIGNMENTS = "assignments";

    private static final String R_FORM_DATA = "form_data";

    private static final String R_SEVERITY = "severity";

    private static final String R_ATTACHMENTS = "attachments";

    private static final String R_CREATE_USER = "create_user";

    private static final String R_LOCKED_USER = "locked_user";

    private static final String R_ORIGINAL_OOO_USER = "original_ooo_user";

    private static final String R_TASK_ACL = "task_acl";

    private static final String R_FORWARD_GROUP = "forward_group";

    private static final String R_CONSULT_GROUP = "consult_group";

    private static final String R_QUEUE = "queue";

    private static final String R_WORKFLOW_PRINCIPAL = "workflow_principal";

    /**
     * A parent must be declared above its child, since a constant's arguments cannot refer to a
     * later constant.
     */
    TaskJoin(String aRelationName, TaskJoin aParentJoin)
    {
        m_relationName = aRelationName;
        m_parentJoin = aParentJoin;
    }

    public String getRelationName()
    {
        return m_relationName;
    }

    public TaskJoin getParentJoin()
    {
        return m_parentJoin;
    }
}
