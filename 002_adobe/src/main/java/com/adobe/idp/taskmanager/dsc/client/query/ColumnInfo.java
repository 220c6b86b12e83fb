/*
 * Describes a query column as an int column ID plus the name of the join it belongs to. Join names
 * are string constants and columns are int constants. The interface is Serializable, so
 * implementations can be serialized.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

public interface ColumnInfo extends Serializable
{
    // Join types
    String TASK_JOIN = "task_join";
    String ASSIGNMENT_JOIN = "assignment_join";
    String ACL_JOIN = "acl_join";
    String QUEUE_JOIN = "queue_join";
    String PRINCIPAL_JOIN = "principal_join";
    String OOO_PRINCIPAL_OUTER_JOIN = "ooo_principal_join";
    String GROUP_JOIN = "group_join";
    String PROCESS_INSTANCE_JOIN = "process_instance_join";
    String PROCESS_VARIABLE_JOIN = "process_variable_join";
    String PROCESS_TEMPLATE_JOIN = "process_template_join";
    String COMMON_VARIABLE_JOIN = "common_variable_join";

    // Columns
    int NEW_ASSIGNMENT_TIME = 1;
    /**
     * Each column constant has a distinct value from 1 to 16, so a new column needs a value
     * outside that range.
     */
    int ASSIGNMENT_TIME = 2;
    int TITLE = 3;
    int STATUS = 4;
    int CREATION_TIME = 5;
    int UPDATE_TIME = 6;
    int REMINDER_COUNT = 7;
    int ATTACHMENTS = 8;

    int ID = 9;
    int INSTRUCTIONS = 10;
    int DESCRIPTION = 11;
    int DEADLINE_VIEWED = 12;
    int NUMFORMS = 13;
    int SELECTED_ROUTE = 14;
    int START_TASK = 15;
    int STEP_NAME = 16;

    public String getJoinName();
    public int getColumnId();
}
