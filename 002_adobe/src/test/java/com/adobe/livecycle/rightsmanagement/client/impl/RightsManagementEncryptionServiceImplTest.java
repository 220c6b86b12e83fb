/*
 * Tests the encryption service's local protection of PDF and Office files. licence() builds a
 * PublishLicenseDTO with 16 random key bytes and records the key in KEYS under its id. The handler
 * deployed once for the class answers only getDocumentKeyToRemoveSecurity, returning that key
 * Base64-encoded or null, so the unprotect paths depend on KEYS. pdf and save build inputs with
 * PDFBox, and the results are checked by loading them with PDFBox, by searching raw bytes read as
 * ISO-8859-1 for plain text, and by extracting page text. UsageRightsTest reuses server() and
 * licence(), so KEYS and the licence counter are shared with it.
 */
package com.adobe.livecycle.rightsmanagement.client.impl;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient2;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementEncryptionService;
import com.adobe.livecycle.rightsmanagement.client.businessobject.InspectDocResult;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.SequenceInputStream;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDDocumentNameDictionary;
import org.apache.pdfbox.pdmodel.PDEmbeddedFilesNameTreeNode;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDMetadata;
import org.apache.pdfbox.pdmodel.common.filespecification.PDComplexFileSpecification;
import org.apache.pdfbox.pdmodel.common.filespecification.PDEmbeddedFile;
import org.apache.pdfbox.pdmodel.encryption.AccessPermission;
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy;
import org.apache.pdfbox.pdmodel.font.PDType1Font;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Public so that UsageRightsTest, in another package, can call server() and licence().
 */
public class RightsManagementEncryptionServiceImplTest {

    /** Document keys by licence id, as the server keeps them. */
    private static final Map<String, byte[]> KEYS = new HashMap<>();

    /**
     * Built once when the class loads; its calls reach whatever handler is deployed at the time.
     */
    private static final RightsManagementEncryptionService SERVICE =
            new RightsManagementClient2(new ServiceClientFactory()).getRightsManagementEncryptionService();

    @BeforeAll
    public static void server() {
        // Deployed once for all tests and never undeployed. The assertion fails the test if the
        // service sends any other operation.
        ServiceClientFactory.deploy(SCFConnection.SERVICE, request -> {
            assertEquals("getDocumentKeyToRemoveSecurity", request.getOperationName());
            // Found by the licenseId input; an unknown id yields null under RESULT.
            byte[] key = KEYS.get(request.getInputParameters().get("licenseId"));
            return Collections.singletonMap(SCFConnection.RESULT,
                    key == null ? null : Base64.getEncoder().encodeToString(key));
        });
    }

    /**
     * Static counter shared by every test in the JVM, so ids keep rising and never repeat between
     * tests.
     */
    private static int licences;

    /** A licence of its own with a fresh document key, known to the server. */
    public static PublishLicenseDTO licence() {
        PublishLicenseDTO dto = new PublishLicenseDTO();
        // Pre-increment, so the first licence is L-1.
        String id = "L-" + ++licences;
        dto.setDocKey(new byte[16]);
        new SecureRandom().nextBytes(dto.getDocKey());
        // Only the LicenseID and IssuingAuthority are given; inspection later reports this
        // authority as the server URL.
        dto.setLicenseXml("<ns1:License LicenseID=\"" + id
                + "\"><ns1:IssuingAuthority>https://rm.local</ns1:IssuingAuthority></ns1:License>");
        dto.setPolicyXml("<Policy/>");
        dto.setEdcData("<EDC/>");
        dto.setEncryptionAlgorithmAndKeySize("RC4-128");
        // The key is stored under the same id the XML carries, so the handler can return it for
        // that licence.
        KEYS.put(id, dto.getDocKey());
        return dto;
    }

