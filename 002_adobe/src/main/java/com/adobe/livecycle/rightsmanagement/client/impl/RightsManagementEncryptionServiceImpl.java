/*
 * Applies, removes and inspects rights-management protection on PDF and Microsoft Office
 * documents, working on bytes held in memory. Most public entry points first read their input
 * stream into the transData byte array (the cover page goes into coverDocData) and take the file
 * type from those bytes. Office formats are then routed to an RMPackager and PDFs to the PDF
 * toolkit, with a fresh ByteArrayInputStream opened over the buffer for each consumer because each
 * read drains its stream. Removing protection from any document, or inspecting an APS-protected
 * PDF, goes through the helper, which only the factory constructor creates. The public methods
 * share the two buffer fields, so calls on one instance overwrite each other's buffered bytes.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.edc.server.util.Base64;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.internal.io.ByteArrayByteWriter;
import com.adobe.internal.io.ByteReader;
import com.adobe.internal.io.InputStreamByteReader;
import com.adobe.internal.pdftoolkit.core.types.ASDate;
import com.adobe.internal.pdftoolkit.core.types.ASString;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocumentInfo;
import com.adobe.internal.pdftoolkit.pdf.document.PDFEmbeddedFile;
import com.adobe.internal.pdftoolkit.pdf.document.PDFEmbeddedFileInfo;
import com.adobe.internal.pdftoolkit.pdf.document.PDFEncryptionType;
import com.adobe.internal.pdftoolkit.pdf.document.PDFFileSpecification;
import com.adobe.internal.pdftoolkit.pdf.document.PDFNameDictionary;
import com.adobe.internal.pdftoolkit.pdf.document.PDFNamedEmbeddedFiles;
import com.adobe.internal.pdftoolkit.pdf.document.PDFOpenOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveFullOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFVersion;
import com.adobe.internal.pdftoolkit.pdf.filters.PDFFilterFlate;
import com.adobe.internal.pdftoolkit.pdf.interactive.navigation.collection.PDFCollectionView;
import com.adobe.internal.pdftoolkit.pdf.interactive.navigation.collection.PDFPortableCollection;
import com.adobe.internal.pdftoolkit.pdf.interchange.metadata.PDFMetadata;
import com.adobe.internal.pdftoolkit.services.security.SecurityLockNoEncryption;
import com.adobe.internal.pdftoolkit.services.xmp.DocumentMetadata;
import com.adobe.internal.pdftoolkit.services.xmp.XMPService;
import com.adobe.livecycle.encryption.api.LicenseEncryptionSpec;
import com.adobe.livecycle.encryption.framework.SecurityLockLicense;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementEncryptionService;
import com.adobe.livecycle.rightsmanagement.client.businessobject.InspectDocResult;
import com.adobe.rightsmanagement.packager.PackagerException;
import com.adobe.rightsmanagement.packager.RMPackageSpec;
import com.adobe.rightsmanagement.packager.RMPackager;
import com.adobe.rightsmanagement.packager.RMPackagerFactory;
import com.adobe.rightsmanagement.packager.util.FileType;
import com.rsa.jsafe.provider.JsafeJCE;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.Provider;

/**
 * The second, no-argument constructor leaves both provider and helper null; with that instance,
 * unprotecting a document, or inspecting an APS-protected PDF, ends in an "uninitialised"
 * SDKException.
 */
public class RightsManagementEncryptionServiceImpl implements RightsManagementEncryptionService {

	// Field representing the RSA FIPS JCE Provider
	private Provider provider = null;

	/**
	 * Talks to the rights-management server for document keys, decryption and license XML; it is
	 * built with the same provider instance this class uses.
	 */
	private RightsManagementServiceHelper rightsManagementServiceHelper = null;

	/**
	 * The most recent document read by setData; every getData call within one public call relies
	 * on it still holding that call's bytes.
	 */
	private byte[] transData = null;

	/**
	 * Cover page bytes; only protectDocumentWithCoverPage fills and reads this buffer.
	 */
	private byte[] coverDocData = null;

	/**
	 * Constructor
	 *
	 * @param factory
	 *            {@link ServiceClientFactory} ServiceClientFactory Object
	 */
	public RightsManagementEncryptionServiceImpl(ServiceClientFactory factory) {
		/*
		 * Create the RSA FIPS Provider. This is something that can be used across methods.
		 */
		this.provider = new JsafeJCE();

		// The helper shares this one provider object, so encryption in this class and server work
		// in the helper use the same provider.
		this.rightsManagementServiceHelper = new RightsManagementServiceHelper(factory, this.provider);

	}

	/**
	 * Constructor
	 */
	public RightsManagementEncryptionServiceImpl() {

	}

	/**
	 * For given publish license obtain object of PDFSaveFullOptions.
	 *
	 * @param publishLicenseDTO
	 *            {@link PublishLicenseDTO} Publish License.
	 * @param rsaFIPSJCEProvider
	 *            {@link Provider} Provider (RSA JCE Provider).
	 *
	 * @return {@link PDFSaveFullOptions} PDFSaveFullOptions Object
	 *
	 * @throws Exception
	 *             on error.
	 */

