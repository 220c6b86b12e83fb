/*
 * Reads the rights settings a certificate carries in one extension, looked up by a fixed OID, and
 * turns them into flags. The extension value is BER-decoded as an octet string that wraps a
 * sequence of an integer version, a bit string of subrights and an enumerated deployment mode.
 * newInstance is the only way to build an instance, since the constructor is private. It sets
 * version and deploymentMode and then calls setOIDs, which maps bits of the bit string onto
 * boolean fields. After that the object is only read, through package-private getters, the mode
 * checks that test single bits, and toString.
 */
package com.adobe.livecycle.rightsmanagement.re;

import com.adobe.edc.sdk.SDKException;
import com.adobe.logging.AdobeLogger;
import com.rsa.asn1.ASN1;
import com.rsa.asn1.ASN1Container;
import com.rsa.asn1.ASN_Exception;
import com.rsa.asn1.BitStringContainer;
import com.rsa.asn1.EndContainer;
import com.rsa.asn1.EnumeratedContainer;
import com.rsa.asn1.IntegerContainer;
import com.rsa.asn1.OctetStringContainer;
import com.rsa.asn1.SequenceContainer;

import java.security.cert.X509Certificate;

public final class UBSubRights
{
    private static final AdobeLogger LOGGER = AdobeLogger.getAdobeLogger(UBSubRights.class.getName());

    /**
     * Object identifier of the extension that holds the settings; getReaderExtensionsOID and
     * newInstance both look the extension up by this string.
     */
    private static final String ubiquityOIDIdentifier = "1.2.840.113583.1.1.7.1";

    /**
     * Masks for the first byte of the subrights bit string, from its highest bit, 0x80, down to
     * its lowest, 0x01; setOIDs tests each one against permList[0].
     */
    private static final int bitFormFillInAndSave    = 0x80;
    private static final int bitFormImportExport     = 0x40;
    private static final int bitFormAddDelete        = 0x20;
    private static final int bitSubmitStandalone     = 0x10;
    private static final int bitSpawnTemplate        = 0x08;
    private static final int bitSigning              = 0x04;
    private static final int bitAnnotModify          = 0x02;
    private static final int bitAnnotImportExport    = 0x01;

    /**
     * Masks for the second byte of the bit string; only its four upper bits are read, and only
     * when the bit string is at least two bytes long.
     */
    private static final int bitBarcodePlaintext     = 0x80;
    private static final int bitAnnotOnline          = 0x40;
    private static final int bitFormOnline           = 0x20;
    private static final int bitEFModify             = 0x10;

    /**
     * Masks for the deployment-mode value: bit 0x01 separates production from evaluation and bit
     * 0x02 marks unlimited use, and the two are tested independently.
     */
    private static final int bitProductionMode       = 0x01;
    private static final int bitUnlimitedUses         = 0x02;

    private int     version        = 0;
    private int     deploymentMode = 0;

    /**
     * Each flag starts false, and setOIDs only ever switches flags on, so a clear bit leaves its
     * flag false.
     */
    private boolean enabledFormFillInAndSave  = false;
    private boolean enabledFormImportExport   = false;
    private boolean enabledFormAddDelete      = false;
    private boolean enabledSubmitStandalone   = false;
    private boolean enabledSpawnTemplate      = false;
    private boolean enabledSigning            = false;
    private boolean enabledAnnotModify        = false;
    private boolean enabledAnnotImportExport  = false;

    private boolean enabledBarcodePlaintext    = false;
    private boolean enabledAnnotOnline         = false;
    private boolean enabledFormOnline          = false;
    private boolean enabledEFModify            = false;

    private UBSubRights()
    {

    }

    /**
     * Returns the raw extension value, still wrapped in the DER octet string that
     * getExtensionValue returns, or null when the certificate lacks the extension; here it is used
     * only as a null test to find a certificate worth parsing.
     */
    static byte[] getReaderExtensionsOID(X509Certificate cert)
    {          
        return cert.getExtensionValue(ubiquityOIDIdentifier);
    }

