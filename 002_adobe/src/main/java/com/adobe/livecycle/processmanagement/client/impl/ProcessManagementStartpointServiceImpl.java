/*
 * Client-side access to startpoints and their categories, delegating each call to the remote
 * ProcessManagementStartpointService through the invoke method from CommonBase. Each method logs
 * its name at FINE, builds a parameter map keyed by parameter name, calls invoke with the service
 * name and an operation name equal to its own method name, and casts the reply's "result" entry.
 * The list-returning methods turn a null reply map into an empty list. invokeStartpoint,
 * invokeStartpointFromStartTask and getStartpoint instead return null in that case. Categories can
 * be walked top down by calling getRootEndpointCategories and then getDirectChildCategories on
 * each returned Category.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementStartpointService;
import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * {@link ProcessManagementStartpointService} interface implementation.
 * 
 */
@SinceLC("10.0.0")
public class ProcessManagementStartpointServiceImpl extends CommonBase implements ProcessManagementStartpointService {

    /**
     * Shared by all instances of this class; messages go out at FINE level only.
     */
    private static final Logger logger = Logger.getLogger(ProcessManagementStartpointServiceImpl.class.getName());

    /**
     * Private, so getInstance is the only way to construct; the factory is handed unchanged to
     * CommonBase.
     */
    private ProcessManagementStartpointServiceImpl(ServiceClientFactory serviceClientFactory) {
        super(serviceClientFactory);
    }

    /**
     * Factory method
     */
    public static ProcessManagementStartpointService getInstance(ServiceClientFactory aServiceClientFactory) {
        // Returns a fresh instance on each call; nothing is cached between calls.
        return new ProcessManagementStartpointServiceImpl(aServiceClientFactory);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Category> getCategories() throws ProcessManagementException {

        // The method name doubles as the remote operation name passed to invoke, so renaming this
        // string changes the called operation.
        String methodName = "getCategories";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        List<Category> categories = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(0);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            // The cast is unchecked: a missing "result" key yields null, and a wrong element type
            // fails only later, when an element is read as a Category.
            categories = (List<Category>) results.get("result");
        } else {
            // A null reply map gives an empty list, so in that case callers can iterate without a
            // null check.
            categories = new ArrayList<Category>(0);
        }
        return categories;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Startpoint> getStartpointsForCategory(String categoryId) throws ProcessManagementException {
        String methodName = "getStartpointsForCategory";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        List<Startpoint> startpoints = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(1);
        // categoryId is sent as given, with no null check here.
        params.put("categoryId", categoryId);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            startpoints = (List<Startpoint>) results.get("result");
        } else {
            startpoints = new ArrayList<Startpoint>(0);
        }
        return startpoints;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Startpoint> getStartpointsFromList(long[] startpointIds) throws ProcessManagementException {
        String methodName = "getStartpointsFromList";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        List<Startpoint> startpoints = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(1);
        // The array reference itself is stored in the map rather than a list built from it.
        params.put("startpointIds", startpointIds);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            startpoints = (List<Startpoint>) results.get("result");
        } else {
            startpoints = new ArrayList<Startpoint>(0);
        }
        return startpoints;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Task invokeStartpoint(String startpointId) throws ProcessManagementException {
        String methodName = "invokeStartpoint";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        // Stays null unless a reply map arrives, so callers must handle a null Task.
        Task task = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("startpointId", startpointId);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            // The reply is cast to Task without a type check; a reply of another type throws
            // ClassCastException here.
            task = (Task) results.get("result");
        }
        return task;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Task invokeStartpointFromStartTask(String taskId) throws ProcessManagementException {
        String methodName = "invokeStartpointFromStartTask";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        Task task = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(1);
        // The key is "taskId" rather than "startpointId", because this operation is addressed by
        // an existing task.
        params.put("taskId", taskId);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            // Same as invokeStartpoint: a null reply map or a missing "result" key makes this
            // method return null.
            task = (Task) results.get("result");
        }
        return task;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Startpoint getStartpoint(String startpointId) throws ProcessManagementException {
        String methodName = "getStartpoint";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        Startpoint startpoint = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(1);
        params.put("startpointId", startpointId);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            // Unlike the list methods, there is no empty fallback, so an unknown startpoint can
            // surface as a null return.
            startpoint = (Startpoint) results.get("result");
        }
        return startpoint;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Category> getRootEndpointCategories() throws ProcessManagementException {
        String methodName = "getRootEndpointCategories";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        List<Category> categories = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(0);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            // The unchecked cast trusts the reply to hold Category elements; a missing key returns
            // null.
            categories = (List<Category>) results.get("result");
        } else {
            categories = new ArrayList<Category>(0);
        }
        return categories;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<Category> getDirectChildCategories(Category parent) throws ProcessManagementException {
        String methodName = "getDirectChildCategories";
        logger.fine("ProcessManagementQueryServiceImpl." + methodName);

        List<Category> categories = null;
        // Build inputs
        Map<String, Object> params = new HashMap<String, Object>(0);
        // The whole Category object is sent rather than an id, so the remote side receives
        // whatever state that object carries.
        params.put("parent", parent);

        // Call the process management service
        Map<String, Object> results = invoke("ProcessManagementStartpointService", methodName, params);

        // Return results
        if (results != null) {
            categories = (List<Category>) results.get("result");
        } else {
            // A null reply map gives an empty list, which callers walking the tree can treat as a
            // category with no children.
            categories = new ArrayList<Category>(0);
        }
        return categories;
    }

}
