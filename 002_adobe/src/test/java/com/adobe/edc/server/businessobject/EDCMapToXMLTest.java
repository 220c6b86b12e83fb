/*
 * Tests EDCMapToXML, which collects name-value pairs and named lists of pairs and writes them as
 * an APSMap document in the alps namespace. The helper flat removes layout whitespace so that
 * whole fragments can be compared as plain strings. The tests show the ordering and duplicate
 * rules the writer keeps.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.Vector;

import org.junit.jupiter.api.Test;

class EDCMapToXMLTest {

    private static final String NS = "xmlns=\"http://www.adobe.com/schema/1.0/alps\"";

    private static String flat(EDCMapToXML m) throws Exception {
        // Only whitespace between a closing > and the next < is removed, and the ends are trimmed,
        // so text inside Value elements is left alone.
        return m.mapsToXML().replaceAll(">\\s+<", "><").trim();
    }

    @Test
    void pairBecomesApsMapXml() throws Exception {
        String xml = flat(new EDCMapToXML("k1", "v1"));
        assertTrue(xml.startsWith("<?xml version=\"1.0\" encoding=\"UTF-8\""), xml);
        assertTrue(xml.endsWith("<APSMap " + NS + "><NVPair Name=\"k1\"><Value>v1</Value></NVPair></APSMap>"), xml);
    }

    @Test
    void emptyMapsGiveEmptyString() throws Exception {
        // With no pairs and no lists, whether fresh or after clearMaps, mapsToXML returns an empty
        // string, not even an XML declaration.
        assertEquals("", new EDCMapToXML().mapsToXML());
        EDCMapToXML m = new EDCMapToXML("k", new Vector<>(Arrays.asList("a", "b")));
        m.clearMaps();
        assertEquals("", m.mapsToXML());
    }

    @Test
    void pairsKeepFirstValueAndNewValuesComeFirst() throws Exception {
        EDCMapToXML m = new EDCMapToXML("a", "1");
        m.setNameValuePairMap("b", "2");
        // Setting a name that already exists is ignored. addValuesToName puts the new values
        // before the old ones, so a ends up as 0, 00, 1. Adding to a missing name does nothing.
        // The newer name b is written before a.
        m.setNameValuePairMap("a", "ignored");
        m.addValuesToName("a", new Vector<>(Arrays.asList("0", "00")));
        m.addValueToName("missing", "x");
        assertTrue(flat(m).endsWith("<NVPair Name=\"b\"><Value>2</Value></NVPair>"
                + "<NVPair Name=\"a\"><Value>0</Value><Value>00</Value><Value>1</Value></NVPair></APSMap>"), flat(m));
    }

    @Test
    void listsComeBeforePairsAndGrowInPlace() throws Exception {
        EDCMapToXML m = new EDCMapToXML("L", "x", "1");
        m.setNameValuePairMap("p", "v");
        // Trace for L: setting it again is ignored, y is added and written before x, and the
        // repeated x entry is dropped. addValueToList puts 0 ahead of 1, and the unknown list is
        // skipped. Lists are written before pairs.
        m.setListOfNameValuePairMap("L", "ignored", "9");
        m.addNameValuesToList("L", "y", "2");
        m.addNameValuesToList("L", "x", "dup");
        m.addValueToList("L", "x", "0");
        m.addValueToList("none", "x", "0");
        assertTrue(flat(m).contains(NS + "><ListOfNVPair Name=\"L\">"
                + "<NVPair Name=\"y\"><Value>2</Value></NVPair>"
                + "<NVPair Name=\"x\"><Value>0</Value><Value>1</Value></NVPair></ListOfNVPair>"
                + "<NVPair Name=\"p\"><Value>v</Value></NVPair></APSMap>"), flat(m));
    }
}