    /** A one-page PDF showing the text in an uncompressed content stream, with a title and PDF/A id metadata. */
    static byte[] pdf(String text) throws Exception {
        try (PDDocument doc = new PDDocument()) {
            PDPage page = new PDPage();
            doc.addPage(page);
            // The final false leaves the content stream uncompressed, so the text appears
            // literally in the file bytes, which the raw byte search relies on.
            try (PDPageContentStream content = new PDPageContentStream(doc, page,
                    PDPageContentStream.AppendMode.APPEND, false)) {
                content.beginText();
                content.setFont(PDType1Font.HELVETICA, 12);
                content.newLineAtOffset(50, 700);
                content.showText(text);
                content.endText();
            }
            PDMetadata xmp = new PDMetadata(doc);
            // The XMP holds a dc:title and pdfaid entries, so the unprotect test can check which
            // metadata is kept and which is dropped.
            xmp.importXMPMetadata(("<x:xmpmeta xmlns:x=\"adobe:ns:meta/\"><rdf:RDF "
                    + "xmlns:rdf=\"http://www.w3.org/1999/02/22-rdf-syntax-ns#\"><rdf:Description rdf:about=\"\" "
                    + "xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:pdfaid=\"http://www.aiim.org/pdfa/ns/id/\" "
                    + "pdfaid:part=\"1\"><dc:title><rdf:Alt><rdf:li xml:lang=\"x-default\">Report title</rdf:li>"
                    + "</rdf:Alt></dc:title><pdfaid:conformance>B"
                    + "</pdfaid:conformance></rdf:Description></rdf:RDF></x:xmpmeta>").getBytes(StandardCharsets.UTF_8));
            doc.getDocumentCatalog().setMetadata(xmp);
            return save(doc);
        }
    }

