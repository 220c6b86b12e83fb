/*
 * Declares two task queries. taskList returns a TaskQueryResult for a TaskListFilter, and
 * taskSearch returns a plain list of Task for a TaskSearchFilter. Both throw the exception-package
 * ProcessManagementException.
 */
package com.adobe.livecycle.processmanagement.client.query;

import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;

import java.util.List;

/**
 * Task list and task search queries.
 */
public interface QueryService
{
    TaskQueryResult taskList(TaskListFilter filter) throws ProcessManagementException;

    List<Task> taskSearch(TaskSearchFilter filter) throws ProcessManagementException;
}
