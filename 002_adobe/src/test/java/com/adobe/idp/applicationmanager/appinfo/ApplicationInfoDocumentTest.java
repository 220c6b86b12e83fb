/*
 * Tests the XMLBeans ApplicationInfoDocument types. The first test builds a document through the
 * generated API, saves it as text, parses it back, reads the nested values and validates the
 * result. The second parses a document missing a required element and expects validation to fail.
 */
package com.adobe.idp.applicationmanager.appinfo;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo;
import com.adobe.idp.applicationmanager.appinfo.ApplicationInfoDocument.ApplicationInfo.TopLevelObject;
import java.io.StringWriter;
import java.util.Calendar;
import org.junit.jupiter.api.Test;

class ApplicationInfoDocumentTest {

    @Test
    void builtDocumentSurvivesTextAndValidates() throws Exception {
        ApplicationInfoDocument doc = ApplicationInfoDocument.Factory.newInstance();
        ApplicationInfo app = doc.addNewApplicationInfo();
        app.setAction("deploy");
        app.setName("x");
        app.setType("application");
        app.setImplementationVersion("1.0");
        app.setMajorVersion(2);
        app.setMinorVersion(1);
        // Description is never set, so isSetDescription is false after parsing.
        app.setCreatedDate(Calendar.getInstance());
        TopLevelObject top = app.addNewTopLevelObject();
        top.setAction("add");
        top.setName("proc");
        top.setType("process");
        top.setRevision("1.1");
        // Properties are raw bytes and come back equal after the round trip.
        top.setProperties(new byte[] {1, 2, 3});
        top.addNewSecondaryObject().setName("form");
        // addNewSecondaryObject appends, so index 0 is the element just added.
        top.getSecondaryObjectArray(0).setType("xdp");
        TopLevelObject.Reference ref = top.addNewReference();
        ref.addNewNearReference().setName("near");
        ref.getNearReference().setType("xdp");
        // Each addNewReference appends a new Reference. The first holds only a near reference and
        // the second only a far one, which is what the isSet checks below expect.
        ref = top.addNewReference();
        ref.addNewFarReference().setApplicationName("other");
        ref.getFarReference().setApplicationMajorVersion(3);
        ref.getFarReference().setName("far");
        ref.getFarReference().setType("process");
        StringWriter text = new StringWriter();
        // save writes the whole document as XML text, which the parse below reads back.
        doc.save(text);

        ApplicationInfoDocument back = ApplicationInfoDocument.Factory.parse(text.toString());
        ApplicationInfo a = back.getApplicationInfo();
        // xget returns the typed XML value, and getStringValue reads its text.
        assertEquals("x", a.xgetName().getStringValue());
        assertEquals(2, a.getMajorVersion());
        assertFalse(a.isSetDescription());
        TopLevelObject t = a.getTopLevelObjectArray(0);
        assertArrayEquals(new byte[] {1, 2, 3}, t.getProperties());
        assertEquals("xdp", t.getSecondaryObjectArray(0).xgetType().getStringValue());
        assertEquals("near", t.getReferenceArray(0).getNearReference().xgetName().getStringValue());
        assertFalse(t.getReferenceArray(0).isSetFarReference());
        TopLevelObject.Reference.FarReference far = t.getReferenceArray(1).getFarReference();
        assertEquals("other", far.xgetApplicationName().getStringValue());
        assertEquals(3, far.getApplicationMajorVersion());
        // The far reference's minor version was never set, so it is still absent after parsing.
        assertFalse(far.isSetApplicationMinorVersion());
        assertTrue(back.validate());
    }

    @Test
    void documentWithoutARequiredElementIsInvalid() throws Exception {
        // Parsing does not check the schema, so this incomplete document loads and its fields can
        // be read. Only validate reports that it is invalid.
        ApplicationInfoDocument doc = ApplicationInfoDocument.Factory.parse(
                "<applicationInfo xmlns='urn:standin:applicationmanager:appinfo'><action>a</action>"
                + "<name>x</name><type>t</type><implementationVersion>1</implementationVersion>"
                + "<majorVersion>1</majorVersion><minorVersion>0</minorVersion></applicationInfo>");
        assertEquals("x", doc.getApplicationInfo().getName());
        assertFalse(doc.validate());
    }
}
