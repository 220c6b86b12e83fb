/*
 * Collects the outcome of a batch task operation: a list of ids recorded as reassignments, and
 * BatchFailure entries for tasks that failed. Both lists start empty.
 */
package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SinceLC("10")
public class BatchResult implements Serializable
{

    public List<Long> getReassignments()
    {
        return reassignments;
    }
    
    /**
     * This replaces the list reference itself, so passing null makes getReassignments return null.
     */
    public void setReassignments(List<Long> aReassignments)
    {
        reassignments = aReassignments;
    }
    
    public List<BatchFailure> getFailures()
    {
        return failures;
    }
    
    public void addFailure(BatchFailure failure)
    {
        // Failures can only be added one at a time. getFailures returns this same list, so changes
        // a caller makes to it show up here.
        failures.add(failure);
    }
    
    private List<Long> reassignments = new ArrayList<Long>();
    private List<BatchFailure> failures = new ArrayList<BatchFailure>();
    private static final long serialVersionUID = -6336449047769348973L;
}
