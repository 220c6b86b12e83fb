/*
 * Extracts usage rights from a PDF document's usage-rights signature and returns them as a
 * GetUsageRightsResult, together with the signing certificate's validity dates, a profile name
 * taken from its CN and the transform's message. The static entry point picks the UR3, UR or UB1
 * transform and derives allowed rights from its parameters. For UR3 and UR it also takes the
 * signature's PKCS#7 contents. Those bytes are BER-decoded down to the SignedData certificate set,
 * and the first certificate carrying the rights extension becomes an instance whose UBSubRights
 * flags are mapped onto a UsageRights.
 */
package com.adobe.livecycle.rightsmanagement.re;

import com.adobe.edc.sdk.SDKException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFSignature;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFTransformParametersUR;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.internal.pdftoolkit.pdf.document.PDFPermissions;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureManager;
import com.adobe.internal.pdftoolkit.services.digsig.SignatureUtils;
import com.adobe.logging.AdobeLogger;
import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.ChoiceContainer;
import com.rsa.asn1.EncodedContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.IA5StringContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OIDContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.OfContainer;
import com.rsa.asn1.SequenceContainer;

import java.io.ByteArrayInputStream;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class UbiquityCertificate
{

    private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(UbiquityCertificate.class.getName());

	/**
	 * Transform names given to the signature manager; the static getUsageRightsResult checks them
	 * in the order UR3, UR, UB1.
	 */
	private static final String UB_Transform = "UB1";
	private static final String UR_Transform = "UR";
	private static final String UR3_Transform = "UR3";

	private static final String intendedUseOIDIdentifier = "2.5.29.32";

	/**
	 * ubiquityInfo is decoded once, in the constructor, so a certificate without the rights
	 * extension fails construction with SDKException. intendedUse starts empty and changes only
	 * through setIntendedUse, and readerMsg stays null unless the two-argument constructor
	 * supplies it.
	 */
	private X509Certificate 	x509Certificate;
	private UBSubRights 		ubiquityInfo;
	private String              intendedUse;
	private String             	readerMsg;

	public UbiquityCertificate(X509Certificate cert) throws SDKException
	{
		this.x509Certificate = cert;
		this.ubiquityInfo 	 = UBSubRights.newInstance(cert);
		this.intendedUse 	 = "";
		this.readerMsg       = null;
	}

	public UbiquityCertificate(X509Certificate cert, String readerMsg) throws SDKException
	{
		this(cert);
		this.readerMsg = readerMsg;
	}

	// wrappers for ASN1 parsing
	private static byte[] asnDecode( byte[] encValue, ASN1Container[] asn1Def, ASN1Container content ) throws ASN_Exception {
		// Runs the decoder over a container list and copies out the contents of the one container
		// the caller names; returns null when nothing is decoded and an empty array when that
		// container is empty.
		int    bytesDecoded = ASN1.berDecode( encValue, 0, asn1Def );
		if (0 < bytesDecoded) {
			byte[] decValue = new byte[content.dataLen];
			if( decValue.length > 0 )
				System.arraycopy( content.data, content.dataOffset, decValue, 0, content.dataLen );
			return decValue;
		}
		return null;
	}

	private static byte[] decodeChoice(byte[] encValue) throws ASN_Exception {
		ChoiceContainer   choice            = new ChoiceContainer( 0 );
		EndContainer      end               = new EndContainer();
		IA5StringContainer ia5String = new IA5StringContainer( 0 );
		EncodedContainer encContent = new EncodedContainer( 12288 );
		ASN1Container[]   asn1Definition    = { choice, ia5String, encContent, end };

		return asnDecode(encValue, asn1Definition, encContent);
	}

	private static byte[] decodeOctetString(byte[] encValue) throws ASN_Exception {
		OctetStringContainer   outerOctetContainer = new OctetStringContainer( 0 );
		ASN1Container[]        asn1Definition      = { outerOctetContainer };

		return asnDecode(encValue, asn1Definition, outerOctetContainer);
	}

	private static byte[] decodeSequence(byte[] encValue) throws ASN_Exception {
		SequenceContainer      sequence                = new SequenceContainer( 0 );
		EndContainer           endContainer            = new EndContainer();
		EncodedContainer       encContent = new EncodedContainer( 12288 );
		ASN1Container[]        asn1Definition      	= { sequence, encContent, endContainer };

		return asnDecode(encValue, asn1Definition, encContent);
	}

	private static byte[] decodeSequenceOptional(byte[] encValue) throws ASN_Exception {
		SequenceContainer      sequence                 = new SequenceContainer( 0 );
		EndContainer           endContainer             = new EndContainer();
		EncodedContainer       encContent0     			= new EncodedContainer( 77824 );
		EncodedContainer       encContent 				= new EncodedContainer( 10616576, true, 0, null, 0, 0 );
		ASN1Container[]        asn1Definition           = { sequence, encContent0, encContent, endContainer };

		return asnDecode(encValue, asn1Definition, encContent);
	}

	// Parse the bytes passed in as a Seq where the 1st item is the oid and the 2nd item is the encoded content.
	private static byte[] asn1ParseEncodedContent(byte[] encodedBytes) throws ASN_Exception 
	{		
		// Envelope
		SequenceContainer       sequence     = new SequenceContainer( 0 );
		EndContainer            endContainer = new EndContainer();
		
		// Data
		EncodedContainer       oldContent 	 = new EncodedContainer( 10616576, true, 0, null, 0, 0 );	 
		OIDContainer 			reOID              = new OIDContainer( 0, 0 );                                   
		// The OID is decoded only to step past it; only the content after it is copied out and
		// returned, and for signature contents that is the SignedData encoding read by
		// asn1ParseSignedData.
		ASN1Container[]        asn1Definition    = { sequence, reOID, oldContent, endContainer };
		
		return asnDecode(encodedBytes, asn1Definition, oldContent);		
	}

	// Decode the signed data and extract the certificates it carries.
	private static List<X509Certificate> asn1ParseSignedData(byte[] signedData) throws ASN_Exception, CertificateException 
	{
			SequenceContainer signedDataSequence = new SequenceContainer(10551296);
			EndContainer endContainer = new EndContainer();
			IntegerContainer version = new IntegerContainer(0);
			EncodedContainer digestAlgorithmIdentifiers = new EncodedContainer(12544);
			EncodedContainer contentData = new EncodedContainer(12288, true, 0, signedData.length, null, 0, 0);
			EncodedContainer certificates = new EncodedContainer (8466688);
			EncodedContainer CRLS = new EncodedContainer (8466689);
			EncodedContainer SignerInfos = new EncodedContainer(12544);
			
			// Containers follow the SignedData field order (version, digest algorithms, content,
			// certificates, CRLs and signer infos), closed by the end marker; every field but
			// certificates is decoded only to step past it.
			ASN1Container[] contentASN1Def = { signedDataSequence, version, digestAlgorithmIdentifiers, contentData, certificates, CRLS, SignerInfos, endContainer };
			
			ASN1.berDecode(signedData, 0, contentASN1Def);
		 
	        // Passes the decoder's buffer with the certificates field's offset and length instead
	        // of copying that field out.
	        return decodeCerts( certificates.data, certificates.dataOffset, certificates.dataLen);	
	}
	
	/**
	 * Splits a certificate set into single encodings and parses each with the platform X.509
	 * factory, keeping the set's order; returns null when given no buffer, and a certificate that
	 * fails to parse throws CertificateException.
	 */
	private static List<X509Certificate> decodeCerts( byte[] contentAsnValue, int offset, int len ) throws ASN_Exception, CertificateException 
	{
		if( contentAsnValue == null )
			return null;
		
		OfContainer certsOf = new OfContainer( 8454144, 12544, new EncodedContainer( 12288 ) );                                    
		ASN1Container[]        asn1Definition = { certsOf };
			
		ASN1.berDecode(contentAsnValue, offset, asn1Definition);
		
		List<X509Certificate> certs = new ArrayList<X509Certificate>();
		
	    CertificateFactory certFactory = CertificateFactory.getInstance("X.509");
	    
		int certCount = certsOf.getContainerCount();

		for (int index = 0; index < certCount; index++) 
		{
			ASN1Container nextContainer = certsOf.containerAt(index);
			
			// Copy one certificate's bytes out of the shared buffer so the factory reads exactly
			// that encoding.
			byte[] newdata = new byte[nextContainer.dataLen];

			if (newdata.length > 0) 
			{
			    System.arraycopy(nextContainer.data, nextContainer.dataOffset, newdata, 0, nextContainer.dataLen);
			}
            ByteArrayInputStream bais = new ByteArrayInputStream(newdata);
            
            X509Certificate javaCert =  (X509Certificate)certFactory.generateCertificate(bais);
	        
	        certs.add(javaCert);	
		}
		return certs;
	}

	/**
	 * With no contents, as for a UB1 transform, the result holds only the given rights, with no
	 * dates and evaluation mode false. Otherwise the result comes from the first certificate in
	 * the SignedData that has the rights extension, or is null when none has it.
	 */
	private static GetUsageRightsResult getUsageRightsResult(byte[] pkcs7Contents, UsageRights usageRights, String readerMsg) throws Exception
	{
		if(pkcs7Contents == null ) {
			GetUsageRightsResult result = new GetUsageRightsResult( usageRights, null, null, false);
			return result;
		}

		byte[] signedData  = asn1ParseEncodedContent(pkcs7Contents);			
		// decode asn1 format
		List<X509Certificate> certList = asn1ParseSignedData(signedData); 
		
		Iterator<X509Certificate> certIter = certList.iterator();
		
		while( certIter.hasNext() )
		{
			X509Certificate x509Cert = certIter.next();
			
			// the first certificate carrying the reader extension is used
			byte[] extValue = UBSubRights.getReaderExtensionsOID(x509Cert);
		    
			if( extValue != null )
			{
			    UbiquityCertificate ubCert = new UbiquityCertificate(x509Cert, readerMsg);
			    GetUsageRightsResult result = ubCert.getUsageRightsResult();
			    // Give the result the rights computed from the transform parameters, set after the
			    // certificate-derived rights passed to its constructor.
			    result.setRights(usageRights);
				return result;
		    }
		}
		
		return null;
	}


	/**
	 * Returns null when the document has no usage rights at all. The first transform found among
	 * UR3, UR and UB1 decides which signature is read; UB1 has none, so only its transform rights
	 * reach the result. Any exception, including the one thrown when none of the three transforms
	 * is present, is printed and rethrown as SDKException code 1 with the message "Get Rights
	 * Failed".
	 */
	public static GetUsageRightsResult getUsageRightsResult(PDFDocument pdfDocument) throws SDKException {
	    byte[]  pkcs7Contents = null;
		String readerMsg = null;
		try {
			SignatureManager signatureManager = SignatureManager.newInstance(pdfDocument);

			if (! signatureManager.hasUsageRights())
				return null; // No usage rights

			PDFPermissions permissions = pdfDocument.requireCatalog().getPermissions();
			PDFSignature urSignature = null;
			PDFTransformParametersUR transformParams = null;

			if (signatureManager.hasUsageRights(UR3_Transform))  {
				urSignature = permissions.getUR3();
				transformParams = signatureManager.getDocumentUsageRights(UR3_Transform);
			} else if (signatureManager.hasUsageRights(UR_Transform)) {
				urSignature = permissions.getUR();
				transformParams = signatureManager.getDocumentUsageRights(UR_Transform);
			} else if (signatureManager.hasUsageRights(UB_Transform)) {
				urSignature = null;
				transformParams = signatureManager.getDocumentUsageRights(UB_Transform);
			} else {
				throw new SDKException("Get Usage Rights Failed",1);
			}

			readerMsg = transformParams.getMessage();
			// readerMsg and the allowed rights come from the parameters of whichever transform was
			// chosen, not from the certificate.
			UsageRights usageRights = PDFUsageRightsHelper.allowedRights(transformParams);

			if (urSignature != null) {
				pkcs7Contents = SignatureUtils.getContents(urSignature);
			}
			return getUsageRightsResult(pkcs7Contents, usageRights, readerMsg);
		} catch ( Exception e) {
		    e.printStackTrace();
			throw new SDKException("Get Rights Failed",1);
		}
	}

	public Date getNotBefore()
	{
    	return this.x509Certificate.getNotBefore();
    }

	public Date getNotAfter()
	{
    	return this.x509Certificate.getNotAfter();
    }

	/**
	 * Splits the subject DN on commas and returns the first part containing CN=, with that prefix
	 * removed and trimmed; for a subject "CN=Example, O=Org" the result is "Example", and with no
	 * CN part it is an empty string.
	 */
	public String getProfile()
	{
		String subject = this.x509Certificate.getSubjectDN().toString();

		String[] profiles = subject.split(",");
		for (int i = 0; i < profiles.length; i++)
		{
			if (profiles[i].indexOf("CN=") >=0 )
				return profiles[i].replaceFirst("CN=", "").trim();
		}
		return "";
	}

	/**
	 * Maps the certificate's flags onto a fresh UsageRights. Form rights other than fill-in need
	 * fill-in-and-save; comments need both annotation modify and import/export, and online
	 * comments also need annotation online. For example, FormImportExport alone yields no rights,
	 * while adding FormFillInAndSave yields form fill-in and data import/export.
	 */
	public UsageRights getUsageRights()
	{
		UsageRights ur = new UsageRights();

		UBSubRights ubOIDs = this.ubiquityInfo;

		if (ubOIDs.isEnabledFormFillInAndSave()) {
		    ur.setEnabledFormFillIn(true);
			
			if( ubOIDs.isEnabledFormImportExport())
				ur.setEnabledFormDataImportExport(true);

			if( ubOIDs.isEnabledSpawnTemplate() )
				ur.setEnabledDynamicFormPages(true);

			if( ubOIDs.isEnabledFormOnline() )
				ur.setEnabledOnlineForms(true);

			if( ubOIDs.isEnabledFormAddDelete() )
				ur.setEnabledDynamicFormFields(true);

			if( ubOIDs.isEnabledSubmitStandalone() )
				ur.setEnabledSubmitStandalone(true);			
		}
		
		// UBSubRights already sets fill-in-and-save along with barcode plaintext, so a barcode
		// right also unlocks whichever form rights above the certificate carries.
		if( ubOIDs.isEnabledBarcodePlaintext() ) { 
			ur.setEnabledFormFillIn(true);
			ur.setEnabledBarcodeDecoding(true);
		}

		if( ubOIDs.isEnabledSigning() )
			ur.setEnabledDigitalSignatures(true);

		if( ubOIDs.isEnabledAnnotModify() && ubOIDs.isEnabledAnnotImportExport() )
		{
			ur.setEnabledComments(true);
			
			if( ubOIDs.isEnabledAnnotOnline())
				ur.setEnabledCommentsOnline(true);
		}

		if( ubOIDs.isEnabledEFModify() )
			ur.setEnabledEmbeddedFiles(true);

		return ur;
	}

	/**
	 * Combines the mapped rights, the certificate's validity dates and evaluation mode, the
	 * profile name and the reader message from construction, which may be null.
	 */
	public GetUsageRightsResult getUsageRightsResult () throws SDKException
	{
		GetUsageRightsResult result = new GetUsageRightsResult (getUsageRights(), getNotBefore(), getNotAfter(), this.ubiquityInfo.isEvaluationMode());
		result.setProfile(getProfile());
		result.setMessage(readerMsg);
		return result;
	}

	public String getIntendedUse()
	{
		return intendedUse;
	}

	public void setIntendedUse(String indentedUse)
	{
		this.intendedUse = indentedUse;
	}

	public UBSubRights getUbiquityInfo() {
		return ubiquityInfo;
	}
}
