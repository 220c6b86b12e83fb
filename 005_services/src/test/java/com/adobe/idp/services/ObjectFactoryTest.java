/*
 * Builds a small filter tree through ObjectFactory, an OrFilter whose left branch is an AndFilter
 * and whose right branch is a ConditionFilter, and checks that a JAXB round trip keeps each
 * branch's concrete subclass. The XML is first checked for the subclass names, and then it is read
 * back into objects.
 */
package com.adobe.idp.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.namespace.QName;
import javax.xml.transform.stream.StreamSource;
import org.junit.jupiter.api.Test;

class ObjectFactoryTest {

    @Test
    void filterTreeMarshalsAndUnmarshalsBack() throws Exception {
        ObjectFactory f = new ObjectFactory();
        OrFilter or = f.createOrFilter();
        or.setLeftFilter(f.createAndFilter());
        or.setRightFilter(f.createConditionFilter());
        JAXBContext ctx = JAXBContext.newInstance(ObjectFactory.class);
        StringWriter xml = new StringWriter();
        // Wrapping the value in a JAXBElement gives it a root element name, so the marshaller
        // needs no root-element annotation on OrFilter.
        ctx.createMarshaller().marshal(new JAXBElement<OrFilter>(
                new QName("http://adobe.com/idp/services", "filter"), OrFilter.class, or), xml);
        // The subclass of each branch has to appear as a type attribute in the XML, because
        // unmarshalling can only restore AndFilter and ConditionFilter from it. The second
        // argument puts the whole XML in the failure message.
        assertTrue(xml.toString().contains("type=\"AndFilter\""), xml.toString());
        assertTrue(xml.toString().contains("type=\"ConditionFilter\""), xml.toString());

        // Unmarshalling with a declared type reads the root as an OrFilter, whatever the root
        // element's name.
        OrFilter back = ctx.createUnmarshaller()
                .unmarshal(new StreamSource(new StringReader(xml.toString())), OrFilter.class).getValue();
        // This compares exact classes rather than using instanceof, so a branch read back as its
        // base class fails.
        assertEquals(AndFilter.class, back.getLeftFilter().getClass());
        assertEquals(ConditionFilter.class, back.getRightFilter().getClass());
    }
}
