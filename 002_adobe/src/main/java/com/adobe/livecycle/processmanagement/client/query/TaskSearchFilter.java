/*
 * Declares a task search filter: a set of conditions plus a boolean flag for returning group
 * tasks.
 */
package com.adobe.livecycle.processmanagement.client.query;

/**
 * Filter for a task search by conditions.
 */
public interface TaskSearchFilter extends FilterBase
{
    boolean isReturnGroupTasks();

    void setReturnGroupTasks(boolean returnGroupTasks);

    /**
     * Varargs: callers may pass several conditions, an array, or none.
     */
    void setConditions(Condition... aConditions);

    Condition[] getConditions();

    void addCondition(Condition aCondition);
}
