/*
 * Builds a policy object graph through the factory, marshals it to an XML fragment, reads it back
 * and checks that nothing was lost. The policy's mixed list gets an entry, an offline lease and a
 * validity period, in that order. The entry's own mixed list gets a principal, a permission and a
 * validity period. The reads by index after unmarshalling depend on these insertion orders.
 */
package com.adobe.schema._1_0.pdrl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.jupiter.api.Test;

class PolicyBindingTest {

    /**
     * Both marshals in the test go through this helper with the same fragment setting, which
     * leaves out the XML declaration. That is why the two strings compared after the round trip
     * can match exactly.
     */
    private static String marshal(JAXBContext ctx, Object o) throws Exception {
        StringWriter w = new StringWriter();
        Marshaller m = ctx.createMarshaller();
        m.setProperty(Marshaller.JAXB_FRAGMENT, Boolean.TRUE);
        m.marshal(o, w);
        return w.toString();
    }

    @Test
    void policyMarshalsAndUnmarshalsBackEqual() throws Exception {
        ObjectFactory f = new ObjectFactory();
        PolicyType p = f.createPolicyType();
        p.setPolicyID("P-1");
        p.setPolicyName("secret");
        p.setPolicyInstanceVersion(3);
        // The time carries an explicit UTC offset, so the millisecond check after the round trip
        // does not depend on the default time zone.
        Calendar created = javax.xml.bind.DatatypeConverter.parseDateTime("2020-01-02T03:04:05Z");
        p.setPolicyCreationTime(created);
        DeltaTimeType lease = f.createDeltaTimeType();
        lease.setDuration("P30D");
        PrincipalType who = f.createPrincipalType();
        who.setName("bob");
        who.setDomain("OID");
        who.setType(PrincipalNameTypeEnumeration.USER);
        PolicyEntryType entry = f.createPolicyEntryType();
        // The factory's create methods wrap each value in a JAXBElement whose element name comes
        // from the method called. That name, not the value's type, decides which XML element is
        // written.
        entry.getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(f.createPrincipal(who));
        entry.getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(f.createPermission(f.createPermissionType()));
        entry.getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(f.createPolicyEntryValidityPeriod(f.createValidityPeriodType()));
        p.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti().add(f.createPolicyEntry(entry));
        p.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti().add(f.createOfflineLeasePeriod(lease));
        p.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti().add(f.createPolicyValidityPeriod(f.createValidityPeriodType()));

        // The context is built from the package name, so JAXB looks up the package's ObjectFactory
        // to learn every bound type.
        JAXBContext ctx = JAXBContext.newInstance("com.adobe.schema._1_0.pdrl");
        String xml = marshal(ctx, f.createPolicy(p));
        // The substring requires Duration to be the first child, directly after the lease
        // element's start tag with no attributes on it. The xml is passed as the failure message
        // so a mismatch shows the full output.
        assertTrue(xml.contains("OfflineLeasePeriod><Duration>P30D</Duration>"), xml);

        // The root came from a factory wrapper, so unmarshalling yields a JAXBElement, and the
        // policy is taken from its value.
        @SuppressWarnings("unchecked")
        PolicyType back = ((JAXBElement<PolicyType>) ctx.createUnmarshaller().unmarshal(new StringReader(xml))).getValue();
        // Re-marshalling the unmarshalled copy must give the identical string, which shows the
        // round trip keeps both content and order.
        assertEquals(xml, marshal(ctx, f.createPolicy(back)));
        assertEquals("secret", back.getPolicyName());
        assertEquals(3, back.getPolicyInstanceVersion());
        // Milliseconds are compared because Calendar.equals also compares time zone and other
        // calendar settings, which unmarshalling may set differently.
        assertEquals(created.getTimeInMillis(), back.getPolicyCreationTime().getTimeInMillis());
        // The raw cast lets each item be read as a JAXBElement so that its element name can be
        // checked.
        List<JAXBElement<?>> items = (List) back.getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti();
        assertEquals("OfflineLeasePeriod", items.get(1).getName().getLocalPart());
        assertEquals("P30D", ((DeltaTimeType) items.get(1).getValue()).getDuration());
        assertEquals("PolicyValidityPeriod", items.get(2).getName().getLocalPart());
        PolicyEntryType e = (PolicyEntryType) items.get(0).getValue();
        PrincipalType who2 = (PrincipalType) e.getPrincipalOrPermissionOrPolicyEntryConditionMulti().get(0).getValue();
        assertEquals("bob/OID/USER", who2.getName() + "/" + who2.getDomain() + "/" + who2.getType());
        assertEquals("PolicyEntryValidityPeriod",
                e.getPrincipalOrPermissionOrPolicyEntryConditionMulti().get(2).getName().getLocalPart());
    }
}
