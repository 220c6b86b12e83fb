package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.List;

/**
 * Criteria for a task query. Implementations are Serializable, so every object set on a filter
 * must be serializable too for the filter to be sent.
 */
public interface TaskFilter extends Serializable
{
    /**
     * This method allows you to set the Task ID. The client uses the Task ID to access any
     * specific task.
     * @param taskId identifier of the task.
     */

    public void setTaskId(long taskId);

    /**
     * This method sets specified task to start fetching from the specified offset.
     * The default value of offset is set to zero.
     * @param offset of a task.
     */
    public void setOffset(int offset);

    /**
     * Sets the maximum number of rows to fetch. The default value is zero.
     * @param maxRows maximum no. of rows.
     */
    public void setMaxRows(int maxRows);

    /**
     * Sets SortOrder objects to order the result.
     * @param sort SortOrder to order results.
     * @see SortOrder
     */
    public void setSortOrder(SortOrder sort);

    /**
     * Creates new SortOrder object to order the result and provides ways to specify column ordering.
     * @return SortOrder
     */
    public SortOrder newSortOrder();

    /**
     * Sets the filter to search the task data queues.
     * @param queueId
     * @see TaskFilter
     */
    public void setQueueId(long queueId);

    /**
     * Sets StatusFilter Object to filter the task status.
     * @param statusFilter
     * @see StatusFilter
     */
    public void setStatusFiltering(StatusFilter statusFilter);

    /**
     * Creates a new StatusFilter object used to filter the task status.
     * @return StatusFilter
     * @see StatusFilter
     */
    public StatusFilter newStatusFilter();

    /**
     * Creates a new DateFilter object to search a range of date.
     * @param attribute of the task.
     *
     * @return DateFilter
     */
    public DateFilter newDateFilter(String attribute);

    /**
     *Sets DateFilter to filter a range of date.
     * @param filter
     * @see DateFilter
     */
    public void setDateFilter(DateFilter filter);

    /**
     *
     * @return List of queue identifiers
     */
    public List getQueueIdList();

    /**
     *
     * Sets the filter to search the task data queues.
     *
     * @param queueIdList
     */
    public void setQueueIdList(List queueIdList);

    /**
     * This method returns the list of user IDs set in the filter.
     * @return list of user IDs
     */
    public List getUserIdList();

    /**
     * Sets user list to search the task queue in the input list.
     *
     * @param userIdList
     */
    public void setUserIdList(List userIdList);

    /**
     * Returns the group queue IDs set in the filter.
     * @return group queue ids
     */
    public List getGroupQueueIdList();

    /**
     * Sets the groups to search the task data queues.
     * @param queueIdList
     */
    public void setGroupQueueIdList(List queueIdList);

    /**
     * Sets filter to search the task data queues of the given user.
     * @param userid
     */
    public void setUserId(String userid);

    /**
     * Sets the filter to search the task data queues of the given group queue.
     *
     * @param groupQId
     */
    public void setGroupQueueId(long groupQId);

    /**
     * Sets whether tasks which can be claimed by current logged in user are to be returned.
     * @param isClaimable
     */
    public void claimableTasks(boolean isClaimable);

    /**
     * Sets whether tasks with hidden status are to be returned.
     * @param showHiddenTask
     */
    public void showHiddenTask(boolean showHiddenTask);

    /**
     * This method returns the sort order object from filte parm.
     * @return SortOrder
     */
    public SortOrder getSort();

    /**
     * This method sets criteria for sorting.
     * @param sort SortOrder to order the result
     */
    public void setSort(SortOrder sort);

    /**
     * In TaskFilterImpl, this reads the same flag that claimableTasks(boolean) and setClaimable
     * write.
     */
    public boolean isClaimable();

    /**
     * Same effect as claimableTasks(boolean). The last call of either one wins.
     */
    public void setClaimable(boolean claimable);

    /**
     * Returns a flag indicating whether to include common process variables while querying the FormData or Attachment or
     * to consider the TaskId specified in any of the above situations
     * @return Whether to includes common or not
     */
    @SinceLC("10")
    boolean isIncludeCommonVariables();

    /**
     * Sets a flag indicating whether to include common process variables while querying the FormData or Attachment or
     * to consider the TaskId specified in any of the above situations
     */
    @SinceLC("10")
    void setIncludeCommonVariables(boolean includeCommonVariables);

    /**
     * A list of sort criteria kept separately from getSort. TaskFilterImpl does not link the two.
     */
    public List getSortList();

    /**
     * Setting this does not change the single SortOrder set by setSort or setSortOrder.
     */
    public void setSortList(List sortList);

    /**
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public void setProcessName(String name);


}
