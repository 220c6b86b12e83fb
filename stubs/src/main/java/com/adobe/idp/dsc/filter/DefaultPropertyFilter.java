/*
 * Stand-in for the service container's property filter (com.adobe.idp.dsc.filter.DefaultPropertyFilter), a host
 * part. Keeps its conditions, sorts, offset and page size in memory; the service evaluates them.
 */
package com.adobe.idp.dsc.filter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DefaultPropertyFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private List conditionList = new ArrayList();
    private List sortList = new ArrayList();
    private int offset;
    private int maxObjects;

    public DefaultPropertyFilter() {
    }

    public Condition addCondition(String propertyName, Object value) {
        return addCondition(propertyName, Operator.EQUALS, value, Connective.AND);
    }

    public Condition addCondition(String propertyName, Object value, Connective connective) {
        return addCondition(propertyName, Operator.EQUALS, value, connective);
    }

    public Condition addCondition(String propertyName, Operator operator, Object value) {
        return addCondition(propertyName, operator, value, Connective.AND);
    }

    public Condition addCondition(String propertyName, Operator operator, Object value, Connective connective) {
        Condition condition = new Condition(propertyName, operator, value, connective);
        conditionList.add(condition);
        return condition;
    }

    public Condition addCondition(String propertyName, Operator operator, int value, Connective connective) {
        return addCondition(propertyName, operator, (Object) Integer.valueOf(value), connective);
    }

    public Condition addCondition(String propertyName, Operator operator, String value, Connective connective) {
        return addCondition(propertyName, operator, (Object) value, connective);
    }

    public Condition addCondition(String propertyName, Operator operator, long value, Connective connective) {
        return addCondition(propertyName, operator, (Object) Long.valueOf(value), connective);
    }

    public Condition addCondition(String propertyName, Operator operator, boolean value, Connective connective) {
        return addCondition(propertyName, operator, (Object) Boolean.valueOf(value), connective);
    }

    public Condition addCondition(String propertyName, Operator operator, float value, Connective connective) {
        return addCondition(propertyName, operator, (Object) Float.valueOf(value), connective);
    }

    public Condition addCondition(String propertyName, Operator operator, Date value, Connective connective) {
        return addCondition(propertyName, operator, (Object) value, connective);
    }

    public void setConditionList(List conditionList) {
        this.conditionList = conditionList;
    }

    public List getConditionList() {
        return conditionList;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public void setMaxObjects(int maxObjects) {
        this.maxObjects = maxObjects;
    }

    public int getMaxObjects() {
        return maxObjects;
    }

    public void setSortList(List sortList) {
        this.sortList = sortList;
    }

    public List getSortList() {
        return sortList;
    }

    public Sort addSortAsc(String propertyName) {
        Sort sort = new Sort(propertyName, true);
        sortList.add(sort);
        return sort;
    }

    public Sort addSortDesc(String propertyName) {
        Sort sort = new Sort(propertyName, false);
        sortList.add(sort);
        return sort;
    }
}
