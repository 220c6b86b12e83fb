package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.internal.io.ByteArrayByteWriter;
import com.adobe.internal.io.ByteReader;
import com.adobe.internal.io.InputStreamByteReader;
import com.adobe.internal.pdftoolkit.core.credentials.CredentialFactory;
import com.adobe.internal.pdftoolkit.core.credentials.Credentials;
import com.adobe.internal.pdftoolkit.core.credentials.PrivateKeyHolder;
import com.adobe.internal.pdftoolkit.core.credentials.PrivateKeyHolderFactory;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFInvalidDocumentException;
import com.adobe.internal.pdftoolkit.core.permissionprovider.ObjectOperations;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFDocMDPPermissions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.internal.pdftoolkit.pdf.document.PDFEncryptionType;
import com.adobe.internal.pdftoolkit.pdf.document.PDFOpenOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveFullOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveIncrementalOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFVersion;
import com.adobe.internal.pdftoolkit.pdf.interactive.forms.PDFInteractiveForm;
import com.adobe.internal.pdftoolkit.services.digsig.SigFieldLock;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureFieldInterface;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureManager;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureOptionsUR;
import com.adobe.internal.pdftoolkit.services.permissions.PermissionsManager;
import com.adobe.internal.pdftoolkit.services.xfa.XFAService;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementReaderExtensionService;
import com.adobe.livecycle.rightsmanagement.re.GetUsageRightsResult;
import com.adobe.livecycle.rightsmanagement.re.PDFUsageRightsHelper;
import com.adobe.livecycle.rightsmanagement.re.UbiquityCertificate;
import com.adobe.livecycle.rightsmanagement.re.UsageRights;
import com.rsa.jsafe.provider.JsafeJCE;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.Key;
import java.security.KeyStore;
import java.security.Provider;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * Applies, removes and reads usage rights on PDFs given as streams, and returns results as
 * in-memory streams. Rights-management encrypted (APS) documents are unlocked through the helper's
 * server connection first; any other encryption is rejected.
 */
