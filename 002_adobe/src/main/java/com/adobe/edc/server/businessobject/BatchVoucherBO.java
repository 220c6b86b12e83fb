package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.rightsmanagement.license.RMLicense;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * <code>BatchVoucherBO</code> holds the license list and maps of a voucher batch
 *
 */

public class BatchVoucherBO {
	
    private static final Logger logger = Logger.getLogger(BatchVoucherBO.class);

	/**
	 * The fields are package-private, so classes in this package can read or replace them without
	 * the setters. All start as null because nothing here creates them, and map values are plain
	 * Object, so readers must cast.
	 */
	ArrayList<RMLicense> documentList;
	HashMap<String,Object> policyMap;
	HashMap<String,Object> docPermissions;
	HashMap<String,Object> errorMap;
	HashMap<String,Object> documentMap;
	HashMap<String,Object> offlineKeyMap;
	HashMap<String,Object> revokeMap;
	/**
	 * @return the revokeMap
	 */
	public HashMap<String, Object> getRevokeMap() {
        logger.debug("Entering Function :\t BatchVoucherBO::getRevokeMap");
        // Getters hand out the stored map itself and setters keep the caller's map, so a change
        // made through either reference is seen by the other holder.
        return revokeMap;
	}
	/**
	 * @param revokeMap the revokeMap to set
	 */
	public void setRevokeMap(HashMap<String, Object> revokeMap) {
        logger.debug("Entering Function :\t BatchVoucherBO::setRevokeMap");
        this.revokeMap = revokeMap;
	}
	/**
	 * @return the offlineKeyMap
	 */
	public HashMap<String, Object> getOfflineKeyMap() {
        logger.debug("Entering Function :\t BatchVoucherBO::getOfflineKeyMap");
        return offlineKeyMap;
	}
	/**
	 * @param offlineKeyMap the offlineKeyMap to set
	 */
	public void setOfflineKeyMap(HashMap<String, Object> offlineKeyMap) {
        logger.debug("Entering Function :\t BatchVoucherBO::setOfflineKeyMap");
        this.offlineKeyMap = offlineKeyMap;
	}
	/**
	 * @return the documentMap
	 */
	public HashMap<String, Object> getDocumentMap() {
        logger.debug("Entering Function :\t BatchVoucherBO::getDocumentMap");
		return documentMap;
	}
	/**
	 * @param documentMap the documentMap to set
	 */
	public void setDocumentMap(HashMap<String, Object> documentMap) {
        logger.debug("Entering Function :\t BatchVoucherBO::setDocumentMap");

		this.documentMap = documentMap;
	}
	/**
	 * @return the errorMap
	 */
	public HashMap<String, Object> getErrorMap() {
        logger.debug("Entering Function :\t BatchVoucherBO::getErrorMap");

		return errorMap;
	}
	/**
	 * @param errorMap the errorMap to set
	 */
	public void setErrorMap(HashMap<String, Object> errorMap) {
        logger.debug("Entering Function :\t BatchVoucherBO::setErrorMap");

		this.errorMap = errorMap;
	}
	/**
	 * @return the documentList
	 */
	public ArrayList<RMLicense> getDocumentList() {
        logger.debug("Entering Function :\t BatchVoucherBO::getDocumentList");
		return documentList;
	}
	/**
	 * @param documentList the documentList to set
	 */
	public void setDocumentList(ArrayList<RMLicense> documentList) {
        logger.debug("Entering Function :\t BatchVoucherBO::setDocumentList");
		this.documentList = documentList;
	}
	/**
	 * @return the policyMap
	 */
	public HashMap<String, Object> getPolicyMap() {
        logger.debug("Entering Function :\t BatchVoucherBO::getPolicyMap");
		return policyMap;
	}
	/**
	 * @param policyMap the policyMap to set
	 */
	public void setPolicyMap(HashMap<String, Object> policyMap) {
        logger.debug("Entering Function :\t BatchVoucherBO::setPolicyMap");
		this.policyMap = policyMap;
	}
	/**
	 * @return the docPermissions
	 */
	public HashMap<String, Object> getDocPermissions() {
        logger.debug("Entering Function :\t BatchVoucherBO::getDocPermissions");
    	return docPermissions;
	}
	/**
	 * @param docPermissions the docPermissions to set
	 */
	public void setDocPermissions(HashMap<String, Object> docPermissions) {
        logger.debug("Entering Function :\t BatchVoucherBO::setDocPermissions");
		this.docPermissions = docPermissions;
	}
	
	
}