    /**
     * Decodes in two passes: the first strips the outer octet string that getExtensionValue puts
     * around every extension value, and the second decodes the settings sequence inside it. Throws
     * SDKException code 1296 when the extension is absent or decoding fails, and returns null when
     * the first pass consumes no bytes.
     */
    static UBSubRights newInstance(X509Certificate cert) throws SDKException
    {
        UBSubRights ubRights = new UBSubRights();
        
        byte[] ubValue = cert.getExtensionValue(ubiquityOIDIdentifier);
        
        if( ubValue == null ) {
            throw new SDKException("Not RE Credential", 1296);
        }
        
        try {
            OctetStringContainer   outerOctetContainer = new OctetStringContainer( 0 );
            ASN1Container[]        asn1Definition      = { outerOctetContainer };
            int                    bytesDecoded        = ASN1.berDecode( ubValue, 0, asn1Definition );
            
            if (0 < bytesDecoded)
            {
                // The octet string's contents lie inside the decoder's buffer at dataOffset, so
                // they are copied out to give the second pass an array of their own; an empty
                // string skips the copy.
                byte[]  reSettingsIO = new byte[outerOctetContainer.dataLen];
                
                if( reSettingsIO.length > 0 )
                    System.arraycopy( outerOctetContainer.data, outerOctetContainer.dataOffset, reSettingsIO, 0, outerOctetContainer.dataLen );

                //
                //  rights settings: version, subrights bit string and deployment mode
                //

                SequenceContainer reSettings = new SequenceContainer( 0 );
                EndContainer subrightsEndContainer = new EndContainer();

                IntegerContainer rightsVersion = new IntegerContainer( 0 );
                BitStringContainer subrights = new BitStringContainer( 0 );
                EnumeratedContainer deployMode = new EnumeratedContainer( 0 );

                // Containers are listed in encoding order: the sequence header, then version,
                // subrights and mode, then the end marker that closes the sequence.
                ASN1Container[] asn1definition1 = { reSettings, rightsVersion, subrights, deployMode, subrightsEndContainer };

                bytesDecoded = ASN1.berDecode( reSettingsIO, 0, asn1definition1 );
                
                ubRights.version = rightsVersion.getValueAsInt();
                ubRights.deploymentMode = deployMode.getValueAsInt();
                // Copy the bit string's bytes out of the decoder's buffer; setOIDs reads
                // permList[0] as the first eight rights and permList[1], when present, as the next
                // four.
                byte[] permList = new byte[subrights.dataLen];
                System.arraycopy(subrights.data, subrights.dataOffset, permList, 0, subrights.dataLen);
                ubRights.setOIDs(permList);
            }
            else
            {
                return null;
            }
            
        } catch (ASN_Exception e) {
            // A decoding failure is printed and then reported with the same message and code as a
            // missing extension.
            e.printStackTrace();
            
            throw new SDKException("Not RE Credential", 1296);
        }
                
        return ubRights;
    }

    /**
     * Builds a multi-line text report: a header, the deployment mode as evaluation or production,
     * then one ON or OFF line per flag in a fixed order, each indented by three spaces and ending
     * with a newline.
     */
    @Override
    public String toString() {
       String subrights = "Ubiquity Rights Enabled:\n";
       
       if( isEvaluationMode() )
           subrights += "   " + "DeploymentMode:      evaluation" + "\n";
       else
           subrights += "   " + "DeploymentMode:      production" + "\n";
       
       
       if( enabledFormFillInAndSave )
           subrights += "   " + "FormFillInAndSave:   ON" + "\n";
       else
           subrights += "   " + "FormFillInAndSave:   OFF" + "\n";
       
       if( enabledFormImportExport )
           subrights += "   " + "FormImportExport:    ON" + "\n";
       else
           subrights += "   " + "FormImportExport:    OFF" + "\n";
       
       if( enabledFormAddDelete )
           subrights += "   " + "FormAddDelete:       ON" + "\n";
       else
           subrights += "   " + "FormAddDelete:       OFF" + "\n";
       
       if( enabledSubmitStandalone )
           subrights += "   " + "SubmitStandalone:    ON" + "\n";
       else
           subrights += "   " + "SubmitStandalone:    OFF" + "\n";
       
       if( enabledSpawnTemplate ) 
           subrights += "   " + "SpawnTemplate:       ON" + "\n";
       else
           subrights += "   " + "SpawnTemplate:       OFF" + "\n"; 
        
       if( enabledSigning ) 
           subrights += "   " + "Signing:             ON" + "\n";
       else
           subrights += "   " + "Signing:             OFF" + "\n";
       
       if( enabledAnnotModify ) 
           subrights += "   " + "AnnotModify:         ON" + "\n";
       else
           subrights += "   " + "AnnotModify:         OFF" + "\n";
       
       if( enabledAnnotImportExport ) 
           subrights += "   " + "AnnotImportExport:   ON" + "\n";
       else
           subrights += "   " + "AnnotImportExport:   OFF" + "\n";
       
       if( enabledBarcodePlaintext ) 
           subrights += "   " + "BarcodePlaintext:    ON" + "\n";
       else
           subrights += "   " + "BarcodePlaintext:    OFF" + "\n";
       
       if( enabledAnnotOnline ) 
           subrights += "   " + "AnnotOnline:         ON" + "\n";
       else
           subrights += "   " + "AnnotOnline:         OFF" + "\n";
       
       if( enabledFormOnline ) 
           subrights += "   " + "FormOnline:          ON" + "\n";
       else
           subrights += "   " + "FormOnline:          OFF" + "\n";
       
       if( enabledEFModify ) 
           subrights += "   " + "EFModify:            ON" + "\n";
       else
           subrights += "   " + "EFModify:            OFF" + "\n";
        
       return subrights;
    }

