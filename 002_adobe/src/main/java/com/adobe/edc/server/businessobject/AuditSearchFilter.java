package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.AuditEntity;
import com.adobe.edc.server.dpl.entity.EventDefinitionEntity;
import com.adobe.edc.server.dpl.entity.PolicySetEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * <code>AuditSearchFilter</code> class used for properties of search criteria for audits
 *
 */

public class AuditSearchFilter extends GenericSearchFilter implements Serializable {
	/**
	 * Each criterion is stored in the inherited search map under one of the SEARCH_ keys above,
	 * and a getter reads back only what its matching setter stored under the same key.
	 */
	private static final Logger logger = Logger.getLogger(AuditSearchFilter.class);
	/**
	 * Keep this value fixed so filters serialized by one build can still be read by another;
	 * change it only when the serialized form must stop being compatible.
	 */
	private static final long serialVersionUID = -1898574175620531831L;

	/**
	 * SEARCH_principalname PRINCIPAL_NAME
	 */
	public static final String SEARCH_principalname  ="PRINCIPAL_NAME";
	
	/**
	 * SEARCH_principaluid PRINCIPAL_UID
	 */
	public static final String SEARCH_principaluid	="PRINCIPAL_UID";
	
	/**
	 * SEARCH_policyid POLICY_ID
	 */
	public static final String SEARCH_policyid    	="POLICY_ID";
	
	/**
	 * SEARCH_licenseid LICENSE_ID
	 */
	public static final String SEARCH_licenseid	 	="LICENSE_ID"; 
	
	/**
	 * SEARCH_eventid EVENT_ID
	 */
	public static final String SEARCH_eventid 		="EVENT_ID";      
	
	/**
	 * SEARCH_eventcategory EVENT_CATEGORY
	 */
	public static final String SEARCH_eventcategory  ="EVENT_CATEGORY";
	
	/**
	 * SEARCH_eventtype  EVENT_TYPE
	 */
	public static final String SEARCH_eventtype      ="EVENT_TYPE";    
	
	/**
	 * SEARCH_eventname EVENT_NAME
	 */
	public static final String SEARCH_eventname      ="EVENT_NAME";
	
	/**
	 * SEARCH_eventnamespace EVENT_NAMESPACE
	 */
	public static final String SEARCH_eventnamespace ="EVENT_NAMESPACE";
	
	/**
	 * SEARCH_policysetid POLICYSET_ID
	 */
	public static final String SEARCH_policysetid    ="POLICYSET_ID";    
	
	/**
	 * SEARCH_principalid PRINCIPAL_ID 
	 */
	public static final String SEARCH_principalid    ="PRINCIPAL_ID";

	/**
	 * SEARCH_startdate START_DATE
	 */
	public static final String SEARCH_startdate      ="START_DATE";    
	
	/**
	 * SEARCH_enddate END_DATE
	 */
	public static final String SEARCH_enddate        ="END_DATE";       
	
	/**
	 * SEARCH_policysetname POLICYSET_NAME
	 */
	public static final String SEARCH_policysetname       ="POLICYSET_NAME";
	
	/**
	 * SEARCH_licenseowner LICENSE_OWNER
	 */
	public static final String SEARCH_licenseowner    ="LICENSE_OWNER";
	
	/**
	 * SEARCH_wasallowed WAS_ALLOWED
	 */
	public static final String SEARCH_wasallowed    ="WAS_ALLOWED";

	/**
	 * searchPrincipalIsNull <code>searchPrincipalIsNull</code>.
	 */
	private boolean	searchPrincipalIsNull = false;	

	/**
	 * noOfRecords <code>noOfRecords</code>.
	 */
	private int	noOfRecords	= 0;

	/**
	 * SORT_PrincipalName AuditEntity.fprincipalName
	 */
	public static final Object SORT_PrincipalName = AuditEntity.fprincipalName;
	
	/**
	 * SORT_EventDate AuditEntity.feventDate
	 */
	public static final Object SORT_EventDate     = AuditEntity.feventDate;
	
	/**
	 * SORT_EventCode EventDefinitionEntity.fsEventType
	 */
	public static final Object SORT_EventCode     = EventDefinitionEntity.fsEventType;
	
	/**
	 * SORT__PolicysetName PolicySetEntity.fsName
	 */
	public static final Object SORT__PolicysetName     = PolicySetEntity.fsName;

	/**
	 * constructor setting the default sort type
	 */
	public AuditSearchFilter(){
		// Every new filter starts sorted on principal name, so a caller who wants another SORT_
		// key must call setSort after construction.
		super(); 
		// set default sort type
		setSort(SORT_PrincipalName, true);
	}

