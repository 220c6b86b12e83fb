package com.adobe.livecycle.processmanagement.client.users;

import java.io.Serializable;

/**
 * A user as returned by the process management services.
 */
public class User implements Serializable
{
    private static final long serialVersionUID = 1L;
}
