/*
 * Translates between a caller's UsageRights flags and the PDF toolkit's usage-right constants, in
 * both directions. newInstance expands each enabled flag into document, form, annotation,
 * embedded-file and signature rights, each kept in its own duplicate-free list that the
 * get...Rights methods copy out as typed arrays. allowedRights works the other way: it gathers
 * every right from transform parameters through allRights, then sets a flag only when all the
 * constants that flag would have produced are present. No code here assigns ubiquityCertificate.
 */
package com.adobe.livecycle.rightsmanagement.re;

import com.adobe.edc.sdk.SDKException;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFTransformParametersUR;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURAnnots;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURDocument;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFUREmbeddedFiles;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURForm;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURSignature;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFUsageRight;
import com.adobe.logging.AdobeLogger;

import java.util.ArrayList;

public class PDFUsageRightsHelper {
	private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(PDFUsageRightsHelper.class.getName());
	
	static final String AdobePatentIDB055C2 = "AdobePatentID=\"B055C2\"";
	/**
	 * One list per usage-right category, filled only through addOnce so each constant appears at
	 * most once and in first-requested order.
	 */
	private MyArrayList rightsDocument;
	private MyArrayList rightsAnnotation ;
	private MyArrayList rightsEmbeddedFile;
	private MyArrayList rightsForm;

	private MyArrayList rightsSignature;
	UbiquityCertificate ubiquityCertificate = null;
	
	
	
	/**
	 * Private, so instances come only from newInstance; all five lists start empty.
	 */
	private PDFUsageRightsHelper(){
		rightsDocument= new MyArrayList();
		rightsAnnotation= new MyArrayList();
		rightsEmbeddedFile= new MyArrayList();
		rightsForm= new MyArrayList();
		rightsSignature= new MyArrayList();
		
	}
	
	/**
	 * A null argument throws SDKException with code 1281, but any exception raised while expanding
	 * flags is printed and turns into a null return, so callers must check for null. Example:
	 * fill-in plus comments yields document [FullSave], form [FillIn] and annotations [Create,
	 * Delete, Modify, Copy, Import, Export].
	 */
	public static PDFUsageRightsHelper newInstance(UsageRights requestedRights) throws SDKException{
		
		if (requestedRights == null) {
			throw new SDKException("Missing Usgae Rights", 1281);
		}
		PDFUsageRightsHelper pdfUR;
		try {
			pdfUR = new PDFUsageRightsHelper();
			
			// Every branch adds FullSave; addOnce keeps it as a single entry no matter how many
			// flags are enabled.
			if (requestedRights.isEnabledFormFillIn()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
			}

			if (requestedRights.isEnabledFormDataImportExport()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.Import);
				pdfUR.rightsForm.addOnce(PDFURForm.Export);
			}
			
			// deprecated - for backwards compatibility
			if (requestedRights.isLegacyEnableImportOnly()) {
				// Setting both legacy flags together gives FillIn, Import and Export, the same
				// form rights as the combined import/export flag.
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.Import);
			}

