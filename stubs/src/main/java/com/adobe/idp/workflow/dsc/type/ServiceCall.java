/*
 * Stand-in for the workflow engine's service-call type (com.adobe.idp.workflow.dsc.type.ServiceCall),
 * a host part. Only its name is used (a return type, instanceof and casts).
 */
package com.adobe.idp.workflow.dsc.type;

import java.io.Serializable;

public class ServiceCall implements Serializable {

    private static final long serialVersionUID = 1L;
}
