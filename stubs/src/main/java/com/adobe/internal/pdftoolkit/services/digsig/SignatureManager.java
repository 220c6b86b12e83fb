/*
 * Stand-in for the PDF toolkit's signature manager, over PDFBox COS and BouncyCastle CMS. Usage
 * rights live in the catalog's /Perms as /UR3 (or /UR): a signature dictionary whose /Reference
 * holds a transform with the rights. Applying them saves the document with the given options (an
 * incremental save when none were set), then appends the signature dictionary in an incremental
 * update, signed over its byte range as detached PKCS#7 with the credentials.
 */
package com.adobe.internal.pdftoolkit.services.digsig;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.cert.CertificateEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.io.RandomAccessBuffer;
import org.apache.pdfbox.pdfwriter.COSWriter;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.SignatureInterface;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;
import org.bouncycastle.asn1.ASN1Encoding;
import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSException;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.operator.OperatorCreationException;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;

import com.adobe.internal.io.ByteWriter;
import com.adobe.internal.pdftoolkit.core.credentials.Credentials;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFTransformParametersUR;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURAnnots;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURDocument;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFUREmbeddedFiles;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURForm;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURSignature;
import com.adobe.internal.pdftoolkit.pdf.document.PDFDocument;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveIncrementalOptions;
import com.adobe.internal.pdftoolkit.pdf.document.PDFSaveOptions;

public class SignatureManager {

	private static final COSName UR3 = COSName.getPDFName("UR3");
	private static final COSName UR = COSName.getPDFName("UR");

	private final PDFDocument document;

	private SignatureManager(PDFDocument document) {
		this.document = document;
	}

	public static SignatureManager newInstance(PDFDocument document) throws PDFException {
		return new SignatureManager(document);
	}

	/**
	 * The /TransformParams of the transform named method in the /Reference of the signature
	 * /Perms names after it (DocMDP, UR3, UR), or null.
	 */
	public static COSDictionary transformParams(PDDocument document, String method) {
		COSDictionary perms = document.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
		COSDictionary signature = perms == null ? null : perms.getCOSDictionary(COSName.getPDFName(method));
		COSArray references = signature == null ? null : signature.getCOSArray(COSName.REFERENCE);
		for (int i = 0; references != null && i < references.size(); i++) {
			COSBase reference = references.getObject(i);
			if (reference instanceof COSDictionary
					&& method.equals(((COSDictionary) reference).getNameAsString(COSName.TRANSFORM_METHOD)))
				return ((COSDictionary) reference).getCOSDictionary(COSName.TRANSFORM_PARAMS);
		}
		return null;
	}

	private COSDictionary perms() {
		return document.getPDDocument().getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
	}

	public boolean hasUsageRights() throws PDFException {
		return hasUsageRights(UR3.getName()) || hasUsageRights(UR.getName());
	}

	/** Whether /Perms holds an entry of that name ("UR3", "UR", "UB1"). */
	public boolean hasUsageRights(String transform) throws PDFException {
		COSDictionary perms = perms();
		return perms != null && perms.containsKey(transform);
	}

	/** Drops /UR3 and /UR and marks what changed for an incremental save. */
	public void removeUsageRights() throws PDFException {
		COSDictionary perms = perms();
		if (perms != null) {
			perms.removeItem(UR3);
			perms.removeItem(UR);
			perms.setNeedToBeUpdated(true);
			document.getPDDocument().getDocumentCatalog().getCOSObject().setNeedToBeUpdated(true);
		}
	}

	/** The rights of the usage-rights signature named transform, or null. */
	public PDFTransformParametersUR getDocumentUsageRights(String transform) throws PDFException {
		COSDictionary params = transformParams(document.getPDDocument(), transform);
		return params == null ? null : new PDFTransformParametersUR(params);
	}

	public boolean isDocCertified() throws PDFException {
		COSDictionary perms = perms();
		return perms != null && perms.containsKey(COSName.DOCMDP);
	}

	public Iterator<SignatureFieldInterface> getPDFSignatureFieldIterator() throws PDFException {
		List<SignatureFieldInterface> fields = new ArrayList<SignatureFieldInterface>();
		try {
			for (final PDSignatureField field : document.getPDDocument().getSignatureFields())
				fields.add(new SignatureFieldInterface() {
					@Override
					public boolean isSigned() {
						return field.getValue() != null;
					}

					@Override
					public SigFieldLock getFieldLock() {
						COSDictionary lock = field.getCOSObject().getCOSDictionary(COSName.getPDFName("Lock"));
						return lock == null ? null : new SigFieldLock(lock);
					}
				});
		} catch (IOException e) {
			throw new PDFException("Cannot read the signature fields", e);
		}
		return fields.iterator();
	}

