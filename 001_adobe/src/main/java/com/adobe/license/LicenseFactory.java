/*
 * Resolves licenses and capabilities by asking a pluggable LicenseProvider, picked through a
 * system property, for serial numbers, SIF data, the capability map and the installation date.
 * getLicense maps the running OS to a platform code, decodes the provider's serial number against
 * the SIF with AsnEndUser, checks the decoded product, revision, platform and attribute fields,
 * and wraps the result in an anonymous License with a type string and an optional expiration date.
 * getCapability parses the capability map with validating JAXB, groups the entries by capability
 * name and calls getLicense for each product under the requested name to compute one aggregate
 * expiration. Recognized failures are logged at FINE and surface as InvalidLicenseException, while
 * a missing serial number yields null.
 */
package com.adobe.license;

import com.adobe.asneu.AsnEndUser;
import com.adobe.asneu.AsnException;
import com.adobe.asneu.AsnInstallerProductInfo;
import com.adobe.license.jaxb.CapabilityMap;
import com.adobe.license.jaxb.CapabilityMapType;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.ValidationEvent;
import javax.xml.bind.ValidationEventLocator;
import javax.xml.bind.util.ValidationEventCollector;

/**
 * This class can be used to fetch capabilities or licenses.  Capabilities
 * are a concept through which real licensed products
 * are set up for abstract capability names like "com\\adobe\\fonts".
 *
 * Example of Capabilities:
 *
 * <pre>
 *     Capability cap = LicenseFactory.getCapability("com\\adobe\\fonts");
 *     if (cap == null)
 *         doSomething();
 *     else
 *         doSomethingElse();
 * </pre>
 *
 * Licenses are the more traditional way to determine if specific products are
 * licensed.
 *
 * The capability map and the serial numbers are obtained from the license provider
 * named in the "adobe.license.provider" system property.
 *
 */
public final class LicenseFactory {

    /** OS identifiers used by LicenseFactory. */
    public static final int WIN = 2;
    /**
     * The platform codes are single bits, but getLicense compares the decoded platform bitmap to
     * them by equality, not by masking.
     */
    public static final int LNX = 8;
    public static final int SOL = 128;
    public static final int HPX = 256;
    public static final int AIX = 512;
    /**
     * Never chosen as the local platform; getLicense accepts a license whose platform bitmap
     * equals this value in place of an exact platform match.
     */
    private static final int MLP = 32; /* not exposed */

