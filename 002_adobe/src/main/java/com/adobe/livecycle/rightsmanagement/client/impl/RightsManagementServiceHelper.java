package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.util.Base64;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.livecycle.encryption.framework.SecurityKeyAPS;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

import java.security.Provider;
import java.util.HashMap;
import java.util.Map;

/**
 * Unlocks APS-encrypted documents. The license ID is read from the PDF's encryption dictionary,
 * the document key is fetched through the SCF connection, and an APS security key is built from
 * it.
 */
class RightsManagementServiceHelper 
{   
    private SDKConnection _connection = null;
    
    /**
     * Constructor
     * 
     * @param serviceClientFactory
     */
    RightsManagementServiceHelper( ServiceClientFactory serviceClientFactory, Provider provider )
    {
        // connect through the service client factory
        _connection = new SCFConnection( serviceClientFactory );
    }

    /**
     * Decrypt the drm protected PDF document in the PDFDocument object.
     * 
     * @param pdfDoc PDFDocument input pdf
     * @param provider Provider used for the security key
     * 
     * @exception SDKException if an error occurs
     * 
     * @return boolean
     */
    boolean decryptRMProtectedDoc( PDFDocument pdfDoc, Provider provider ) throws Exception
    {
        // Determine the ID of the license stored within the APS key
        String licenseId = getLicenseIdFromAPSDocument( pdfDoc );
        // Checked before any server call, so a document without a license never reaches the
        // connection.
        if( licenseId == null || licenseId.isEmpty() )
        {
            throw new SDKException("decryptRMProtectedDoc: license could not be retrieved", 1 );
        }

        // The server returns the key Base64-encoded; empty or null counts as failure.
        String docKey = getDocumentKeyToRemoveSecurity( licenseId );
        if( docKey == null || docKey.isEmpty() )
        {
            throw new SDKException( "decryptRMProtectedDoc: docKey could not be retrieved", 1 );
        }

        // Unlock the document with an APS security key built from the document key.
        byte[] documentKey = Base64.decodeString( docKey );

        // No extra permissions are passed to the key.
        Map permissions = new HashMap();
        // The same provider fills both provider parameters.
        SecurityKey apsKey = SecurityKeyAPS.newInstance( pdfDoc.getEncryption().getEncryptParameters(), documentKey,
            permissions, provider, provider );
        // False means the document stayed locked; callers decide whether that is an error.
        return pdfDoc.unlock( apsKey );
    }
    
    /**
     * Get the license XML from the encryption dictionary of the PDF document.
     * 
     * @param inPDFDoc PDFDocument input pdf
     * 
     * @exception SDKException if an error occurs
     * 
     * @return String
     */
    String getLicenseXmlFromAPSDocument( PDFDocument inPDFDoc ) throws SDKException
    {

        try
        {
            Map encryptDictionary = inPDFDoc.getEncryption().getEncryptParameters();
            // PDRLLic holds the license XML as Base64 bytes, not as a string.
            byte[] licenseBytesB64 = (byte[]) encryptDictionary.get( "PDRLLic" );
            if( licenseBytesB64 == null || licenseBytesB64.length <= 0 )
            {
                // Caught just below and rethrown as a new code-259 exception, like every other
                // failure here.
                throw new SDKException( 259 );
            }

            byte[] licenseXMLBytes = Base64.decode( licenseBytesB64 );
            // Decoded with the platform default charset.
            return new String( licenseXMLBytes );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new SDKException( 259 );
        }
    }
    
    /**
     * Get the Document Key to remove security on the document
     * 
     * @param licenseID String ID of the document's license
     * 
     * @exception SDKException if an error occurs
     * 
     * @return String
     */
    String getDocumentKeyToRemoveSecurity( String licenseID ) throws SDKException
    {
        // Delegates to the connection; this class adds no checks.
        return _connection.getDocumentKeyToRemoveSecurity(licenseID);
    }
    
    /**
     * Get the license ID from the encryption dictionary of the PDF document.
     * 
     * @param inPDFDoc PDFDocument input pdf
     * 
     * @exception SDKException if an error occurs
     * 
     * @return String
     */
    private String getLicenseIdFromAPSDocument( PDFDocument inPDFDoc ) throws SDKException
    {
        String licenseXMLStr = getLicenseXmlFromAPSDocument( inPDFDoc );
        // skip past LicenseID=" to the start of the quoted value
        int i = licenseXMLStr.indexOf( "LicenseID=" ) + 11;
        // Example: for `<L LicenseID="ab12"/>`, "LicenseID=" starts at 3, so i = 14 (10 characters
        // plus the opening quote), j = 18, and the result is "ab12".
        int j = licenseXMLStr.indexOf( "\"", i );
        return licenseXMLStr.substring( i, j );
    }
}
