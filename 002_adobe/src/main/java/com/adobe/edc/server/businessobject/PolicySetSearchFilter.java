/*
 * Holds the search criteria for policy sets on top of the generic search filter: a name filter
 * stored under the "NAME" key, and a sort that defaults to the name field. setName stores the name
 * after passing it through getLikeSearchString. getName reverses that with undoLikeSearchString,
 * so callers get back the name as they gave it.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.PolicySetEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;

/**
 * {@link PolicySetSearchFilter} class that contains PolicySet search criteria.
 * 
 */
public class PolicySetSearchFilter extends GenericSearchFilter implements Serializable {

    private static final Logger logger = Logger.getLogger(PolicySetSearchFilter.class);

    private static final long serialVersionUID = 2430962187313370187L;
    public static final String SEARCH_name = "NAME";
    /**
     * The sort keys are the policy-set entity's field values, passed to setSort.
     */
    public static final Object SORT_Name = PolicySetEntity.fsName;
    public static final Object SORT_CreationDate = PolicySetEntity.fsCreationTime;
    public static final Object SORT_ModifyDate = PolicySetEntity.fsModifyTime;
    
    
    /**
     * Constructor
     */
    public PolicySetSearchFilter() {
        super();
        // Every new filter starts sorted by name until a caller calls setSort again.
        setSort(SORT_Name, true);
    }

    /**
     * Sets the name.
     * 
     * @param name
     *            the new name
     */
    public void setName(String name) {
    	logger.debug("Entering Function :\t PolicySetSearchFilter::setName");
        super.addSearch(SEARCH_name, getLikeSearchString(name), 8);
    }

    /**
     * Gets the name.
     * 
     * @return the name
     */
    public String getName() {
    	logger.debug("Entering Function :\t PolicySetSearchFilter::getName");
        String filterVal = (String) super.getSearchVal(SEARCH_name);
        // When no name was set, the inherited lookup yields null, which is returned as is without
        // the undo step.
        if (filterVal != null) {
            filterVal = undoLikeSearchString(filterVal);
        }
        return filterVal;
    }
    
}
