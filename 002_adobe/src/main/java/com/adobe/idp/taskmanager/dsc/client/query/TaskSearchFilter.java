package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.DefaultPropertyFilter;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.filter.Sort;
import com.adobe.livecycle.SinceLC;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Property filter for task searches. It records which extra joins a query needs as conditions and
 * result attributes are added, so the flags reflect only attributes added through the overridden
 * methods.
 */
public class TaskSearchFilter extends DefaultPropertyFilter {

  /**
   * Package-private, so same-package code can set these flags directly without going through
   * verifyJoin.
   */
  boolean isGenericAssignmentJoin = false;
  boolean isProcessJoin = false;
	private static final long serialVersionUID = -4305043317050794386L;

  /**
   * Flags only go from false to true here; a later attribute never clears them. Each flag is
   * checked on its own, so one attribute can set several. Only the setters reset a flag.
   */
  private void verifyJoin(String attribute) {
    if (!isGenericAssignmentJoin)
      isGenericAssignmentJoin = TaskSearchingUtil.isRegularAssigmentJoin(attribute);

    if (!isProcessJoin)
      isProcessJoin = TaskSearchingUtil.isProcessJoin(attribute);
    
    // This field is declared further down the class. Java field order does not matter for use
    // inside methods.
    if (!isTaskNotificationJoin)
      isTaskNotificationJoin = TaskSearchingUtil.isTaskNotificationJoin(attribute);
  }

  public boolean isGenericAssignmentJoin() {
    return isGenericAssignmentJoin;
  }

  public void setGenericAssignmentJoin(boolean isIt) {
    this.isGenericAssignmentJoin = isIt;
  }

  public boolean isProcessJoin() {
    return isProcessJoin;
  }

  public void setProcessJoin(boolean isIt) {
    this.isProcessJoin = isIt;
  }

