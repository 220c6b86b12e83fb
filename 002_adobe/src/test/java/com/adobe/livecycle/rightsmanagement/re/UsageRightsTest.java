/*
 * Tests reader-extension usage rights with keys and certificates made at run time with
 * BouncyCastle. One RSA key pair signs every self-signed certificate and every CMS signature. cert
 * can add an extension holding sub-right bits and a mode, and jks writes a certificate and its
 * private key into a temporary JKS file with a fixed password for the service to load. pdf makes
 * plain, certified or signed inputs with PDFBox, and rights builds UsageRights by calling setters
 * through reflection. The tests apply rights, read them back and remove them, and combine them
 * with the encryption service by reusing the key handler and licence helper of
 * RightsManagementEncryptionServiceImplTest.
 */
package com.adobe.livecycle.rightsmanagement.re;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURAnnots;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURDocument;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFUREmbeddedFiles;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURForm;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURSignature;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementClient2;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementEncryptionService;
import com.adobe.livecycle.rightsmanagement.client.RightsManagementReaderExtensionService;
import com.adobe.livecycle.rightsmanagement.client.impl.RightsManagementEncryptionServiceImplTest;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.nio.file.Path;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Base64;
import java.util.Date;
import org.apache.pdfbox.cos.COSArray;
import org.apache.pdfbox.cos.COSDictionary;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.io.IOUtils;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.interactive.digitalsignature.PDSignature;
import org.bouncycastle.asn1.ASN1Encodable;
import org.bouncycastle.asn1.ASN1Enumerated;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.asn1.DERBitString;
import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.X509v3CertificateBuilder;
import org.bouncycastle.cert.jcajce.JcaX509CertificateConverter;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedData;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;
import org.bouncycastle.cms.jcajce.JcaSimpleSignerInfoVerifierBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UsageRightsTest {

    /**
     * Generated once for the class. Every certificate, whether signer, reader-extension or
     * expired, shares this key, so any of them verifies signatures made with the private key.
     */
    static final KeyPair KEYS = keys();
    /**
     * Milliseconds per day: 24 × 60 × 60 × 1000 = 86,400,000.
     */
    static final long DAY = 86400000L;

    /**
     * Checked exceptions are wrapped so the method can initialise a static final field.
     */
    static KeyPair keys() {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(2048);
            return g.generateKeyPair();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A self-signed certificate for CN=profile; with the reader-extension sub-rights and mode when subRights is given. */
    static X509Certificate cert(String profile, Date notAfter, byte[] subRights, int mode) throws Exception {
        // Issuer and subject are the same name, so the certificate is self-signed.
        X500Name name = new X500Name("CN=" + profile + ", O=Test");
        // System.nanoTime as serial gives each certificate its own serial, and jks names its file
        // after the serial.
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(System.nanoTime()),
            new Date(System.currentTimeMillis() / 1000 * 1000 - DAY), notAfter, name, KEYS.getPublic());
        // Without sub-rights the certificate has no such extension, which is how the "Plain"
        // certificates are made.
        if (subRights != null)
            b.addExtension(new ASN1ObjectIdentifier("1.2.840.113583.1.1.7.1"), false, new DERSequence(
                new ASN1Encodable[] { new ASN1Integer(1), new DERBitString(subRights), new ASN1Enumerated(mode) }));
        return new JcaX509CertificateConverter().getCertificate(
            b.build(new JcaContentSignerBuilder("SHA256withRSA").build(KEYS.getPrivate())));
    }

    @TempDir
    Path dir;

    final RightsManagementReaderExtensionService re =
        new RightsManagementClient2(new ServiceClientFactory()).getRightsManagementReaderExtensionService();

    final RightsManagementEncryptionService rm =
        new RightsManagementClient2(new ServiceClientFactory()).getRightsManagementEncryptionService();

    /** The rights-management server that hands out the document keys of protected PDFs. */
    @BeforeAll
    static void server() {
        RightsManagementEncryptionServiceImplTest.server();
    }

    /**
     * load(null, null) starts an empty store. It holds one key entry with a chain of just this
     * certificate, and the file is named after the certificate's serial.
     */
    File jks(X509Certificate c) throws Exception {
        KeyStore ks = KeyStore.getInstance("jks");
        ks.load(null, null);
        ks.setKeyEntry("ur", KEYS.getPrivate(), "pw".toCharArray(), new Certificate[] { c });
        File f = dir.resolve(c.getSerialNumber() + ".jks").toFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            ks.store(out, "pw".toCharArray());
        }
        return f;
    }

    /** A one-page PDF; certified with DocMDP /P docMdp if above 0; signed (PDFBox, incrementally) if lock >= 0, its field locked with /P lock if above 0. */
    static byte[] pdf(int docMdp, int lock) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (PDDocument d = new PDDocument()) {
            d.addPage(new PDPage());
            // Writes only the DocMDP dictionaries: a signature dictionary under the catalog's
            // Perms whose Reference holds TransformMethod DocMDP and TransformParams P. No
            // signature value is added.
            if (docMdp > 0) {
                COSDictionary params = new COSDictionary(), ref = new COSDictionary(), sig = new COSDictionary();
                params.setInt(COSName.P, docMdp);
                ref.setItem(COSName.TRANSFORM_METHOD, COSName.DOCMDP);
                ref.setItem(COSName.TRANSFORM_PARAMS, params);
                COSArray refs = new COSArray();
                refs.add(ref);
                sig.setItem(COSName.REFERENCE, refs);
                d.getDocumentCatalog().getCOSObject().setItem(COSName.PERMS, new COSDictionary());
                d.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS).setItem(COSName.DOCMDP, sig);
            }
            d.save(out);
        }
        // A negative lock leaves the document unsigned.
        if (lock < 0)
            return out.toByteArray();
        // The signer's certificate carries no reader-extension extension.
        X509Certificate c = cert("Signer", new Date(System.currentTimeMillis() + DAY), null, 0);
        try (PDDocument d = PDDocument.load(out.toByteArray())) {
            PDSignature s = new PDSignature();
            s.setFilter(PDSignature.FILTER_ADOBE_PPKLITE);
            s.setSubFilter(PDSignature.SUBFILTER_ADBE_PKCS7_DETACHED);
            // PDFBox hands over the signed byte ranges; the CMS signature is detached (false means
            // the content is not included).
            d.addSignature(s, content -> {
                try {
                    CMSSignedDataGenerator g = new CMSSignedDataGenerator();
                    g.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(new JcaDigestCalculatorProviderBuilder().build())
                        .build(new JcaContentSignerBuilder("SHA256withRSA").build(KEYS.getPrivate()), c));
                    return g.generate(new CMSProcessableByteArray(IOUtils.toByteArray(content)), false).getEncoded();
                } catch (Exception e) {
                    // Wrapped because the signing callback may throw only IOException.
                    throw new java.io.IOException(e);
                }
            });
            if (lock > 0) {
                COSDictionary l = new COSDictionary();
                l.setInt(COSName.P, lock);
                // The Lock dictionary goes on the first signature field, which is the one just
                // added.
                d.getSignatureFields().get(0).getCOSObject().setItem(COSName.getPDFName("Lock"), l);
            }
            // Reset first because the incremental save writes the original bytes followed by the
            // appended update.
            out.reset();
            d.saveIncremental(out);
        }
        return out.toByteArray();
    }

    static UsageRights rights(String... flags) {
        UsageRights r = new UsageRights();
        try {
            for (String f : flags)
                UsageRights.class.getMethod("set" + f, boolean.class).invoke(r, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return r;
    }

    @Test
    void helperListsEachRightOnceInFirstAddedOrder() throws Exception {
        PDFUsageRightsHelper a = PDFUsageRightsHelper.newInstance(
            rights("EnabledFormFillIn", "EnabledFormDataImportExport", "EnabledDynamicFormFields"));
        // Three rights were set, yet the document rights hold FullSave only once.
        assertArrayEquals(new PDFURDocument[] { PDFURDocument.FullSave }, a.getDocumentRights());
        // The form rights keep the order in which they were first added: FillIn, then Import and
        // Export, then Add and Delete.
        assertArrayEquals(new PDFURForm[] { PDFURForm.FillIn, PDFURForm.Import, PDFURForm.Export, PDFURForm.Add,
            PDFURForm.Delete }, a.getFormRights());
        assertEquals(0, a.getAnnotationRights().length + a.getEmbeddedFileRights().length + a.getSignatureRights().length);

        PDFUsageRightsHelper b = PDFUsageRightsHelper.newInstance(
            rights("EnabledDigitalSignatures", "EnabledComments", "EnabledCommentsOnline", "EnabledEmbeddedFiles"));
        assertArrayEquals(new PDFURDocument[] { PDFURDocument.FullSave }, b.getDocumentRights());
        assertArrayEquals(new PDFURAnnots[] { PDFURAnnots.Create, PDFURAnnots.Delete, PDFURAnnots.Modify, PDFURAnnots.Copy,
            PDFURAnnots.Import, PDFURAnnots.Export, PDFURAnnots.Online }, b.getAnnotationRights());
        assertArrayEquals(new PDFUREmbeddedFiles[] { PDFUREmbeddedFiles.Create, PDFUREmbeddedFiles.Delete,
            PDFUREmbeddedFiles.Import, PDFUREmbeddedFiles.Modify }, b.getEmbeddedFileRights());
        assertArrayEquals(new PDFURSignature[] { PDFURSignature.Modify }, b.getSignatureRights());
        assertEquals(0, b.getFormRights().length);

        // A null UsageRights is rejected with 1281.
        assertEquals(1281, assertThrows(SDKException.class, () -> PDFUsageRightsHelper.newInstance(null)).getErrorCode());
    }

    @Test
    void certificateGivesRightsProfileDatesAndMode() throws Exception {
        // Whole seconds, so the date read from the certificate equals this value.
        Date notAfter = new Date(System.currentTimeMillis() / 1000 * 1000 + 30 * DAY);
        X509Certificate c = cert("Reader Profile", notAfter, new byte[] { (byte) 0x84, 0x40 }, 3);
        // The message is passed through unchanged into the result.
        GetUsageRightsResult r = new UbiquityCertificate(c, "hello").getUsageRightsResult();
        assertEquals(rights("EnabledFormFillIn", "EnabledDigitalSignatures").toString(), r.getRights().toString());
        assertEquals("Reader Profile", r.getProfile());
        assertEquals("hello", r.getMessage());
        assertEquals(c.getNotBefore(), r.getNotBefore());
        assertEquals(notAfter, r.getNotAfter());
        // Not an evaluation credential here; the next certificate, with another mode, is expected
        // to be one.
        assertFalse(r.isEvaluation());

        // Barcode implies fill-in; the form sub-rights then count, and comments need both annotation bits.
        UbiquityCertificate u = new UbiquityCertificate(cert("Eval", notAfter, new byte[] { 0x63, (byte) 0xD0 }, 2));
        assertEquals(rights("EnabledFormFillIn", "EnabledFormDataImportExport", "EnabledDynamicFormFields",
            "EnabledBarcodeDecoding", "EnabledComments", "EnabledCommentsOnline", "EnabledEmbeddedFiles").toString(),
            u.getUsageRights().toString());
        assertTrue(u.getUsageRightsResult().isEvaluation());

        // A certificate without the reader-extension extension is rejected with 1296.
        assertEquals(1296, assertThrows(SDKException.class,
            () -> new UbiquityCertificate(cert("Plain", notAfter, null, 0))).getErrorCode());
    }

    static byte[] bytes(InputStream in) throws Exception {
        return IOUtils.toByteArray(in);
    }

    static boolean startsWith(byte[] a, byte[] prefix) {
        // copyOf pads with zeros when a is shorter than the prefix, so a shorter array fails
        // unless the prefix ends in zeros. The tests use it to check that output keeps the input
        // bytes as its start.
        return Arrays.equals(Arrays.copyOf(a, prefix.length), prefix);
    }

    @Test
    void applyUsageRightsSignsTheRequestedRights() throws Exception {
        X509Certificate c = cert("UR Profile", new Date(System.currentTimeMillis() + DAY), new byte[] { (byte) 0xC4 }, 3);
        byte[] out = withRights(c);
        try (PDDocument d = PDDocument.load(out)) {
            // Applying the rights writes the document as PDF 1.6.
            assertEquals(1.6f, d.getVersion());
            COSDictionary ur3 = d.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS)
                .getCOSDictionary(COSName.getPDFName("UR3"));
            COSDictionary params = ((COSDictionary) ur3.getCOSArray(COSName.REFERENCE).getObject(0))
                .getCOSDictionary(COSName.TRANSFORM_PARAMS);
            // The asked rights give FillIn, Import and Export but not Add or Delete, since dynamic
            // fields were not asked for.
            assertEquals("[COSName{FillIn}, COSName{Import}, COSName{Export}]", params.getCOSArray(COSName.getPDFName("Form")).toList().toString());
            assertEquals("[COSName{Modify}]", params.getCOSArray(COSName.getPDFName("Signature")).toList().toString());
            PDSignature sig = new PDSignature(ur3);
            // The signed content is read from the output bytes through the signature's byte range,
            // and the CMS must verify with the public key of the certificate used.
            CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(sig.getSignedContent(out)), sig.getContents());
            assertTrue(cms.getSignerInfos().iterator().next().verify(new JcaSimpleSignerInfoVerifierBuilder().build(c)));
        }

        // Signed, with no field lock.
        byte[] signed = pdf(0, 0);
        // The output must begin with the input unchanged, so the rights are appended and the
        // existing signature's bytes stay as they were.
        assertTrue(startsWith(bytes(re.applyUsageRights(new ByteArrayInputStream(signed), jks(c), "pw",
            rights("EnabledComments"))), signed));

        // A certification or a signed field lock that allows no changes, an expired credential, a missing argument.
        for (byte[] locked : new byte[][] { pdf(1, -1), pdf(0, 1) })
            assertEquals(259, assertThrows(SDKException.class, () -> re.applyUsageRights(
                new ByteArrayInputStream(locked), jks(c), "pw", rights("EnabledComments"))).getErrorCode());
        // Expired one second ago, so the credential is no longer valid.
        File expired = jks(cert("Old", new Date(System.currentTimeMillis() - 1000), new byte[] { (byte) 0x80 }, 3));
        assertEquals(259, assertThrows(SDKException.class, () -> re.applyUsageRights(
            new ByteArrayInputStream(pdf(0, -1)), expired, "pw", rights("EnabledComments"))).getErrorCode());
        // A null password is rejected as an argument error.
        assertEquals(1281, assertThrows(SDKException.class, () -> re.applyUsageRights(
            new ByteArrayInputStream(signed), jks(c), null, rights())).getErrorCode());
    }

    /**
     * Shared by withRights and the read-back tests, which compare it through toString.
     */
    static final UsageRights ASKED = rights("EnabledFormFillIn", "EnabledFormDataImportExport", "EnabledDigitalSignatures");

    byte[] withRights(X509Certificate c) throws Exception {
        // An unsigned plain PDF, with the certificate and key packed into a new JKS file.
        return bytes(re.applyUsageRights(new ByteArrayInputStream(pdf(0, -1)), jks(c), "pw", ASKED));
    }

    @Test
    void getDocumentUsageRightsReadsThemBack() throws Exception {
        // Truncated to whole seconds because notAfter is compared after reading it back.
        X509Certificate c = cert("UR Profile", new Date(System.currentTimeMillis() / 1000 * 1000 + DAY),
            new byte[] { (byte) 0xC4 }, 3);
        GetUsageRightsResult r = re.getDocumentUsageRights(new ByteArrayInputStream(withRights(c)));
        assertEquals(ASKED.toString(), r.getRights().toString());
        assertEquals("UR Profile", r.getProfile());
        assertEquals(c.getNotBefore(), r.getNotBefore());
        assertEquals(c.getNotAfter(), r.getNotAfter());
        assertFalse(r.isEvaluation());
        // A document without rights gives a null result rather than an exception.
        assertEquals(null, re.getDocumentUsageRights(new ByteArrayInputStream(pdf(0, -1))));
        // Signed by a certificate without the reader-extension rights: no result either.
        byte[] plainSigner = withRights(cert("Plain", c.getNotAfter(), null, 0));
        assertEquals(null, re.getDocumentUsageRights(new ByteArrayInputStream(plainSigner)));
    }

    @Test
    void removeUsageRightsDropsThem() throws Exception {
        byte[] withRights = withRights(cert("UR Profile", new Date(System.currentTimeMillis() + DAY), new byte[] { (byte) 0xC4 }, 3));
        byte[] removed = bytes(re.removeUsageRights(new ByteArrayInputStream(withRights)));
        // Removal is appended as an incremental update as well.
        assertTrue(startsWith(removed, withRights));
        try (PDDocument d = PDDocument.load(removed)) {
            assertFalse(d.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS)
                .containsKey(COSName.getPDFName("UR3")));
        }
        assertEquals(null, re.getDocumentUsageRights(new ByteArrayInputStream(removed)));
        // Removing rights that are already gone is expected to give 259.
        assertEquals(259, assertThrows(SDKException.class,
            () -> re.removeUsageRights(new ByteArrayInputStream(removed))).getErrorCode());
    }

    static COSDictionary ur3(PDDocument d) {
        // Null when the catalog has no Perms or Perms has no UR3.
        COSDictionary perms = d.getDocumentCatalog().getCOSObject().getCOSDictionary(COSName.PERMS);
        return perms == null ? null : perms.getCOSDictionary(COSName.getPDFName("UR3"));
    }

    @Test
    void usageRightsSurviveProtectAndUnprotect() throws Exception {
        // Rights are applied, the file is protected with a licence, then unprotected; the same
        // rights must still read back.
        byte[] protectedPdf = bytes(rm.protectPDFDocument(new ByteArrayInputStream(withRights(cert("UR Profile",
            new Date(System.currentTimeMillis() + DAY), new byte[] { (byte) 0xC4 }, 3))),
            RightsManagementEncryptionServiceImplTest.licence()));
        byte[] unprotected = bytes(rm.unprotectPDFDocument(new ByteArrayInputStream(protectedPdf)));
        assertEquals(ASKED.toString(),
            re.getDocumentUsageRights(new ByteArrayInputStream(unprotected)).getRights().toString());
    }

    @Test
    void usageRightsOnProtectedDocuments() throws Exception {
        X509Certificate c = cert("UR Profile", new Date(System.currentTimeMillis() + DAY), new byte[] { (byte) 0xC4 }, 3);
        PublishLicenseDTO licence = RightsManagementEncryptionServiceImplTest.licence();
        // The protected stream is passed in directly; the result must stay encrypted with the same
        // filter while losing UR3.
        byte[] removed = bytes(re.removeUsageRights(
            rm.protectPDFDocument(new ByteArrayInputStream(withRights(c)), licence)));
        try (PDDocument d = PDDocument.load(removed)) {
            assertEquals("Adobe.APS", d.getEncryption().getFilter());
            assertEquals(null, ur3(d));
        }

        // Rights are applied on an already protected PDF. The licence must stay in PDRLLic, and
        // the new signature must verify over the output bytes.
        byte[] applied = bytes(re.applyUsageRights(rm.protectPDFDocument(new ByteArrayInputStream(pdf(0, -1)), licence),
            jks(c), "pw", ASKED));
        try (PDDocument d = PDDocument.load(applied)) {
            assertEquals(licence.getLicenseXml(), new String(Base64.getDecoder().decode(
                d.getEncryption().getCOSObject().getString(COSName.getPDFName("PDRLLic")))));
            PDSignature sig = new PDSignature(ur3(d));
            CMSSignedData cms = new CMSSignedData(new CMSProcessableByteArray(sig.getSignedContent(applied)), sig.getContents());
            assertTrue(cms.getSignerInfos().iterator().next().verify(new JcaSimpleSignerInfoVerifierBuilder().build(c)));
        }
        // The rights read back from the encrypted output must equal those asked for.
        assertEquals(ASKED.toString(), re.getDocumentUsageRights(new ByteArrayInputStream(applied)).getRights().toString());
    }
}
