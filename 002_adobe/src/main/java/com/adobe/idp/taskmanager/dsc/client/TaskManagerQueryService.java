package com.adobe.idp.taskmanager.dsc.client;

/**
 * The task query service, implemented on the client side by {@link TypedTaskManagerQueryService},
 * which callers construct directly.
 */
public interface TaskManagerQueryService {
}
