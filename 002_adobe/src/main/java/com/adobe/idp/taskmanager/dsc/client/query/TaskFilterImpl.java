package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.util.List;

/**
 *  Holds the criteria used to query tasks, such as queue ids, user ids, status and date filters,
 *  as well as the paging and sorting control of the returned results.
 */
public class TaskFilterImpl implements TaskFilter
{


    /** The start index for the result. */
    private int offset = 0;

    /** The number of rows to be returned by the query. */
    private int maxRows = 0;

    /**
     * A unique queue identifier used to return rows for the queue represented by that identifier.
     */
    private long queueId = 0l;

    /**
     * A list of unique queue identifiers used to return rows for the queues represented by those identifiers.
     */
    private List queueIdList = null;

    /** This is the user id the task filter is for. */
    private String userId = null;

    /** This is a list of user ids the task filter is for. */
    private List userIdList = null;

    /** This is a group queue id the task filter is for. */
    private long groupQueueId = 0l;

    /** This is a list of group queue ids the task filter is for. */
    private List groupQueueIdList = null;

    /** This is the sort order of the tasks required by the corresponding filter. */
    private SortOrder sort = null;

    /** This flag remembers whether claimable tasks are to be returned or not. */
    private boolean isClaimable = false;

    /** This flag remembers whether common process variables should be loaded for the corresponding task or not. */
    private boolean includeCommonVariables = false;

    /** Identifier of a specific task to fetch. */
    private long taskId = 0l;

    /** status list for which tasks are required. */
    private StatusFilter statusFiltering = null;
    /** data filter object required by the task query Interface*/
    DateFilter dateFilter = null;
    /** Sort order list */
    List sortList = null;
    /**
     * Created per filter in the constructor, so getSearchingUtil returns a non-null helper unless
     * this package-visible field is reassigned.
     */
    TaskSearchingUtil searchingUtil = null;

    /** A boolean which decides whether hidden task should be returned, or not */
    boolean showHidden = false;

    /** This flag remembers whether claimable tasks are set or not. */
    boolean claimableSet = false;

    /**
     * Kept fixed so serialized filters stay compatible across builds.
     */
    private static final long serialVersionUID = -5166292192132357771L;

    /** Task process name */
    private String m_processName = null;

	public TaskFilterImpl()
	{
        // Every new filter gets its own helper instance. Filters built through this constructor
        // never share one.
        searchingUtil = new TaskSearchingUtil();
	}


    /**
     * @{inheritDoc}
     * @param taskId identifier of the task.
     */

    public void setTaskId(long taskId)
    {
        // 0 is also the default, so a filter with no task set reads the same as one set to 0.
        this.taskId = taskId;
    }

    public long getTaskId()
    {
        return taskId;
    }

    /**
     * @{inheritDoc}
     * @since 9.0.0
     */

    @SinceLC("9.0.0")
    @Override public void setProcessName(String aName)
    {
        m_processName = aName;
    }

    /**
     * @since 9.0.0
     */
    @SinceLC("9.0.0")
    public String getProcessName()
    {
        return m_processName;
    }

    /**
     * @{inheritDoc}
     */
     public void setOffset(int offset)
     {
		// Stored without checks, so negative values are kept as given.
		this.offset = offset;
	}
      /**
     * @{inheritDoc}
     */
     public void setMaxRows(int maxRows)
     {
		// Stored without checks. The default is 0.
		this.maxRows = maxRows;
	}
	 /**
     * This method gets the start offset set in TaskFilter.
     * @return value of the offset set in the filter.
     */
     public int getOffset()
     {
		return this.offset;
	}
     /**
     * This method gets the maximum number of rows set in the task filter.
     *
     * @return the number of rows set for the task filter.
     */
    public int getMaxRows()
    {
        return this.maxRows;
    }

        /**
     * @{inheritDoc}
     */
    public void setSortOrder(SortOrder sort)
    {
		// Writes the same field as setSort; whichever is called last wins.
		this.sort = sort;
	}

    public SortOrder newSortOrder()
    {
		// Returns a fresh, unattached SortOrder. It has no effect until passed to setSortOrder or
		// setSort.
		return new SortOrderImpl();
	}

    /**
     * This method gets the sort order of the tasks set in the filter.
     *
     * @return sort order for the task filter.
     */
    public SortOrder getSortOrder()
    {
        return sort;
    }



	public List getQueueIdList()
	{
		return this.queueIdList;
	}
      /**
     * @{inheritDoc}
     */
  	public void setQueueIdList(List queueIdList)
  	{
		// Setting a queue id list discards any user id list and group queue id list set earlier.
		// Call this first if others are also needed.
		this.queueIdList = queueIdList;
        //null all the other filter criteria if already been set.
        this.userIdList = null;
        // queueId, groupQueueId and userId are left untouched here; only the two lists are
        // cleared.
        this.groupQueueIdList = null;
    }

	public List getUserIdList()
	{
		return this.userIdList;
	}
     /**
     * @{inheritDoc}
     */
	public void setUserIdList(List userIdList)
	{
		// Does not clear queueIdList, and a later setQueueIdList call discards this list.
		this.userIdList = userIdList;

	}

