/*
 * Checks the rules held by task value objects: form instance action lists and document
 * persistence, UI option bits, timer totals, participant equality, process version strings, note
 * length limits and batch failure comparison.
 */
package com.adobe.idp.taskmanager.dsc.client;

import static com.adobe.idp.taskmanager.dsc.client.TaskManagerServiceHandler.bytes;
import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.Document;
import com.adobe.idp.taskmanager.dsc.client.task.*;
import com.adobe.idp.taskmanager.dsc.client.task.TaskManagerConstants.TaskUICustomSetting;

import org.junit.jupiter.api.Test;

class TaskValuesTest {

    @Test
    void formInstanceHoldsAndPersistsItsData() throws Exception {
        // The action list " A,,B " is trimmed and its empty entry dropped, leaving A and B; a
        // whitespace-only list gives null.
        FormInstanceImpl x = new FormInstanceImpl("<xdp/>".getBytes(), "t.xdp", "h.xdp", " A,,B ");
        assertArrayEquals(new String[] {"A", "B"}, x.getActionList());
        assertArrayEquals("<xdp/>".getBytes(), bytes(x.getDocument()));
        assertNull(new FormInstanceImpl(null, null, null, "  ").getActionList());

        Document d = new Document("data".getBytes());
        FormInstanceImpl f = new FormInstanceImpl();
        f.setDocument(d);
        assertSame(d, f.getDocument());
        assertArrayEquals("data".getBytes(), f.getXFAData());
        // Flushing fails until the form has an instance id; after id 42 is set, it succeeds, keeps
        // the same document and reports the document data type.
        assertThrows(RuntimeException.class, f::flushDocument);
        f.setFormInstanceId(42);
        f.flushDocument();
        assertEquals(FormInstance.DOCUMENT_DATA_TYPE, f.getCurrentDataType());
        assertSame(d, f.getDocument());

        FormInstanceImpl g = new FormInstanceImpl();
        // The data type is set after the bytes, and a document is then rebuilt from those bytes.
        g.setXFAData(f.getXFAData());
        g.setCurrentDataType(FormInstance.DOCUMENT_DATA_TYPE);
        assertArrayEquals("data".getBytes(), bytes(g.getDocument()));
    }

    @Test
    void taskValueRules() throws Exception {
        // Each setting's bit sits one place above its ordinal, and a mask fed back to the
        // constructor restores the setting.
        assertEquals(2, new TaskUIOptions().bitMask());
        TaskUIOptions o = new TaskUIOptions(0);
        o.setMobileEnabled(true);
        assertEquals(1 << (TaskUICustomSetting.MOBILE_ENABLED_FORM.ordinal() + 1), o.bitMask());
        assertTrue(new TaskUIOptions(o.bitMask()).isMobileEnabled());

        TaskTimerInfoImpl timer = new TaskTimerInfoImpl();
        timer.setDays(1);
        timer.setHours(2);
        timer.setMinutes(30);
        // 1 day, 2 hours and 30 minutes total 1440 + 120 + 30 = 1590 minutes.
        assertEquals(1590, timer.getTotalMinutes());

        ParticipantInfo a = new ParticipantInfo(), b = new ParticipantInfo();
        a.setUserCannonicalName("u");
        b.setUserCannonicalName("u");
        // Equal names make equal participants with equal hashes; a domain on one side breaks
        // equality, and equal queue ids restore it. Two blank participants are not equal.
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        b.setDomainName("corp");
        assertNotEquals(a, b);
        a.setQueueID(7);
        b.setQueueID(7);
        assertEquals(a, b);
        assertNotEquals(new ParticipantInfo(), new ParticipantInfo());

        TaskImpl t = new TaskImpl(1);
        // The version string built from 9 and 2 is "9:2", and it parses back into major 9 and
        // minor 2.
        t.setProcessVersionString(TaskImpl.constructVersionString(9, 2));
        assertEquals("9:2", t.getProcessVersionString());
        assertEquals(9, t.getProcessMajorVersion());
        assertEquals(2, t.getProcessMinorVersion());

        // The limit is not a plain character count: 123 accented characters count as extended
        // while 245 plain letters do not.
        assertFalse(AttachmentInfoImpl.isNoteExtended(new String(new char[245]).replace('\0', 'a')));
        assertTrue(AttachmentInfoImpl.isNoteExtended(new String(new char[123]).replace('\0', '\u00e9')));
        AttachmentInfoImpl att = new AttachmentInfoImpl();
        att.setDescription(new String(new char[300]).replace('\0', 'a'));
        // On an instance, the long description counts only once the type is note; an unknown type
        // is rejected.
        assertFalse(att.isNoteExtended());
        att.setType(AttachmentInfo.TYPE_NOTE);
        assertTrue(att.isNoteExtended());
        assertThrows(UnknownValueException.class, () -> att.setType("other"));

        BatchFailure f = new BatchFailure(), g = new BatchFailure();
        f.setTaskId(3);
        g.setTaskId(3);
        g.setException(new TaskManagerException("x"));
        // A failure equals its task id and any failure with the same id whatever its exception; id
        // 3 compared with 4 gives -1.
        assertTrue(f.equals(3L) && f.equals(g));
        assertEquals(-1, f.compareTo(4L));
    }
}