    /**
     * Returns a reference to the License for the specified product (object-model
     * ID and revision).
     *
     * @param productID the object-model ID of the product in question
     * @param productRevision the revision of the product you wish to query
     *
     * @return the license, or null if the provider has no serial number
     * for the specified ID/Revision
     *
     * @throws InvalidLicenseException if this call was unable to determine
     * if there is a valid license or not
     *
     * @exception InvalidLicenseException the platform identification code (OS) used is unknown.
     */
    public static License getLicense(final int productID, final int productRevision) throws InvalidLicenseException {

        // Determine platform type code for use by getLicense() call
        final Logger logger = Logger.getLogger("com.adobe.license");
        // Stays 0 only on the unrecognized-OS path, which throws, so the provider is never queried
        // with 0.
        int platform = 0;

        String osName = System.getProperty("os.name");

        // The substring tests run in order and the first hit wins; for example an os.name of
        // "Linux" yields LNX (8), and a name containing none of the five markers ends in
        // InvalidLicenseException.
        if (osName.indexOf("Windows") != -1) {
            platform = WIN;
        } else if (osName.indexOf("Linux") != -1) {
            platform = LNX;
        } else if (osName.indexOf("Solaris") != -1) {
            platform = SOL;
        } else if (osName.indexOf("HP UX") != -1) {
            platform = HPX;
        } else if (osName.indexOf("AIX") != -1) {
            platform = AIX;
        } else {
            logger.fine("Unable to recognize this OS for licensing purposes: " + osName);
            throw new InvalidLicenseException();
        }

        // getLicenseProvider creates a new provider instance on every call, so each getLicense
        // call queries a fresh provider object.
        final LicenseProvider provider = getLicenseProvider();
        logger.fine("Querying for a license for ("
                    + productID + ","
                    + productRevision + ","
                    + platform + ")");

        String serialNumber;
        byte[] sifData;
        AsnInstallerProductInfo info;

        // Only RuntimeExceptions from the provider are wrapped here; a null serial number is not
        // an error and makes getLicense return null, which getCapability skips.
        try {
            serialNumber = provider.getSerialNumber(productID,
                                                    productRevision,
                                                    platform);

            if (serialNumber == null) {
                logger.fine("No serial number found");
                return null;
            } else {
                logger.fine("Obtained serial number " + serialNumber);
            }
        } catch (RuntimeException e) {
            logger.log(Level.FINE,
                       "Failed to obtain a valid license from the provider",
                       e);
            throw new InvalidLicenseException(e);
        }

        try {
            // Reads the whole SIF stream in 4096-byte chunks until read returns -1, because the
            // decoder takes the SIF as one byte array.
            final byte [] bytes = new byte [4096];
            final ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // A RuntimeException thrown by getSIF itself, such as a configuration error from a
            // provider, is not caught by this block and reaches the caller as it is.
            final InputStream is = provider.getSIF();

            while (true) {
                final int bytesRead = is.read(bytes);
                if (bytesRead == -1) break;
                baos.write(bytes, 0, bytesRead);
            }

            sifData = baos.toByteArray();
        } catch (IOException ex) {
            logger.log(Level.FINE,
                       "Failed reading SIF",
                       ex);
            throw new InvalidLicenseException(ex);
        }

        try {
            // The session is built for the queried product ID and decodes the serial number
            // against the SIF bytes; an AsnException becomes InvalidLicenseException.
            final AsnEndUser enigmaSession = new AsnEndUser(productID);
            info = enigmaSession.getProductInfo(serialNumber, sifData);
        } catch (AsnException ex) {
            logger.log(Level.FINE,
                       "Failed to decode the serial number",
                       ex);
            throw new InvalidLicenseException(ex);
        }

        // Both the platform field and the attributes field must carry this control value before
        // their bitmaps are used; any other value rejects the license.
        final short CONTROL_VALID = 0x3;

        if (info.productPlatformsControlValue != CONTROL_VALID) {
            logger.fine("The license obtained did not contain a valid platform field");
            throw new InvalidLicenseException();
        }

        // The decoded fields are checked against the query rather than assumed; for example,
        // querying product P revision R on Linux passes only if the decoded product is P, the
        // revision is R and the platform bitmap is exactly 8 or MLP.
        boolean platformMatches = (info.productPlatformsBitmap == platform);
        boolean multiplePlatforms = (info.productPlatformsBitmap == MLP);
        boolean productMatches = (info.productIdentifier == productID);
        boolean revisionMatches = (info.productRevision == productRevision);

        if ( !(platformMatches || multiplePlatforms) || !productMatches || !revisionMatches) {
            final StringBuffer msg = new StringBuffer();
            msg.append("The license provider returned a serial number which did not match the specified product, revision and platform\n");
            msg.append("  Queried for product ").append(productID);
            msg.append(", revision ").append(productRevision);
            msg.append(", platform ").append(platform).append('\n');
            msg.append("  Received product ").append(info.productIdentifier);
            msg.append(", revision ").append(info.productRevision);
            msg.append(", platform ").append(info.productPlatformsBitmap);
            logger.fine(msg.toString());
            throw new InvalidLicenseException();
        }

        if (info.productAttributesControlValue != CONTROL_VALID) {
            logger.fine("The license obtained did not contain a valid product attributes field");
            throw new InvalidLicenseException();
        }

        final int FULL = 0x1;
        final int BETA = 0x200;
        final int TRYO = 0x8;
        final int UPGR = 0x40;
        // The attributes bitmap must hold at least one known type bit and no other bit. For
        // example 0x41 (FULL|UPGR) passes, 0x0 fails the first test, and 0x3 fails the second
        // because bit 0x2 is not among the four.
        boolean hasRecognizedType   = (info.productAttributesBitmap & (FULL|TRYO|BETA|UPGR)) != 0;
        boolean hasUnrecognizedType = (info.productAttributesBitmap & ~(FULL|TRYO|BETA|UPGR)) != 0;

        if (!hasRecognizedType || hasUnrecognizedType) {
            logger.fine("License is of an unrecognized type with bitfield: " + info.productAttributesBitmap);
            throw new InvalidLicenseException();
        }

        // determine license type
        StringBuffer type = new StringBuffer();
        // Appends every set type in the fixed order Full, Beta, Tryout, Upgrade, each followed by
        // a comma.
        if ((info.productAttributesBitmap&FULL)!=0) type.append("Full").append(",");
        if ((info.productAttributesBitmap&BETA)!=0) type.append("Beta").append(",");
        if ((info.productAttributesBitmap&TRYO)!=0) type.append("Tryout").append(",");
        if ((info.productAttributesBitmap&UPGR)!=0) type.append("Upgrade").append(",");
        // The type check above guarantees at least one name was appended, so dropping the trailing
        // comma never works on an empty buffer; 0x41 gives "Full,Upgrade".
        final String fType = type.substring(0, type.length() - 1);

        // determine expiration date
        final int NOTAPPLICABLE     = 0x1;
        final int USAGEBASEDDAYS    = 0x11;

        // Only these two expiration types are accepted; NOTAPPLICABLE leaves the expiration date
        // null, which the License reports as never expiring.
        if (info.expirationType != USAGEBASEDDAYS && info.expirationType != NOTAPPLICABLE) {
            logger.fine("License uses unsupported expiration type " + info.expirationType);
            throw new InvalidLicenseException();
        }

        Date expirationDate = null;

        // A usage-based license expires expirationValue days after the provider's installation
        // date; an installation on the 1st of a 31-day month with a value of 30 gives the 31st.
        if (info.expirationType == USAGEBASEDDAYS) {
            final Calendar c = Calendar.getInstance();
            c.setTime(provider.getInstallationDate());
            c.add(Calendar.DAY_OF_MONTH, info.expirationValue);

            expirationDate = c.getTime();
        }

        // Copied into final locals so the anonymous License can capture them.
        final Date fExpirationDate = expirationDate;

        final String fSerialNumber = serialNumber;
        return new License() {
                public String getSerialNumber() { return fSerialNumber; }
                public int getProduct() { return productID; }
                public int getRevision() { return productRevision; }
                public Date getExpirationDate() { return fExpirationDate; }
                // A null expiration never counts as expired; otherwise the date is compared with
                // the current time on each call, so the answer can change over the object's life.
                public boolean isExpired() {
                    return (fExpirationDate == null ? false : fExpirationDate.before(new Date()));
                }
                public String getType() { return fType; }
                // Produces serial;product;revision;date-or-"no expiration";type inside brackets,
                // with the date in the default locale's format.
                public String toString() {
                    StringBuffer result = new StringBuffer("[License: ");
                    result.append(fSerialNumber).append(";");
                    result.append(productID).append(";");
                    result.append(productRevision).append(";");

                    if (fExpirationDate == null)
                        result.append("no expiration;");
                    else {
                        result.append(DateFormat.getDateInstance().format(fExpirationDate));
                        result.append(";");
                    }
                    result.append(fType);
                    result.append("]");
                    return result.toString();
                }
        };
    }

