/*
 * Stand-in for the workflow's service call parameter mapping (com.adobe.idp.workflow.dsc.type.ServiceCallParameterMapping),
 * a host part. A plain value: nothing of it is called.
 */
package com.adobe.idp.workflow.dsc.type;

public class ServiceCallParameterMapping {
}
