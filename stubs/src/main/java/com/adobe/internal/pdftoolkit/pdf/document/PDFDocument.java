/*
 * Stand-in for the PDF toolkit's document: a PDFBox {@link PDDocument} loaded from the reader's
 * bytes, which it keeps for {@link #unlock}; once unlocked, it keeps the key's password too.
 */
package com.adobe.internal.pdftoolkit.pdf.document;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.encryption.InvalidPasswordException;

import com.adobe.internal.io.ByteReader;
import com.adobe.internal.io.ByteWriter;
import com.adobe.internal.pdftoolkit.core.exceptions.PDFException;
import com.adobe.internal.pdftoolkit.core.securityframework.SecurityKey;
import com.adobe.internal.pdftoolkit.pdf.interactive.forms.PDFInteractiveForm;

public class PDFDocument {

	static {
		ApsSecurityHandler.register();
	}

	private final byte[] bytes;
	private PDDocument document;
	private String password = "";

	private PDFDocument(byte[] bytes) throws IOException {
		this.bytes = bytes;
		document = PDDocument.load(bytes);
	}

	public static PDFDocument newInstance(ByteReader reader, PDFOpenOptions options)
			throws PDFException, IOException {
		return new PDFDocument(reader.getBytes());
	}

	/** The PDFBox document, for the other toolkit stand-ins. */
	public PDDocument getPDDocument() {
		return document;
	}

	public boolean isEncrypted() throws PDFException {
		return document.isEncrypted();
	}

	public PDFEncryptionType getEncryptionType() throws PDFException {
		return PDFEncryptionType.of(document.getEncryption());
	}

	public PDFEncryption getEncryption() throws PDFException {
		return document.isEncrypted() ? new PDFEncryption(document.getEncryption()) : null;
	}

	/** Reloads the bytes with the key; false (and still locked) when PDFBox refuses the key. */
	public boolean unlock(SecurityKey key) throws PDFException, IOException {
		PDDocument unlocked;
		try {
			unlocked = PDDocument.load(bytes, key.getPassword());
		} catch (InvalidPasswordException e) {
			return false;
		}
		document.close();
		document = unlocked;
		password = key.getPassword();
		return true;
	}

	/** Loads a saved copy of this document, with the key it was unlocked with. */
	public PDDocument load(byte[] saved) throws IOException {
		return PDDocument.load(saved, password);
	}

	public PDFCatalog requireCatalog() throws PDFException {
		return new PDFCatalog(this);
	}

	public PDFInteractiveForm getInteractiveForm() throws PDFException {
		return requireCatalog().getInteractiveForm();
	}

	public PDFDocumentInfo getDocumentInfo() throws PDFException {
		return new PDFDocumentInfo(document);
	}

	public void setDocumentInfo(PDFDocumentInfo info) throws PDFException {
		document.setDocumentInformation(info.getPDDocumentInformation());
	}

	public PDFVersion procureToSaveVersion() throws PDFException {
		return PDFVersion.of(document);
	}

	public void setToSaveVersion(PDFVersion version) throws PDFException {
		version.applyTo(document);
	}

	public void save(ByteWriter writer, PDFSaveOptions options) throws PDFException, IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		options.save(document, out);
		writer.write(out.toByteArray(), 0, out.size());
		writer.flush();
	}

	public void saveAndClose(ByteWriter writer, PDFSaveOptions options) throws PDFException, IOException {
		try {
			save(writer, options);
		} finally {
			close();
		}
	}

	public void close() throws IOException {
		document.close();
	}
}
