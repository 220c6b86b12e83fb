package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.infomodel.StoreId;

import java.io.Serializable;
import java.util.Date;

/**
* Represents A DocumentIteration record.
*/
public class DocumentIterationBO implements Serializable {
	
    private static final Logger logger =
    Logger.getLogger(DocumentIterationBO.class);
	private static final long serialVersionUID = -6304684681094641837L;
	private static final String loggerCategory = DocumentIterationBO.class.getName();
	
    /**
     * parentId, previousId and iterationId are plain strings. Nothing here checks that they refer
     * to existing records.
     */
    private String parentId;
    
    private String previousId;
	
    private String iterationId;

    private Date creationTime;

	/**
	 * principalId and createdBy are set separately, and no setter keeps them in agreement. The
	 * same holds for publisherId and publisherName.
	 */
	private StoreId  principalId;

    private String createdBy;
  
    private StoreId publisherId;
    
    private String publisherName;		

    private String docid;
   
    private String docname;
	
    private String policyid;
    
    private String policyname;
    
    /**
     * Stays 0 until setTotalIterations is called.
     */
    private int totalIterations = 0;
    
    private int revokeStatus;
    
    private Date publishTime;		

    private Date issueTime;
    
    private String policyDescription;
    
    private int policyType;
	
	private String licenseid;
		
	private String policyMetaId;
	
	/**
	 * This field is public, so it can be changed without setPolicyActivated, unlike the other
	 * fields.
	 */
	public boolean policyActivated;
	
	private int revokeReason;
	
	private String revokeId;
	
	private String revokeURL;
	
	/**
	 * Starts false and changes only through setPolicyDeleted.
	 */
	private boolean policyDeleted = false;
	
	private String licenseOwnerId;
	
	private String licenseIssuingAuthority;
	
	private int licenseIssueVersion;
	
	private String docLocation;
		
	private String licenseAlternateId;
	
	private String policysetId;
	
	private String policysetName;
	
