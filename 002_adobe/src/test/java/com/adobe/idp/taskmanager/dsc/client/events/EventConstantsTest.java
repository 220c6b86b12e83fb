/*
 * Checks that EventConstants.getEventTypeByID maps numeric event ids to their type names, and
 * returns null for an id that has no mapping.
 */
package com.adobe.idp.taskmanager.dsc.client.events;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class EventConstantsTest {

    @Test
    void eventIdsMapToTheirNames() {
        assertEquals("TaskLocked", EventConstants.getEventTypeByID((short) 14));
        assertEquals("TaskAttachmentAdded", EventConstants.getEventTypeByID((short) 101));
        assertNull(EventConstants.getEventTypeByID((short) 19));
    }
}