    /**
     * Returns the capability with the specified name.  The products mapped to
     * the capability in the capability map are queried for licenses, and the
     * latest expiration date among them is used; a license without expiration
     * makes the capability non-expiring.
     *
     * @return the capability, or null if no license was found for any of its products
     */
    public static Capability getCapability(final String name) throws InvalidLicenseException {
        final Logger logger = Logger.getLogger("com.adobe.license");

        // Process XML configuration file
        CapabilityMap mapByProduct;

        // Collects validation events so that an UnmarshalException can be reported with the line,
        // column and message of each event.
        ValidationEventCollector collector = new ValidationEventCollector();

        try {
            // Set up the XML determine the licenses to request
            JAXBContext jaxbContext =
                JAXBContext.newInstance("com.adobe.license.jaxb");

            Unmarshaller unmarshaller = jaxbContext.createUnmarshaller();
            // With validation on, schema violations reach the collector and surface as the
            // UnmarshalException handled by the first catch.
            unmarshaller.setValidating(true);
            unmarshaller.setEventHandler(collector);

            mapByProduct = (CapabilityMap)unmarshaller.unmarshal(
                                          getLicenseProvider().getCapabilityMap());

        } catch (UnmarshalException ex) {
            StringBuffer msg = new StringBuffer();
            msg.append("Reading the capability map failed with validation errors:");
            ValidationEvent [] errors = collector.getEvents();
            for ( int i=0; i<errors.length; i++ ) {
                ValidationEventLocator loc = errors[i].getLocator();
                msg.append("\n  * Line ").append(loc.getLineNumber());
                msg.append(", col ").append(loc.getColumnNumber());
                msg.append(": ").append(errors[i].getMessage());
            }

            logger.log(Level.FINE, msg.toString(), ex);
            throw new InvalidLicenseException(ex);
        } catch (Exception ex) {
            logger.log(Level.FINE,
                       "Reading the capability map failed",
                       ex);
            throw new InvalidLicenseException(ex);
        }

        // Index the products by capability
        Map mapByCapability = new HashMap();
        // Builds a map from trimmed capability name to a list of entries, so several products can
        // back one capability; repeated entries are all kept in file order.
        Iterator entryIterator = mapByProduct.getEntry().iterator();

        while (entryIterator.hasNext()) {
            CapabilityMapType.EntryType entry =
                (CapabilityMapType.EntryType)entryIterator.next();

            // Lookups later use the trimmed name, but the requested name is not trimmed, so
            // callers must pass it without surrounding whitespace.
            entry.setCapability(entry.getCapability().trim());

            // Gets or creates the list for this capability; putting it back is harmless when it
            // already existed.
            List entries = (List)mapByCapability.get(entry.getCapability());

            if (entries == null)
                entries = new LinkedList();

            entries.add(entry);
            mapByCapability.put(entry.getCapability(), entries);
        }

        // Calculate aggregate expiration date
        Date expiration = new Date(0);
        // An unknown capability name leaves products null, so the sentinel survives and the method
        // returns null.
        List products = (List)mapByCapability.get(name);

        if (products != null) {
            Iterator productIterator = products.iterator();
            while (productIterator.hasNext()) {
                CapabilityMapType.EntryType entry =
                    (CapabilityMapType.EntryType)productIterator.next();

                // An InvalidLicenseException from any one entry aborts the whole capability
                // lookup; only a null license, meaning no serial number, is skipped.
                License license = getLicense(entry.getProduct(), entry.getRevision());

                if ( license == null )
                    continue;

                // A non-expiring license makes the capability non-expiring and ends the loop,
                // since no date can beat it. Example: licenses ending in March and June give June;
                // adding one with no expiration gives null.
                if (license.getExpirationDate() == null) {
                    expiration = null;
                    break;
                } else if (license.getExpirationDate().after(expiration))
                    expiration = license.getExpirationDate();
            }
        }

        // Create and return the new Capability
        final Date finalExpiration = expiration;

        // Special case where no license has been found, return null
        if (expiration != null && expiration.getTime() == 0)
            return null;

        // The returned capability holds the aggregate computed above and never queries the
        // provider again.
        return new Capability() {
                public String getName() { return name; }
                public Date getExpirationDate() {
                    return finalExpiration;
                }
                // Same rule as License.isExpired: null never expires, otherwise the date is
                // compared with the current time on each call.
                public boolean isExpired() {
                    return (finalExpiration ==null ? false : finalExpiration.before(new Date()));
                }
                // Produces the name and either "no expiration" or the date in the default locale's
                // format, inside brackets.
                public String toString() {
                    StringBuffer result = new StringBuffer("[Capability: ");
                    result.append(name).append(";");

                    if (finalExpiration == null)
                        result.append("no expiration");
                    else
                        result.append(DateFormat.getDateInstance().format(finalExpiration));

                    result.append("]");
                    return result.toString();
                }
        };
    }

