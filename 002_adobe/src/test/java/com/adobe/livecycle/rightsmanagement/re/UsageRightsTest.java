package com.adobe.livecycle.rightsmanagement.re;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.sdk.SDKException;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURAnnots;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURDocument;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFUREmbeddedFiles;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURForm;
import com.adobe.internal.pdftoolkit.pdf.digsig.PDFURSignature;
import java.math.BigInteger;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.cert.X509Certificate;
import java.util.Date;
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
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.jupiter.api.Test;

class UsageRightsTest {

    static final KeyPair KEYS = keys();
    static final long DAY = 86400000L;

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
        X500Name name = new X500Name("CN=" + profile + ", O=Test");
        X509v3CertificateBuilder b = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(System.nanoTime()),
            new Date(System.currentTimeMillis() / 1000 * 1000 - DAY), notAfter, name, KEYS.getPublic());
        if (subRights != null)
            b.addExtension(new ASN1ObjectIdentifier("1.2.840.113583.1.1.7.1"), false, new DERSequence(
                new ASN1Encodable[] { new ASN1Integer(1), new DERBitString(subRights), new ASN1Enumerated(mode) }));
        return new JcaX509CertificateConverter().getCertificate(
            b.build(new JcaContentSignerBuilder("SHA256withRSA").build(KEYS.getPrivate())));
    }

    static UsageRights rights(String... flags) throws Exception {
        UsageRights r = new UsageRights();
        for (String f : flags)
            UsageRights.class.getMethod("set" + f, boolean.class).invoke(r, true);
        return r;
    }

    @Test
    void helperListsEachRightOnceInFirstAddedOrder() throws Exception {
        PDFUsageRightsHelper a = PDFUsageRightsHelper.newInstance(
            rights("EnabledFormFillIn", "EnabledFormDataImportExport", "EnabledDynamicFormFields"));
        assertArrayEquals(new PDFURDocument[] { PDFURDocument.FullSave }, a.getDocumentRights());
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

        assertEquals(1281, assertThrows(SDKException.class, () -> PDFUsageRightsHelper.newInstance(null)).getErrorCode());
    }

    @Test
    void certificateGivesRightsProfileDatesAndMode() throws Exception {
        Date notAfter = new Date(System.currentTimeMillis() / 1000 * 1000 + 30 * DAY);
        X509Certificate c = cert("Reader Profile", notAfter, new byte[] { (byte) 0x84, 0x40 }, 3);
        GetUsageRightsResult r = new UbiquityCertificate(c, "hello").getUsageRightsResult();
        assertEquals(rights("EnabledFormFillIn", "EnabledDigitalSignatures").toString(), r.getRights().toString());
        assertEquals("Reader Profile", r.getProfile());
        assertEquals("hello", r.getMessage());
        assertEquals(c.getNotBefore(), r.getNotBefore());
        assertEquals(notAfter, r.getNotAfter());
        assertFalse(r.isEvaluation());

        // Barcode implies fill-in; the form sub-rights then count, and comments need both annotation bits.
        UbiquityCertificate u = new UbiquityCertificate(cert("Eval", notAfter, new byte[] { 0x63, (byte) 0xD0 }, 2));
        assertEquals(rights("EnabledFormFillIn", "EnabledFormDataImportExport", "EnabledDynamicFormFields",
            "EnabledBarcodeDecoding", "EnabledComments", "EnabledCommentsOnline", "EnabledEmbeddedFiles").toString(),
            u.getUsageRights().toString());
        assertTrue(u.getUsageRightsResult().isEvaluation());

        assertEquals(1296, assertThrows(SDKException.class,
            () -> new UbiquityCertificate(cert("Plain", notAfter, null, 0))).getErrorCode());
    }
}
