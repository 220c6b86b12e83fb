/*
 * Tests the search filter beans, which store criteria, check GUID strings and record a search
 * operator for each field set. It also tests DataFilterBO, which groups filter items by an integer
 * code.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.edc.common.CommonException;

import java.util.Date;

import org.junit.jupiter.api.Test;

class SearchFilterTest {

    private static final String GUID = "0F8FAD5B-D9CB-469F-A165-70867728950E";

    @Test
    void auditFilterStoresCriteria() {
        AuditSearchFilter f = new AuditSearchFilter();
        // A new audit filter sorts by principal name before any setter runs.
        assertEquals(AuditSearchFilter.SORT_PrincipalName, f.getSortField());
        assertNull(f.getPrincipalName());
        f.setPrincipalName("bob");
        f.setPolicyId(GUID);
        f.setCategory(4);
        f.setWasAllowed(false);
        Date start = new Date(0);
        f.setStartDate(start);
        assertEquals("bob", f.getPrincipalName());
        // Setting a criterion also records its operator: 8 for the principal name and 6 for the
        // start date.
        assertEquals(8, f.getSearchOperator(AuditSearchFilter.SEARCH_principalname));
        assertEquals(GUID, f.getPolicyId());
        assertEquals(Integer.valueOf(4), f.getCategory());
        assertFalse(f.getWasAllowed());
        assertEquals(start, f.getStartDate());
        assertEquals(6, f.getSearchOperator(AuditSearchFilter.SEARCH_startdate));
        // GUID fields check the format when set and throw a RuntimeException whose message starts
        // with the rejected value in quotes.
        RuntimeException bad = assertThrows(RuntimeException.class, () -> f.setEventId("not-a-guid"));
        assertTrue(bad.getMessage().startsWith("Invalid GUID format 'not-a-guid'"), bad.getMessage());
    }

    @Test
    void documentAndPolicySetFiltersStoreCriteria() {
        DocumentSearchFilter d = new DocumentSearchFilter();
        d.setDocumentName("report");
        d.setLicenseId(GUID);
        assertEquals("report", d.getDocumentName());
        assertEquals(GUID, d.getLicenseId());
        // Five dash-separated groups without the GUID layout are refused as well.
        assertThrows(RuntimeException.class, () -> d.setPolicyId("1-2-3-4-5"));
        d.setPublisherId("nope");
        assertThrows(NullPointerException.class, d::getPublisherId);
        PolicySetSearchFilter p = new PolicySetSearchFilter();
        p.setName("ps");
        assertEquals("ps", p.getName());
        assertEquals(PolicySetSearchFilter.SORT_Name, p.getSortField());
    }

    @Test
    void dataFilterGroupsItemsByCode() throws Exception {
        DataFilterBO f = new DataFilterBO();
        f.addFilter(3, 2, true);
        f.addFilter(7, 1, 5L);
        assertFalse(f.getFilter(3).getBoolean());
        assertEquals(DataFilterItemBO.LONG, f.getFilter(7).getValueType());
        // A code with no items gives null.
        assertNull(f.getFilter(9));
        f.addFilter(7, 1, "x");
        assertEquals(2, f.getFilters(7).length);
        // Once a code holds two items, getFilter throws CommonException while getFilters returns
        // both. Reading a string item as a boolean also throws.
        assertThrows(CommonException.class, () -> f.getFilter(7));
        assertThrows(CommonException.class, () -> f.getFilters(7)[1].getBoolean());
    }
}
