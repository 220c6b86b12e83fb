package com.adobe.livecycle.processmanagement.client.query;

/**
 * A relation a query joins, with the join it hangs from.
 */
public interface Join
{
    String getRelationName();

    Join getParentJoin();
}