	/**
	 * Set independently of totalIterations. Neither value is derived from the other, so the two
	 * can disagree.
	 */
	private boolean hasIterations = false;
	
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}


	public String getIterationId() {
		return iterationId;
	}

	public void setIterationId(String iterationId) {
		this.iterationId = iterationId;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	/**
	 * The caller's Date reference is stored and returned as is, here and in the other Date
	 * accessors.
	 */
	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public StoreId getPrincipalId() {
		return principalId;
	}

	public void setPrincipalId(StoreId principalId) {
		this.principalId = principalId;
	}

	public String getPreviousId() {
		return previousId;
	}

	public void setPreviousId(String previousId) {
		this.previousId = previousId;
	}
		
	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
	
	public int getTotalIterations() {
		return totalIterations;
	}
	
	public void setTotalIterations(int totalIterations) {
		this.totalIterations = totalIterations;
	}
	

		
	/**
	 * @return Returns the docid.
	 */
	public String getDocid() {
		return docid;
	}
	/**
	 * @return Returns the docname.
	 */
	public String getDocname() {
		return docname;
	}
	/**
	 * @return Returns the issueTime.
	 */
	public Date getIssueTime() {
		return issueTime;
	}
	/**
	 * @return Returns the licenseid.
	 */
	public String getLicenseid() {
		return licenseid;
	}
	/**
	 * @return Returns the policyActivated.
	 */
	public boolean isPolicyActivated() {
		return policyActivated;
	}
	/**
	 * @return Returns the policyDescription.
	 */
	public String getPolicyDescription() {
		return policyDescription;
	}
	/**
	 * @return Returns the policyid.
	 */
	public String getPolicyid() {
		return policyid;
	}
	/**
	 * @return Returns the policyMetaId.
	 */
	public String getPolicyMetaId() {
		return policyMetaId;
	}
	/**
	 * @return Returns the policyname.
	 */
	public String getPolicyname() {
		return policyname;
	}
	/**
	 * @return Returns the policyType.
	 */
	public int getPolicyType() {
		return policyType;
	}
	/**
	 * @return Returns the publishTime.
	 */
	public Date getPublishTime() {
		return publishTime;
	}
	/**
	 * @return Returns the revokeStatus.
	 */
	public int getRevokeStatus() {
		return revokeStatus;
	}
	/**
	 * @param value The docid to set.
	 */
	public void setDocid(String value) {
		docid = value;
	}
	/**
	 * @param value The docname to set.
	 */
	public void setDocname(String value) {
		docname = value;
	}
	/**
	 * @param date The issueTime to set.
	 */
	public void setIssueTime(Date date) {
		issueTime = date;
	}
	/**
	 * @param value The licenseid to set.
	 */
	public void setLicenseid(String value) {
		licenseid = value;
	}
	/**
	 * @param b The policyActivated to set.
	 */
	public void setPolicyActivated(boolean b) {
		policyActivated = b;
	}
	/**
	 * @param value The policyDescription to set.
	 */
	public void setPolicyDescription(String value) {
		policyDescription = value;
	}
	/**
	 * @param value The policyid to set.
	 */
	public void setPolicyid(String value) {
		policyid = value;
	}
	/**
	 * @param value The policyMetaId to set.
	 */
	public void setPolicyMetaId(String value) {
		policyMetaId = value;
	}
	/**
	 * @param value The policyname to set.
	 */
	public void setPolicyname(String value) {
		policyname = value;
	}
	/**
	 * @param i The policyType to set.
	 */
	public void setPolicyType(int i) {
		policyType = i;
	}
	/**
	 * @param date The publishTime to set.
	 */
	public void setPublishTime(Date date) {
		publishTime = date;
	}
	/**
	 * @param i The revokeStatus to set.
	 */
	public void setRevokeStatus(int i) {
		revokeStatus = i;
	}

	/**
	 * @return Returns the revokeReason.
	 */
	public int getRevokeReason() {
		return revokeReason;
	}
	
	/**
	 * @return Returns the revokeURL.
	 */
	public String getRevokeURL() {
		return revokeURL;
	}
	/**
	 * @param value The revokeReason to set.
	 */
	public void setRevokeReason(int value) {
		revokeReason = value;
	}
	/**
	 * @param value The revokeURL to set.
	 */
	public void setRevokeURL(String value) {
		revokeURL = value;
	}
	/**
	 * @return Returns the publisherId.
	 */
	public StoreId getPublisherId() {
		return publisherId;
	}
	/**
	 * @param value The publisherId to set.
	 */
	public void setPublisherId(StoreId value) {
		publisherId = value;
	}
	/**
	 * @return Returns the policyDeleted.
	 */
	public boolean isPolicyDeleted() {
		return policyDeleted;
	}
	/**
	 * @param b The policyDeleted to set.
	 */
	public void setPolicyDeleted(boolean b) {
		policyDeleted = b;
	}
	/**
	 * @return Returns the revokeId.
	 */
	public String getRevokeId() {
		return revokeId;
	}
	/**
	 * @param string The revokeId to set.
	 */
	public void setRevokeId(String string) {
		revokeId = string;
	}
	/**
	 * @return Returns the licenseOwnerId.
	 */
	public String getLicenseOwnerId() {
		return licenseOwnerId;
	}
	/**
	 * @param string The licenseOwnerId to set.
	 */
	public void setLicenseOwnerId(String string) {
		licenseOwnerId = string;
	}
	/**
	 * @return Returns the docLocation.
	 */
	public String getDocLocation() {
		return docLocation;
	}
	/**
	 * @return Returns the licenseIssueVersion.
	 */
	public int getLicenseIssueVersion() {
		return licenseIssueVersion;
	}
	/**
	 * @return Returns the licenseIssuingAuthority.
	 */
	public String getLicenseIssuingAuthority() {
		return licenseIssuingAuthority;
	}
	/**
	 * @param string The docLocation to set.
	 */
	public void setDocLocation(String string) {
		docLocation = string;
	}
	/**
	 * @param i The licenseIssueVersion to set.
	 */
	public void setLicenseIssueVersion(int i) {
		licenseIssueVersion = i;
	}
	/**
	 * @param string The licenseIssuingAuthority to set.
	 */
	public void setLicenseIssuingAuthority(String string) {
		licenseIssuingAuthority = string;
	}
	/**
	 * @return Returns the licenseAlternateId.
	 */
	public String getLicenseAlternateId() {
		return licenseAlternateId;
	}
	/**
	 * @param string The licenseAlternateId to set.
	 */
	public void setLicenseAlternateId(String string) {
		licenseAlternateId = string;
	}
	
	public String getPublisherName() {
		return publisherName;
	}
	
	public void setPublisherName(String publisherName) {
		this.publisherName = publisherName;
	}
	
	public String getPolicysetId() {
		return policysetId;
	}
	
	public void setPolicysetId(String policysetId) {
		this.policysetId = policysetId;
	}
	
	public String getPolicysetName() {
		return policysetName;
	}
	
	public void setPolicysetName(String policysetName) {
		this.policysetName = policysetName;
	}
	
	/**
	 * This accessor is named hasIterations rather than isHasIterations. JavaBeans introspection
	 * therefore does not see it as a getter paired with setHasIterations.
	 */
	public boolean hasIterations(){
		return hasIterations;
	}
	
	public void setHasIterations( boolean hasIterations ){
		this.hasIterations = hasIterations;
	}
}
