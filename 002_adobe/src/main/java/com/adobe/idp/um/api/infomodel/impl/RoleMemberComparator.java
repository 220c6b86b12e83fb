package com.adobe.idp.um.api.infomodel.impl;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;

import java.util.Comparator;

public class RoleMemberComparator implements Comparator
{
    String  sortCriteria = null;
    boolean ascending;

    /* (non-Javadoc)
     * @see java.util.Comparator#compare(java.lang.Object, java.lang.Object)
     */
    public int compare(Object o1, Object o2)
    {
        Principal p1 = (Principal) o1;
        Principal p2 = (Principal) o2;
        
        int factor = ascending ? 1 : -1;
        
        if (o1 == null)
            return factor * -1;
        if (o2 == null)
            return factor;
        
        String comparisonValueFirst = p1.getCommonName();
        String comparisonValueSecond = p2.getCommonName();

        //next check to see if any of the values are null
        if (comparisonValueFirst == null && comparisonValueSecond == null)
            return 0;
        if (comparisonValueFirst == null)
            return factor;
        if (comparisonValueSecond == null)
            return -factor;

        // so if we get here then we have some comparisonValue sort criteria
        int result = comparisonValueFirst.compareTo(comparisonValueSecond);
        
        if (!ascending)
        {
            result = -result;
        }
        return result;
    }

    public RoleMemberComparator(GenericSearchFilter gsf)
    {
        sortCriteria = (String) gsf.getSortField();
        ascending = gsf.isSortAscending();
    }

    /**
     * 
     * @return the sortCriteria
     */
    public String getSortCriteria()
    {
        return sortCriteria;
    }

    /**
     * @param aSortCriteria the sortCriteria to set
     */
    public void setSortCriteria(String aSortCriteria)
    {
        sortCriteria = aSortCriteria;
    }

    /**
     * @return the ascending
     */
    public boolean isAscending()
    {
        return ascending;
    }

    /**
     * @param aAscending the ascending to set
     */
    public void setAscending(boolean aAscending)
    {
        ascending = aAscending;
    }
}