public class RightsManagementReaderExtensionServiceImpl
    implements RightsManagementReaderExtensionService
{

    /**
     * Constructor
     * 
     * @param serviceClientFactory
     */
    public RightsManagementReaderExtensionServiceImpl( ServiceClientFactory serviceClientFactory )
    {
        // One provider instance is shared by this class and the helper and passed to every
        // decryptRMProtectedDoc call.
        _provider = new JsafeJCE();
        _rightsManagementServiceHelper = new RightsManagementServiceHelper( serviceClientFactory, _provider );
    }
    
    /**
     * These initializers run before the constructor body, so the null values never overwrite what
     * the constructor assigns.
     */
    private RightsManagementServiceHelper _rightsManagementServiceHelper = null;
    private Provider _provider = null;
    
    /**
     * Apply Usage Rights to a PDF
     * 
     * @param inputFile InputStream of the input pdf
     * @param certFile File pointing to the jks file for the credential from the local file system.
     * @param credentialPassword Password for the certFile
     * @param usageRights UsageRights
     * 
     * @exception SDKException if an error occurs
     * 
     * @return InputStream
     */
    @Override
    public InputStream applyUsageRights( InputStream inputFile, File certFile, String credentialPassword,
        UsageRights usageRights ) throws Exception
    {
        // This check is outside the try block, so code 1281 reaches the caller unwrapped; later
        // failures do not.
        if( ((inputFile == null) || (certFile == null)) || ((credentialPassword == null) || (usageRights == null)) )
        {
            throw new SDKException( "Invalid argument.", 1281 );               
        }
        
        PDFDocument pdfDoc = null;
        ByteArrayByteWriter babw = null;
        InputStreamByteReader byteReader = null;
        InputStream returnStream = null;
        
        try
        {
            // load the signing credentials from the jks file
            Credentials credentials = CredentialsFromKeyStore( certFile, credentialPassword.toCharArray() );

            byteReader = new InputStreamByteReader( inputFile );
            pdfDoc = PDFDocument.newInstance( byteReader, PDFOpenOptions.newInstance() );

            // check for encryption
            if( pdfDoc.isEncrypted() )
            {
                // Only APS encryption can be unlocked, so other encrypted files are rejected
                // before any server request.
                if( !pdfDoc.getEncryptionType().equals( PDFEncryptionType.APS ) )
                {
                    throw new SDKException( "PDF is encrypted but its not a drm based encryption", 1 );
                }

                // The document has to be unlocked before the permission checks below, which read
                // its contents.
                if( !_rightsManagementServiceHelper.decryptRMProtectedDoc( pdfDoc, _provider ) )
                    throw new SDKException( "Unable to unlock rights-managed PDF", 1 );
            }

            // now basic permissions can be checked
            checkBasicPermissions( pdfDoc );

            /*
             * XFA pdf before applying rights contains pdf acroforms that are not synchronized with XML forms in pdf.
             * Turn off need appearances to flatten the xml forms before applying the rights.
             */
            PDFInteractiveForm iform = pdfDoc.requireCatalog().getInteractiveForm();
            // Only dynamic XFA shells need this; static forms keep their NeedAppearances setting.
            if( iform != null && XFAService.isDynamicXFAShellNoAGMRender( pdfDoc ) )
                iform.setNeedAppearances( false );

            PDFUsageRightsHelper pdfUsageRights = PDFUsageRightsHelper.newInstance( usageRights );

            babw = new ByteArrayByteWriter();

            SignatureManager signatureManager = SignatureManager.newInstance( pdfDoc );

            SignatureOptionsUR sigOptions = SignatureOptionsUR.newInstance();

            // Must run before applyUsageRights, which reads the save options from sigOptions.
            constructSignatureOptions( pdfDoc, signatureManager, sigOptions );

            // apply RE rights to PDF
            signatureManager.applyUsageRights( pdfUsageRights.getDocumentRights(),
                pdfUsageRights.getAnnotationRights(), pdfUsageRights.getEmbeddedFileRights(),
                pdfUsageRights.getFormRights(), pdfUsageRights.getSignatureRights(), null, false, sigOptions,
                credentials, babw );
            // Flush first so toByteArray holds the complete signed output.
            babw.flush();
            returnStream = new ByteArrayInputStream( babw.toByteArray() );
            return returnStream;
        }
        catch( Exception e )
        {
            // Every failure in the try block, including the SDKExceptions thrown above with code
            // 1, reaches the caller as code 259; the original cause is only printed.
            e.printStackTrace();
            throw new SDKException( "Apply Rights Failed", 259 );
        }
        finally
        {
            // Runs on success too. The returned stream is built from a byte array fetched before
            // these closes.
            if( pdfDoc != null )
                pdfDoc.close();
            if( babw != null )
                babw.close();
            if( byteReader != null )
                byteReader.close();
        }
    }
    
    /**
     * Remove Usage Rights from a PDF
     * 
     * @param inputFile InputStream of the input pdf
     * 
     * @exception SDKException if an error occurs
     * 
     * @return InputStream
     */
    @Override
    public InputStream removeUsageRights( InputStream inputFile )  throws Exception
    {
        if( inputFile == null )
        {
            throw new SDKException( "Input pdf cannot be null", 1 );
        }

        ByteArrayByteWriter byteWriterBAOS = null;
        PDFDocument pdfDoc = null;
        InputStreamByteReader byteReader = null;
        InputStream returnStream = null;

        try
        {
            byteReader = new InputStreamByteReader( inputFile );
            pdfDoc = PDFDocument.newInstance( byteReader, PDFOpenOptions.newInstance() );
            byteWriterBAOS = new ByteArrayByteWriter();
            SignatureManager sigMgr = SignatureManager.newInstance( pdfDoc );
            if( pdfDoc.isEncrypted() )
            {
                // Short-circuit: the server is contacted only for APS documents, and a false
                // unlock result counts as a failure.
                if( !pdfDoc.getEncryptionType().equals( PDFEncryptionType.APS )
                    || !_rightsManagementServiceHelper.decryptRMProtectedDoc( pdfDoc, _provider ) )
                    throw new SDKException( "PDF is encrypted but its not a drm based encryption", 1 );
                // A document without usage rights is an error in both branches, not a no-op.
                if( !sigMgr.hasUsageRights() )
                    throw new SDKException( "PDF is encrypted but doesn't have any RE rights to remove", 1 );
                sigMgr.removeUsageRights();
            }
            else
            {
                if( !sigMgr.hasUsageRights() )
                    throw new SDKException( "PDF doesn't have any RE rights to remove", 1 );
                sigMgr.removeUsageRights();
            }

            // save the changes down into byteWriterBAOS.
            pdfDoc.save( byteWriterBAOS, PDFSaveIncrementalOptions.newInstance() );

            // flush the bytewriter which has the saved doc contents.
            byteWriterBAOS.flush();
            
            // Saved incrementally, so the document bytes before the rights removal are kept and
            // the change is appended.
            returnStream = new ByteArrayInputStream( byteWriterBAOS.toByteArray() );
            return returnStream;
        }
        catch( Exception e )
        {
            // As in applyUsageRights, the "no RE rights" and encryption errors above also surface
            // as code 259.
            e.printStackTrace();
            throw new SDKException( "Remove Rights Failed", 259 );
        }
        finally
        {
            if( pdfDoc != null )
                pdfDoc.close();
            if( byteWriterBAOS != null )
                byteWriterBAOS.close();
            if( byteReader != null )
                byteReader.close();
        }
    }
    
    /**
     * Get Usage Rights from a PDF
     * 
     * @param inDoc InputStream of the input pdf
     * 
     * @exception SDKException if an error occurs
     * 
     * @return GetUsageRightsResult
     */
    @Override
    public GetUsageRightsResult getDocumentUsageRights( InputStream inDoc ) throws Exception
    {
        if( inDoc == null )
        {
            throw new SDKException( "Input pdf cannot be null", 1 );        
        }
        
        GetUsageRightsResult urInfo = null;
        ByteReader byteReader = null;
        PDFDocument pdfDoc = null;
        
        try
        {
            byteReader = new InputStreamByteReader( inDoc );
            
            pdfDoc = PDFDocument.newInstance( byteReader, PDFOpenOptions.newInstance() );

            if( pdfDoc.isEncrypted() )
            {
                if( !pdfDoc.getEncryptionType().equals( PDFEncryptionType.APS ) )
                    throw new SDKException( "PDF is encrypted but its not a drm based encryption", 1 );

                if( !_rightsManagementServiceHelper.decryptRMProtectedDoc( pdfDoc, _provider ) )
                    throw new SDKException( "Unable to unlock rights-managed PDF", 1 );
            }
            // Reached only when the document was unencrypted or has been unlocked.
            urInfo = UbiquityCertificate.getUsageRightsResult( pdfDoc );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new SDKException( "Getting Document Rights Failed", 259 );
        }
        finally
        {
            if( byteReader != null )
                byteReader.close();
            if( pdfDoc != null )
                pdfDoc.close();
        }
        return urInfo;
    }

    /**
     * Creates credentials from the first entry of the specified jks KeyStore, which must be a key entry with its
     * certificate chain. Returns null if the KeyStore has no entries.
     * 
     * @param jksFile : File containing the jks data.
     * @param password : Password for the JKS file.
     */
    private Credentials CredentialsFromKeyStore( File jksFile, char[] password ) throws Exception
    {
        // The store must be in JKS format; other keystore types fail in load and become code 259.
        KeyStore ks = KeyStore.getInstance( "jks" );
        
        FileInputStream fis = null;
        try
        {
            // fails on an unreadable file or a wrong password
            fis = new FileInputStream( jksFile );
            // The same password opens the store and, below, the private key.
            ks.load( fis, password );
        }
        catch( Exception e )
        {
            e.printStackTrace();
            throw new SDKException( "Error processing specified jks file", 259 );
        }
        finally
        {
            if( fis != null )
                fis.close();
        }

        Certificate cert = null;
        Key key = null;

        Enumeration<String> aliases = ks.aliases();
        String alias = null;
        // Only the first alias is used, and enumeration order decides which one that is. An empty
        // store yields null credentials.
        if( aliases.hasMoreElements() )
            alias = aliases.nextElement();
       
        if( alias != null )
        {
            if( ks.isKeyEntry( alias ) )
            {
                key = ks.getKey( alias, password );
                Certificate[] chain = ks.getCertificateChain( alias );

                // The chain's encoded order matches getCertificateChain's order, leaf first.
                byte[][] encodedChain = new byte[chain.length][];
                for( int i = 0; i < chain.length; i++ )
                    encodedChain[i] = chain[i].getEncoded();

                cert = ks.getCertificate( alias );
                // Checked before the key is wrapped, so an expired certificate never produces
                // credentials.
                checkExpiration( cert );

                // The key is always handed over as RSA, whatever algorithm the keystore entry
                // uses.
                PrivateKeyHolder privateKeyHolder = PrivateKeyHolderFactory.newInstance().createPrivateKey(
                    key.getEncoded(), "RSA" );

                // Create and return the Credentials object
                return CredentialFactory.newInstance().createCredentials( privateKeyHolder, cert.getEncoded(),
                    encodedChain );
            }
            else
            {
                throw new RuntimeException( "Unknown entry in jks KeyStore." );
            }
        }
        // Reached only when the store has no aliases.
        return null;
    }

    /**
     * Checks for the expiration of the input Certificate
     * 
     * @param cert Certificate input certificate
     */
    private void checkExpiration( Certificate cert ) throws Exception
    {
        // The certificate must be an X.509 certificate for this cast.
        Date expiration = ((X509Certificate) cert).getNotAfter();

        // Fail if the current date is past the expiration date
        Date now = new Date();
        // A certificate whose expiry instant equals now still passes; only a strictly later time
        // fails.
        if( now.after( expiration ) )
        {
            throw new SDKException( "Expired Credential", 259 );
        }
    }
    
    /**
     * Checks that the form operations are permitted and that no signed field is locked against all changes.
     * 
     * @param pdfDocument PDFDocument input pdf
     */
    private void checkBasicPermissions( PDFDocument pdfDocument ) throws Exception
    {
        try
        {
            PermissionsManager permissionsMgr = PermissionsManager.newInstance( pdfDocument );
            // With these three providers off, existing usage rights, XFA settings and encryption
            // permissions do not decide the isPermitted results below.
            permissionsMgr.disablePermissionProvider( "UR" );
            permissionsMgr.disablePermissionProvider( "XFA" );
            permissionsMgr.disablePermissionProvider( "Security" );

            // first check that the form operations are permitted
            ObjectOperations[] ops =
                { ObjectOperations.FORM_FILLIN, ObjectOperations.FORM_IMPORT, ObjectOperations.FORM_MODIFY,
                    ObjectOperations.FORM_SPAWN_TEMPLATE, ObjectOperations.SIGNATURE_FILLIN };
            // All five operations must be permitted. The first denied one stops the check.
            for( int i = 0; i < ops.length; i++ )
            {
                if( !permissionsMgr.isPermitted( ops[i] ) )
                    throw new Exception( "Permission Conflict" );
            }

            // if signed, retrive perms on each signature field
            if( isDocumentSigned( pdfDocument ) )
            {
                SignatureManager sigMgr = SignatureManager.newInstance( pdfDocument );
                Iterator<SignatureFieldInterface> it = sigMgr.getPDFSignatureFieldIterator();
                while( it.hasNext() )
                {
                    SignatureFieldInterface sigField = it.next();
                    // if field is locked, check perms
                    SigFieldLock lock = sigField.getFieldLock();
                    // Locks on unsigned fields are ignored; only a signed field whose lock forbids
                    // every change blocks the operation.
                    if( sigField.isSigned() && lock != null )
                    {
                        // if no changes to anything, cant proceed
                        if( lock.getFieldPermission() == PDFDocMDPPermissions.NoChanges )
                        {
                            throw new Exception( "Permission Conflict" );
                        }
                    }
                }
            }
        }
        catch( PDFException pdfException )
        {
            // Only toolkit exceptions are wrapped here; "Permission Conflict" propagates
            // unchanged.
            throw new Exception( "Access Permissions Failed", pdfException );
        }
    }
    
    /**
     * Chooses incremental save options for signed or certified documents and full save options otherwise, and sets
     * them with save version 1.6 on sigOptions when the document's save version is lower than 1.6.
     */
    private static void constructSignatureOptions( PDFDocument pdfDocument, SignatureManager signatureManager,
        SignatureOptionsUR sigOptions ) throws Exception
    {
        try
        {
            // Determine the save mode (full/incremental) for the document,
            // 
            PDFSaveOptions saveOptions = null;

            // Certified (doc is signed with the DocMDP). If it's certified, we
            // will have to be in incremental-save mode.

            // Signed with other types of signatures
            if( signatureManager.isDocCertified() || isDocumentSigned( pdfDocument ) )
            {
                // A full save would rewrite bytes covered by existing signatures and invalidate
                // them, so signed or certified documents are saved incrementally.
                saveOptions = PDFSaveIncrementalOptions.newInstance();
            }
            else
                saveOptions = PDFSaveFullOptions.newInstance();

            // Raise the save version to v1.6 if the document's save version is lower
            if( pdfDocument.procureToSaveVersion().lessThan( PDFVersion.v1_6 ) )
            {
                // For example, a document that would save as 1.4 is raised to 1.6; a document
                // already at 1.7 is left as is.
                saveOptions.setVersion( PDFVersion.v1_6 );
                sigOptions.setSaveOptions( saveOptions );
            }

        }
        catch( PDFInvalidDocumentException e )
        {
            e.printStackTrace();
            throw new SDKException( "Invalid Document", 259 );
        }
        catch( PDFException e )
        {
            e.printStackTrace();
            throw new SDKException( 259 );
        }
    }
    
    /**
     * Checks to see if the document is signed or not.
     * 
     * @return boolean whether document is signed.
     */
    private static boolean isDocumentSigned( PDFDocument doc )
    {
        try
        {
            PDFInteractiveForm form = doc.getInteractiveForm();
            // No form means no signatures. SigFlags is a bit field tested for bit 2: 3 → true, 2 →
            // true, 1 → false.
            if( form == null )
            {
                return false;
            }
            // sigFlags value 2 -- the document is treated as signed
            return (form.getSigFlags() & 2) > 0;
        }
        catch( PDFException e )
        {
            // A read failure counts as unsigned, so signature-lock checks and incremental saving
            // are skipped.
            e.printStackTrace();
            return false;
        }
    }
}