	private PDFSaveFullOptions getPDFSaveFullOptionsForAPSEncryption(PublishLicenseDTO publishLicenseDTO,

	Provider rsaFIPSJCEProvider) throws Exception

	{

		// Builds options that make saveAndClose encrypt the PDF under the given license; the
		// caller must not have encrypted it already.
		PDFSaveFullOptions pdfSaveFullOptions = null;

		String encryptionType = publishLicenseDTO.getEncryptionAlgorithmAndKeySize();

		LicenseEncryptionSpec licEncryptSpec = new LicenseEncryptionSpec();

		licEncryptSpec.setPublishLicenseDTO(publishLicenseDTO);

		licEncryptSpec.setEncryptionType(encryptionType);

		// The license flags select the level: encryptAttachments=true gives
		// "EncryptionLevelAttachmentOnly" whatever encryptMetadata says; encryptAttachments=false
		// with encryptMetadata=false gives "EncryptionLevelFullExceptMetadata"; any other
		// combination keeps "EncryptionLevelFull".
		String encryptionLevelString = "EncryptionLevelFull";

		if (publishLicenseDTO.getEncryptAttachments()) {

			encryptionLevelString = "EncryptionLevelAttachmentOnly";

		}

		else if (publishLicenseDTO.getEncryptMetadata() == false) {

			encryptionLevelString = "EncryptionLevelFullExceptMetadata";

		}

		((LicenseEncryptionSpec) licEncryptSpec).setEncryptionLevel(encryptionLevelString);

		/*
		 * Create SecurityLock object for APS Encryption
		 */

		SecurityLockLicense securityLockLicense = SecurityLockLicense.newInstance(licEncryptSpec, rsaFIPSJCEProvider,
				rsaFIPSJCEProvider);
		// The license lock becomes the document's security handler when the document is saved with
		// these options.
		pdfSaveFullOptions = PDFSaveFullOptions.newInstance(securityLockLicense);

		// A null algorithm or "NoEncryption" leaves the compression mode at its default; only a
		// real algorithm name sets mode 2.
		if (encryptionType != null && (!encryptionType.equals("NoEncryption"))) {
			// compress objects when the document is actually encrypted
			pdfSaveFullOptions.setObjectCompressionMode(2);
		}
		return pdfSaveFullOptions;
	}

	/**
	 * @see RightsManagementEncryptionService#protectDocument(InputStream, PublishLicenseDTO)
	 */
	@Override
	public InputStream protectDocument(InputStream document, PublishLicenseDTO license) throws SDKException {

		// Either argument null goes straight to the else branch and throws "Invalid argument."
		// with code 1281.
		if ((document != null) && (license != null)) {

			InputStream returnObject = null;

			ByteArrayInputStream bais = null;

			try {

				// Buffers the whole input first, because FileType needs the raw bytes and the
				// handlers below need a stream over those same bytes.
				setData(document);

				bais = new ByteArrayInputStream(getData());

				// Only the six Office types and PDF are accepted; any other detected type ends in
				// the "not Supported" exception below.
				FileType fileType = FileType.getInstance(getData()); // get document type

				// protect Document according to its type
				if (FileType.MS_EXCEL.equals(fileType) || // MS Office doc
						FileType.MS_POWERPOINT.equals(fileType) || FileType.MS_WORD.equals(fileType)
						|| FileType.OPENXML_PRESENTATION.equals(fileType)
						|| FileType.OPENXML_SPREADSHEET.equals(fileType)
						|| FileType.OPENXML_WORDPROCESSING.equals(fileType)) {

					// Passes null locale and null cover page, so the package gets locale "en" and
					// no cover document.
					returnObject = applyPolicyToMSOfficeDocs(bais, null, fileType, null, license);
				} else if (FileType.PDF.equals(fileType)) { // PDF doc

					returnObject = protectPDFDocument(bais, license);
				} else {

					// Thrown inside the try and caught by the SDKException clause below, so it
					// reaches the caller unchanged.
					throw new SDKException("unprotectDocument: File Type is not Supported", 1);

				}

			} catch (FileNotFoundException fex) {
				fex.printStackTrace();

				throw new SDKException(
						"File Not found: ", 1281);
				
			} catch (SDKException e) {
				throw e;
			} catch (Exception ex) {
				ex.printStackTrace();
				// Any other failure, including unchecked ones from the packager or from setData,
				// is printed and replaced by a bare SDKException with code 259; the original cause
				// is not attached.
				throw new SDKException(259);
			} finally {

				try {
					// Closing a ByteArrayInputStream has no effect on the data already handed to
					// the handlers.
					bais.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new SDKException(259);
				}
			}
			return returnObject;

		}

		else {

			throw new SDKException("Invalid argument.", 1281);

		}

	}

