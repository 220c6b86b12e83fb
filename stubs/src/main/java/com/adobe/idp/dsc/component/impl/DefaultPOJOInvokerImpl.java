/*
 * Stand-in for the service container's default POJO invoker class
 * (com.adobe.idp.dsc.component.impl.DefaultPOJOInvokerImpl), a host part; only its name is used.
 */
package com.adobe.idp.dsc.component.impl;

public class DefaultPOJOInvokerImpl {
}
