/*
 * Describes a serializable two-level sort, with a primary and a secondary criterion, each a column
 * paired with a direction int. Each level can be tested for emptiness on its own, and the column
 * constants below supply the columns to pass in.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

public interface SortOrder extends Serializable {

	/**
	 * The sort argument takes one of the direction constants below: ASCENDING (0) or DESCENDING
	 * (1).
	 */
	void setPrimarySortCriteria(ColumnInfo aColumn, int sort);
	void setSecondarySortCriteria(ColumnInfo aColumn, int sort);
	
	int getPrimarySort();
	int getSecondarySort();	
	
	boolean isPrimarySortEmpty();
	boolean isSecondarySortEmpty();
	
	public static final int ASCENDING = 0;
	public static final int DESCENDING = 1;
	
	/**
	 * Each column constant pairs a distinct number from 1 to 10 with a string. Only the first
	 * three have a non-null string, and these two share the same string but keep distinct numbers.
	 */
	public static final ColumnInfoImpl NEW_ASSIGNMENT_TIME =
									new ColumnInfoImpl(1, "assignment_join");
	public static final ColumnInfoImpl ASSIGNMENT_TIME =
									new ColumnInfoImpl(2, "assignment_join");
	public static final ColumnInfoImpl TITLE =
									new ColumnInfoImpl(3, "queue_join");
							
	public static final ColumnInfoImpl STATUS =
									new ColumnInfoImpl(4, null);
	public static final ColumnInfoImpl CREATION_TIME =
									new ColumnInfoImpl(5, null);
	public static final ColumnInfoImpl UPDATE_TIME =
									new ColumnInfoImpl(6, null);
	public static final ColumnInfoImpl REMINDER_COUNT =
									new ColumnInfoImpl(7, null);
	public static final ColumnInfoImpl ATTACHMENTS =
									new ColumnInfoImpl(8, null);
	public static final ColumnInfoImpl ID = 
		new ColumnInfoImpl(9, null);
	public static final ColumnInfoImpl INSTRUCTIONS =
		new ColumnInfoImpl(10, null);


}
