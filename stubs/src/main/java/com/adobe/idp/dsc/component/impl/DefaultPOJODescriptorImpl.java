/*
 * Stand-in for the service container's default POJO component descriptor class
 * (com.adobe.idp.dsc.component.impl.DefaultPOJODescriptorImpl), a host part; only its name is used.
 */
package com.adobe.idp.dsc.component.impl;

public class DefaultPOJODescriptorImpl {
}
