package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementProcessService;
import com.adobe.livecycle.processmanagement.client.processes.ProcessItem;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Service implementation of the ProcessManagementProcessService interface.
 */
@SinceLC("10.0.0")
public class ProcessManagementProcessServiceImpl extends CommonBase implements ProcessManagementProcessService
{
    private static final Logger logger = Logger.getLogger(ProcessManagementProcessServiceImpl.class.getName());

    private ProcessManagementProcessServiceImpl(ServiceClientFactory serviceClientFactory)
    {
        super(serviceClientFactory);
    }

    /**
     * Each call builds a new instance, and nothing is cached. A null factory makes every call
     * return null or an empty list without contacting the server.
     */
    public static ProcessManagementProcessService getInstance(ServiceClientFactory aServiceClientFactory)
    {
        return new ProcessManagementProcessServiceImpl(aServiceClientFactory);
    }

    /**
     * Gets a list of processes in which the user (requires base query permission) or the user group participated (requires
     * administration permission).
     *
     * @return A list of processes for which the user requires base query permission to access.
     * @throws ProcessManagementException If there is a problem retrieving processes.
     */
    @Override
    public List<ProcessRow> getParticipatedProcesses() throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getParticipatedProcesses");

        List<ProcessRow> processes = null;
        Map<String, Object> params = new HashMap<String, Object>(0);
        // All operations of this class go to the remote ProcessManagementQueueService, not to a
        // service named after this class.
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getParticipatedProcesses", params);

