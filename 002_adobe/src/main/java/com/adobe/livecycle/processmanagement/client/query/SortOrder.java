/*
 * Declares a two-level sort: a primary and a secondary property, each with its own direction.
 */
package com.adobe.livecycle.processmanagement.client.query;

import java.io.Serializable;

/**
 * The primary and secondary sort of a query.
 */
public interface SortOrder extends Serializable
{
    /**
     * The direction of one sort level; a secondary sort has its own direction, independent of the
     * primary.
     */
    enum SortDirection
    {
        ASCENDING, DESCENDING
    }

    ColumnProperty getPrimarySort();

    void setPrimarySort(ColumnProperty primarySort);

    SortDirection getPrimarySortDirection();

    void setPrimarySortDirection(SortDirection primarySortDirection);

    /**
     * Orders rows that tie on the primary sort.
     */
    ColumnProperty getSecondarySort();

    void setSecondarySort(ColumnProperty secondarySort);

    SortDirection getSecondarySortDirection();

    void setSecondarySortDirection(SortDirection secondarySortDirection);
}
