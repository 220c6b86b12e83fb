package com.adobe.idp.taskmanager.dsc.client.query;

/**
 * Holds up to two sort levels. Both columns start null and both sort values start at 1 until set.
 */
public class SortOrderImpl implements SortOrder
{

	private ColumnInfo PrimaryColumn = null;
	private int PrimarySort = 1;
	private ColumnInfo SecondaryColumn = null;
	private int SecondarySort = 1;

	/** implements the abstract methods from SortOrder */

	/**
	 * 
	 * @param PrimaryColumn
	 * @param PrimarySort
	 */
	public void setPrimarySortCriteria(ColumnInfo PrimaryColumn, int PrimarySort)
	{
		// Sets column and sort value together. setPrimaryColumn, by contrast, leaves the sort
		// value as it was.
		this.PrimaryColumn = PrimaryColumn;
		this.PrimarySort = PrimarySort;
	}

	/**
	 * 
	 * @param SecondaryColumn
	 * @param SecondarySort
	 */
	public void setSecondarySortCriteria(ColumnInfo SecondaryColumn, int SecondarySort)
	{
		// Sets column and sort value together. setSecondaryColumn, by contrast, leaves the sort
		// value as it was.
		this.SecondaryColumn = SecondaryColumn;
		this.SecondarySort = SecondarySort;
	}

	/** implements the getter/setter methods */
	/**
	 * 
	 * @param aInfo
	 */
	public void setPrimaryColumn(ColumnInfo aInfo)
	{
		this.PrimaryColumn = aInfo;
	}
	/**
	 * 
	 * @return the primary column
	 */
	public ColumnInfo getPrimaryColumn()
	{
		return PrimaryColumn;
	}
	/**
	 * 
	 * @param aInfo
	 */
	public void setSecondaryColumn(ColumnInfo aInfo)
	{
		this.SecondaryColumn = aInfo;
	}
	/**
	 * 
	 * @return the secondary column
	 */
	public ColumnInfo getSecondaryColumn()
	{
		return SecondaryColumn;
	}
	/**
	 * 
	 * @param aSort
	 */
	public void setPrimarySort(int aSort)
	{
		this.PrimarySort = aSort;
	}
	/**
	 * 
	 * @return the primary sort order
	 */
	public int getPrimarySort()
	{
		return PrimarySort;
	}
	/**
	 * 
	 * @param aSort
	 */
	public void setSecondarySort(int aSort)
	{
		this.SecondarySort = aSort;
	}

	/**
	 * 
	 * @return the secondary sort order
	 */
	public int getSecondarySort()
	{
		return SecondarySort;
	}

	public void setPrimarySortEmpty(boolean aEmpty)
	{
	}

	public boolean isPrimarySortEmpty()
	{
		if (PrimaryColumn == null)
			return true;
		else
			return false;
	}

	public void setSecondarySortEmpty(boolean aEmpty)
	{
	}

	public boolean isSecondarySortEmpty()
	{
		if (SecondaryColumn == null)
			return true;
		else
			return false;
	}

    /**
     * Kept fixed so serialized sort orders stay compatible across builds.
     */
    private static final long serialVersionUID = -5813631674290085467L;
}
