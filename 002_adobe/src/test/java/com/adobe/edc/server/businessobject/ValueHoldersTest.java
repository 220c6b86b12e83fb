/*
 * Tests small value holders. It checks WatermarkElementBO defaults and attribute updates,
 * DocumentIterationBO defaults, and BOFactory's metadata creation. It also checks that
 * QueryResultBO copies rows from a store-provider QueryResult, which the helper rows builds over a
 * list with a fixed String element type.
 */
package com.adobe.edc.server.businessobject;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.adobe.idp.common.infomodel.StoreId;
import com.adobe.idp.storeprovider.spi.QueryResult;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.junit.jupiter.api.Test;

class ValueHoldersTest {

    @Test
    void watermarkElementDefaultsAndAttributes() {
        WatermarkElementBO w = new WatermarkElementBO();
        assertEquals("24", w.getFontSize());
        assertEquals("text", w.getWatermarkType());
        assertEquals("-1", w.getEndPage());
        // Changes go to a clone, and the last two asserts show the original keeps its defaults.
        WatermarkElementBO copy = (WatermarkElementBO) w.clone();
        copy.addAttribute("WaterBackCmd:FONT_SIZE", (String) null);
        copy.addAttribute("WaterBackCmd:SRCTEXT", new String[] {"first", "second"});
        // addAttribute turns a null string or an empty byte array into an empty string and keeps
        // only the first element of a string array.
        copy.addAttribute("WaterBackCmd:FGCOLOR", new byte[0]);
        copy.setAttribute("custom", 2);
        // setAttribute stores a number as its text and stores null as null, so getOpacity then
        // returns null.
        copy.setAttribute("WaterBackCmd:OPACITY", null);
        assertEquals("", copy.getFontSize());
        assertEquals("first", copy.getSrcText());
        assertEquals("", copy.getFgColor());
        assertEquals("2", copy.getAttribute("custom"));
        assertNull(copy.getOpacity());
        assertEquals("24", w.getFontSize());
        assertEquals("1.0", w.getOpacity());
    }

    @Test
    void documentIterationAndFactory() {
        DocumentIterationBO d = new DocumentIterationBO();
        assertFalse(d.hasIterations() || d.isPolicyDeleted());
        assertEquals(0, d.getTotalIterations());
        // The publisher id comes back through StoreId in the same lowercase text.
        d.setPublisherId(new StoreId("0f8fad5b-d9cb-469f-a165-70867728950e"));
        assertEquals("0f8fad5b-d9cb-469f-a165-70867728950e", d.getPublisherId().toString());
        PolicyMetaDataBO meta = BOFactory.createPolicyMetadataBO();
        // For this metadata object, the extended factory method returns the same instance it was
        // given.
        assertSame(meta, BOFactory.createPolicyMetadataExtendedBO(meta));
    }

    private static QueryResult rows(List<?> list) {
        // The iterator is created once, outside the anonymous class, so successive nextElement
        // calls walk the list instead of restarting.
        Iterator<?> it = list.iterator();
        return new QueryResult() {
            public int resultCountHint() { return list.size(); }
            public Class<?> elementType() { return String.class; }
            public boolean hasMoreElements() { return it.hasNext(); }
            public Object nextElement() { return it.next(); }
        };
    }

    @Test
    void queryResultCopiesTheStoreProviderRows() throws Exception {
        QueryResultBO q = new QueryResultBO(rows(Arrays.asList("a", "b")));
        // size and objectClass come from the source's count hint and element type.
        assertEquals(2, q.size());
        assertSame(String.class, q.objectClass());
        Object[] seen = {q.nextElement(), q.nextElement()};
        assertArrayEquals(new Object[] {"a", "b"}, seen);
        assertFalse(q.hasMoreElements());
        // Once both rows are read, nextElement returns null rather than throwing.
        assertNull(q.nextElement());
    }
}