    /* Return an instance of the class specified in the
     * adobe.license.provider system property.
     * If that system property is not set, then the
     * default ConfigStoreLicenseProvider
     * is instantiated and returned.
     */
    private static LicenseProvider getLicenseProvider() throws InvalidLicenseException {
        final Logger logger = Logger.getLogger("com.adobe.license");

        try
        {
            // The named class must implement LicenseProvider and have an accessible no-argument
            // constructor; a failing cast or constructor ends in the generic catch below.
            final String licenseProviderClassName =
                System.getProperty("adobe.license.provider",
                                   "com.adobe.license.ConfigStoreLicenseProvider");

            logger.fine("Configured license provider is " + licenseProviderClassName);

            final Class licenseProviderClass =
                Class.forName(licenseProviderClassName);

            // Class.newInstance runs the constructor on every call, so no provider instance is
            // shared between calls.
            return (LicenseProvider)licenseProviderClass.newInstance();
        } catch (ClassNotFoundException ex) {
            logger.log(Level.FINE,
                       "Could not load the specified license provider",
                       ex);
            throw new InvalidLicenseException(ex);
        } catch (Exception ex) {
            logger.log(Level.FINE,
                       "Failed to obtain a license provider",
                       ex);
            throw new InvalidLicenseException(ex);
        }
    }
}