	/**
	 * @see RightsManagementEncryptionService#protectPDFDocument(InputStream, PublishLicenseDTO)
	 */
	@Override
	public InputStream protectPDFDocument(InputStream inDoc, PublishLicenseDTO publishLicenseDTO) throws SDKException {

		InputStreamByteReader inBytes = null;
		InputStream returnStream = null;
		ByteArrayByteWriter outBytes = null;
		if (inDoc != null && publishLicenseDTO != null) {

			try {
				inBytes = new InputStreamByteReader(inDoc);
				// Parses the whole document from the stream; the resulting object is read and then
				// written out by saveAndClose.
				PDFDocument inPDFDoc = PDFDocument.newInstance(inBytes, PDFOpenOptions.newInstance());

				// Refuse documents that are already encrypted.
				boolean isEncrypted = inPDFDoc.isEncrypted();

				// An input that already carries any kind of encryption is rejected with code 2102,
				// the same code the Office path uses for "already encrypted".
				if (isEncrypted == true) {
					throw new SDKException("The input PDF is encrypted", 2102);
				}

				// remove PDFA conformance if found for encrypted files
				DocumentMetadata docMetadata = XMPService.getDocumentMetadata(inPDFDoc);
				// PDF/A part and conformance identifiers are dropped when either one is present,
				// and commit writes the change back into the document metadata before it is saved.
				if (docMetadata != null
						&& (docMetadata.getProperty("http://www.aiim.org/pdfa/ns/id/", "conformance") != null || docMetadata
								.getProperty("http://www.aiim.org/pdfa/ns/id/", "part") != null)) {
					docMetadata.removeProperty("http://www.aiim.org/pdfa/ns/id/", "conformance");
					docMetadata.removeProperty("http://www.aiim.org/pdfa/ns/id/", "part");
					docMetadata.commit();
				}

				// Obtain Save options.
				PDFSaveFullOptions pdfSaveFullOptions = getPDFSaveFullOptionsForAPSEncryption(publishLicenseDTO, provider);

				// Output is collected in memory; the finished bytes are copied into a new
				// ByteArrayInputStream for the caller.
				outBytes = new ByteArrayByteWriter();

				// saveAndClose writes with the license lock and also closes inPDFDoc, so it is not
				// touched again here.
				inPDFDoc.saveAndClose(outBytes, pdfSaveFullOptions);
				returnStream = new ByteArrayInputStream(outBytes.toByteArray());

			} catch (FileNotFoundException fex) {
				fex.printStackTrace();

				throw new SDKException(
						"File Not found: ", 1281);
				
			} catch (SDKException e) {
				throw e;

			} catch (Exception ex) {
				ex.printStackTrace();
				throw new SDKException(259);
			} finally {

				// Closing returnStream in this block leaves its bytes readable, because a
				// ByteArrayInputStream ignores close.
				try {
					if (inBytes != null)
						inBytes.close();
					if (outBytes != null)
						outBytes.close();
					if (returnStream != null)
						returnStream.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new SDKException(259);
				}
			}
		} else {

			// A null stream or null license fails here without reading anything.
			throw new SDKException("Invalid argument.", 1281);
		}

		return returnStream;
	}

