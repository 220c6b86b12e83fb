package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.processmanagement.client.base.ServiceClientBase;
import com.adobe.livecycle.processmanagement.client.exception.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.query.QueryService;
import com.adobe.livecycle.processmanagement.client.query.TaskListFilter;
import com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter;
import com.adobe.livecycle.processmanagement.client.query.infomodel.Task;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskQueryResult;

import java.util.List;

/**
 * The <code>QueryServiceClient</code> provides methods for retrieving information about Task instances using a
 * filter. You create a <code>TaskListFilter</code> or <code>TaskSearchFilter</code> and use it to filter the results
 * when you invoke the <code>taskList()</code> or <code>taskSearch()</code> method.
 */
public class QueryServiceClient extends ServiceClientBase implements QueryService
{
    /**
     * Valid operations for the query service
     */
    private static enum ProcessManagementQueryOperations implements Operation
    {
        /**
         * Query for a list of tasks matching the specified TaskListFilter.
         */
        taskList("queryResult", "taskListFilter"),

        /**
         * Query for a list of tasks matching the specified TaskSearchFilter.
         */
        taskSearch("queryResult", "taskSearchFilter");

        private String m_outputParameterName;

        private String[] m_inputParameterNames;

        /**
         * Both operations target this one service name.
         */
        private static final String SERVICE_NAME = "ProcessManagementQuery";

        /**
         * {@inheritDoc}
         */
        public String getOutputParameterName()
        {
            return m_outputParameterName;
        }

        /**
         * {@inheritDoc}
         */
        public String[] getInputParameterNames()
        {
            return m_inputParameterNames;
        }

        /**
         * {@inheritDoc}
         */
        public String getServiceName()
        {
            return SERVICE_NAME;
        }

        /**
         * Input names are kept in declaration order. Each operation here takes a single input and
         * returns "queryResult".
         */
        ProcessManagementQueryOperations(String aOutputParameterName, String... aInputParameterName)
        {
            m_outputParameterName = aOutputParameterName;
            m_inputParameterNames = aInputParameterName;
        }
    }

    /**
     * Constructor used by {@link #getInstance(ServiceClientFactory)}.
     *
     * @param aServiceClientFactory a service client factory instance
     */
    private QueryServiceClient(ServiceClientFactory aServiceClientFactory)
    {
        super(aServiceClientFactory);
    }

    /**
     * Get an instance to this service.
     *
     * @param aServiceClientFactory a reference to a service client factory that will establish the connection to the service
     * @return a new instance of this service
     */
    public static QueryServiceClient getInstance(ServiceClientFactory aServiceClientFactory)
    {
        // Each call builds a new client; no instance is cached or shared.
        return new QueryServiceClient(aServiceClientFactory);
    }

    /**
     * {@inheritDoc}
     *
     * @see QueryService#taskList(TaskListFilter)
     */
    public TaskQueryResult taskList(final TaskListFilter filter) throws ProcessManagementException
    {
        // The cast assumes the operation result is a TaskQueryResult. Any other type throws
        // ClassCastException here.
        return (TaskQueryResult) callServiceOperation(ProcessManagementQueryOperations.taskList, filter);
    }

    /**
     * {@inheritDoc}
     *
     * @see QueryService#taskSearch(TaskSearchFilter)
     */
    public List<Task> taskSearch(final TaskSearchFilter filter) throws ProcessManagementException
    {
        // Unchecked cast: only the List type is checked here. Elements of another type fail later,
        // when they are read as Task.
        return (List<Task>) callServiceOperation(ProcessManagementQueryOperations.taskSearch, filter);
    }
}
