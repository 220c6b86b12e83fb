package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * Criteria for a user search, sent as is to the server's userSearch operation.
 */
@SinceLC("8.2.1")
public class UserSearchFilter implements Serializable
{
}
