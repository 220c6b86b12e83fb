package com.adobe.idp.taskmanager.dsc.client.query;

/**
 * Holds one column ID and one join name; nothing checks that either matches a ColumnInfo constant.
 */
public class ColumnInfoImpl implements ColumnInfo
{
    /**
     * name of the join attribute
     */
    private String joinName;

    /** ID of the column */
    private int columnId;
    
    /**
     * Creates a new ColumnInfoImpl instance.
     */
    public ColumnInfoImpl()
    {
        // Column 0 matches no ColumnInfo column and the join is null, so both setters are needed
        // before use.
        columnId = 0;
        joinName = null;
    }

    /**
     * Creates a new ColumnInfoImpl instance for a column and join.
     * 
     * @param columnId The column id
     * @param joinName The join name
     */
    public ColumnInfoImpl(int columnId, String joinName)
    {
        // Stores both values as given, without validation.
        this.columnId = columnId;
        this.joinName = joinName;
    }    
    
    /**
     * Sets the joinName for the ColumnInfo object.
     * 
     * @param joinName The joinName to use.
     */
    public void setJoinName(String joinName)
    {
        this.joinName = joinName;
    }

    /**
     * Sets the columnId for the ColumnInfo object.
     * 
     * @param columnId The columnId to use.
     */
    public void setColumnId(int columnId)
    {
        this.columnId = columnId;
    }
    
    /**
     * Retrieves the joinName for the ColumnInfo. For example assignment_join.
     * 
     * @return Retrieves the joinName.
     */
    public String getJoinName()
    {
        return joinName;
    }

    /**
     * Gets the columndId for the ColumnInfo.
     * 
     * @return the columndId.
     */
    public int getColumnId()
    {
        return columnId;
    }

    
    /**
	 * serial version id
	 */
    private static final long serialVersionUID = -6552681975534811572L;

}
