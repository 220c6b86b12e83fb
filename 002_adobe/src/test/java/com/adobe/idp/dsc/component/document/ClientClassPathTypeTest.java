/*
 * Builds a class path with one fileset and two jar sets, writes it to XML text and parses it back,
 * then checks that the path values, their order and schema validation all survive the round trip.
 */
package com.adobe.idp.dsc.component.document;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ClientClassPathTypeTest {

    @Test
    void classPathSurvivesTextAndValidates() throws Exception {
        ClientClassPathType cp = ClientClassPathType.Factory.newInstance();
        cp.addNewFileset().setPath("lib/a.jar");
        cp.addNewJarSet().setPath("lib/b.jar");
        // Inserting at index 0 puts c ahead of the b added just before, so the parsed copy must
        // list the jar sets as c then b.
        cp.insertNewJarSet(0).setPath("lib/c.jar");

        // The checks run only on the parsed copy, so they test what the XML text carries rather
        // than the object that built it.
        ClientClassPathType back = ClientClassPathType.Factory.parse(cp.xmlText());
        assertEquals(1, back.sizeOfFilesetArray());
        assertEquals("lib/a.jar", back.getFilesetArray(0).getPath());
        assertEquals("lib/c.jar", back.getJarSetArray()[0].getPath());
        assertEquals("lib/b.jar", back.getJarSetArray(1).getPath());
        assertTrue(back.validate());
    }
}
