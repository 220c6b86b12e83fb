/*
 * Declares read queries over tasks and process instances: a filtered task search, three forms of
 * tasks for an instance, instances of a process within dates, parent and child instances, and
 * stored search templates by id.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.Date;
import java.util.List;

/**
 * Task and process instance queries.
 */
public interface ProcessManagementQueryService
{
    List<Task> findTasks(SearchFilter clientFilter) throws ProcessManagementException;

    /**
     * Narrower than getTasksForProcessInstance by name, which returns tasks of the instance
     * without the pending restriction.
     */
    List<Task> getPendingTasksForProcessInstance(long processInstanceId) throws ProcessManagementException;

    List<Task> getTasksForProcessInstance(long processInstanceId) throws ProcessManagementException;

    /**
     * The only form here that can include tasks of subprocesses, controlled by the flag.
     */
    List<Task> getAllTasksForProcessInstance(long processInstanceId, boolean includeSubprocessTasks) throws ProcessManagementException;

    /**
     * Instances of the named process between the two dates.
     */
    List<ProcessInstanceRow> getProcessInstances(String processName, Date startDate, Date endDate) throws ProcessManagementException;

    /**
     * With getParentProcess, walks the instance tree one level down or up from a given instance.
     */
    List<ProcessInstanceRow> getChildProcesses(long processInstanceId) throws ProcessManagementException;

    ProcessInstanceRow getParentProcess(long processInstanceId) throws ProcessManagementException;

    /**
     * Looks up a template by its numeric id; returns a single template, not a list.
     */
    SearchTemplate getTemplate(long searchTemplateId) throws ProcessManagementException;
}
