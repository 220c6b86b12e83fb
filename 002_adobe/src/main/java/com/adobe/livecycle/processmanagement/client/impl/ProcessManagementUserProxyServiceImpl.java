package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.idp.um.api.infomodel.Group;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * 
 * Implementation of the ProcessManagementUserProxyService. It can be used to fetch users and groups using various
 * query criteria.
 * 
 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
 * 
 * 
 */
@SinceLC(value = "10.0.0")
public class ProcessManagementUserProxyServiceImpl extends CommonBase  implements ProcessManagementUserProxyService
{
	/**
	 * The logger for this class.
	 */
	private static final  Logger logger = Logger.getLogger(ProcessManagementUserProxyServiceImpl.class.getName());

	/**
	 * Constructor for this class.
	 * 
	 * @param serviceClientFactory
	 *            ServiceClient factory object.
	 */
	private ProcessManagementUserProxyServiceImpl (ServiceClientFactory serviceClientFactory)
	{
		super(serviceClientFactory);
	}
	
	/**
	 * Creates an instance of ProcessManagementUserProxyServiceImpl.
	 * 
	 * @param aServiceClientFactory ServiceClientFactory object.
	 * @return ProcessManagementUserProxyService instance.
	 */
	public static ProcessManagementUserProxyService getInstance(ServiceClientFactory aServiceClientFactory)
	{
		// Each call creates a new instance bound to the given factory. Because the constructor is
		// private, this is the only way for other classes to get one.
		return new ProcessManagementUserProxyServiceImpl(aServiceClientFactory);
	}
	

	/**
	 * Return a list of users who are part of the group specified by its OID. Returns an empty list if the service
	 * returns no results.
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
	 * 
	 * @param groupOid
	 *            Group OID.
	 */
	@Override
	public List<User> getUsersInGroup(String groupOid) throws ProcessManagementException
	{
		// Log messages in this class use the prefix "ProcessManagementQueryServiceImpl", so a
		// search by this class's name will not find them.
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroup");

		List<User> users = null;

		Map<String, Object> params = new HashMap<String, Object>(1);
		// The key and the "ProcessManagementUserProxyService" operation name are what reach the
		// remote call, so they must stay as written.
		params.put("groupOid", groupOid);

		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersInGroup", params);

		if (results != null)
		{
			// The cast is unchecked, so element types are not checked until items are read. A map
			// without a "result" entry gives null, not an empty list.
			users = (List<User>) results.get("result");
		}
		else
		{
			// Only a null from invoke produces this empty list.
			users = new ArrayList<User>(0);
		}

		return users;
	}

	/**
	 * To get the users of a group by matching common name attribute.
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
	 * @param commonNameFilter
	 *            Common name filter.
	 * @param groupOid
	 *            Group OID.
	 */

	@Override
	public List<User> getUsersInGroupByName(String commonNameFilter, String groupOid) throws ProcessManagementException
	{
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroupByName");

		List<User> users = null;

		Map<String, Object> params = new HashMap<String, Object>(2);
		// The filter is passed through unchanged. A null or empty filter is not checked here.
		params.put("commonNameFilter", commonNameFilter);
		params.put("groupOid", groupOid);

		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersInGroupByName", params);

		if (results != null)
		{
			users = (List<User>) results.get("result");
		}
		else
		{
			users = new ArrayList<User>(0);
		}

		return users;
	}

	/**
	 * To get the users matching a common name filter who have permission for a service.
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
	 * @param commonNameFilter
	 *            Common name filter.
	 * @param serviceName
	 *            Service name.
	 * 
	 */

	@Override
	public List<User> getUsersWithPermission(String commonNameFilter, String serviceName)
			throws ProcessManagementException
	{
		logger.fine("ProcessManagementQueryServiceImpl.getUsersInGroupByName");

		List<User> users = null;

		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("commonNameFilter", commonNameFilter);
		params.put("serviceName", serviceName);

		// serviceName is forwarded unchanged alongside the filter, and neither value is checked
		// here.
		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsersWithPermission",
				params);

		if (results != null)
		{
			users = (List<User>) results.get("result");
		}
		else
		{
			users = new ArrayList<User>(0);
		}

		return users;
	}

	/**
	 * To get the users matching a common name filter.
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
	 * @param commonNameFilter
	 *            Common name filter.
	 * 
	 */

	@Override
	public List<User> getUsers(String commonNameFilter) throws ProcessManagementException
	{
		logger.fine("ProcessManagementQueryServiceImpl.getUsers");

		List<User> users = null;

		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("commonNameFilter", commonNameFilter);

		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getUsers", params);

		if (results != null)
		{
			users = (List<User>) results.get("result");
		}
		else
		{
			users = new ArrayList<User>(0);
		}

		return users;
	}

	/**
	 * To get the list of Groups matching a pattern.
	 * 
	 * @see com.adobe.livecycle.processmanagement.client.ProcessManagementUserProxyService
	 * @param commonNameFilter
	 *            Common name filter.
	 * 
	 */

	@Override
	public List<Group> getGroups(String commonNameFilter) throws ProcessManagementException
	{
		logger.fine("ProcessManagementQueryServiceImpl.getGroups");

		List<Group> groups = null;

		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("commonNameFilter", commonNameFilter);

		Map<String, Object> results = invoke("ProcessManagementUserProxyService", "getGroups", params);

		if (results != null)
		{
			// Group comes from the user-management info model, while the user methods return this
			// package's User type.
			groups = (List<Group>) results.get("result");
		}
		else
		{
			groups = new ArrayList<Group>(0);
		}

		return groups;
	}

}