    int getVersion() {
        return this.version;
    }

    /**
     * Maps bits of the subrights bytes onto the flags, one mask per flag. Example: permList {0x84,
     * 0x80} sets FormFillInAndSave (0x80) and Signing (0x04) from byte 0, and BarcodePlaintext
     * from byte 1.
     */
    private void setOIDs(byte[] permList) {

        if ((permList[0] & bitFormFillInAndSave) != 0)
            this.enabledFormFillInAndSave = true;
        if ((permList[0] & bitFormImportExport) != 0)
            this.enabledFormImportExport = true;
        if ((permList[0] & bitFormAddDelete) != 0)
            this.enabledFormAddDelete = true;
        if ((permList[0] & bitSubmitStandalone) != 0)
            this.enabledSubmitStandalone = true;
        if ((permList[0] & bitSpawnTemplate) != 0)
            this.enabledSpawnTemplate = true;
        if ((permList[0] & bitSigning) != 0)
            this.enabledSigning = true;
        if ((permList[0] & bitAnnotModify) != 0)
            this.enabledAnnotModify = true;
        if ((permList[0] & bitAnnotImportExport) != 0)
            this.enabledAnnotImportExport = true;

        if (permList.length > 1) {
            // Barcode plaintext also switches on form fill-in-and-save, so the barcode right
            // always comes with it, even when bit 0x80 of byte 0 is clear.
            if ((permList[1] & bitBarcodePlaintext) != 0) {
                this.enabledBarcodePlaintext = true;
                this.enabledFormFillInAndSave = true;
            }
            if ((permList[1] & bitAnnotOnline) != 0)
                this.enabledAnnotOnline = true;
            if ((permList[1] & bitFormOnline) != 0)
                this.enabledFormOnline = true;
            if ((permList[1] & bitEFModify) != 0)
                this.enabledEFModify = true;
        }
    }

    boolean isEnabledAnnotImportExport() {
        return enabledAnnotImportExport;
    }

    boolean isEnabledAnnotModify() {
        return enabledAnnotModify;
    }

    boolean isEnabledAnnotOnline() {
        return enabledAnnotOnline;
    }

    boolean isEnabledBarcodePlaintext() {
        return enabledBarcodePlaintext;
    }

    boolean isEnabledEFModify() {
        return enabledEFModify;
    }

    boolean isEnabledFormAddDelete() {
        return enabledFormAddDelete;
    }

    boolean isEnabledFormFillInAndSave() {
        return enabledFormFillInAndSave;
    }

    boolean isEnabledFormImportExport() {
        return enabledFormImportExport;
    }

    boolean isEnabledFormOnline() {
        return enabledFormOnline;
    }

    boolean isEnabledSigning() {
        return enabledSigning;
    }

    boolean isEnabledSubmitStandalone() {
        return enabledSubmitStandalone;
    }

    boolean isEnabledSpawnTemplate() {
        return enabledSpawnTemplate;
    }


    /**
     * Evaluation is the exact opposite of production: both test only bit 0x01, so a mode of 0 or 2
     * reads as evaluation and 1 or 3 as production.
     */
    boolean isEvaluationMode() {
        return ((deploymentMode & bitProductionMode) != bitProductionMode);
    }
    
    boolean isProductionMode() {
        return ((deploymentMode & bitProductionMode) == bitProductionMode);
    }

    /**
     * Independent of the production bit: a mode of 2 is evaluation with unlimited use, and 3 is
     * production with unlimited use.
     */
    boolean isUnlimitedUsage() {
        return ((deploymentMode & bitUnlimitedUses) == bitUnlimitedUses);
    }

}