    static byte[] save(PDDocument doc) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        doc.save(out);
        return out.toByteArray();
    }

    static byte[] bytes(InputStream in) throws Exception {
        // Reads the stream to its end; every service output is checked this way.
        return IOUtils.toByteArray(in);
    }

    static String text(byte[] pdf) throws Exception {
        try (PDDocument doc = PDDocument.load(pdf)) {
            // Trimmed because the stripper adds line separators around the page text.
            return new PDFTextStripper().getText(doc).trim();
        }
    }

    static int code(Executable call) {
        // Fails the test unless the call throws SDKException, and returns its error code.
        return assertThrows(SDKException.class, call::run).getErrorCode();
    }

    interface Executable {
        void run() throws Exception;
    }

    @Test
    void protectPDFDocumentEncryptsWithTheLicenceKey() throws Exception {
        PublishLicenseDTO licence = licence();
        byte[] plain = pdf("Hello RM");
        byte[] protectedPdf = bytes(SERVICE.protectPDFDocument(new ByteArrayInputStream(plain), licence));

        // The plain file shows the text literally, so its absence below means the content was
        // encrypted.
        assertTrue(new String(plain, StandardCharsets.ISO_8859_1).contains("Hello RM"));
        assertFalse(new String(protectedPdf, StandardCharsets.ISO_8859_1).contains("Hello RM"));
        try (PDDocument doc = PDDocument.load(protectedPdf)) {
            // The encryption dictionary carries the service's own filter name.
            assertEquals("Adobe.APS", doc.getEncryption().getFilter());
            // PDRLLic holds the licence XML Base64-encoded, and it must decode to exactly the
            // licence used.
            assertEquals(licence.getLicenseXml(), new String(Base64.getDecoder().decode(
                    doc.getEncryption().getCOSObject().getString(COSName.getPDFName("PDRLLic")))));
        }
        // Protecting an already protected PDF is expected to give 2102.
        assertEquals(2102, code(() -> SERVICE.protectPDFDocument(new ByteArrayInputStream(protectedPdf), licence)));
        assertEquals(1281, code(() -> SERVICE.protectPDFDocument(null, licence)));
    }

    @Test
    void protectDocumentGoesByFileType() throws Exception {
        // A stream that hands the document over in two parts, so available() tells only the first.
        byte[] pdf = pdf("A PDF");
        // The first 100 bytes come from one stream and the rest from another. The output must
        // still inspect as protected, so the service has to read past what available() reports.
        byte[] protectedPdf = bytes(SERVICE.protectDocument(new SequenceInputStream(
                new ByteArrayInputStream(pdf, 0, 100), new ByteArrayInputStream(pdf, 100, pdf.length - 100)), licence()));
        assertTrue(SERVICE.inspectDocument(new ByteArrayInputStream(protectedPdf)).isProtected());

        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        // A minimal Office Open XML layout, a content-types part plus a word document part, which
        // the service should protect on its Office path.
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            out.putNextEntry(new ZipEntry("[Content_Types].xml"));
            out.write("<Types/>".getBytes(StandardCharsets.UTF_8));
            out.putNextEntry(new ZipEntry("word/document.xml"));
            out.write("<w:document>An Office file</w:document>".getBytes(StandardCharsets.UTF_8));
        }
        byte[] docx = zip.toByteArray();
        byte[] protectedDocx = bytes(SERVICE.protectDocument(new ByteArrayInputStream(docx), licence()));
        // The Office content must no longer appear in the protected bytes.
        assertFalse(new String(protectedDocx, StandardCharsets.ISO_8859_1).contains("An Office file"));
        InspectDocResult inspected = SERVICE.inspectDocument(new ByteArrayInputStream(protectedDocx));
        assertTrue(inspected.isProtected());
        // The server URL is taken from the licence's IssuingAuthority.
        assertEquals("https://rm.local", inspected.getServerUrl());
        assertFalse(SERVICE.inspectDocument(new ByteArrayInputStream(docx)).isProtected());
        // Unprotecting a file that was never protected is expected to give 2082.
        assertEquals(2082, code(() -> SERVICE.unprotectDocument(new ByteArrayInputStream(docx))));
        // Unprotect must restore the Office file byte for byte.
        assertArrayEquals(docx, bytes(SERVICE.unprotectDocument(new ByteArrayInputStream(protectedDocx))));

        assertEquals(2102, code(() -> SERVICE.protectDocument(new ByteArrayInputStream(protectedDocx), licence())));
        // Input that is neither PDF nor ZIP is expected to fail with code 1.
        assertEquals(1, code(() -> SERVICE.protectDocument(new ByteArrayInputStream("plain text".getBytes()),
                licence())));
    }

    @Test
    void protectDocumentWithCoverPageEmbedsTheProtectedDocument() throws Exception {
        byte[] result = bytes(SERVICE.protectDocumentWithCoverPage(new ByteArrayInputStream(pdf("Inside")),
                new ByteArrayInputStream(pdf("Cover")), "report", licence()));
        byte[] embedded;
        try (PDDocument cover = PDDocument.load(result)) {
            // The cover output is written as PDF 1.7.
            assertEquals(1.7f, cover.getVersion());
            COSDictionary root = cover.getDocumentCatalog().getCOSObject();
            // The Collection dictionary names the embedded file as the one to open, with View H;
            // its name is the given base name with ".pdf" appended.
            COSDictionary collection = root.getCOSDictionary(COSName.COLLECTION);
            assertEquals("H", collection.getNameAsString(COSName.VIEW));
            assertEquals("report.pdf", collection.getString(COSName.D));
            // The catalog's Extensions entry must carry an ExtensionLevel of 3.
            assertEquals(3, root.getCOSDictionary(COSName.getPDFName("Extensions"))
                    .getCOSDictionary(COSName.getPDFName("ADBE")).getInt(COSName.getPDFName("ExtensionLevel")));
            PDComplexFileSpecification file = cover.getDocumentCatalog().getNames().getEmbeddedFiles().getNames()
                    .get("report.pdf");
            embedded = file.getEmbeddedFile().toByteArray();
            // The declared Size of the embedded file must equal its real length.
            assertEquals(embedded.length, file.getEmbeddedFile().getSize());
            // Only the cover's text is visible on the outer document's page.
            assertEquals("Cover", new PDFTextStripper().getText(cover).trim());
        }
        // The embedded file is the protected inner PDF; unprotecting it fetches the key through
        // the handler and recovers "Inside".
        assertEquals("Inside", text(bytes(SERVICE.unprotectPDFDocument(new ByteArrayInputStream(embedded)))));
    }

    @Test
    void coverPageKeepsTheAttachmentsOfItsWholeNameTree() throws Exception {
        byte[] cover;
        try (PDDocument doc = PDDocument.load(pdf("Cover"))) {
            PDComplexFileSpecification legacy = new PDComplexFileSpecification();
            legacy.setFile("legacy.txt");
            legacy.setEmbeddedFile(new PDEmbeddedFile(doc, new ByteArrayInputStream("old".getBytes())));
            PDEmbeddedFilesNameTreeNode kid = new PDEmbeddedFilesNameTreeNode();
            kid.setNames(Collections.singletonMap("legacy.txt", legacy));
            PDEmbeddedFilesNameTreeNode tree = new PDEmbeddedFilesNameTreeNode();
            tree.setKids(Collections.singletonList(kid));
            PDDocumentNameDictionary names = new PDDocumentNameDictionary(doc.getDocumentCatalog());
            names.setEmbeddedFiles(tree);
            doc.getDocumentCatalog().setNames(names);
            // Saved and reloaded so the service gets the tree as it is stored in the file.
            cover = save(doc);
        }
        byte[] result = bytes(SERVICE.protectDocumentWithCoverPage(new ByteArrayInputStream(pdf("Inside")),
                new ByteArrayInputStream(cover), "q3", licence()));
        try (PDDocument doc = PDDocument.load(result)) {
            PDEmbeddedFilesNameTreeNode tree = doc.getDocumentCatalog().getNames().getEmbeddedFiles();
            // getValue searches kids as well as the root, so each file is found wherever it ended
            // up.
            assertTrue(tree.getValue("q3.pdf") != null);
            assertEquals("old", new String(tree.getValue("legacy.txt").getEmbeddedFile().toByteArray()));
        }
    }

    @Test
    void inspectTellsProtectionAndIssuingServer() throws Exception {
        byte[] plain = pdf("Open");
        InspectDocResult result = SERVICE.inspectPDFDocument(
                SERVICE.protectPDFDocument(new ByteArrayInputStream(plain), licence()));
        assertTrue(result.isProtected());
        assertEquals("https://rm.local", result.getServerUrl());

        result = SERVICE.inspectPDFDocument(new ByteArrayInputStream(plain));
        assertFalse(result.isProtected());
        // An unprotected PDF reports no server URL.
        assertNull(result.getServerUrl());

        try (PDDocument doc = PDDocument.load(plain)) {
            // Standard password encryption with an empty user password; the file is encrypted but
            // not rights-managed.
            doc.protect(new StandardProtectionPolicy("owner", "", new AccessPermission()));
            result = SERVICE.inspectDocument(new ByteArrayInputStream(save(doc)));
        }
        // Encryption of another kind counts as not protected.
        assertFalse(result.isProtected());
        assertNull(result.getServerUrl());
    }

    @Test
    void unprotectFetchesTheKeyByLicenceId() throws Exception {
        byte[] plain = pdf("Secret text");
        PublishLicenseDTO licence = licence();
        byte[] protectedPdf = bytes(SERVICE.protectPDFDocument(new ByteArrayInputStream(plain), licence));

        byte[] unprotected = bytes(SERVICE.unprotectDocument(new ByteArrayInputStream(protectedPdf)));
        // Text is compared after extraction, since the file bytes differ.
        assertEquals(text(plain), text(unprotected));
        try (PDDocument doc = PDDocument.load(unprotected)) {
            assertFalse(doc.isEncrypted());
            String xmp = new String(bytes(doc.getDocumentCatalog().getMetadata().exportXMPMetadata()),
                    StandardCharsets.UTF_8);
            assertTrue(xmp.contains("Report title"));
            // The title survives unprotect, but the pdfaid entries must be gone.
            assertFalse(xmp.contains("pdfaid:"));
        }
        // Unprotecting a plain PDF is expected to give 2082.
        assertEquals(2082, code(() -> SERVICE.unprotectPDFDocument(new ByteArrayInputStream(plain))));
        // Arrays compare by identity, so this removes exactly the key stored for this licence, and
        // the handler then returns null for it.
        KEYS.values().remove(licence.getDocKey());
        // With no key from the server, unprotect is expected to fail with code 1.
        assertEquals(1, code(() -> SERVICE.unprotectPDFDocument(new ByteArrayInputStream(protectedPdf))));
        // A service built with the no-argument constructor is also expected to fail with code 1 on
        // this file.
        assertEquals(1, code(() -> new RightsManagementEncryptionServiceImpl()
                .unprotectPDFDocument(new ByteArrayInputStream(protectedPdf))));
    }
}
