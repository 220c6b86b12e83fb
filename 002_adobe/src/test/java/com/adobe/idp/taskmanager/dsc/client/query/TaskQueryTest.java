/*
 * Builds task-list criteria with TaskFilterImpl's own factory methods for status, date and sort
 * sub-filters. It then sends the filter through IOUtil's byte-array serialization and checks the
 * copy. A second test shows how TaskSearchFilter flags joins from the properties its conditions
 * and result attributes use. It also shows how TaskSearchingUtil and ProcessSearchingUtil map
 * property names to codes, join names and stored property names.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import static org.junit.jupiter.api.Assertions.*;

import com.adobe.idp.dsc.filter.Condition;
import com.adobe.idp.dsc.filter.Connective;
import com.adobe.idp.dsc.filter.Operator;
import com.adobe.idp.dsc.util.IOUtil;

import java.util.Arrays;
import java.util.Date;

import org.junit.jupiter.api.Test;

class TaskQueryTest {

    @Test
    void taskListCriteriaAreBuiltAndTravel() {
        TaskFilter f = new TaskFilterImpl();
        StatusFilter status = f.newStatusFilter();
        status.addStatus(StatusFilter.assigned);
        assertEquals(1, status.size());
        // Statuses are held as numbers; assigned is expected to read back as 3.
        assertEquals(3, status.get(0));
        status.addStatus(StatusFilter.completed);
        assertTrue(status.remove(StatusFilter.assigned));
        // remove reports whether the status was present, so a second removal of the same status
        // gives false.
        assertFalse(status.remove(StatusFilter.assigned));
        f.setStatusFiltering(status);
        DateFilter d = f.newDateFilter(TaskSearchingUtil.pCREATION_TIME);
        d.greaterThan(new Date(100), true);
        f.setDateFilter(d);
        SortOrder s = f.newSortOrder();
        assertTrue(s.isPrimarySortEmpty());
        s.setPrimarySortCriteria(SortOrder.INSTRUCTIONS, SortOrder.DESCENDING);
        assertFalse(s.isPrimarySortEmpty());
        assertTrue(s.isSecondarySortEmpty());
        s.setSecondarySortCriteria(SortOrder.ID, SortOrder.ASCENDING);
        assertFalse(s.isSecondarySortEmpty());
        f.setSortOrder(s);
        f.setUserIdList(Arrays.asList("alice"));
        f.setQueueIdList(Arrays.asList(7L));
        // Null is expected here even though a user id list was set, with a queue id list set after
        // it.
        assertNull(f.getUserIdList());
        f.setMaxRows(10);

        // All assertions below read the deserialized copy, not f.
        TaskFilterImpl sent = (TaskFilterImpl) IOUtil.readObjectFromByteArray(IOUtil.writeObject2ByteArray(f));
        // Only completed remains, since assigned was removed before the status filter was set on
        // f.
        assertEquals(StatusFilter.completed, sent.getStatusFiltering().get(0));
        assertEquals(new Date(100), ((DateFilterImpl) sent.getDateFilter()).getGreaterThanDate());
        // The column is set with SortOrder.INSTRUCTIONS and read back as ColumnInfo.INSTRUCTIONS,
        // so the two constants must agree.
        assertEquals(ColumnInfo.INSTRUCTIONS, ((SortOrderImpl) sent.getSortOrder()).getPrimaryColumn().getColumnId());
        assertEquals(Arrays.asList(7L), sent.getQueueIdList());
        assertEquals(10, sent.getMaxRows());
    }

    @Test
    void searchFiltersCarryConditionsAndJoins() {
        TaskSearchFilter f = new TaskSearchFilter();
        Condition c = f.addCondition(TaskSearchingUtil.pTITLE, Operator.LIKE, "Rev%", Connective.AND);
        assertEquals(Arrays.asList(c), f.getConditionList());
        assertFalse(f.isProcessJoin() || f.isGenericAssignmentJoin());
        f.addCondition(TaskSearchingUtil.pASSIGNMENT_STATUS, Operator.EQUALS, 3, Connective.OR);
        // An assignment-status condition turns on the generic assignment join but not the process
        // join.
        assertTrue(f.isGenericAssignmentJoin());
        assertFalse(f.isProcessJoin());
        f.addResultsetAttribute(TaskSearchingUtil.pPROCESS_START_TIME);
        // A process property used only as a result attribute, not in any condition, is enough to
        // flag the process join.
        assertTrue(f.isProcessJoin());
        f.addSortDesc(TaskSearchingUtil.pCREATION_TIME);
        assertEquals(1, f.getSortList().size());
        assertEquals(2, f.getConditionList().size());

        TaskSearchingUtil util = f.getPropertyUtil();
        assertEquals(3, util.getPropertyCode("Title"));
        assertEquals(ColumnInfo.INSTRUCTIONS, util.getPropertyCode("Instructions"));
        // A property without a column code yields -1 rather than failing.
        assertEquals(-1, util.getPropertyCode("AssignmentStatus"));
        assertEquals("queue_join", util.getJoinName("Title"));
        assertEquals("generic_assignment_join", util.getJoinName("AssignmentTime"));
        // Status needs no join, so its join name is null.
        assertNull(util.getJoinName("Status"));
        assertEquals("title", util.getPofProperty("Title"));
        assertNull(util.getPofProperty("Nothing"));

        ProcessSearchFilter p = new ProcessSearchFilter();
        p.addCondition(ProcessSearchingConstants.pINITIATOR, "alice");
        assertEquals("alice", ((Condition) p.getConditionList().get(0)).getValue());
        assertEquals("commonname", ProcessSearchingUtil.getPofProperty(ProcessSearchingConstants.pINITIATOR));
        assertEquals(ProcessSearchingUtil.jPRINCIPAL_JOIN, ProcessSearchingUtil.getJoinName(ProcessSearchingConstants.pINITIATOR));
        assertNull(ProcessSearchingUtil.getJoinName(ProcessSearchingConstants.pSTATUS));
    }
}
