/*
 * Checks two parts of the user info model. RoleMemberComparator orders principals by the sort
 * field and direction held in a GenericSearchFilter. UserImpl.getClone produces a distinct User
 * carrying the same field values.
 */
package com.adobe.idp.um.api.infomodel.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.adobe.idp.um.api.infomodel.GenericSearchFilter;
import com.adobe.idp.um.api.infomodel.Principal;
import com.adobe.idp.um.api.infomodel.User;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class UserInfoModelTest {

    private static Principal named(String commonName) {
        PrincipalImpl p = new PrincipalImpl();
        p.setCommonName(commonName);
        return p;
    }

    /**
     * Sorts a copy of the given principals with a comparator set to commonName in the given
     * direction, then returns only the names, in sorted order.
     */
    private static List<String> sorted(boolean ascending, Principal... principals) {
        GenericSearchFilter filter = new GenericSearchFilter();
        filter.setSort("commonName", ascending);
        List<Principal> list = new ArrayList<>(Arrays.asList(principals));
        Collections.sort(list, new RoleMemberComparator(filter));
        List<String> names = new ArrayList<>();
        for (Principal p : list) {
            names.add(p.getCommonName());
        }
        return names;
    }

    @Test
    void principalsSortByCommonName() {
        // Input order b, c, a gives a, b, c ascending and c, b, a descending.
        assertEquals(Arrays.asList("a", "b", "c"), sorted(true, named("b"), named("c"), named("a")));
        assertEquals(Arrays.asList("c", "b", "a"), sorted(false, named("b"), named("c"), named("a")));
        // A null common name is expected to sort after a non-null one in ascending order.
        assertEquals(Arrays.asList("a", null), sorted(true, named(null), named("a")));
    }

    @Test
    void cloneCopiesTheUser() {
        UserImpl user = new UserImpl();
        user.setOid("oid-1");
        user.setCommonName("Ann Lee");
        user.setDomainName("corp");
        // The principal type is set but, unlike the other fields, not checked on the clone.
        user.setPrincipalType("USER");
        user.setUserid("ann");
        user.setFamilyName("Lee");
        user.setLocale(Locale.FRANCE);
        user.setDisabled(true);
        user.setBusinessCalendarKey("cal");
        // getClone takes its source as an argument; here it is called on the very object it
        // copies.
        User clone = user.getClone(user);
        // A new object is expected, not the same reference returned.
        assertNotSame(user, clone);
        assertEquals("oid-1", clone.getOid());
        assertEquals("Ann Lee", clone.getCommonName());
        assertEquals("corp", clone.getDomainName());
        assertEquals("ann", clone.getUserid());
        assertEquals("Lee", clone.getFamilyName());
        assertEquals(Locale.FRANCE, clone.getLocale());
        assertTrue(clone.isDisabled());
        assertEquals("cal", clone.getBusinessCalendarKey());
    }
}
