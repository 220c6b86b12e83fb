/*
 * Checks the parsing and lookups in the info model classes: route and version strings on a task,
 * UI option flags built from a bit mask and a boolean, and image tickets that serialize back to
 * text. It also covers translation from numeric codes and the parent joins of the query join
 * constants.
 */
package com.adobe.livecycle.processmanagement.client.query.infomodel.impl;

import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.livecycle.processmanagement.client.query.impl.ProcessInstanceJoin;
import com.adobe.livecycle.processmanagement.client.query.impl.TaskJoin;
import com.adobe.livecycle.processmanagement.client.query.infomodel.AssignmentType;
import com.adobe.livecycle.processmanagement.client.query.infomodel.ImageTicket;
import com.adobe.livecycle.processmanagement.client.query.infomodel.QueueType;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskPriority;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskStatus;
import com.adobe.livecycle.processmanagement.client.query.infomodel.TaskUIOptions;

import org.junit.jupiter.api.Test;

class InfoModelTest
{
    @Test
    void localInfoModelParsesRoutesVersionsMasksTicketsAndCodes()
    {
        TaskImpl task = new TaskImpl();
        task.populateRouteList("approve,reject");
        task.populateProcessVersion("2:5");
        assertEquals(asList("approve", "reject"), task.getRouteList());
        assertEquals(2, task.getProcessMajorVersion());
        assertEquals(5, task.getProcessMinorVersion());
        // An empty route string gives an empty list, not a list holding one blank route.
        task.populateRouteList("");
        assertTrue(task.getRouteList().isEmpty());

        // The option getters are answered from the mask and flag given here; the test pins the
        // answers for 2|256 with true and for 32 with false.
        TaskUIOptions ui = new TaskUIOptionsImpl(2 | 256, true);
        assertTrue(ui.isMustOpenFormToComplete());
        assertTrue(ui.isMobileEnabled());
        assertFalse(ui.isCustomUI());
        assertTrue(ui.isAttachmentWindowVisible());
        assertTrue(new TaskUIOptionsImpl(32, false).isCommentingAvailable());

        // A ticket in three colon-separated parts serializes back unchanged and counts as
        // versioned, while a bare name serializes with ":0:0" appended.
        ImageTicket ticket = ImageTicketImpl.getInstance("svc:2:1");
        assertEquals("svc:2:1", ticket.getSerializedValue());
        assertTrue(((ImageTicketImpl) ticket).isVersioned());
        assertEquals("svc:0:0", ImageTicketImpl.getInstance("svc").getSerializedValue());

        // Unknown codes are handled differently by type: TaskStatus returns null, while QueueType
        // and AssignmentType throw.
        assertEquals(TaskStatus.Completed, TaskStatus.translateFromNumeric((short) 100));
        assertNull(TaskStatus.translateFromNumeric((short) 5));
        assertEquals(TaskPriority.Low, TaskPriority.translateFromNumeric(TaskPriority.Low.getNumericValue()));
        assertEquals(QueueType.Group, QueueType.translateFromNumeric((short) 2));
        assertThrows(RuntimeException.class, () -> QueueType.translateFromNumeric((short) 3));
        assertEquals(AssignmentType.Consult, AssignmentType.translateFromNumeric((short) 6));
        assertThrows(RuntimeException.class, () -> AssignmentType.translateFromNumeric((short) 7));

        // The joins form a chain: principal hangs off queue, and process data hangs off process
        // instance.
        assertEquals(TaskJoin.QUEUE, TaskJoin.PRINCIPAL.getParentJoin());
        assertEquals("workflow_principal", TaskJoin.PRINCIPAL.getRelationName());
        assertEquals(ProcessInstanceJoin.PROCESS_INSTANCE, ProcessInstanceJoin.PROCESS_DATA.getParentJoin());
    }
}
