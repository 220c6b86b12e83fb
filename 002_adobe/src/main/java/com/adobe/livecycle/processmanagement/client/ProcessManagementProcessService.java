/*
 * Declares lookups of processes: processes the caller took part in, all processes, the variable
 * definitions of a process, the variables and row of a single instance, and tasks with their
 * process variables for a queue.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.idp.taskmanager.dsc.client.query.MultiTypeVariable;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessInstanceRow;
import com.adobe.idp.taskmanager.dsc.client.query.ProcessRow;
import com.adobe.livecycle.processmanagement.client.processes.ProcessItem;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.List;

/**
 * Processes, their instances and variables.
 */
public interface ProcessManagementProcessService
{
    List<ProcessRow> getParticipatedProcesses() throws ProcessManagementException;

    List<MultiTypeVariable> getProcessVariableDefinitions(String processName) throws ProcessManagementException;

    /**
     * The service name comes first here, but getProcessInstance takes the instance id first, so
     * check the order when calling either.
     */
    List<MultiTypeVariable> getProcessVariablesForProcessInstance(String serviceName, long processInstanceId) throws ProcessManagementException;

    ProcessInstanceRow getProcessInstance(long processInstanceId, String serviceName) throws ProcessManagementException;

    /**
     * Returns tasks rather than variables; activeTasks selects which of the queue's tasks are
     * included.
     */
    List<Task> getProcessVariablesForQueueFilter(String processName, long queueId, boolean activeTasks) throws ProcessManagementException;

    /**
     * Same as getProcessVariablesForQueueFilter, but for a list of process names at once.
     */
    List<Task> getProcessVariablesForProcessesByQueue(List<String> processNames, long queueId, boolean activeTasks) throws ProcessManagementException;

    List<ProcessItem> getAllProcesses() throws ProcessManagementException;
}