	/** restrictOthers is the transform's /P: other rights limited to those of a reader. */
	public void applyUsageRights(PDFURDocument[] documentRights, PDFURAnnots[] annotationRights,
			PDFUREmbeddedFiles[] fileRights, PDFURForm[] formRights, PDFURSignature[] signatureRights,
			String message, boolean restrictOthers, SignatureOptionsUR options, Credentials credentials,
			ByteWriter writer) throws PDFException, IOException {
		PDFSaveOptions saveOptions = options.getSaveOptions();
		if (saveOptions == null)
			saveOptions = PDFSaveIncrementalOptions.newInstance();
		document.getPDDocument().getDocumentCatalog().getCOSObject().setNeedToBeUpdated(true);
		ByteArrayOutputStream saved = new ByteArrayOutputStream();
		saveOptions.save(document.getPDDocument(), saved);
		byte[] base = saved.toByteArray();

		COSDictionary params = new COSDictionary();
		params.setItem(COSName.TYPE, COSName.getPDFName("TransformParams"));
		params.setName("V", "2.2");
		names(params, "Document", documentRights);
		names(params, "Annots", annotationRights);
		names(params, "EF", fileRights);
		names(params, "Form", formRights);
		names(params, "Signature", signatureRights);
		params.setString("Msg", message);
		if (restrictOthers)
			params.setBoolean(COSName.P, true);
		COSDictionary reference = new COSDictionary();
		reference.setItem(COSName.TYPE, COSName.getPDFName("SigRef"));
		reference.setItem(COSName.TRANSFORM_METHOD, UR3);
		reference.setItem(COSName.TRANSFORM_PARAMS, params);
		PDSignature signature = new PDSignature();
		signature.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
		signature.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
		signature.setSignDate(Calendar.getInstance());
		// PDFBox finds /Contents only before the byte range it is to fill in.
		signature.setContents(new byte[0x2500]);
		signature.setByteRange(new int[] { 0, 1000000000, 1000000000, 1000000000 });
		COSArray references = new COSArray();
		references.add(reference);
		signature.getCOSObject().setItem(COSName.REFERENCE, references);

		PDDocument signed = document.load(base);
		try {
			COSDictionary catalog = signed.getDocumentCatalog().getCOSObject();
			COSDictionary perms = catalog.getCOSDictionary(COSName.PERMS);
			if (perms == null) {
				perms = new COSDictionary();
				catalog.setItem(COSName.PERMS, perms);
			}
			perms.setItem(UR3, signature);
			perms.setNeedToBeUpdated(true);
			catalog.setNeedToBeUpdated(true);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			COSWriter cosWriter = new COSWriter(out, new RandomAccessBuffer(base));
			try {
				cosWriter.write(signed, new Signer(credentials));
			} finally {
				cosWriter.close();
			}
			writer.write(out.toByteArray(), 0, out.size());
		} finally {
			signed.close();
		}
	}

	private static void names(COSDictionary params, String key, Enum<?>[] rights) {
		if (rights == null || rights.length == 0)
			return;
		COSArray names = new COSArray();
		for (Enum<?> right : rights)
			names.add(COSName.getPDFName(right.name()));
		params.setItem(key, names);
	}

	/** Detached PKCS#7 (CMS) signed data of the byte range, with the credentials' chain. */
	private static class Signer implements SignatureInterface {

		private final Credentials credentials;

		Signer(Credentials credentials) {
			this.credentials = credentials;
		}

		@Override
		public byte[] sign(InputStream content) throws IOException {
			try {
				CMSSignedDataGenerator generator = new CMSSignedDataGenerator();
				generator.addSignerInfoGenerator(
						new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
								.build(new JcaContentSignerBuilder("SHA256with" + credentials.getPrivateKey().getAlgorithm())
										.build(credentials.getPrivateKey()), credentials.getCertificateChain()[0]));
				generator.addCertificates(new JcaCertStore(Arrays.asList(credentials.getCertificateChain())));
				return generator.generate(new CMSProcessableByteArray(IOUtils.toByteArray(content)), false)
						.getEncoded(ASN1Encoding.DER);
			} catch (CMSException | OperatorCreationException | CertificateEncodingException e) {
				throw new IOException("Cannot sign the usage rights", e);
			}
		}
	}
}