			// deprecated - for backwards compatibility
			if (requestedRights.isLegacyEnableExportOnly()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.Export);
			}

			if (requestedRights.isEnabledSubmitStandalone()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.SubmitStandalone);
			}

			if (requestedRights.isEnabledOnlineForms()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.Online);
			}

			if (requestedRights.isEnabledDynamicFormFields()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.Add);
				pdfUR.rightsForm.addOnce(PDFURForm.Delete);
			}

			if (requestedRights.isEnabledDynamicFormPages()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.SpawnTemplate);
			}

			if (requestedRights.isEnabledBarcodeDecoding()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsForm.addOnce(PDFURForm.FillIn);
				pdfUR.rightsForm.addOnce(PDFURForm.BarcodePlaintext);
			}

			if (requestedRights.isEnabledDigitalSignatures()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				// Signatures need only FullSave and Modify; no form rights are added.
				pdfUR.rightsSignature.addOnce(PDFURSignature.Modify);
			}

			if (requestedRights.isEnabledComments()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);	
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Create);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Delete);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Modify);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Copy);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Import);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Export);
			}

			if (requestedRights.isEnabledCommentsOnline()) {
				// These are the comment rights plus Online; when both comment flags are set,
				// addOnce leaves one copy of each shared constant.
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Create);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Delete);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Modify);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Copy);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Import);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Export);
				pdfUR.rightsAnnotation.addOnce(PDFURAnnots.Online);
			}

			if (requestedRights.isEnabledEmbeddedFiles()) {
				pdfUR.rightsDocument.addOnce(PDFURDocument.FullSave);
				pdfUR.rightsEmbeddedFile.addOnce(PDFUREmbeddedFiles.Create);
				pdfUR.rightsEmbeddedFile.addOnce(PDFUREmbeddedFiles.Delete);
				pdfUR.rightsEmbeddedFile.addOnce(PDFUREmbeddedFiles.Import);
				pdfUR.rightsEmbeddedFile.addOnce(PDFUREmbeddedFiles.Modify);
			}

			return pdfUR;
		} catch (Exception e) {			
			e.printStackTrace();
			return null;
		}		
	}
	
	/**
	 * Appends document, annotation, embedded-file, form and signature rights in that order,
	 * skipping any category whose array is null. A PDFException from any getter discards the
	 * partial list and becomes an SDKException with code 1.
	 */
	private static ArrayList<PDFUsageRight> allRights(PDFTransformParametersUR transformParams) throws SDKException {
		ArrayList<PDFUsageRight> allRights = new ArrayList<PDFUsageRight>();
		try {

			PDFURDocument[] docRights = transformParams.getDocumentUsageRights();
			if (docRights != null) {
				for (int i = 0; i < docRights.length; i++)
					allRights.add(docRights[i]);
			}

			PDFURAnnots[] annotRights = transformParams.getAnnotationUsageRights();
			if (annotRights != null) {
				for (int i = 0; i < annotRights.length; i++)
					allRights.add(annotRights[i]);
			}

			PDFUREmbeddedFiles[] efRights = transformParams.getEFUsageRights();
			if (efRights != null) {
				for (int i = 0; i < efRights.length; i++)
					allRights.add(efRights[i]);
			}

			PDFURForm[] formRights = transformParams.getFormUsageRights();
			if (formRights != null) {
				for (int i = 0; i < formRights.length; i++)
					allRights.add(formRights[i]);
			}

			PDFURSignature[] sigRights = transformParams.getSignatureUsageRights();
			if (sigRights != null) {
				for (int i = 0; i < sigRights.length; i++)
					allRights.add(sigRights[i]);
			}

			return allRights;
		} catch (PDFException e) {			
			e.printStackTrace();
			throw new SDKException("Get Usage Rights Failed", 1);
		}

	}
	
	/**
	 * Reverses newInstance: a flag is reported only if every constant it expands to is present,
	 * except that FullSave is collected but never checked. Example: FillIn and Import without
	 * Export reports FormFillIn and LegacyEnableImportOnly, not FormDataImportExport.
	 */
	static UsageRights allowedRights(PDFTransformParametersUR transformParams) throws SDKException {
		
		UsageRights enabledRights = new UsageRights();
		
		ArrayList<PDFUsageRight> allRights = allRights(transformParams);
		
		// implicit rights
		if (allRights.contains(PDFURForm.FillIn)) {
			enabledRights.setEnabledFormFillIn(true);
		}
		
		// if FillIn set
		if (allRights.contains(PDFURForm.FillIn)) {
			// At most one of the three import/export flags is chosen; with neither Import nor
			// Export present, none is set.
			if (allRights.contains(PDFURForm.Import) && !allRights.contains(PDFURForm.Export)) {
				enabledRights.setLegacyEnableImportOnly(true);
			}
			else if (!allRights.contains(PDFURForm.Import) && allRights.contains(PDFURForm.Export)) {
				enabledRights.setLegacyEnableExportOnly(true);
			}
			else if (allRights.contains(PDFURForm.Import) && allRights.contains(PDFURForm.Export)) {
				enabledRights.setEnabledFormDataImportExport(true);
			}
		}
		
		// implicit UR's
		if (allRights.contains(PDFURForm.FillIn) && allRights.contains(PDFURForm.SubmitStandalone)) {
			enabledRights.setEnabledSubmitStandalone(true);
		}

		if (allRights.contains(PDFURForm.FillIn) && allRights.contains(PDFURForm.Online)) {
			enabledRights.setEnabledOnlineForms(true);
		}

		// Both Add and Delete must be present; a document with only one of them does not report
		// dynamic fields.
		if (allRights.contains(PDFURForm.FillIn) && allRights.contains(PDFURForm.Add) && allRights.contains(PDFURForm.Delete)) {
			enabledRights.setEnabledDynamicFormFields(true);
		}

		if (allRights.contains(PDFURForm.FillIn) && allRights.contains(PDFURForm.SpawnTemplate)) {
			enabledRights.setEnabledDynamicFormPages(true);
		}

		// Unlike the other form flags, this needs only BarcodePlaintext, so it is reported even
		// without FillIn, although newInstance always adds FillIn alongside it.
		if (allRights.contains(PDFURForm.BarcodePlaintext)) {
			enabledRights.setEnabledBarcodeDecoding(true);
		}

		if (allRights.contains(PDFURSignature.Modify)) {
			enabledRights.setEnabledDigitalSignatures(true);
		}

		// Comments require all six annotation rights; a document that also has Online reports both
		// this flag and CommentsOnline.
		if (allRights.contains(PDFURAnnots.Create) && allRights.contains(PDFURAnnots.Delete) && allRights.contains(PDFURAnnots.Modify)
				&& allRights.contains(PDFURAnnots.Copy) && allRights.contains(PDFURAnnots.Import) && allRights.contains(PDFURAnnots.Export)) {
			enabledRights.setEnabledComments(true);
		}

		if (allRights.contains(PDFURAnnots.Create) && allRights.contains(PDFURAnnots.Delete) && allRights.contains(PDFURAnnots.Modify)
				&& allRights.contains(PDFURAnnots.Copy) && allRights.contains(PDFURAnnots.Import) && allRights.contains(PDFURAnnots.Export)
				&& allRights.contains(PDFURAnnots.Online)) {
			enabledRights.setEnabledCommentsOnline(true);
		}

		// All four embedded-file rights must be present; missing any one leaves the flag false.
		if (allRights.contains(PDFUREmbeddedFiles.Create) && allRights.contains(PDFUREmbeddedFiles.Delete) && allRights.contains(PDFUREmbeddedFiles.Import)
				&& allRights.contains(PDFUREmbeddedFiles.Modify)) {
			enabledRights.setEnabledEmbeddedFiles(true);
		}

		return enabledRights;
	}

	/**
	 * Each getter builds a new array in insertion order, so changing it does not alter the list;
	 * the cast holds because newInstance adds only PDFURDocument constants to this list.
	 */
	public PDFURDocument[] getDocumentRights() {
		PDFURDocument[] urDocument = new PDFURDocument[rightsDocument.size()];
		 for (int i=0; i<urDocument.length; i++) {
			 urDocument[i] = (PDFURDocument) rightsDocument.get(i);
		 }
		return urDocument;
	}
	
	/**
	 * Empty when no comment flag was requested.
	 */
	public PDFURAnnots[] getAnnotationRights() {
		PDFURAnnots[] urAnnots = new PDFURAnnots[rightsAnnotation.size()];
		 for (int i=0; i<urAnnots.length; i++) {
			 urAnnots[i] = (PDFURAnnots) rightsAnnotation.get(i);
		 }
		return urAnnots;
	}

	public PDFUREmbeddedFiles[] getEmbeddedFileRights() {
		PDFUREmbeddedFiles[] urEmbeddedFiles = new PDFUREmbeddedFiles[rightsEmbeddedFile.size()];
		 for (int i=0; i<urEmbeddedFiles.length; i++) {
			 urEmbeddedFiles[i] = (PDFUREmbeddedFiles) rightsEmbeddedFile.get(i);
		 }
		return urEmbeddedFiles;
	}
	
	/**
	 * The cast holds because only PDFURForm constants are added to rightsForm.
	 */
	public PDFURForm[] getFormRights() {
		PDFURForm[] urForm = new PDFURForm[rightsForm.size()];
		 for (int i=0; i<urForm.length; i++) {
			 urForm[i] = (PDFURForm) rightsForm.get(i);
		 }
		return urForm;
	}
	
	public PDFURSignature[] getSignatureRights() {
		PDFURSignature[] urSignature = new PDFURSignature[rightsSignature.size()];
		 for (int i=0; i<urSignature.length; i++) {
			 urSignature[i] = (PDFURSignature) rightsSignature.get(i);
		 }
		return urSignature;
	}


	/**
	 * Returns the field as is, which stays null unless other code in the package assigns it.
	 */
	public UbiquityCertificate getUbiquityCertificate()
	{
		
		return ubiquityCertificate;

		
	}
    /**
     * Inner list type whose addOnce does a linear contains check, relying on equals, before
     * appending; plain add is still inherited, so only addOnce keeps entries unique.
     */
    private class MyArrayList extends ArrayList<PDFUsageRight> {
	private static final long serialVersionUID = 1L;
	//We must not add duplicate items to the list
		void addOnce(PDFUsageRight value) {
			if(! contains(value)){
				add(value);
			}
		}
     }
}
