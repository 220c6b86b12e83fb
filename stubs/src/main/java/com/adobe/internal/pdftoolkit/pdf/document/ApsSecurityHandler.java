/*
 * Part of the PDF toolkit stand-in: the PDFBox security handler for {@link PDFEncryptionType#APS}.
 * Protecting writes /Encrypt with the APS filter and /PDRLLic (the Base64 licence XML) and encrypts
 * with the document key (RC4, PDFBox's per-object keys). A document loads without the key, left
 * encrypted so that /Encrypt can be read; loaded with the Base64 document key as password, it is
 * decrypted, and the handler keeps the key and the licence to protect the document again when it is
 * saved. The /Contents of signature dictionaries (in /Perms and signature fields) stay unencrypted.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.cos.COSStream;
import org.apache.pdfbox.cos.COSString;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.DecryptionMaterial;
import org.apache.pdfbox.pdmodel.encryption.PDEncryption;
import org.apache.pdfbox.pdmodel.encryption.ProtectionPolicy;
import org.apache.pdfbox.pdmodel.encryption.SecurityHandler;
import org.apache.pdfbox.pdmodel.encryption.StandardDecryptionMaterial;
import org.apache.pdfbox.pdmodel.interactive.form.PDSignatureField;

public class ApsSecurityHandler extends SecurityHandler {

	static final COSName PDRL_LIC = COSName.getPDFName("PDRLLic");

	/** The document key and licence XML a document is protected with. */
	public static class Policy extends ProtectionPolicy {

		private final byte[] documentKey;
		private final String licenseXml;

		public Policy(byte[] documentKey, String licenseXml) {
			this.documentKey = documentKey;
			this.licenseXml = licenseXml;
			setEncryptionKeyLength(documentKey.length * 8);
		}
	}

	static {
		org.apache.pdfbox.pdmodel.encryption.SecurityHandlerFactory.INSTANCE.registerHandler(
				PDFEncryptionType.APS.getFilter(), ApsSecurityHandler.class, Policy.class);
	}

	/** Registers the handler with PDFBox (once, on first use of this class). */
	static void register() {
	}

	private final Set<COSBase> signatureContents = Collections.newSetFromMap(new IdentityHashMap<COSBase, Boolean>());

	public ApsSecurityHandler() {
	}

	public ApsSecurityHandler(Policy policy) {
		setProtectionPolicy(policy);
	}

	@Override
	public void prepareDocumentForEncryption(PDDocument document) throws IOException {
		Policy policy = (Policy) getProtectionPolicy();
		PDEncryption encryption = document.getEncryption();
		encryption.setFilter(PDFEncryptionType.APS.getFilter());
		encryption.setVersion(2);
		encryption.setLength(policy.getEncryptionKeyLength());
		encryption.getCOSObject().setItem(PDRL_LIC,
				new COSString(Base64.getEncoder().encode(policy.licenseXml.getBytes(StandardCharsets.UTF_8))));
		document.setEncryptionDictionary(encryption);
		document.getDocument().setEncryptionDictionary(encryption.getCOSObject());
		setKeyLength(policy.getEncryptionKeyLength());
		setEncryptionKey(policy.documentKey);
		COSDictionary perms = document.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
		if (perms != null)
			for (COSName name : perms.keySet())
				keepContents(perms.getDictionaryObject(name));
		for (PDSignatureField field : document.getSignatureFields())
			keepContents(field.getCOSObject().getDictionaryObject(COSName.V));
	}

	private void keepContents(COSBase signature) {
		if (signature instanceof COSDictionary)
			signatureContents.add(((COSDictionary) signature).getDictionaryObject(COSName.CONTENTS));
	}

	@Override
	public void encryptString(COSString string, long objNum, int genNum) throws IOException {
		if (!signatureContents.contains(string))
			super.encryptString(string, objNum, genNum);
	}

	@Override
	public void prepareForDecryption(PDEncryption encryption, COSArray documentIDArray,
			DecryptionMaterial decryptionMaterial) throws IOException {
		setCurrentAccessPermission(AccessPermission.getOwnerAccessPermission());
		setDecryptMetadata(encryption.isEncryptMetaData());
		String password = decryptionMaterial instanceof StandardDecryptionMaterial
				? ((StandardDecryptionMaterial) decryptionMaterial).getPassword() : null;
		if (password != null && !password.isEmpty()) {
			byte[] key = Base64.getDecoder().decode(password);
			setEncryptionKey(key);
			setKeyLength(encryption.getLength());
			setProtectionPolicy(new Policy(key, new String(Base64.getDecoder().decode(
					encryption.getCOSObject().getString(PDRL_LIC)), StandardCharsets.UTF_8)));
		}
	}

	@Override
	public COSBase decrypt(COSBase obj, long objNum, long genNum) throws IOException {
		return getEncryptionKey() == null ? obj : super.decrypt(obj, objNum, genNum);
	}

	@Override
	public void decryptStream(COSStream stream, long objNum, long genNum) throws IOException {
		if (getEncryptionKey() != null)
			super.decryptStream(stream, objNum, genNum);
	}
}
