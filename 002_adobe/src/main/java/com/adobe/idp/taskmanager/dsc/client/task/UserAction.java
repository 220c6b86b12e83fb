package com.adobe.idp.taskmanager.dsc.client.task;

import com.adobe.livecycle.SinceLC;

import java.io.Serializable;

/**
 * A user-defined action of a form, as listed by FormServiceInvokeResponse.getUserActions.
 */
@SinceLC("9.0.0")
public class UserAction implements Serializable
{
    private static final long serialVersionUID = 1L;
}
