package com.adobe.livecycle.processmanagement.client.query.impl;

import com.adobe.livecycle.processmanagement.client.query.Condition;
import com.adobe.livecycle.processmanagement.client.query.TaskSearchFilter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Simple implementation of the <code>TaskSearchFilter</code> interface.  The filter can apply and return the
 * <code>conditions</code>, <code>sort</code>, and row governors
 * <code>maxRows</code> and <code>offset</code>.
 */
public class TaskSearchFilterImpl extends FilterBaseImpl implements TaskSearchFilter
{

    /**
     * Whether group tasks are returned
     */
    private boolean m_returnGroupTasks = false;

    /**
     * Conditions
     */
    private List<Condition> m_conditions;

    /**
     * Generated serial version UID.
     */
    private static final long serialVersionUID = -7356246278463257617L;

    /**
     * {@inheritDoc}
     */
    public boolean isReturnGroupTasks()
    {
        return m_returnGroupTasks;
    }

    /**
     * {@inheritDoc}
     */
    public void setReturnGroupTasks(boolean returnGroupTasks)
    {
        m_returnGroupTasks = returnGroupTasks;
    }    

    /**
     * {@inheritDoc}
     */
    public void setConditions(Condition... aConditions)
    {
        // Replaces any conditions from earlier calls. A null array clears the list.
        m_conditions = null;
        addConditions(aConditions);
    }

    public Condition[] getConditions()
    {
        if (m_conditions == null)
        {
            return new Condition[0];
        }

        // Copies into a new array, so changing the returned array leaves the stored list
        // untouched.
        Condition[] returnValue = new Condition[m_conditions.size()];

        m_conditions.toArray(returnValue);

        return returnValue;
    }

    /**
     * {@inheritDoc}
     */
    public void addCondition(Condition aCondition)
    {
        // Wrapped in a one-element array, so a null condition is added as a null element rather
        // than ignored.
        addConditions(aCondition);
    }

    /**
     * Appends the given conditions; a null array is ignored.
     *
     * @param aConditions the conditions to append
     */
    private void addConditions(Condition... aConditions)
    {
        if (aConditions == null)
        {
            return;
        }

        if (m_conditions == null)
        {
            m_conditions = new ArrayList<Condition>();
        }

        // Null elements are kept, and duplicates are added again.
        m_conditions.addAll(Arrays.asList(aConditions));
    }
}
