/*
 * Holds a two-level sort for a query: a primary and a secondary column, each paired with its own
 * direction. Every setter stores its argument as given, with no check, and every getter returns
 * the stored field, so the pairs are independent and can be set in any order.
 */
package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.query.ColumnProperty;
import com.adobe.livecycle.processmanagement.client.query.SortOrder;

/**
 * Simple implementation of the <code>SortOrder</code> interface.
 */
@SinceLC("10")
public class SortOrderImpl implements SortOrder
{
    /** Primary sort */
    private ColumnProperty primarySort = null;

    /** Primary sort direction */
    private SortDirection primarySortDirection = SortDirection.ASCENDING;

    /** Secondary sort */
    private ColumnProperty secondarySort = null;

    /** Secondary sort direction */
    private SortDirection secondarySortDirection = SortDirection.ASCENDING;

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = -8511409711684115783L;

    /**
     * {@inheritDoc}
     */
    public ColumnProperty getPrimarySort()
    {
        // Null until setPrimarySort is called with a column.
        return primarySort;
    }

    /**
     * {@inheritDoc}
     */
    public void setPrimarySort(ColumnProperty primarySort)
    {
        this.primarySort = primarySort;
    }

    /**
     * {@inheritDoc}
     */
    public SortOrder.SortDirection getPrimarySortDirection()
    {
        // ASCENDING from the field initializer unless a caller sets another direction.
        return primarySortDirection;
    }

    /**
     * {@inheritDoc}
     */
    public void setPrimarySortDirection(SortDirection primarySortDirection)
    {
        this.primarySortDirection = primarySortDirection;
    }

    /**
     * {@inheritDoc}
     */
    public ColumnProperty getSecondarySort()
    {
        // Null until set, so a filter can carry a primary sort with no secondary one.
        return secondarySort;
    }

    /**
     * {@inheritDoc}
     */
    public void setSecondarySort(ColumnProperty secondarySort)
    {
        this.secondarySort = secondarySort;
    }

    /**
     * {@inheritDoc}
     */
    public SortOrder.SortDirection getSecondarySortDirection()
    {
        return secondarySortDirection;
    }

    /**
     * {@inheritDoc}
     */
    public void setSecondarySortDirection(SortDirection secondarySortDirection)
    {
        // Passing null replaces the ASCENDING default, so later reads return null.
        this.secondarySortDirection = secondarySortDirection;
    }

}