        if (results != null)
        {
            // An unchecked cast: the element type is not verified, so a mismatch surfaces only
            // when rows are read.
            processes = (List<ProcessRow>) results.get("result");
        }
        else
        {
            processes = new ArrayList<ProcessRow>(0);
        }
        return processes;
    }

    /**
     * Gets details about the process variables that are defined for a process. The variable names are returned.
     *
     * @param processName The name of the process. In most cases, this is the service name, for example, from the
     *                    getAllProcesses() API.
     * @return List of process variables.
     * @throws ProcessManagementException
     */
    @Override
    public List<MultiTypeVariable> getProcessVariableDefinitions(String processName) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariableDefinitions");

        List<MultiTypeVariable> variableDefinitions = null;
        Map<String, Object> params = new HashMap<String, Object>(1);
        // For example, a service name taken from getAllProcesses.
        params.put("processName", processName);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getProcessVariableDefinitions", params);

        if (results != null)
        {
            variableDefinitions = (List<MultiTypeVariable>) results.get("result");
        }
        else
        {
            variableDefinitions = new ArrayList<MultiTypeVariable>(0);
        }
        return variableDefinitions;
    }

    /**
     * Returns a list of the process variables and their values for the specified process. It does not return process
     * variables that are not defined. You can find the service name by using getProcessForUserFilters or
     * getProcessForGroupFilters. The process instance ID is the value retrieved by calling the getTasks() method on a
     * task returned by a getTasksFor* method.
     *
     * @param serviceName       The fully qualified service name (<servicename>#<version>).
     * @param processInstanceId The ID of the process instance (as seen by the taskManager).
     * @return List of process variables.
     * @throws ProcessManagementException
     */
    @Override
    public List<MultiTypeVariable> getProcessVariablesForProcessInstance(String serviceName, long processInstanceId) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForProcessInstance");

        List<MultiTypeVariable> variables = null;
        Map<String, Object> params = new HashMap<String, Object>(2);
        params.put("serviceName", serviceName);
        // The long is autoboxed to Long, so the remote side receives a Long object.
        params.put("processInstanceId", processInstanceId);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getProcessVariablesForProcessInstance", params);

        if (results != null)
        {
            // A present map without a "result" entry yields null, not an empty list.
            variables = (List<MultiTypeVariable>) results.get("result");
        }
        else
        {
            variables = new ArrayList<MultiTypeVariable>(0);
        }
        return variables;
    }

    /**
     * Retrieves the process instance for a specified process instance ID and service.
     *
     * @param processInstanceId The is the value retrieved by calling the getTasks() method on a
     *                          task
     * @param serviceName       The fully qualified service name (<servicename>#<version>).
     * @return The <code>ProcessInstanceRow</code> for a specified process instance ID and service. If no process
     *         instance is found for the parameters, the method returns null.
     * @throws ProcessManagementException If there is a problem retrieving the process instance.
     */
    @Override
    public ProcessInstanceRow getProcessInstance(long processInstanceId, String serviceName) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessInstance");

        ProcessInstanceRow processInstance = null;
        Map<String, Object> params = new HashMap<String, Object>(2);
        // The ID is boxed to Long. The parameter order here differs from
        // getProcessVariablesForProcessInstance, but the map keys are what the remote side reads.
        params.put("processInstanceId", processInstanceId);
        params.put("serviceName", serviceName);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getProcessInstance", params);

        // A null return means either no factory was set or no matching instance exists, and
        // callers cannot tell which.
        if (results != null)
        {
            processInstance = (ProcessInstanceRow) results.get("result");
        }
        return processInstance;
    }

    /**
     * Gets the list of processes with task variables for a given queue. Only work item types are supported. If there are
     * no processes for the filter, the empty list is returned.
     *
     * @param processName The name of the process to query.
     * @param queueId     The ID of the queue to query.
     * @param activeTasks If true, the query returns available tasks and tasks claimed by the current user. If false, the
     *                    query returns all pending tasks.
     * @return List of processes with task variables.
     * @throws ProcessManagementException
     */
    @Override
    public List<Task> getProcessVariablesForQueueFilter(String processName, long queueId, boolean activeTasks) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForQueueFilter");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(3);
        params.put("processName", processName);
        // queueId and activeTasks are boxed to Long and Boolean before sending.
        params.put("queueId", queueId);
        // true asks for available tasks plus those claimed by the current user, and false asks for
        // all pending tasks.
        params.put("activeTasks", activeTasks);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getProcessVariablesForQueueFilter", params);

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
     * Gets the list of processes with task variables for a given queue. Only work item types are supported. If there are
     * no processes for the queue, the empty list is returned.
     *
     * @param processNames The list of names of the process to query.
     * @param queueId      The ID of the queue to query.
     * @param activeTasks  If true, the query returns available tasks and tasks claimed by the current user. If false, the
     *                     query returns all pending tasks.
     * @return List of processes with task variables.
     * @throws ProcessManagementException
     */
    @Override
    public List<Task> getProcessVariablesForProcessesByQueue(List<String> processNames, long queueId, boolean activeTasks) throws ProcessManagementException
    {
        logger.fine("ProcessManagementProcessServiceImpl.getProcessVariablesForProcessesByQueue");

        List<Task> tasks = null;
        Map<String, Object> params = new HashMap<String, Object>(3);
        // The names are sent as one list under this key rather than as one call per process.
        params.put("processNames", processNames);
        params.put("queueId", queueId);
        params.put("activeTasks", activeTasks);
        Map<String, Object> results = invoke("ProcessManagementQueueService", "getProcessVariablesForProcessesByQueue", params);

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
     * Gets a list of all deployed processes.
     *
     * @return List of deployed processes.
     * @throws ProcessManagementException
     */
    @Override
    public List<ProcessItem> getAllProcesses() throws ProcessManagementException
    {
       logger.fine("ProcessManagementProcessServiceImpl.getAllProcesses");

       List<ProcessItem> processes = null;
       Map<String, Object> params = new HashMap<String, Object>(0);
       // No inputs are sent, and the reply lists every deployed process.
       Map<String, Object> results = invoke("ProcessManagementQueueService", "getAllProcesses", params);

       if (results != null)
       {
           processes = (List<ProcessItem>) results.get("result");
       }
       else
       {
           // The empty list covers only the no-factory case, where the map is null.
           processes = new ArrayList<ProcessItem>(0);
       }
       return processes;
    }
}
