package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.dpl.entity.DocumentEntity;
import com.adobe.edc.server.dpl.entity.LicenseEntity;
import com.adobe.edc.server.dpl.entity.PolicyEntity;
import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.um.api.infomodel.GenericSearchFilter;

import java.io.Serializable;
import java.util.Date;

/**
 * Search filter class to search for document/license.
 */
public class DocumentSearchFilter extends GenericSearchFilter
                                  implements Serializable
{
  private static final Logger logger =
      Logger.getLogger(DocumentSearchFilter.class);

private static final long serialVersionUID = -8077074157272443181L;

	//
	// search fields
	//
	public static final String SEARCH_documentname 	= "DOCUMENT_NAME";    
	/**
	 * These strings are the keys the setters store under and the getters read back. The two must
	 * use the same key.
	 */
	public static final String SEARCH_policyid 		= "POLICY_ID";
	public static final String SEARCH_licenseid 		= "LICENSE_ID";
	public static final String SEARCH_publisherid      = "PUBLISHER_ID";
	/**
	 * Together, start and end give a half-open range. START_DATE is matched with code 6 and
	 * END_DATE with code 5, so a start of one day and an end of the next covers the first day
	 * only.
	 */
	public static final String SEARCH_startdate 		= "START_DATE"; // range.
	public static final String SEARCH_enddate 		= "END_DATE"; // range.
	public static final String SEARCH_policyname 		= "POLICY_NAME";
	
	// For a policy set id
	private String policysetId = null;
	
	/**
	 * Stays false unless setSearchAllPolicyTypes(true) is called.
	 */
	private boolean searchAllPolicyTypes = false;
	
	//
	// =============== support for sorting ===========
	//
	public static final Object SORT_DocumentName = DocumentEntity.fsDocumentName;
	public static final Object SORT_PublishDate = LicenseEntity.fsPublisherTime;
	public static final Object SORT_PolicyName = PolicyEntity.fsPolicyFriendlyName;

   

	/**
	 * Default constructor.
	 */	
      public DocumentSearchFilter()   
	{
		// Every new filter starts with a sort on the document name field.
		setSort(SORT_DocumentName,false);
	}

	//
	// search field accessors
	// For each field, we have setter and accessor methods. Also, since we know
	// the type, we get the convenient access.
	// Comparison codes passed to addSearch: 1 equal, 5 less than,
	// 6 greater or equal, 8 like.
	//
	/**
	 * Set document name search filter
	 */        
	public void setDocumentName(String s)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setDocumentName");
		// The name is stored in the form getLikeSearchString builds for code 8. getDocumentName
		// undoes that, so callers get back the plain text.
		super.addSearch(SEARCH_documentname, 
                getLikeSearchString(s), 
						8);
	}
	/**
	 * Get document name search filter
	 */        
	public String getDocumentName()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getDocumentName");
		String s = (String) super.getSearchVal(SEARCH_documentname);
		if (s != null) s = undoLikeSearchString(s);
		return s;
	}
	/**
	 * Set policy name search filter
	 */        
	public void setPolicyName(String s)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setPolicyName");
		super.addSearch(SEARCH_policyname,
                getLikeSearchString(s), 
						8);
	}
	/**
	 * Get policy name search filter
	 */        
	public String getPolicyName()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getPolicyName");
		String s = (String) super.getSearchVal(SEARCH_policyname);
		if (s != null) s = undoLikeSearchString(s);
		return s;
	}


	/**
	 * Set policy id search filter
	 */     
	public void setPolicyId(String s)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setPolicyId");
		StoreId sid = null;
		try {
			// If the id does not parse as a StoreId, this throws a RuntimeException that includes
			// the input, and no search value is added.
			sid = new StoreId(s);
		} catch (Exception e) {
			throw new RuntimeException("Invalid GUID format '" + s + 
			"'. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_policyid, sid, 
						1);
	}
	/**
	 * Get policy id search filter
	 */        
	public String getPolicyId()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getPolicyId");
		return ((StoreId) super.getSearchVal(SEARCH_policyid)).toString();
	}

  	/**
  	 * Set publisher id search filter
  	 */     
	public void setPublisherId(String s)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setPublisherId");
		StoreId sid = null;
		 try {
			 // Unlike the policy and license ids, a parse failure here is ignored and a null
			 // search value is still added.
			 sid = new StoreId(s);
		 } catch (Exception e) {
		   // an invalid id leaves the search value null
	   } 
		super.addSearch(SEARCH_publisherid, sid, 
									1);
	}
	/**
	 * Get publisher id search filter
	 */        
	public String getPublisherId()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getPublisherId");
		// The stored value is dereferenced. A null left by an unparsable id in setPublisherId
		// makes this throw NullPointerException.
		return ((StoreId) super.getSearchVal(SEARCH_publisherid)).toString();
	} 

  	/**
  	 * Set License id search filter
  	 */     
	public void setLicenseId(String s)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setLicenseId");
		StoreId sid = null;
		try {
			sid = new StoreId(s);
		} catch (Exception e) {
			throw new RuntimeException("Invalid GUID format. Please provide GUID in XXXXXXXX-XXXX-XXXX-XXXX-XXXXXXXXXXXX canonical format.");
		}
		super.addSearch(SEARCH_licenseid, sid, 1);
	}
	/**
	 * Get license id search filter
	 */        
	public String getLicenseId()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getLicenseId");
		return ((StoreId) super.getSearchVal(SEARCH_licenseid)).toString();
	}

  	/**
  	 * Set start date search filter
  	 */     
	public void setStartDate(Date d)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setStartDate");
		// Code 6 makes the start date inclusive.
		super.addSearch(SEARCH_startdate, d, 6);
	}
	/**
	 * Get start date search filter
	 */        
	public Date getStartDate()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getStartDate");
		return (Date) super.getSearchVal(SEARCH_startdate);
	}
  	/**
  	 * Set end date search filter
  	 */     
	public void setEndDate(Date d)
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::setEndDate");
		// Code 5 makes the end date exclusive.
		super.addSearch(SEARCH_enddate, d, 5);
	}
	/**
	 * Get end date search filter
	 */        
	public Date getEndDate()
	{
            logger.debug("Entering Function :\t DocumentSearchFilter::getEndDate");
		return (Date)  super.getSearchVal(SEARCH_enddate);
	}



	/**
	 * @return Returns the policysetId.
	 */
	public String getPolicysetId() {
	logger.debug("Entering Function :\t DocumentSearchFilter::getPolicysetId");
		return policysetId;
	}
	/**
	 * @param policysetId The policysetId to set.
	 */
	public void setPolicysetId(String policysetId) {
	logger.debug("Entering Function :\t DocumentSearchFilter::setPolicysetId");
		// This is a plain field and is not passed to addSearch, so it is not among the stored
		// search values.
		this.policysetId = policysetId;
	}

	/**
	 * @param searchAllPolicyTypes The searchAllPolicyTypes to set.
	 */
	public void setSearchAllPolicyTypes(boolean searchAllPolicyTypes) {
	logger.debug("Entering Function :\t DocumentSearchFilter::setSearchAllPolicyTypes");
		this.searchAllPolicyTypes = searchAllPolicyTypes;
	}
	/**
	 * The getter name does not match setSearchAllPolicyTypes, so JavaBeans tools do not see the
	 * two as one property.
	 */
	public boolean getAllPolicyTypes() {
	logger.debug("Entering Function :\t DocumentSearchFilter::getAllPolicyTypes");
		return searchAllPolicyTypes;
	}
}