	/**
	 * Sets search based on the "PRINCIPAL_NAME" column
	 * @param  String principalName
	 * 
	 */
	public void setPrincipalName(String pPrincipalName){
        logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalName");
		// The name is stored in its like-search form rather than as given, with operator code 8.
		// getPrincipalName reverses it with undoLikeSearchString, so the two helpers must stay
		// paired or the getter will not return the input.
		super.addSearch(SEARCH_principalname, getLikeSearchString(pPrincipalName), 8);
	}
	
	/**
	 * returns principalname existing in the "PRINCIPAL_NAME" column
	 * @return String
	 */
	public String getPrincipalName(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalName");
        String lPrincipalName;
		lPrincipalName = (String)super.getSearchVal(SEARCH_principalname);		
		// An unset criterion comes back as null and is returned as null; only a stored value is
		// converted back.
		if ( lPrincipalName != null ){
			lPrincipalName = undoLikeSearchString(lPrincipalName);
		}
		return lPrincipalName;
	}
	
	/**
	 * Sets search based on the "POLICYSET_NAME" column
	 * @param String pPolicysetName 
	 */
	public void setPolicysetName(String pPolicysetName){
        logger.debug("Entering Function :\t AuditSearchFilter::setPolicysetName");
		// The policy set name is stored the same way as the principal name, in like-search form
		// with code 8, and getPolicysetName undoes it.
		super.addSearch(SEARCH_policysetname, getLikeSearchString(pPolicysetName), 8);
	}
	
	/**
	 * returns <code>lPolicysetName</code>.
	 * 
	 * @return String
	 */
	public String getPolicysetName(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPolicysetName");
        String lPolicysetName;
		lPolicysetName = (String)super.getSearchVal(SEARCH_policysetname);		
		if ( lPolicysetName != null ){
			lPolicysetName = undoLikeSearchString(lPolicysetName);
		}
		return lPolicysetName;
	}
		
	/**
	 * Sets search based on the "PRINCIPAL_UID" column
	 * @param String principalUid
	 */
	public void setPrincipalUID(String principalUid){
        logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalUID");
        // This uses code 8 like the name searches but stores the UID as given, without the
        // like-search conversion, so the getter needs no undo step.
        super.addSearch(SEARCH_principaluid, principalUid, 8);
	}
	
	/**
	 * returns principalUID existing in the column "PRINCIPAL_UID"
	 * @return String
	 */
	public String getPrincipalUID(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalUID");
        return (String)super.getSearchVal(SEARCH_principaluid);
	}
	