	/**
	 * @see RightsManagementEncryptionService#protectDocumentWithCoverPage(InputStream, InputStream, String, PublishLicenseDTO)
	 */
	@Override
	public InputStream protectDocumentWithCoverPage(InputStream inDoc, InputStream coverDocument, String nameOfDoc,
			PublishLicenseDTO licenseDTO) throws SDKException {

		PDFDocument coverPDFDocument = null;
		InputStreamByteReader inBytes = null;
		InputStream inStream = null;
		InputStreamByteReader inBytesTemp1 = null;
		ByteArrayByteWriter outBytes = null;
		InputStream returnStream = null;
		// An empty name is rejected, because the name becomes both the collection's initial
		// document and the embedded file key.
		if (inDoc != null && nameOfDoc != null && !nameOfDoc.equals("") && coverDocument != null && licenseDTO != null) {

			setData(inDoc);
			// Both inputs are fully read before the try block, so an IOException here escapes as
			// IllegalStateException, not SDKException.
			setCoverDocData(coverDocument);

			ByteArrayInputStream bais = new ByteArrayInputStream(getData()); // for document
			ByteArrayInputStream bais_first = new ByteArrayInputStream(getCoverDocData()); // for coverpage

			try {
				// Both files must be of the same type: for example, a Word document with an Excel
				// cover page matches none of these pairs and ends in the "not Supported"
				// exception.
				FileType protectedDocFileType = FileType.getInstance(getData()); // get document type
				FileType coverPageDocFileType = FileType.getInstance(getCoverDocData()); // get coverpage type

				// protect Document according to its type
				if ((FileType.MS_EXCEL.equals(protectedDocFileType) && FileType.MS_EXCEL
						.equals(coverPageDocFileType)) || // MS Office doc
						(FileType.MS_POWERPOINT.equals(protectedDocFileType) && FileType.MS_POWERPOINT
								.equals(coverPageDocFileType))
						|| (FileType.MS_WORD.equals(protectedDocFileType) && FileType.MS_WORD
								.equals(coverPageDocFileType))
						|| (FileType.OPENXML_PRESENTATION.equals(protectedDocFileType) && FileType.OPENXML_PRESENTATION
								.equals(coverPageDocFileType))
						|| (FileType.OPENXML_SPREADSHEET.equals(protectedDocFileType) && FileType.OPENXML_SPREADSHEET
								.equals(coverPageDocFileType))
						|| (FileType.OPENXML_WORDPROCESSING.equals(protectedDocFileType) && FileType.OPENXML_WORDPROCESSING
								.equals(coverPageDocFileType))) {

					// For Office documents the packager itself places the cover page; none of the
					// PDF steps below run.
					return applyPolicyToMSOfficeDocs(bais, null, protectedDocFileType, bais_first, licenseDTO);
				} else if (FileType.PDF.equals(protectedDocFileType) && FileType.PDF.equals(coverPageDocFileType)) { // PDF doc

					/*
					 * Open Cover Page as PDF
					 */
					inBytes = new InputStreamByteReader(bais_first);
					// The cover PDF becomes the outer file; the protected document will be
					// embedded inside it.
					coverPDFDocument = PDFDocument.newInstance(inBytes, PDFOpenOptions.newInstance());

					/*
					 * Append ".pdf" extension to document name, if not present.
					 */
					if (!nameOfDoc.endsWith(".pdf")) {
						// For example, "report" becomes "report.pdf", while "report.PDF" does not
						// match endsWith and becomes "report.PDF.pdf".
						nameOfDoc = nameOfDoc.concat(".pdf");
					}

					// getBytes uses the platform default charset, so names outside ASCII depend on
					// the platform running the code.
					ASString initialDocumentName = new ASString(nameOfDoc.getBytes());

					// An existing collection in the cover page is reused; otherwise a new one is
					// created and attached to the catalog.
					PDFPortableCollection pdfPortableCollection = (coverPDFDocument.requireCatalog()).getCollection();

					if (pdfPortableCollection == null) {
						pdfPortableCollection = PDFPortableCollection.newInstance(coverPDFDocument);
						(coverPDFDocument.requireCatalog()).setCollection(pdfPortableCollection);
					}

					// With the view set to hidden, a viewer shows the cover page and does not show
					// the collection layout; the initial document name points at the embedded
					// entry added below.
					pdfPortableCollection.setView(PDFCollectionView.hidden); // Set collection mode as off.
					pdfPortableCollection.setInitialDocumentName(initialDocumentName); // Set name of embedded document.

					/*
					 * Retrieve the document information dictionary
					 */
					PDFDocumentInfo pdfDocumentInfo = coverPDFDocument.getDocumentInfo();

					/*
					 * Retrieve the XMP metadata present in the document information dictionary
					 */
					PDFMetadata pdfMetadata = pdfDocumentInfo.getMetadata();

					/*
					 * Set the XMP metadata back in the document information dictionary
					 */
					pdfDocumentInfo.setMetadata(pdfMetadata);

					/*
					 * Set the document information dictionary in the PDF document.
					 */
					coverPDFDocument.setDocumentInfo(pdfDocumentInfo);

					/*
					 * protect Document.
					 */
					inStream = protectPDFDocument(bais, licenseDTO);

					// protectPDFDocument returns a ByteArrayInputStream, which supports mark and
					// reset, so the same protected bytes can be read three times: to parse, to
					// count and to embed.
					inStream.mark(0); // Mark the start so the stream can be re-read
					inBytesTemp1 = new InputStreamByteReader(inStream);
					// The parsed result is discarded; if the protected output cannot be opened as
					// a PDF, this call throws before anything is embedded.
					PDFDocument.newInstance(inBytesTemp1, PDFOpenOptions.newInstance());

					// The parse above moved the stream's position, so it must go back to the start
					// before counting.
					inStream.reset(); // resetting the position to the starting. Very important
					// Counts bytes in 1024-byte reads; for example, 2500 bytes arrive as 1024 +
					// 1024 + 452, so fileStreamSize ends at 2500.
					int fileStreamSize = 0;
					int fileStreamLength = 0;

					byte[] buffer = new byte[1024];
					while ((fileStreamLength = inStream.read(buffer)) != -1) {

						fileStreamSize = fileStreamSize + fileStreamLength;
					}

					if (fileStreamSize > Integer.MAX_VALUE) {
						throw new SDKException("File Length is more than we can handle", 1281);
					}

					// Counting drained the stream, so it is rewound again; without this,
					// setStreamData would embed an empty file.
					inStream.reset();

					PDFEmbeddedFile fileToEmbed = PDFEmbeddedFile.newInstance(coverPDFDocument);

					fileToEmbed.setStreamData(inStream);

					// The embedded stream is Flate-compressed inside the cover PDF.
					fileToEmbed.setFilter(PDFFilterFlate.newInstance(coverPDFDocument, null));

					ASDate creationDate = new ASDate();
					// The size recorded in the file info is the uncompressed byte count taken
					// above, and both dates are the same moment.
					PDFEmbeddedFileInfo fileInfo = PDFEmbeddedFileInfo
							.newInstance(coverPDFDocument, fileStreamSize, creationDate, creationDate);
					fileToEmbed.setFileInfo(fileInfo);

					/*
					 * navigate through PDF document - from name dictionary, to embedded files, to document name
					 */
					PDFNameDictionary nameDict = coverPDFDocument.requireCatalog().procureNameDictionary();
					// Both procure calls create the name dictionary and the embedded files tree
					// when the cover page lacks them.
					PDFNamedEmbeddedFiles embeddedFilesDict = nameDict.procureNamedEmbeddedFiles();

					/*
					 * if there is already a file with this ID, delete it.
					 */
					if (embeddedFilesDict.hasEntry(initialDocumentName)) {
						// Removing an existing entry first means a cover page that already holds a
						// file under this name ends up with only the new protected copy.
						embeddedFilesDict.removeEntry(initialDocumentName);
					}

					PDFFileSpecification pdfFileSpec = PDFFileSpecification.newInstance(coverPDFDocument, nameOfDoc
							.getBytes(), fileToEmbed);

					// The key matches the initial document name set on the collection, which links
					// the collection to this embedded file.
					embeddedFilesDict.addEntry(initialDocumentName, pdfFileSpec);

					// The outer file is saved as PDF 1.7 extension level 3 with default options,
					// so the cover page itself is not encrypted; only the embedded copy is
					// protected.
					coverPDFDocument.setToSaveVersion(PDFVersion.v1_7_e3);
					outBytes = new ByteArrayByteWriter();
					coverPDFDocument.saveAndClose(outBytes, PDFSaveFullOptions.newInstance());

					// Returned from inside the try; the finally block still runs and closes every
					// stream, including this one, which does not affect a ByteArrayInputStream.
					returnStream = new ByteArrayInputStream(outBytes.toByteArray());

					return returnStream;
				} else {

					throw new SDKException("protectDocumentWithCoverPage: File Type is not Supported", 1);

				}

			} catch (FileNotFoundException fex) {
				fex.printStackTrace();

				throw new SDKException("File Not found", 1281);				
			} catch (SDKException e) {
				throw e;

			} catch (Exception ex) {
				ex.printStackTrace();
				throw new SDKException(259);
			} finally {
				try {
					if (inStream != null)
						inStream.close();

					if (inBytes != null)
						inBytes.close();

					if (outBytes != null)
						outBytes.close();

					if (inBytesTemp1 != null)
						inBytesTemp1.close();

					if (returnStream != null)
						returnStream.close();

					if (bais != null)
						bais.close();

					if (bais_first != null)
						bais_first.close();
				} catch (IOException e) {
					e.printStackTrace();
					throw new SDKException(259);
				}
			}
		} else {

			// A null input, cover page or license, or a null or empty name, fails here before any
			// data is read.
			throw new SDKException("Invalid argument.", 1281);
		}

	}

