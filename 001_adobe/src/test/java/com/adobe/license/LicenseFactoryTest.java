/*
 * Tests LicenseFactory and PropertyLicenseProvider, which are set up entirely through system
 * properties. Before each test, the provider points at a SIF file and a two-entry capability map
 * in a temporary directory, with no serial number for product 42 revision 7. set() records each
 * property's value from before the test, and restore() puts every touched property back
 * afterwards. The same map fixtures also check that validating JAXB unmarshalling rejects elements
 * in the wrong order or products that are not numbers.
 */
package com.adobe.license;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.asneu.AsnException;
import com.adobe.license.jaxb.CapabilityMap;
import com.adobe.license.jaxb.CapabilityMapType;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.Unmarshaller;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LicenseFactoryTest {

    static final String P = "adobe.license.propertyprovider.";
    /**
     * ENTRY takes product, revision and capability, in the order the schema requires.
     */
    static final String ENTRY = "<entry><product>%s</product><revision>%s</revision><capability>%s</capability></entry>";
    /**
     * SWAPPED puts revision before product, so validation rejects it.
     */
    static final String SWAPPED = "<entry><revision>7</revision><product>42</product><capability>x</capability></entry>";

    @TempDir File dir;
    final Map<String, String> saved = new HashMap<>();

    void set(String key, String value) {
        // Only the first value is saved, so several set calls on one key still restore the value
        // from before the test.
        if (!saved.containsKey(key)) saved.put(key, System.getProperty(key));
        // A null value clears the property.
        if (value == null) System.clearProperty(key); else System.setProperty(key, value);
    }

    @AfterEach
    void restore() {
        // Properties that were absent before are cleared rather than set.
        saved.forEach((k, v) -> { if (v == null) System.clearProperty(k); else System.setProperty(k, v); });
    }

    String file(String name, String content) throws Exception {
        File f = new File(dir, name);
        Files.write(f.toPath(), content.getBytes("UTF-8"));
        return f.getPath();
    }

    static String text(InputStream in) throws Exception {
        // Only the first line is returned, which is enough for the one-line fixtures.
        try (BufferedReader r = new BufferedReader(new InputStreamReader(in, "UTF-8"))) { return r.readLine(); }
    }

    static String map(String entries) {
        return "<capabilityMap xmlns='http://ns.adobe.com/License/CapabilityMap'>" + entries + "</capabilityMap>";
    }

    @BeforeEach
    void provider() throws Exception {
        set("adobe.license.provider", PropertyLicenseProvider.class.getName());
        set(P + "42.7", null);
        set(P + "sif", file("sif", "sif bytes"));
        set(P + "capability", file("map.xml", map(String.format(ENTRY, 42, 7, " fonts ") + String.format(ENTRY, 43, 1, "forms"))));
    }

    @Test
    void licenceIsNullWithoutSerialAndRefusedWithOne() {
        // With no serial number for 42.7 there is no licence, and the result is null.
        assertNull(LicenseFactory.getLicense(42, 7));
        set(P + "42.7", "1234-5678");
        // A serial number that does not decode is refused, with an AsnException as the cause.
        InvalidLicenseException e = assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getLicense(42, 7));
        assertInstanceOf(AsnException.class, e.getCause());
        set("adobe.license.provider", "com.adobe.license.NoSuchProvider");
        // An unknown provider class shows up as a ClassNotFoundException wrapped in
        // InvalidLicenseException.
        assertInstanceOf(ClassNotFoundException.class,
                assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getLicense(42, 7)).getCause());
        set("adobe.license.provider", null);
        // With no provider property at all, getLicense also throws.
        assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getLicense(42, 7));
        set("adobe.license.provider", PropertyLicenseProvider.class.getName());
        set("os.name", "Plan 9");
        // With an os.name the factory does not recognise, the licence is refused with no cause
        // attached.
        assertNull(assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getLicense(42, 7)).getCause());
    }

    @Test
    void capabilityComesFromTheMapAndTheLicenceCheck() throws Exception {
        // An unmapped name gives null, and so does fonts while its product has no serial number.
        assertNull(LicenseFactory.getCapability("none"));
        assertNull(LicenseFactory.getCapability("fonts"));
        set(P + "42.7", "1234-5678");
        // Once a serial number exists, the licence check runs and refuses it.
        assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getCapability("fonts"));
        // Asking with the surrounding spaces gives null, even though the map stores the capability
        // as " fonts ".
        assertNull(LicenseFactory.getCapability(" fonts "));
        set(P + "capability", file("bad.xml", map(SWAPPED)));
        // An invalid map fails before any lookup, even for a name it lacks, and the cause is an
        // UnmarshalException.
        assertInstanceOf(UnmarshalException.class,
                assertThrows(InvalidLicenseException.class, () -> LicenseFactory.getCapability("none")).getCause());
    }

    @Test
    void propertyProviderReadsItsProperties() throws Exception {
        PropertyLicenseProvider provider = new PropertyLicenseProvider();
        set(P + "42.7", "1234-5678");
        // Serial numbers are looked up under the key product.revision.
        assertEquals("1234-5678", provider.getSerialNumber(42, 7, LicenseFactory.LNX));
        assertEquals("sif bytes", text(provider.getSIF()));
        assertTrue(text(provider.getCapabilityMap()).contains(" fonts "));
        // The property and the check both use the default locale's date format, so the round trip
        // compares like with like.
        String day = DateFormat.getDateInstance().format(new Date(0));
        set(P + "installdate", day);
        assertEquals(day, DateFormat.getDateInstance().format(provider.getInstallationDate()));
        set(P + "installdate", "not a date");
        assertThrows(PropertyLicenseProvider.ConfigurationException.class, provider::getInstallationDate);
        set(P + "sif", new File(dir, "missing").getPath());
        // A SIF path to a file that does not exist fails with ConfigurationException.
        assertThrows(PropertyLicenseProvider.ConfigurationException.class, provider::getSIF);
        set(P + "sif", null);
        // When the SIF property is missing, getLicense lets ConfigurationException through rather
        // than wrapping it.
        assertThrows(PropertyLicenseProvider.ConfigurationException.class, () -> LicenseFactory.getLicense(42, 7));
    }

    @Test
    void capabilityMapBindsWithValidation() throws Exception {
        Unmarshaller u = JAXBContext.newInstance("com.adobe.license.jaxb").createUnmarshaller();
        // Validation makes the unmarshaller apply the schema, which enforces element order and
        // numeric types.
        u.setValidating(true);
        CapabilityMap m = (CapabilityMap) u.unmarshal(new File(System.getProperty(P + "capability")));
        assertEquals(2, m.getEntry().size());
        CapabilityMapType.EntryType first = (CapabilityMapType.EntryType) m.getEntry().get(0);
        // Product and revision bind as numbers, and the capability keeps its spaces.
        assertEquals(42, first.getProduct());
        assertEquals(7, first.getRevision());
        assertEquals(" fonts ", first.getCapability());
        // The two bad maps, wrong element order and a non-numeric product, each fail validation.
        for (String bad : new String[] {SWAPPED,
                                        String.format(ENTRY, "forty-two", 7, "x")})
            assertThrows(UnmarshalException.class, () -> u.unmarshal(new File(file("bad.xml", map(bad)))));
    }
}
