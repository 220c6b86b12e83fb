/*
 * Stand-in for the user manager's search filter (com.adobe.idp.um.api.infomodel.GenericSearchFilter),
 * part of the user-manager server, a host program. Keeps each search key with its value and operator
 * (1 equal, 5 less, 6 greater or equal, 8 like) and one sort key.
 */
package com.adobe.idp.um.api.infomodel;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class GenericSearchFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private static final String LIKE_WILDCARD = "%";

    private final Map<String, Object> searchValues = new HashMap<String, Object>();
    private final Map<String, Integer> searchOperators = new HashMap<String, Integer>();
    private Object sortField;
    private boolean sortAscending = true;

    public GenericSearchFilter() {
    }

    public void addSearch(String key, Object value, int operator) {
        searchValues.put(key, value);
        searchOperators.put(key, Integer.valueOf(operator));
    }

    public Object getSearchVal(String key) {
        return searchValues.get(key);
    }

    public int getSearchOperator(String key) {
        Integer operator = searchOperators.get(key);
        return operator == null ? 0 : operator.intValue();
    }

    public void setSort(Object key, boolean ascending) {
        this.sortField = key;
        this.sortAscending = ascending;
    }

    public Object getSortField() {
        return sortField;
    }

    public boolean isSortAscending() {
        return sortAscending;
    }

    /** The text as a like search that matches it anywhere. */
    public String getLikeSearchString(String text) {
        return text == null ? null : LIKE_WILDCARD + text + LIKE_WILDCARD;
    }

    /** Undoes {@link #getLikeSearchString(String)}. */
    public String undoLikeSearchString(String likeText) {
        if (likeText != null && likeText.length() >= 2 && likeText.startsWith(LIKE_WILDCARD)
                && likeText.endsWith(LIKE_WILDCARD)) {
            return likeText.substring(1, likeText.length() - 1);
        }
        return likeText;
    }
}