  /**
   * Every addCondition overload calls verifyJoin before delegating. A new overload that skips it
   * would leave the join flags unset for its property.
   */
  @Override
  public Condition addCondition(String propertyName, Object value) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, value);
  }
  
  @Override
  public Condition addCondition(String propertyName, Object value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, Object value) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, Object value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, int value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, String value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, long value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, boolean value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, float value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  @Override
  public Condition addCondition(String propertyName, Operator op, Date value, Connective conn) {
    verifyJoin(propertyName);
    return super.addCondition(propertyName, op, value, conn);
  }
  
  /**
   * Replacing the whole condition list does not run verifyJoin. The join flags then keep whatever
   * state earlier calls left them in.
   */
  @Override
  public void setConditionList(List conditionList) {
    super.setConditionList(conditionList);
  }

  @Override
  public List getConditionList() {
    return super.getConditionList();
  }

  @Override
  public void setOffset(int offset) {
    super.setOffset(offset);
  }

  @Override
  public int getOffset() {
    return super.getOffset();
  }

  @Override
  public void setMaxObjects(int maxObjects) {
    super.setMaxObjects(maxObjects);
  }

  @Override
  public int getMaxObjects() {
    return super.getMaxObjects();
  }

  @Override
  public void setSortList(List sortList) {
    super.setSortList(sortList);
  }

  @Override
  public List getSortList() {
    return super.getSortList();
  }

  @Override
  public Sort addSortAsc(String propertyName) {
    return super.addSortAsc(propertyName);
  }

  @Override
  public Sort addSortDesc(String propertyName) {
    return super.addSortDesc(propertyName);
  }
  
  private List         resultSet = null;
  private boolean      ignoreAllAcls = false;
  private String       serviceName = null;
  private TaskSearchingUtil searchingUtil;

  /**
   * Default constructor
   */
  public TaskSearchFilter() {
    // verifyJoin calls TaskSearchingUtil through the class name, so replacing this instance with
    // setPropertyUtil does not change how joins are detected.
    searchingUtil = new TaskSearchingUtil();
  }

  /**
   * Method to set attributes of resultset
   *
   * @param propertyName
   *           Name of resultset attribute
   */
  public void addResultsetAttribute(String propertyName) {
    // The list is created on the first attribute, so getResultsetAttributes returns null until
    // then.
    if (resultSet == null) {
      resultSet = new ArrayList();
    }
    verifyJoin(propertyName);
    resultSet.add(propertyName);
  }

  /**
   * The caller's list is stored, not copied, and replaces any earlier attributes. Later single
   * adds append to the caller's list. Flags set by earlier attributes stay true, and a null list
   * throws at size().
   */
  public void addResultsetAttribute(List propertyNames) {
    for (int i = 0; i < propertyNames.size(); i++)
      verifyJoin((String) propertyNames.get(i));
    this.resultSet = propertyNames;    
  }
  
  /**
   * No join check is done here, unlike addResultsetAttribute. The join flags must be set
   * separately when attributes are supplied this way.
   */
  public void setResultsetAttributes(List resultSet)
  {
    this.resultSet = resultSet;
  }

  public List getResultsetAttributes()
  {
    return resultSet;
  }
  
  /**
   * getResultSet and getResultsetAttributes read the same field, and the two setters write it.
   */
  public List getResultSet() {
    return resultSet;
  }

  public void setResultSet(List resultSetVal) {
    resultSet = resultSetVal;
  }

  /**
   * isIgnoreAllAcls and isAdminIgnoreAllAcls share this one field. Setting either pair changes
   * both.
   */
  public boolean isIgnoreAllAcls() {
    return ignoreAllAcls;
  }

  public void setIgnoreAllAcls(boolean ignoreAllAclsValue) {
    ignoreAllAcls = ignoreAllAclsValue;
  }

  public String getServiceName() {
    return serviceName;
  }

  public void setServiceName(String serviceNameValue) {
    serviceName = serviceNameValue;
  }

  /**
   * Whether data should be sanitized based on admin ACLs. By default data will be fetched according to Task ACL's. But admin can ignore admin based acl by setting it to true .
   *
   * @return true if all ACLs are ignored
   */
  public boolean isAdminIgnoreAllAcls() {
    return ignoreAllAcls;
  }

  /**
   * Whether data should be sanitized based on admin ACLs. By default data will be fetched according to Task ACL's. But admin can ignore admin based acl by setting it to true .
   *
   * @param ignoreAllAclsValue true to ignore all ACLs
   */
  public void setAdminIgnoreAllAcls(boolean ignoreAllAclsValue) {
    ignoreAllAcls = ignoreAllAclsValue;
  }

  public TaskSearchingUtil getPropertyUtil() {
    return searchingUtil;
  }

  public void setPropertyUtil(TaskSearchingUtil aUtil) {
    searchingUtil = aUtil;
  }

  /**
   * Holds the if search filter has a join with the task notification entity.
   */
  private boolean isTaskNotificationJoin = false;
  
  @SinceLC("8.2.1")
  public boolean isTaskNotificationJoin() {
    return isTaskNotificationJoin;
  }
  
  @SinceLC("8.2.1")
  public void setTaskNotificationJoin(boolean isIt) {
    this.isTaskNotificationJoin = isIt;
  }

  /**
   * Attribute that passes the flag to
   * determine if the common variable information needs to be included
   */  
  private boolean includeCommonVariables = false;
  
  /**
  * Method to get the include common variables flag.
  * @return true if the flag is set.
  */
 @SinceLC("10")
  public boolean isIncludeCommonVariables() {
     return includeCommonVariables;
  }

  /**
   * Method to set the include common variables flag.
   * 
   * @param  isIncludeCommonVariables set the include common variables flag to true or false.
   */
 @SinceLC("10")
  public void setIncludeCommonVariables(boolean isIncludeCommonVariables) {
     includeCommonVariables = isIncludeCommonVariables;
  }
  
  /**
   * Attribute that passes the flag to
   * determine if the process variable information (input and output) needs to be included
   */  
  private boolean includeProcessVariables = false;
  
  /**
  * Method to get the include process variables flag.
  * @return true if the flag is set.
  */
 @SinceLC("10")
  public boolean isIncludeProcessVariables() {
     return includeProcessVariables;
  }

  /**
   * Method to set the include process variables flag.
   * 
   * @param  isIncludeProcessVariables set the include process variables flag to true or false.
   */
 @SinceLC("10")
  public void setIncludeProcessVariables(boolean isIncludeProcessVariables) {
     includeProcessVariables = isIncludeProcessVariables;
  }
}