	/**
	 *
	 * @see RightsManagementEncryptionService#unprotectDocument(InputStream)
	 */
	@Override
	public InputStream unprotectDocument(InputStream protectedDoc) throws SDKException {

		// Unlike the protect paths, the null check comes first, so no buffer is touched on bad
		// input.
		if (protectedDoc == null) {
			throw new SDKException("Invalid argument.", 1281);
		}

		InputStream returnObject = null;

		ByteArrayInputStream bais = null;

		try {

			setData(protectedDoc);

			bais = new ByteArrayInputStream(getData()); // for doc

			FileType fileType = FileType.getInstance(getData()); // get document type

			// unprotect Document according to its type
			if (FileType.MS_EXCEL.equals(fileType) || // MS Office doc
					FileType.MS_POWERPOINT.equals(fileType) || FileType.MS_WORD.equals(fileType)
					|| FileType.OPENXML_PRESENTATION.equals(fileType)
					|| FileType.OPENXML_SPREADSHEET.equals(fileType)
					|| FileType.OPENXML_WORDPROCESSING.equals(fileType)) {

				// The spec carries only the file type here; the document key is added later, once
				// the server has returned it.
				RMPackageSpec packageSpec = new RMPackageSpec();
				packageSpec.setType(fileType);

				// check if document is Protected
				if (FileType.isMSOfficeProtected(bais, packageSpec)) {

					// remove security
					RMPackager packager = RMPackagerFactory.getPackager();

					// isMSOfficeProtected consumed the previous stream, so each packager call gets
					// a new one over the same buffered bytes.
					bais = new ByteArrayInputStream(getData()); // for doc
					// The ID read from the package is sent to the helper to look up the key for
					// this document.
					String licenseID = packager.getDocumentID(bais, packageSpec);

					if (rightsManagementServiceHelper != null) {

						String docKeyRetrieved = rightsManagementServiceHelper.getDocumentKeyToRemoveSecurity(licenseID);

						if (docKeyRetrieved != null && !docKeyRetrieved.isEmpty()) {
							// set Document Key here
							byte[] docKeyInBytes = Base64.decodeString(docKeyRetrieved);

							// The server returns the key as Base64 text; the packager needs the
							// decoded raw bytes.
							packageSpec.setDocumentKey(docKeyInBytes);

							bais = new ByteArrayInputStream(getData()); // for doc

							// A third stream is opened because getDocumentID consumed the second
							// one.
							returnObject = packager.removeSecurity(bais, packageSpec);

						} else {

							throw new SDKException("unprotectDocument: docKey could not be retrieved", 1);
						}
					} else {

						throw new SDKException("RightsManagementServiceHelper uninitialised", 1);

					}

				} else {

					// An Office file with no protection is refused with code 2082, the same code
					// the PDF path uses for "not encrypted".
					throw new SDKException("unprotectDocument: The input document is not encrypted", 2082);
				}
			} else if (FileType.PDF.equals(fileType)) { // PDF doc

				// The buffered stream is passed on, so unprotectPDFDocument reads the bytes
				// buffered here, not the original stream.
				returnObject = unprotectPDFDocument(bais);
			} else {

				throw new SDKException("unprotectDocument: File Type is not Supported", 1);

			}

		} catch (FileNotFoundException fex) {
			fex.printStackTrace();

			throw  new SDKException("File Not found: ", 1281);
			
		} catch (SDKException e) {
			throw e;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SDKException(259);
		} finally {

			try {
				bais.close();
			} catch (IOException e) {
				e.printStackTrace();
				throw new SDKException(259);
			}
		}
		return returnObject;

	}

