/*
 * Tests the rights-management client against a server kept in memory. Before each test a handler
 * is deployed under SCFConnection.SERVICE. It passes every request's operation name and input map
 * to Server.serve and returns the result under SCFConnection.RESULT, and a new client is then
 * built over a fresh ServiceClientFactory. Server stores abstract policies, policy ids, licences
 * and user bindings in maps, and it marks documents by prepending text lines, so the assertions
 * can read back what the client sent. The helpers doc and text convert between strings and UTF-8
 * Document bytes, and code returns the error code of the expected SDKException.
 */
package com.adobe.livecycle.rightsmanagement.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.dto.AbstractPolicySearchFilterSpec;
import com.adobe.edc.common.dto.AbstractPolicySpec;
import com.adobe.edc.common.dto.PublishLicenseDTO;
import com.adobe.edc.sdk.SDKException;
import com.adobe.idp.Document;
import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.rightsmanagement.RMInspectResult;
import com.adobe.livecycle.rightsmanagement.RMLocale;
import com.adobe.livecycle.rightsmanagement.RMSecureDocumentResult;
import com.adobe.livecycle.rightsmanagement.client.impl.scf.SCFConnection;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicy;
import com.adobe.livecycle.rightsmanagement.client.infomodel.AbstractPolicySearchFilter;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class RightsManagementClientTest {

    /**
     * A rights-management server in memory. A document it protects reads "RM:<licence id>\n" and
     * then the original; a cover-page document reads "COVER:<cover>\n" and then the protected one.
     */
    static class Server {
        /**
         * Keyed by policy id in insertion order, so getAbstractPolicies returns policies in
         * registration order and its maxResults cap drops the later ones.
         */
        final Map<String, AbstractPolicySpec> abstractPolicies = new LinkedHashMap<>();
        /**
         * Policy id to the set name given at registration; find matches set names through this
         * map, not through the spec.
         */
        final Map<String, String> policySets = new HashMap<>();
        /**
         * Policies created from an abstract policy, keyed "set/name" with their generated id as
         * value.
         */
        final Map<String, String> policies = new HashMap<>();
        /**
         * Licences by id; because ids come from the map's size, they run L-1, L-2, ... within one
         * test.
         */
        final Map<String, PublishLicenseDTO> licences = new HashMap<>();
        /**
         * "domain/userId" to the licence id bound by associateUserWithLicenseAndPolicy.
         */
        final Map<String, String> users = new HashMap<>();

        /**
         * Dispatches on the operation name and reads inputs by the parameter names the client
         * sends. createLicense and getLicenseId are reused through recursive calls, and an unknown
         * operation throws IllegalArgumentException.
         */
        Object serve(String operation, Map<String, Object> in) throws SDKException {
            switch (operation) {
            case "registerAbstractPolicy": {
                AbstractPolicySpec spec = (AbstractPolicySpec) in.get("abstractPolicy");
                // The upper-case random UUID is set on the spec that was passed in, and that same
                // object is stored and returned by later look-ups.
                spec.setPolicyId(UUID.randomUUID().toString().toUpperCase());
                abstractPolicies.put(spec.getPolicyId(), spec);
                policySets.put(spec.getPolicyId(), (String) in.get("policySetName"));
                return spec.getPolicyId();
            }
            case "updateAbstractPolicy": {
                AbstractPolicySpec spec = (AbstractPolicySpec) in.get("updatedPolicy");
                // Map.put replaces the spec stored under its id and returns the previous one; a
                // spec whose id is not stored yet is added as a new entry.
                return abstractPolicies.put(spec.getPolicyId(), spec);
            }
            case "getAbstractPolicy":
                // Returns null when no policy matches the set and name, which the client hands
                // back as null after a delete.
                return find((String) in.get("policySetName"), (String) in.get("policyName"));
            case "deleteAbstractPolicy":
                // The named policy has to exist: find would otherwise return null and the
                // getPolicyId call would throw.
                return abstractPolicies.remove(find((String) in.get("policySetName"), (String) in.get("policyName"))
                        .getPolicyId());
            case "getAbstractPolicies": {
                // A null policy id in the filter matches every policy; otherwise the id must match
                // exactly, with the same case.
                String id = ((AbstractPolicySearchFilterSpec) in.get("filter")).getPolicyId();
                List<AbstractPolicySpec> found = new ArrayList<>();
                for (AbstractPolicySpec spec : abstractPolicies.values()) {
                    // maxResults caps the count: with two policies registered and a cap of 1, only
                    // the first registered, "Template", is returned.
                    if ((id == null || id.equals(spec.getPolicyId())) && found.size() < (Integer) in.get("maxResults"))
                        found.add(spec);
                }
                return found.toArray(new AbstractPolicySpec[0]);
            }
            case "createPolicyFromAbstractPolicy": {
                // An unknown abstract policy is reported as SDKException code 1284, which the test
                // expects to reach the caller unchanged.
                if (find((String) in.get("policySetNameOfExistingPolicy"), (String) in.get("abstractPolicyName")) == null)
                    throw new SDKException("no such abstract policy", 1284);
                String id = UUID.randomUUID().toString().toUpperCase();
                // Keyed "set/name", so creating "Copy" in set "Live" is stored under "Live/Copy".
                policies.put(in.get("policySetNameOfNewPolicy") + "/" + in.get("newPolicyName"), id);
                return id;
            }
            case "createLicense": {
                PublishLicenseDTO licence = new PublishLicenseDTO();
                // Next number after the stored count: with six licences stored the new one is L-7.
                String id = "L-" + (licences.size() + 1);
                String authority = in.containsKey("issuingAuthorityBase") ? (String) in.get("issuingAuthorityBase")
                        : "https://rm.local";
                licence.setLicenseXml("<ns1:License LicenseID=\"" + id + "\" PolicyID=\"" + in.get("policyId")
                        + "\"><ns1:IssuingAuthority>" + authority + "</ns1:IssuingAuthority></ns1:License>");
                licences.put(id, licence);
                return licence;
            }
            case "associateUserWithLicenseAndPolicy":
                // Inside the handler the licence's XML must contain the policy id, or the test
                // fails from within the server call; an unknown licence id throws when
                // getLicenseXml is called on null.
                assertTrue(licences.get(in.get("licenseId")).getLicenseXml().contains((String) in.get("policyId")));
                // Stores the binding only; getPublishLicenseForUser later returns the stored
                // licence object itself, which is why the test uses assertSame.
                return users.put(in.get("domain") + "/" + in.get("userId"), (String) in.get("licenseId"));
            case "getPublishLicenseForUser":
                return licences.get(users.get(in.get("domain") + "/" + in.get("userId")));
            case "protectDocument":
            case "applyPolicy":
            case "protectDocumentWithCoverPage": {
                // With a publishLicense input its id is reused and no licence is created.
                // Otherwise a new licence for policy "set/name" is made through createLicense and
                // uses up the next L-n, as the first protectDocument call does with L-1.
                String id = in.containsKey("publishLicense")
                        ? licenceId(((PublishLicenseDTO) in.get("publishLicense")).getLicenseXml())
                        : licenceId(((PublishLicenseDTO) serve("createLicense", Collections.singletonMap("policyId",
                                in.get("policySetName") + "/" + in.get("policyName")))).getLicenseXml());
                // The input is read from inDoc, or from inPDFDoc when inDoc is null, so either
                // parameter name works.
                String text = "RM:" + id + "\n" + text(in.get("inDoc") == null ? in.get("inPDFDoc") : in.get("inDoc"));
                // The cover line goes before the RM line, giving for example
                // "COVER:cover\nRM:L-4\ninside".
                if (in.containsKey("coverDoc"))
                    text = "COVER:" + text(in.get("coverDoc")) + "\n" + text;
                // applyPolicy answers with the bare Document; the other two wrap it with the
                // licence id in an RMSecureDocumentResult.
                if (operation.equals("applyPolicy"))
                    return doc(text);
                RMSecureDocumentResult result = new RMSecureDocumentResult();
                result.setProtectedDoc(doc(text));
                result.setLicenseId(id);
                return result;
            }
            case "getLicenseId":
                // (?s) lets the final .* run over the newlines, so the whole text is replaced by
                // the captured id: "RM:L-1\nreport" gives "L-1". Text without a leading RM line
                // comes back unchanged.
                return text(in.get("inPDFDoc")).replaceAll("(?s)^RM:([^\n]*)\n.*", "$1");
            case "inspectDocument": {
                RMInspectResult result = new RMInspectResult();
                // Reuses getLicenseId by passing the inDoc input under the inPDFDoc key.
                result.setLicenseId(serve("getLicenseId", Collections.singletonMap("inPDFDoc", in.get("inDoc")))
                        .toString());
                return result;
            }
            case "removeSecurity":
            case "unlockPDF":
                // Removes only a leading RM line, so "RM:L-2\nplan" becomes "plan"; a document
                // with a cover line is returned as it is.
                return doc(text(in.get("inPDFDoc")).replaceFirst("^RM:[^\n]*\n", ""));
            case "extractProtectedDocument":
                // Removes the leading COVER line and leaves the protected document with its RM
                // line.
                return doc(text(in.get("inPDFDoc")).replaceFirst("^COVER:[^\n]*\n", ""));
            default:
                throw new IllegalArgumentException(operation);
            }
        }

        /**
         * Linear scan in registration order that returns the first match. String.valueOf turns a
         * null set name into "null", so the equals call cannot throw on it.
         */
        AbstractPolicySpec find(String set, String name) {
            for (AbstractPolicySpec spec : abstractPolicies.values()) {
                if (spec.getName().equals(name) && String.valueOf(set).equals(policySets.get(spec.getPolicyId())))
                    return spec;
            }
            return null;
        }
    }

    static String licenceId(String licenceXml) {
        // Replaces the whole XML with its LicenseID value. Without (?s) this works only on
        // single-line XML, as createLicense writes it; XML without a LicenseID comes back
        // unchanged.
        return licenceXml.replaceAll(".*LicenseID=\"([^\"]*)\".*", "$1");
    }

    static Document doc(String text) {
        // Encodes in UTF-8 to match the charset text decodes with.
        return new Document(text.getBytes(StandardCharsets.UTF_8));
    }

    static String text(Object document) {
        InputStream in = ((Document) document).getInputStream();
        // The \A delimiter (start of input) makes next() return the whole stream in one token.
        try (Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A")) {
            // An empty stream has no token, so "" is returned instead of letting next() throw.
            return scanner.hasNext() ? scanner.next() : "";
        }
    }

    static int code(Executable call) {
        // Fails the test if the call returns normally or throws anything other than SDKException.
        return assertThrows(SDKException.class, call::run).getErrorCode();
    }

    /**
     * A functional interface of its own whose run may throw checked exceptions; the method
     * reference adapts it to JUnit's Executable.
     */
    interface Executable {
        void run() throws Exception;
    }

    private Server server;
    private RightsManagementClient client;

    @BeforeEach
    void deploy() {
        // A fresh Server per test restarts licence numbering at L-1 and empties every map.
        server = new Server();
        // singletonMap accepts a null value, so null results such as a missing policy pass through
        // to the client.
        ServiceClientFactory.deploy(SCFConnection.SERVICE, request -> Collections.singletonMap(SCFConnection.RESULT,
                server.serve(request.getOperationName(), request.getInputParameters())));
        client = new RightsManagementClient2(new ServiceClientFactory());
    }

    @AfterEach
    void undeploy() {
        // Removes the handler so it does not outlive this test class.
        ServiceClientFactory.undeploy(SCFConnection.SERVICE);
    }

    @Test
    void documentManagerProtectsAndLicensesThroughTheServer() throws Exception {
        DocumentManager manager = client.getDocumentManager();
        RMSecureDocumentResult result = manager.protectDocument(doc("report"), "report.pdf", "Set", "Confidential",
                "domain", "alice", new RMLocale("en"));
        assertEquals("RM:L-1\nreport", text(result.getProtectedDoc()));
        assertEquals("L-1", result.getLicenseId());
        assertEquals("L-1", manager.getLicenseId(result.getProtectedDoc()));
        assertEquals("L-1", manager.inspectDocument(result.getProtectedDoc()).getLicenseId());
        assertEquals("report", text(manager.removeSecurity(result.getProtectedDoc())));
        // applyPolicy takes L-2, so the next protect call gets L-3.
        assertEquals("plan", text(manager.unlockPDF(
                manager.applyPolicy(doc("plan"), "plan.pdf", "Set", "Confidential", "domain", "alice"))));
        // This overload takes no domain or user and still goes through the server's licence
        // creation.
        assertEquals("RM:L-3\nmemo", text(manager.protectDocument(doc("memo"), "memo.pdf", "Set", "Confidential",
                new RMLocale("en"), true).getProtectedDoc()));

        Document covered = manager.protectDocumentWithCoverPage(doc("inside"), "inside.pdf", "Set", "Confidential",
                doc("cover"), false).getProtectedDoc();
        assertEquals("COVER:cover\nRM:L-4\ninside", text(covered));
        // Extraction leaves the inner protected document, which still carries its licence line.
        assertEquals("RM:L-4\ninside", text(manager.extractProtectedDocument(covered)));
        assertEquals("COVER:cover\nRM:L-5\nx", text(manager.protectDocumentWithCoverPage(doc("x"), "x.pdf", "Set",
                "Confidential", "domain", "alice", doc("cover"), false).getProtectedDoc()));

        // Licence L-6, with the issuing authority base passed through to the server.
        PublishLicenseDTO licence = manager.createLicense("P-1", "alice", "domain", "a.pdf", true, "https://rm.example");
        assertTrue(licence.getLicenseXml().contains("<ns1:IssuingAuthority>https://rm.example<"));
        // The supplied licence's id is reused, so no licence is created and the next one is L-7.
        assertEquals("RM:L-6\nown key", text(manager.protectDocument(doc("own key"), licence).getProtectedDoc()));
        assertEquals("L-7", licenceId(manager.createLicense("P-1", "alice", "domain").getLicenseXml()));
        assertEquals("L-8", licenceId(manager.createLicense("P-1", "alice", "domain", "b.pdf", false)
                .getLicenseXml()));
        assertEquals("L-9", licenceId(manager.createLicense("P-2", "c.pdf", true).getLicenseXml()));
        // L-9 was created for P-2, which the server's check inside this call requires.
        manager.associateUserWithLicenseAndPolicy("domain", "bob", "L-9", "P-2");
        assertSame(server.licences.get("L-9"), manager.getPublishLicenseForUser("domain", "bob"));
    }

    @Test
    void abstractPolicyManagerKeepsPoliciesOnTheServer() throws Exception {
        AbstractPolicyManager manager = client.getAbstractPolicyManager();
        AbstractPolicy policy = new AbstractPolicy();
        policy.setName("Template");
        policy.setDescription("first");
        // The same object is renamed and registered again; the count of two below expects a second
        // entry under a new id.
        String id = manager.registerAbstractPolicy(policy, "Set");
        policy.setName("Other");
        manager.registerAbstractPolicy(policy, "Set");

        policy = manager.getAbstractPolicy("Set", "Template");
        assertEquals(id, policy.getId());
        policy.setDescription("second");
        manager.updateAbstractPolicy(policy);
        // Looked up by the lower-cased id, and the updated description is still expected.
        assertEquals("second", manager.getAbstractPolicy(id.toLowerCase()).getDescription());
        assertEquals(2, manager.getAbstractPolicies(new AbstractPolicySearchFilter(), 10).length);
        assertEquals(1, manager.getAbstractPolicies(new AbstractPolicySearchFilter(), 1).length);

        String created = manager.createPolicyFromAbstractPolicy("Live", "Copy", "Set", "Template",
                Collections.emptyList());
        assertEquals(created, server.policies.get("Live/Copy"));
        // The server's error code is expected to reach the caller as the SDKException code.
        assertEquals(1284, code(() -> manager.createPolicyFromAbstractPolicy("Live", "Copy", "Set", "Missing",
                Collections.emptyList())));

        manager.deleteAbstractPolicy("Set", "Template");
        assertNull(manager.getAbstractPolicy("Set", "Template"));
        // A deleted policy looked up by id is expected to fail with 1284, whereas the set-and-name
        // look-up above returns null.
        assertEquals(1284, code(() -> manager.getAbstractPolicy(id)));
    }

    @Test
    void argumentsAreCheckedBeforeAnyServerCall() {
        // With no handler deployed, every expected code below arises without a server.
        ServiceClientFactory.undeploy(SCFConnection.SERVICE);
        DocumentManager documents = client.getDocumentManager();
        assertEquals(1281, code(() -> documents.getLicenseId(null)));
        assertEquals(1281, code(() -> documents.applyPolicy(doc("x"), "", "Set", "P", "d", "u")));
        assertEquals(1281, code(() -> documents.protectDocument(doc("x"), "x.pdf", null, "P", null, false)));
        // Both arguments null is expected to give 2081; a document with a null licence gives 1281.
        assertEquals(2081, code(() -> documents.protectDocument(null, (PublishLicenseDTO) null)));
        assertEquals(1281, code(() -> documents.protectDocument(doc("x"), (PublishLicenseDTO) null)));
        // An ftp scheme and a base with no scheme are both rejected with 1281.
        assertEquals(1281, code(() -> documents.createLicense("P", "u", "d", "x.pdf", true, "ftp://rm.local")));
        assertEquals(1281, code(() -> documents.createLicense("P", "u", "d", "x.pdf", true, "rm.local")));
        // An upper-case HTTPS scheme gets past the argument check and fails later with code 1.
        assertEquals(1, code(() -> documents.createLicense("P", "u", "d", "x.pdf", true, "HTTPS://rm.local")));

        AbstractPolicyManager policies = client.getAbstractPolicyManager();
        // A short string, 36 characters without hyphens, and a hyphenated id with a non-hex letter
        // are each rejected as policy ids.
        assertEquals(1281, code(() -> policies.getAbstractPolicy("abc")));
        assertEquals(1281, code(() -> policies.getAbstractPolicy("0123456789ABCDEF0123456789ABCDEF0123")));
        assertEquals(1281, code(() -> policies.getAbstractPolicy("01234567-89AB-CDEF-0123-456789ABCDEG")));
        // Registering an empty AbstractPolicy is expected to give 1285, not 1281.
        assertEquals(1285, code(() -> policies.registerAbstractPolicy(new AbstractPolicy(), "Set")));
        assertEquals(1281, code(() -> policies.updateAbstractPolicy(new AbstractPolicy())));
        // A maxResults of 0 is rejected.
        assertEquals(1281, code(() -> policies.getAbstractPolicies(new AbstractPolicySearchFilter(), 0)));
        // A null list argument is rejected.
        assertEquals(1281, code(() -> policies.createPolicyFromAbstractPolicy("S", "N", "S", "A", null)));
    }
}
