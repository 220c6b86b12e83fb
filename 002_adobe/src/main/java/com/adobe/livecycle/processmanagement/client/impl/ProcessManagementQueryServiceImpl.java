package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementQueryService;
import com.adobe.livecycle.processmanagement.client.search.SearchFilter;
import com.adobe.livecycle.processmanagement.client.search.SearchTemplate;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Service implementation of the ProcessManagementQueryService interface.
 */
@SinceLC("10.0.0")
public class ProcessManagementQueryServiceImpl extends CommonBase implements ProcessManagementQueryService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementQueryServiceImpl.class.getName());

    private ProcessManagementQueryServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }
    
    /**
     * Each call builds a new instance, and nothing is cached. A null factory makes every call
     * return null or an empty list instead of throwing.
     */
    public static ProcessManagementQueryService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementQueryServiceImpl(aServiceClientFactory);
    }

    /**
     * Returns a List of Task objects for a search filter in Process Management Saved Search template format. If there's a
     * problem running the query, an exception is thrown; otherwise the API always returns a List of Tasks that could be empty.
     *
     * @param clientFilter The <code>SearchFilter</code> that specifies search criteria.
     * @return A List of tasks that includes all tasks that make the search template evaluates to true.
     * @throws ProcessManagementException If the search query had problems.
     */
    @Override
    public List<Task> findTasks(SearchFilter clientFilter) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.findTasks");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        // The remote key is "searchFilter", not the Java parameter name, and it must match the
        // remote input name exactly.
        params.put("searchFilter", clientFilter);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "findTasks", params);

        if (results != null)
        {
            // The list may be empty when nothing matches. A present map without "result" gives
            // null.
            tasks = (List<Task>) results.get("result");
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }
        return tasks;
    }

    /**
     * Returns a list of pending administration (TaskAdminDetails) or work item (WorkItemDetails) tasks that are waiting for
     * completion for an instance of a LiveCycle ES process. If there are no pending tasks for the process instance, the
     * empty List is returned. If the process instance does not exist, an exception is returned. The internal process
     * instance ID is the value of the ACP variable "instanceId" or the value retrieved by calling the getTasks() method on
     * a Task returned by a get* Tasks method. These methods return an empty or populated List, unless there is a
     * problem retrieving information from the taskManager.
     *
     * @param processInstanceId The internal process instance ID of the process to get pending tasks for.
     * @return List containing TaskDetails that represent each pending task.
     * @throws ProcessManagementException If there is a problem retrieving the pending tasks.
     */
    @Override
    public List<Task> getPendingTasksForProcessInstance(long processInstanceId) throws ProcessManagementException
    {
        // The message string is built even when FINE logging is disabled.
        logger.fine("ProcessManagementQueryServiceImpl.getPendingTasksForProcessInstance(" + processInstanceId + ")");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        // The ID is boxed to Long. A non-existent instance makes the remote call fail, and that
        // failure arrives here as ProcessManagementException.
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getPendingTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) results.get("result");
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }
        return tasks;
    }

    /**
     * Gets the list of the completed and pending process instances of a LiveCycle ES process for a specified time interval.
     *
     * @param processName The name of the LiveCycle ES process.
     * @param startDate   The start date of the query interval.
     * @param endDate     The end date of the query interval.
     * @return List of ProcessInstanceItems for the LiveCycle ES process.
     * @throws ProcessManagementException If there is a problem retrieving the pending tasks.
     */
    @Override
    public List<ProcessInstanceRow> getProcessInstances(String processName, Date startDate, Date endDate)
            throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getProcessInstances");

        List<ProcessInstanceRow> processInstances = null;
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("processName", processName);
        // Dates are forwarded unchanged. A null start or end date is sent as null, and the remote
        // side decides how it is treated.
        params.put("startDate", startDate);
        params.put("endDate", endDate);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getProcessInstances", params);

        if (results != null)
        {
            processInstances = (List<ProcessInstanceRow>) results.get("result");
        }
        else
        {
            // The empty list applies only when no factory is set.
            processInstances = new ArrayList<ProcessInstanceRow>(0);
        }
        return processInstances;
    }

    /**
     * Returns the list of administration (TaskAdminDetails) and work item (WorkItemDetails) tasks that are pending or
     * completed for an instance of a LiveCycle ES process. The internal process instance ID is the value of the ACP
     * variable "root.instanceId" or the value retrieved by calling the getTasks() method on a Task returned by a
     * get* Tasks method. If there are no tasks for the process instance, the empty List is returned. If the process
     * instance does not exist, an exception is returned. These methods return an empty or populated List, unless there is
     * a problem retrieving information from the task manager.
     *
     * @param processInstanceId The internal process instance ID of the process to get tasks for.
     * @return The corresponding List of Tasks.
     * @throws ProcessManagementException If there is a problem retrieving the tasks.
     */
    @Override
    public List<Task> getTasksForProcessInstance(long processInstanceId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTasksForProcessInstance(" + processInstanceId + ")");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        // The same key as the pending-task query, but a different operation, so completed tasks
        // are returned too.
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) results.get("result");
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }
        return tasks;
    }

    /**
     * Returns the list of administration (TaskAdminDetails) and work item (WorkItemDetails) tasks that are pending or
     * completed for an instance of a LiveCycle ES process. It can include the tasks that are pending or completed in the
     * subprocess of an instance of a LiveCycle ES process. The root instance ID is the value of the ACP variable
     * "root.instanceId" or the value retrieved by calling the getTasks() method on a Task returned by a get* Tasks method.
     * If there are no tasks for the process instance, the empty List is returned. If the process instance does not exist,
     * an exception is returned. These methods return an empty or populated List, unless there is a problem retrieving
     * information from the task manager.
     *
     * @param processInstanceId      The internal process instance ID of the process to get tasks for.
     * @param includeSubprocessTasks A Boolean value that indicates whether to include subprocess tasks in the list.
     * @return The corresponding List of Tasks.
     * @throws ProcessManagementException If there is a problem retrieving the tasks.
     */
    @Override
    public List<Task> getAllTasksForProcessInstance(long processInstanceId, boolean includeSubprocessTasks) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTasksForProcessInstance(" + processInstanceId + ")");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("processInstanceId", processInstanceId);
        // The key spelling and case must match the remote input name exactly.
        params.put("IncludeSubProcess", includeSubprocessTasks);
        // When the flag is true, tasks from subprocesses of the instance are included in the
        // result.
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getAllTasksForProcessInstance", params);

        if (results != null)
        {
            tasks = (List<Task>) results.get("result");
        }
        else
        {
            tasks = new ArrayList<Task>(0);
        }
        return tasks;
    }

    // ******************************************
    // * These methods are stubbed out.
    // ******************************************
    @Override
    public List<ProcessInstanceRow> getChildProcesses(long processInstanceId) throws ProcessManagementException
    {
        return null;
    }

    @Override
    public ProcessInstanceRow getParentProcess(long processInstanceId) throws ProcessManagementException
    {
        return null;
    }

    /**
     * Returns null when no factory is set or the reply has no "result" entry.
     */
    @Override
    public SearchTemplate getTemplate(long searchTemplateId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementQueryServiceImpl.getTemplate");

        SearchTemplate template = null;

        Map<String, Object> params = new HashMap<String, Object>(1);
        // The ID is boxed to Long before sending.
        params.put("searchTemplateId", searchTemplateId);
        Map<String, Object> results = invoke("ProcessManagementQueryService", "getTemplate", params);

        if (results != null)
        {
            template = (SearchTemplate) results.get("result");
        }
        return template;
    }
}
