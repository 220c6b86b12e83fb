/*
 * Extends the library's property filter with a process searching helper and a service name, each
 * held in a plain mutable field behind its getter and setter.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import com.adobe.idp.dsc.filter.DefaultPropertyFilter;

public class ProcessSearchFilter extends DefaultPropertyFilter {

	private ProcessSearchingUtil searchingUtil;

	private String serviceName = null;

	private static final long serialVersionUID = 3797824519877815580L;

	/**
	 * Each new filter creates its own helper, so getPropertyUtil returns non-null until
	 * setPropertyUtil is passed null.
	 */
	public ProcessSearchFilter() {
		searchingUtil = new ProcessSearchingUtil();
	}

	public ProcessSearchingUtil getPropertyUtil() {
		return searchingUtil;
	}

	public void setPropertyUtil(ProcessSearchingUtil aUtil) {
		searchingUtil = aUtil;
	}

	public String getServiceName() {
		return serviceName;
	}

	/**
	 * The service name stays null until this is called.
	 */
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

}
