/*
 * Declares browsing of start points by category and their invocation. Categories can be read as a
 * flat list or as a tree from the root categories down through their direct children, and invoking
 * a start point returns the task it creates.
 */
package com.adobe.livecycle.processmanagement.client;

import com.adobe.livecycle.processmanagement.client.startpoints.Category;
import com.adobe.livecycle.processmanagement.client.startpoints.Startpoint;
import com.adobe.livecycle.processmanagement.client.tasks.Task;

import java.util.List;

/**
 * Start point categories, start points and their invocation.
 */
public interface ProcessManagementStartpointService
{
    List<Category> getCategories() throws ProcessManagementException;

    List<Startpoint> getStartpointsForCategory(String categoryId) throws ProcessManagementException;

    /**
     * Takes numeric ids, while the other start point methods take String ids.
     */
    List<Startpoint> getStartpointsFromList(long[] startpointIds) throws ProcessManagementException;

    /**
     * Returns the Task that the invocation produces.
     */
    Task invokeStartpoint(String startpointId) throws ProcessManagementException;

    /**
     * Starts from an existing start task's id rather than a start point id.
     */
    Task invokeStartpointFromStartTask(String taskId) throws ProcessManagementException;

    Startpoint getStartpoint(String startpointId) throws ProcessManagementException;

    List<Category> getRootEndpointCategories() throws ProcessManagementException;

    /**
     * Takes the parent Category object, not its id; begin with getRootEndpointCategories to walk
     * the tree.
     */
    List<Category> getDirectChildCategories(Category parent) throws ProcessManagementException;
}
