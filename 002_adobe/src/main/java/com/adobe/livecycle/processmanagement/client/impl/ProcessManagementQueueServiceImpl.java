/*
 * Client-side queue operations that forward each call to the remote ProcessManagementQueueService
 * through the invoke method inherited from CommonBase. Every public method follows the same steps:
 * log an operation name at FINE level, pack its arguments into a string-keyed parameter map, and
 * call invoke with the service name, an operation name and that map. The query methods then read
 * the reply's "result" entry and fall back to an empty list when invoke returns a null map. The
 * grant, revoke, remove and request methods discard any reply. Instances come only from
 * getInstance because the constructor is private.
 */
package com.adobe.livecycle.processmanagement.client.impl;

import com.adobe.idp.dsc.clientsdk.ServiceClientFactory;
import com.adobe.livecycle.SinceLC;
import com.adobe.livecycle.processmanagement.client.ProcessManagementException;
import com.adobe.livecycle.processmanagement.client.ProcessManagementQueueService;
import com.adobe.livecycle.processmanagement.client.tasks.Queue;
import com.adobe.livecycle.processmanagement.client.users.User;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

@SinceLC("10.0.0")
public class ProcessManagementQueueServiceImpl extends CommonBase implements
		ProcessManagementQueueService {

	
	/**
	 * Shared by all instances; every method logs at FINE, so these messages appear only when this
	 * logger's level allows FINE.
	 */
	private static final Logger logger = Logger
			.getLogger(ProcessManagementQueueServiceImpl.class.getName());

	/**
	 * Private, so getInstance is the only way to build an instance; the factory is passed
	 * unchanged to CommonBase.
	 */
	private ProcessManagementQueueServiceImpl(
			ServiceClientFactory serviceClientFactory) {
		super(serviceClientFactory);

	}

	/**
	 * Factory method
	 */
	public static ProcessManagementQueueService getInstance(
			ServiceClientFactory aServiceClientFactory) {
		// Builds a new instance on every call, so two calls with the same factory give two
		// distinct objects.
		return new ProcessManagementQueueServiceImpl(aServiceClientFactory);
	}	
	
	@Override
	public List<Queue> getAllQueues() throws ProcessManagementException {

		// Here the same string is both the logged name and the remote operation name passed to
		// invoke, so changing it changes which remote operation is called.
		String methodName = "getAllQueues";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		List<Queue> queues = null;
		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(0);

		// Call the process management service
		Map<String, Object> results = invoke(
				"ProcessManagementQueueService", methodName, params);

		// Return results
		if (results != null) {
			// The cast is unchecked: if the map has no "result" key, get returns null and so does
			// this method, and a list of another element type fails only later, when an element is
			// read as a Queue.
			queues = (List<Queue>) results.get("result");
		} else {
			// A null reply map becomes an empty list, so in that case callers can iterate without
			// a null check.
			queues = new ArrayList<Queue>(0);
		}
		return queues;
	}


	@Override
	public List<User> getUsersForAccessibleQueues(String userOid)
			throws ProcessManagementException {
		String methodName = "getUsersForAccessibleQueues";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		List<User> user = null;
		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		// userOid goes into the map as given; no null or empty check is made here.
		params.put("userOid", userOid);

		// Call the process management service
		Map<String, Object> results = invoke(
				"ProcessManagementQueueService", methodName, params);

		// Return results
		if (results != null) {
			// Same handling as getAllQueues: a missing "result" key yields null, and a null reply
			// map yields an empty list.
			user = (List<User>) results.get("result");
		} else {
			user = new ArrayList<User>(0);
		}
		return user;
	}


	@Override
	public List<User> getGrantedUsers()	throws ProcessManagementException {
		String methodName = "getGrantedUsers";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		List<User> identity = null;
		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(0);

		// Call the process management service
		Map<String, Object> results = invoke(
				"ProcessManagementQueueService", methodName, params);

		// Return results
		if (results != null) {
			// The empty parameter map means the remote operation receives no arguments.
			identity = (List<User>) results.get("result");
		} else {
			identity = new ArrayList<User>(0);
		}
		return identity;
	}


	@Override
	public List<User> getGrantedUsersByUserOid(String userOid)
			throws ProcessManagementException {
		String methodName = "getGrantedUsersByUserOid";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		List<User> identity = null;
		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		params.put("userOid", userOid);

		// Call the process management service
		Map<String, Object> results = invoke(
				"ProcessManagementQueueService", methodName, params);

		// Return results
		if (results != null) {
			identity = (List<User>) results.get("result");
		} else {
			identity = new ArrayList<User>(0);
		}
		return identity;
	}


	
	@Override
	public void grantQueueAccess(String userOid)
			throws ProcessManagementException {

		String methodName = "grantQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		// Whatever invoke returns is discarded; a failure can reach the caller only as an
		// exception.
		params.put("userOid", userOid);

		// Call the process management service
		invoke("ProcessManagementQueueService", methodName,
				params);

	}

	
	@Override
	public void grantAccessToUser(String userOid, List<String> grantUserOids)
			throws ProcessManagementException {


		// This name is used only for the log line; the remote operation is chosen by the literal
		// "grantAccessToUser" passed to invoke below.
		String methodName = "grantQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("userOid", userOid);
		// The list reference is stored in the map, so userOid and the granted users travel
		// together in one call.
		params.put("grantUserOids", grantUserOids);

		// Call the process management service
		invoke("ProcessManagementQueueService", "grantAccessToUser",
				params);

	}


	
	@Override
	public void grantAccessByUser(String userOid, List<String> grantUserOids)
			throws ProcessManagementException {

		// As in grantAccessToUser, this value only feeds the log line; invoke receives the literal
		// "grantAccessByUser".
		String methodName = "grantQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(2);
		params.put("userOid", userOid);
		params.put("grantUserOids", grantUserOids);

		// Call the process management service
		invoke("ProcessManagementQueueService", "grantAccessByUser",
				params);

	}

	
	@Override
	public void revokeQueueAccess(String userOid)
			throws ProcessManagementException {

		String methodName = "revokeQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		// Like the other update methods, this returns nothing, and any reply from invoke is
		// ignored.
		params.put("userOid", userOid);

		// Call the process management service
		invoke("ProcessManagementQueueService", methodName, params);

	}


	@Override
	public void removeQueueAccess(String userOid)
			throws ProcessManagementException {

		String methodName = "removeQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		// The map carries only userOid, so the remote side gets no further detail about which
		// access is removed.
		params.put("userOid", userOid);

		// Call the process management service
		invoke("ProcessManagementQueueService", methodName, params);

	}


	
	@Override
	public void requestQueueAccess(String userOid)
			throws ProcessManagementException {
		String methodName = "requestQueueAccess";
		logger.fine("ProcessManagementQueryServiceImpl." + methodName);

		// Build inputs
		Map<String, Object> params = new HashMap<String, Object>(1);
		// The map holds a single entry under the key "userOid", the same key every other method
		// here uses for a user.
		params.put("userOid", userOid);

		// Call the process management service
		invoke("ProcessManagementQueueService", methodName, params);

	}

}