    public List getGroupQueueIdList()
    {
        return this.groupQueueIdList;
    }
      /**
     * @{inheritDoc}
     */
   public void setGroupQueueIdList ( List queueIdList)
   {
		// Does not clear queueIdList, and a later setQueueIdList call discards this list.
		this.groupQueueIdList = queueIdList;

	}
     /**
     * @{inheritDoc}
     */
    public void setQueueId(long queueId)
    {
		// Independent of queueIdList. Both may be set at once, and 0 is the default.
		this.queueId = queueId;
	}
	/**
     * This method gets the queue ID set in the Taskfilter.
     *
     * @return queue id for the task filter.
     */
    public long getQueueId()
    {
        return queueId;
    }

    /**
     * This method gets the group queue ID set in the Taskfilter.
     *
     * @return group queue id for the task filter.
     */
    public long getGroupQueueId()
    {
        return groupQueueId;
    }


     /**
     * @{inheritDoc}
     */
    public void setUserId(String userId)
    {
		// Independent of userIdList; setting one leaves the other as it was.
		this.userId = userId;
	}

     /**
     * @{inheritDoc}
     */
    public void setGroupQueueId(long groupQId)
    {
		// Independent of groupQueueIdList. 0 is the default.
		this.groupQueueId = groupQId;
	}

    /**
     * This method returns the user ID set in the task filter.
     * @return user ID
     */
    public String getUserId()
    {
        return userId;
    }


    /**
     * @{inheritDoc}
     */
    public void setStatusFiltering(StatusFilter sts)
    {
		// Null is accepted and means no status filter is attached.
		this.statusFiltering = sts;
	}

	/**
     * @{inheritDoc}
     */
    public StatusFilter newStatusFilter()
    {
		// Returns a fresh, unattached filter. It has no effect until passed to setStatusFiltering.
		return new StatusFilterImpl();
	}

    /**
     * @{inheritDoc}
     */
    public DateFilter newDateFilter(String attribute)
    {
		DateFilterImpl dFilter = new DateFilterImpl(attribute);
		// The attribute is handed unchanged to DateFilterImpl. The result is not attached until
		// setDateFilter is called.
		return (DateFilter)dFilter;
	}

    /**
     * @{inheritDoc}
     */
    public void setDateFilter(DateFilter filter)
    {
		this.dateFilter = filter;
	}

    public DateFilter getDateFilter()
    {
        return this.dateFilter;
    }

	public StatusFilter getStatusFiltering()
	{
		return this.statusFiltering ;
	}


    /**
     * @{inheritDoc}
     */
    public void claimableTasks(boolean isClaimable)
    {
		// Writes the same flag as setClaimable.
		this.isClaimable = isClaimable;
	}

     /**
     * @{inheritDoc}
     */
     public void showHiddenTask(boolean showHidden)
     {
         // Writes the same field as setShowHidden.
         this.showHidden = showHidden;
     }

    /**
     * This method sets the internal variable to the value of the parameter you send.
     *
     * @param aShowHidden set this true if you want to show hidden task
     */

    public void setShowHidden(boolean aShowHidden)
    {
        this.showHidden = aShowHidden;
    }

    /**
     * This method returns a boolean which decides about hidden task.
     *
     * @return true if the hidden task required, otherwise  false
     */

    public boolean isShowHidden()
    {
        return showHidden;
    }

  	/**
     * Returns whether claimable tasks are to be returned.
     */
	public boolean claimableTasks()
	{
		// Reads the same flag as isClaimable.
		return this.isClaimable;
	}

     /**
     * @{inheritDoc}
     */
    public SortOrder getSort()
    {
		// Same field as getSortOrder.
		return this.sort;
	}

     /**
     * @{inheritDoc}
     */
     public void setSort(SortOrder sort)
     {
		// Same effect as setSortOrder.
		this.sort = sort;
	}

    /**
         * @{inheritDoc}
         */
     public boolean isClaimable()
     {
        return this.isClaimable;
     }

    /**
     * @{inheritDoc}
     */
    public void setClaimable(boolean claimable)
    {
        this.isClaimable = claimable;
     }

    /**
     * @{inheritDoc}
     */
    @Override public boolean isIncludeCommonVariables()
    {
        return this.includeCommonVariables;
    }

    /**
     * @{inheritDoc}
     */
    @Override public void setIncludeCommonVariables(boolean includeCommonVariables)
    {
        this.includeCommonVariables = includeCommonVariables;
    }

    /**
    * returns a SortList.
    * @return sortList
    */

     public List getSortList()
     {
         return this.sortList;
     }

    /**
    * set a SortList.
    * @param sortList
    */

     public void setSortList(List sortList)
     {
         // Stored by reference, so later changes to the caller's list show up in this filter.
         this.sortList = sortList;
     }

     public TaskSearchingUtil getSearchingUtil()
     {
         return this.searchingUtil;
     }



}