	/**
	 * Sets search based on the "POLICYSET_ID" column
     * @param String pPolicySetID
     */
	public void setPolicySetId(String pPolicySetID){
        logger.debug("Entering Function :\t AuditSearchFilter::setPolicySetId");
        StoreId lPolicySetStoreId = null;
		// The id must parse as a StoreId. Any failure becomes a RuntimeException whose message
		// carries the rejected text, and the original exception is not attached to it.
		try {
			lPolicySetStoreId = new StoreId(pPolicySetID);
		} catch (Exception ex) {
			throw new RuntimeException("Invalid GUID format '"+pPolicySetID+"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		// The value is stored as a StoreId with code 1, not as the string, so the getter must cast
		// to StoreId and convert it back with toString.
		super.addSearch(SEARCH_policysetid, lPolicySetStoreId, 1);
	}
	
	/**
	 * returns policysetID existing in the column "POLICYSET_ID"
	 * @return String
	 */
	public String getPolicySetId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPolicySetId");
        // Precondition: setPolicySetId has already been called. Unlike getPrincipalName, the
        // stored value is cast and dereferenced without a null check.
        return ((StoreId)super.getSearchVal(SEARCH_policysetid)).toString();	
	}
	
	/**
	 * Sets search based on the "POLICY_ID" column
	 * @param String pPolicyID
	 */
	public void setPolicyId(String pPolicyID){
        logger.debug("Entering Function :\t AuditSearchFilter::setPolicyId");
        StoreId lPolicyStoreId = null;
		try {
			// This uses the same StoreId parsing and exception wrapping as setPolicySetId.
			lPolicyStoreId = new StoreId(pPolicyID);
		} catch (Exception ex) {
			throw new RuntimeException("Invalid GUID format '"+pPolicyID+"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_policyid, lPolicyStoreId, 1);
	}
	
	/**
	 * returns policy ID existing in the column "POLICY_ID"
	 * @return String
	 */
	public String getPolicyId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPolicyId");
        // Same precondition as getPolicySetId: setPolicyId must have been called first.
        return ((StoreId)super.getSearchVal(SEARCH_policyid)).toString();	
	}
	
	/**
	 * Sets search based on the "PRINCIPAL_ID" column
	 * @param String principalId
	 * 
	 */
	public void setPrincipalId(String principalId){
        logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalId");
        StoreId lPrincipalStoreId = null;
		try {
			// This uses the same StoreId parsing and exception wrapping as setPolicySetId.
			lPrincipalStoreId = new StoreId(principalId);
		} catch (Exception ex) {
			throw new RuntimeException("Invalid GUID format '"+principalId+"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_principalid, lPrincipalStoreId, 1);
	}
	
	/**
	 * returns PrincipalId existing in the column "PRINCIPAL_ID"
	 * @return String
	 */
	public String getPrincipalId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalId");
        // Same precondition as getPolicySetId: setPrincipalId must have been called first.
        return ((StoreId)super.getSearchVal(SEARCH_principalid)).toString();	
	}
	
	/**
	 * Sets search based on the "LICENSE_ID" column
	 * @param String licenseId
	 */
	public void setLicenseId(String licenseId){
        logger.debug("Entering Function :\t AuditSearchFilter::setLicenseId");
        StoreId lLicenseStoreId = null;
		try {
			// This uses the same StoreId parsing and exception wrapping as setPolicySetId.
			lLicenseStoreId = new StoreId(licenseId);
		} catch (Exception ex) {
			throw new RuntimeException("Invalid GUID format '"+licenseId+"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_licenseid, lLicenseStoreId, 1);
	}
	
	/**
	 * returns LicenseId existing in the column "LICENSE_ID"
	 * @return String
	 */
	public String getLicenseId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getLicenseId");
        // Same precondition as getPolicySetId: setLicenseId must have been called first.
        return ((StoreId)super.getSearchVal(SEARCH_licenseid)).toString();	
	}
	
	/**
	 * Sets search based on the "EVENT_CATEGORY" column
	 * @param int category
	 */
	public void setCategory(int category){
        logger.debug("Entering Function :\t AuditSearchFilter::setCategory");
        // The category is boxed so it can sit in the search map, and getCategory returns that
        // boxed Integer rather than an int.
        super.addSearch(SEARCH_eventcategory, new Integer(category), 1);
	}
	
	/**
	 * returns Category type existing in the column "EVENT_CATEGORY"
	 * @return Integer
	 */
	public Integer getCategory(){
        logger.debug("Entering Function :\t AuditSearchFilter::getCategory");
        return (Integer)super.getSearchVal(SEARCH_eventcategory);
	}
	
	/** 
	 * Sets search based on the "EVENT_TYPE" column
	 * @param String type
	 */
	public void setType(String type){
        logger.debug("Entering Function :\t AuditSearchFilter::setType");
        // Event type, name, namespace and license owner are stored as given with code 1, with no
        // like-search conversion, unlike the name searches.
        super.addSearch(SEARCH_eventtype, type, 1);
	}
	
	/**
	 * returns EVENT_TYPE existing in the column "EVENT_TYPE"
	 * @return String
	 */
	public String getType(){
        logger.debug("Entering Function :\t AuditSearchFilter::getType");
        return (String)super.getSearchVal(SEARCH_eventtype);
	}
	
	/**
	 * Sets search based on the "WAS_ALLOWED" column
	 * @param boolean wasAllowed
	 */
	public void setWasAllowed(boolean wasAllowed){
        logger.debug("Entering Function :\t AuditSearchFilter::setWasAllowed");
        // The value is boxed, so getWasAllowed returns a Boolean that can be absent rather than
        // defaulting to false.
        super.addSearch(SEARCH_wasallowed, new Boolean(wasAllowed), 1);
	}
	
	/**
	 * returns wasAllowed status existing in the column "WAS_ALLOWED"
	 * @return Boolean
	 */
	public Boolean getWasAllowed(){
        logger.debug("Entering Function :\t AuditSearchFilter::getWasAllowed");
        return (Boolean)super.getSearchVal(SEARCH_wasallowed);
	}
	
	/**
	 * Sets search based on the "EVENT_ID" column
	 * @param String eventId
	 */
	public void setEventId(String eventId){
        logger.debug("Entering Function :\t AuditSearchFilter::setEventId");
        StoreId lEventId = null;
		try {
			// This uses the same StoreId parsing and exception wrapping as setPolicySetId.
			lEventId = new StoreId(eventId);
		} catch (Exception ex) {
			throw new RuntimeException("Invalid GUID format '"+eventId+"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_eventid, lEventId, 1);
	}
	
	/**
	 * returns eventID existing in the column "EVENT_ID"
	 * @return String
	 */
	public String getEventId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getEventId");
        // Same precondition as getPolicySetId: setEventId must have been called first.
        return ((StoreId)super.getSearchVal(SEARCH_eventid)).toString();	
	}

	/** 
	 * Sets search based on the "EVENT_NAME" column
	 * @param String eventName
	 */
	public void setEventName(String eventName){
        logger.debug("Entering Function :\t AuditSearchFilter::setEventName");
        super.addSearch(SEARCH_eventname, eventName, 1);
	}
	
	/**
	 * returns event name existing in the column "EVENT_NAME"
	 * @return String
	 */
	public String getEventName(){
        logger.debug("Entering Function :\t AuditSearchFilter::getEventName");
        return (String)super.getSearchVal(SEARCH_eventname);
	}

	/** 
	 * Sets search based on the "EVENT_NAMESPACE" column
	 * @param String eventNamespace
	 */
	public void setEventNamespace(String eventNamespace){
        logger.debug("Entering Function :\t AuditSearchFilter::setEventNamespace");
        super.addSearch(SEARCH_eventnamespace, eventNamespace, 1);
	}

	/**
	 * returns event system type existing in the column "EVENT_NAMESPACE"
	 * @return String
	 */
	public String getEventNamespace(){
        logger.debug("Entering Function :\t AuditSearchFilter::getEventNamespace");
        return (String)super.getSearchVal(SEARCH_eventnamespace);
	}

	/** 
	 * Sets search based on the "START_DATE" column
	 * @param Date startDate
	 */
	public void setStartDate(Date startDate){
        logger.debug("Entering Function :\t AuditSearchFilter::setStartDate");
        // Start and end dates use different operator codes, 6 here and 5 in setEndDate, so
        // swapping them changes the comparison applied and not just the column. The Date is stored
        // exactly as passed.
        super.addSearch(SEARCH_startdate, startDate, 6);
	}
	
	/**
	 * returns date existing in the column "START_DATE"
	 * @return Date
	 */
	public Date getStartDate(){
        logger.debug("Entering Function :\t AuditSearchFilter::getStartDate");
        return (Date)super.getSearchVal(SEARCH_startdate);
	}
	
	/**
	 * sets search based on the "END_DATE" column 
	 * @param Date endDate
	 */
	public void setEndDate(Date endDate){
        logger.debug("Entering Function :\t AuditSearchFilter::setEndDate");
        super.addSearch(SEARCH_enddate, endDate, 5);
	}

	/**
	 * returns ENDDATE existing in the column "END_DATE"
	 * @return Date
	 */
	public Date getEndDate(){
        logger.debug("Entering Function :\t AuditSearchFilter::getEndDate");
        return (Date)super.getSearchVal(SEARCH_enddate);
	}

	/** 
	 * Sets search based on the "LICENSE_OWNER" column
	 * @param String licenseOwnerId
	 */
	public void setLicenseOwnerId(String licenseOwnerId){
        logger.debug("Entering Function :\t AuditSearchFilter::setLicenseOwnerId");
        super.addSearch(SEARCH_licenseowner, licenseOwnerId, 1);
	}
	
	/**
	 * returns LICENSEOWNER existing in the column "LICENSE_OWNER"
	 * @return String
	 */
	public String getLicenseOwnerId(){
        logger.debug("Entering Function :\t AuditSearchFilter::getLicenseOwnerId");
        return (String)super.getSearchVal(SEARCH_licenseowner);
	}
	
	/**
	 * sets the elements of searchPrincipalIsNull <code>searchPrincipalIsNull</code>.
	 * @param  searchPrincipalIsNull The searchPrincipalIsNull value
	 */
	public void setPrincipalIsNull(boolean searchPrincipalIsNull) {
        logger.debug("Entering Function :\t AuditSearchFilter::setPrincipalIsNull");
        // This flag is kept in its own field rather than in the search map, so getSearchVal never
        // sees it. It defaults to false.
        this.searchPrincipalIsNull = searchPrincipalIsNull;
	}
	
	
	/**
	 * returns <code>searchPrincipalIsNull</code>.
	 * @return  Returns the searchPrincipalIsNull value.
	 */
	public boolean getPrincipalIsNull() {
        logger.debug("Entering Function :\t AuditSearchFilter::getPrincipalIsNull");
        return searchPrincipalIsNull;
	}
	
	/**
	 * returns number of no of records <code>noOfRecords</code>.
	 * @return  <code> noOfRecords </code> as int
	 */
	public int getNoOfRecords(){
		return noOfRecords;
	}
	
	/**
	 * sets <code>noOfRecords</code>.
	 * @param  noOfRecords The noOfRecords value
	 */
	public void setNoOfRecords(int noOfRecords){
		// The record count is not a search criterion. It defaults to 0 and is stored without any
		// range check.
		this.noOfRecords = noOfRecords;
	}
	
}