	/**
	 * @see RightsManagementEncryptionService#unprotectPDFDocument(InputStream)
	 */

	@Override
	public InputStream unprotectPDFDocument(InputStream protectedDoc) throws SDKException {

		if (protectedDoc == null) {
			throw new SDKException("Invalid argument.", 1281);
		}
		ByteReader inBytes = null;
		PDFDocument inPDFDoc = null;
		ByteArrayByteWriter outBytes = null;
		InputStream returnStream = null;

		try {

			outBytes = new ByteArrayByteWriter();
			inBytes = new InputStreamByteReader(protectedDoc);
			inPDFDoc = PDFDocument.newInstance(inBytes, PDFOpenOptions.newInstance());

			// Only APS encryption is accepted; a PDF encrypted in any other way is reported as
			// "not encrypted".
			if (inPDFDoc == null || !inPDFDoc.isEncrypted() || (inPDFDoc.getEncryptionType() != PDFEncryptionType.APS)) {

				throw new SDKException("The input PDF is not encrypted", 2082);
			}

			boolean unprotect = false;
			if (rightsManagementServiceHelper != null) {
				// The helper decrypts inPDFDoc; a false result means decryption failed and no
				// output is written.
				unprotect = rightsManagementServiceHelper.decryptRMProtectedDoc(inPDFDoc, provider);
			} else {

				throw new SDKException("RightsManagementServiceHelper uninitialised", 1);
			}

			if (unprotect == false) {

				throw new SDKException("unprotectPDFDocument: Password decryption failed", 1);

			}

			/*
			 * Create SecurityLockNoEncryption to pass on to PDFSaveFullOptions
			 */
			SecurityLockNoEncryption securityLockNoEncryption = SecurityLockNoEncryption.newInstance();
			// A no-encryption lock makes the save write the document without any security handler.
			PDFSaveFullOptions saveOptions = PDFSaveFullOptions.newInstance(securityLockNoEncryption);
			// save, unlike saveAndClose, leaves the document open, which is why the finally block
			// closes inPDFDoc itself.
			inPDFDoc.save(outBytes, saveOptions);
			returnStream = new ByteArrayInputStream(outBytes.toByteArray());

		} catch (SDKException e) {
			throw e;
		} catch (Exception e) {
			e.printStackTrace();
			throw new SDKException(259);
		} finally {
			// Any error while closing, not only IOException, becomes SDKException 259 and replaces
			// a result that was already built.
			try {
				if (inPDFDoc != null) {
					inPDFDoc.close();
				}

				if (inBytes != null) {
					inBytes.close();
				}

				if (outBytes != null) {
					outBytes.close();
				}

				if (returnStream != null) {
					returnStream.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
				throw new SDKException(259);
			}
		}

		return returnStream;

	}

	/**
	 * @see RightsManagementEncryptionService#inspectDocument(InputStream)
	 */
	@Override
	public InspectDocResult inspectDocument(InputStream doc) throws SDKException {
		// The result starts empty and is filled on each branch; the PDF branch replaces it with a
		// new object.
		InspectDocResult result = new InspectDocResult();
		if (doc == null) {
			throw new SDKException("Invalid argument.", 1281);
		}

		ByteArrayInputStream bais = null;
		try {

			// After buffering, the Office branch reads the bytes twice and the PDF branch once,
			// each time through a new stream.
			setData(doc);

			bais = new ByteArrayInputStream(getData()); // for doc

			FileType fileType = FileType.getInstance(getData()); // get document type

			// inspect Document according to its type
			if (FileType.MS_EXCEL.equals(fileType) || // MS Office doc
					FileType.MS_POWERPOINT.equals(fileType) || FileType.MS_WORD.equals(fileType)
					|| FileType.OPENXML_PRESENTATION.equals(fileType)
					|| FileType.OPENXML_SPREADSHEET.equals(fileType)
					|| FileType.OPENXML_WORDPROCESSING.equals(fileType)) {

				RMPackageSpec packageSpec = new RMPackageSpec();
				packageSpec.setType(fileType);

				// check if document is Protected
				if (FileType.isMSOfficeProtected(bais, packageSpec)) {

					// Protection is recorded before the authority is read, but if the authority is
					// missing the exception below discards this result.
					result.setProtected(true);

					// get issuing authority
					RMPackager packager = RMPackagerFactory.getPackager();

					bais = new ByteArrayInputStream(getData()); // for doc

					// The issuing authority is stored as the server URL of the result.
					String retrievedIssuingAuthority = packager.getIssuingAuthority(bais, packageSpec);

					if (retrievedIssuingAuthority != null && !retrievedIssuingAuthority.isEmpty()) {

						result.setServerUrl(retrievedIssuingAuthority);

					} else {

						throw new SDKException("unprotectDocument: IssuingAuthority could not be retrieved", 1);
					}

				} else {

					// An unprotected Office file is a normal result, not an error: protected is
					// false and the URL is null.
					result.setProtected(false);
					result.setServerUrl(null);
					
				}

			} else if (FileType.PDF.equals(fileType)) { // PDF doc
				// Delegates to inspectPDFDocument, whose result replaces the object created at the
				// start.
				result = inspectPDFDocument(bais);
			} else {

				throw new SDKException("inspectDocument: File Type is not Supported", 1);

			}

		} catch (SDKException e) {
			throw e;

		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SDKException(259);
		} finally {
			try {

				if (bais != null) {
					bais.close();
				}

			} catch (Exception e) {
				e.printStackTrace();
				throw new SDKException(259);
			}
		}

		return result;
	}

	/**
	 * @see RightsManagementEncryptionService#inspectPDFDocument(InputStream)
	 */

	@Override
	public InspectDocResult inspectPDFDocument(InputStream inPDFDocument) throws SDKException {
		InspectDocResult result = new InspectDocResult();
		if (inPDFDocument == null) {
			throw new SDKException("Invalid argument.", 1281);
		}

		ByteReader inBytes = null;
		PDFDocument inPDFDoc = null;
		try {
			inBytes = new InputStreamByteReader(inPDFDocument);
			inPDFDoc = PDFDocument.newInstance(inBytes, PDFOpenOptions.newInstance());
			// Any PDF parsed here that is not APS-encrypted, including one encrypted some other
			// way, is reported as unprotected with a null URL.
			if (inPDFDoc == null) {
				throw new SDKException("The input PDF is invalid", 1);
			}
			if (inPDFDoc.isEncrypted() && (inPDFDoc.getEncryptionType() == PDFEncryptionType.APS)) {
				result.setProtected(true);
				// Only this branch needs the helper, so unprotected PDFs can be inspected even
				// when the no-argument constructor built this instance.
				String serverUrl = getServerUrlFromAPSDocument(inPDFDoc);
				result.setServerUrl(serverUrl);
			} else {
				result.setProtected(false);
				result.setServerUrl(null);
			}

		} catch (SDKException e) {
			throw e;
		} catch (Exception ex) {
			ex.printStackTrace();
			throw new SDKException(259);
		} finally {
			try {
				if (inPDFDoc != null) {
					inPDFDoc.close();
				}
				inBytes.close();

			} catch (Exception ex) {
				ex.printStackTrace();
				throw new SDKException(259);
			}
		}
		return result;
	}

	/*
	 * Extract the issuing authority from the license XML of an APS protected document.
	 */

	private String getServerUrlFromAPSDocument(PDFDocument inPDFDoc) throws SDKException {

		// The helper supplies the license as XML text, which is searched for the text between the
		// first two occurrences of "IssuingAuthority".
		String serverUrl = null;
		if (rightsManagementServiceHelper != null) {
			String licenseXMLStr = rightsManagementServiceHelper.getLicenseXmlFromAPSDocument(inPDFDoc);
			// The start index lies 17 characters past the first occurrence, which skips the
			// 16-letter name and one more character.
			int indexStart = licenseXMLStr.indexOf("IssuingAuthority") + 17;
			// The search for the second occurrence begins at that start index, so it cannot match
			// the first occurrence again.
			int indexEnd = licenseXMLStr.indexOf("IssuingAuthority", indexStart);
			// Six characters before the second occurrence are dropped; for example, with the name
			// at index 10 and its second occurrence at index 60, the result is characters 27 to
			// 53.
			serverUrl = licenseXMLStr.substring(indexStart, indexEnd - 6);

		} else {

			throw new SDKException("RightsManagementServiceHelper uninitialised", 1);
		}

		return serverUrl;
	}

	/*
	 * store the InputStream in ByteArray member variable
	 */
	private void setData(InputStream transData) {
		try {
			// Wraps the caller's stream and reads it to its end; this method does not close the
			// caller's stream.
			BufferedInputStream bis = new BufferedInputStream(transData);
			// The stream is read to its end. An IOException is printed and rethrown unchecked, so
			// callers never carry on with stale or missing bytes.
			this.transData = readAll(bis);

		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	/**
	 * Copies a stream into a new array in 1024-byte reads until read returns -1; an empty stream
	 * gives a zero-length array.
	 */
	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		byte[] buffer = new byte[1024];
		int len;
		while ((len = in.read(buffer)) != -1) {
			baos.write(buffer, 0, len);
		}
		return baos.toByteArray();
	}

	// @return stored data as byte[]
	private byte[] getData() {
		// Returns the field itself, not a copy; callers only wrap it in read-only
		// ByteArrayInputStreams.
		return transData;
	}

	/*
	 * store the cover Page doc InputStream in ByteArray member variable
	 */
	private void setCoverDocData(InputStream transData) {
		// Same reading as setData, but into the cover buffer, so buffering a cover page leaves
		// transData untouched.
		try {
			BufferedInputStream bis = new BufferedInputStream(transData);
			this.coverDocData = readAll(bis);

		} catch (IOException e) {
			e.printStackTrace();
			throw new IllegalStateException(e);
		}
	}

	// @return cover doc data as byte[]
	private byte[] getCoverDocData() {
		return coverDocData;
	}

	/**
	 * For given data as an input stream, apply policy on it to convert into protected data.
	 *
	 * @param inDoc
	 *            {@link InputStream} Input data as stream.
	 * @param locale
	 *            {@link RMLocale} Locale of the package, may be null.
	 * @param type
	 *            {@link FileType} File Type.
	 * @param customCoverPage
	 *            {@link InputStream} InputStream of cover page.
	 * @param publishLicense
	 * 			  {@link PublishLicenseDTO} PublishLicenseDTO DTO
	 *
	 * @return {@link InputStream} Stream of output protected Data.
	 *
	 * @throws PackagerException
	 *             on error.
	 */

	private InputStream applyPolicyToMSOfficeDocs(InputStream inDoc, RMLocale locale, FileType type,
			InputStream customCoverPage, PublishLicenseDTO publishLicense) throws PackagerException, SDKException {
		// Every call in this class passes a null locale, so the spec always gets "en" here.
		InputStream returnDoc = null;

		// Re-buffers the stream it is given; the callers pass a stream over transData, so the
		// buffer ends up holding the same bytes.
		setData(inDoc);

		ByteArrayInputStream byteInStream = new ByteArrayInputStream(getData());
		InputStream inStream = null;

		try {
			RMPackager packager = RMPackagerFactory.getPackager();

			// The spec carries the document key and the license, policy and EDC strings as bytes;
			// a null string in the license DTO fails here with a NullPointerException.
			RMPackageSpec pkgSpec = new RMPackageSpec(publishLicense.getDocKey(), publishLicense.getLicenseXml()
					.getBytes(), publishLicense.getPolicyXml().getBytes(), publishLicense.getEdcData()
					.getBytes());

			pkgSpec.setType(type);
			pkgSpec.setLocale((locale != null) ? locale.toString() : "en");

			// An Office file that is already protected is refused with code 2102, the same code
			// the PDF path uses.
			if (FileType.isMSOfficeProtected(byteInStream, pkgSpec)) {
				throw new SDKException("Document already encrypted", 2102);
			}

			// The protection check consumed the stream, so applySecurity gets a fresh one over the
			// buffer.
			byteInStream = new ByteArrayInputStream(getData());
			// With a cover page the packager's three-argument overload is used; without one, the
			// two-argument overload is used.
			if (customCoverPage != null) {
				// apply Security and add cover doc
				returnDoc = packager.applySecurity(byteInStream, pkgSpec, customCoverPage);
			} else {
				// apply Security w/o cover doc
				inStream = packager.applySecurity(byteInStream, pkgSpec);
				returnDoc = inStream;
			}

		} finally {

			// Only the input stream is closed here; the returned stream belongs to the caller.
			try {
				if (byteInStream != null)
					byteInStream.close();

			} catch (Exception e) {
				e.printStackTrace();
				throw new SDKException(259);
			}
		}
		// A PackagerException is not converted here; it propagates to the public caller, whose
		// catch-all turns it into SDKException 259.
		return returnDoc;

	}
}
