/*
 * Adapts a registry Endpoint to the TaskEndpoint interface by reading each property from the
 * wrapped object on demand rather than copying it. Getters other than getEndpoint first require an
 * endpoint to be set, and the owner comes from a configuration parameter instead of a direct
 * field. The setters for individual properties have empty bodies; only the constructor and
 * setEndpoint change what is exposed.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import com.adobe.idp.dsc.registry.infomodel.Endpoint;
import com.adobe.idp.dsc.registry.infomodel.EndpointCategory;
import com.adobe.idp.dsc.registry.infomodel.HierarchicalEndpointCategory;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicket;
import com.adobe.idp.taskmanager.dsc.client.task.ImageTicketImpl;

import java.util.Date;

public class TaskEndpointImpl implements TaskEndpoint
{
	/**
	 * Null until supplied by the constructor or setEndpoint; all reads go through this one object.
	 */
	private Endpoint m_endpoint = null;
	private static final long serialVersionUID = 7036226743208660448L;

    public TaskEndpointImpl()
	{
	}
	
	public TaskEndpointImpl(Endpoint aEndpoint)
	{
		m_endpoint = aEndpoint;
	}
	
	/**
	 * Called first by every getter except getEndpoint, so an unset wrapper fails with a
	 * RuntimeException and its message.
	 */
	private void checkNull(){
		if(m_endpoint==null){
			throw new RuntimeException("no endpoint set in TaskEndpointWrapper");
		}
	}

	/**
	 * The first parameter with a matching name wins. A missing value returns null.
	 */
	private String getConfigValue(String aConfigName){
		if (m_endpoint.getConfigParameters()!=null){
			for (int i=0; i<m_endpoint.getConfigParameters().length; i++)
			{
				if (m_endpoint.getConfigParameters()[i].getName().equals(aConfigName)){
					return m_endpoint.getConfigParameters()[i].getTextValue();
				}
			}
		}
		return null;
	}
	
	public void setEndpoint(Endpoint aEndpoint)
	{
		m_endpoint = aEndpoint;
	}
	
	/**
	 * This setter and the other empty-bodied setters change nothing; their values always come from
	 * the wrapped Endpoint.
	 */
	public void setEndpointId(long aEndpointId) {
	}

	@Override
	public long getEndpointId() {
		checkNull();
		return m_endpoint.getId();
	}

	public void setCategory(TaskEndpointCategory aCat) {
	}

	@Override
	public TaskEndpointCategory getCategory() {
		checkNull();
		EndpointCategory _category = m_endpoint.getCategory();
		TaskEndpointCategoryImpl _taskCategory = null;
		// With no category on the endpoint this returns null; otherwise four fields are copied
		// into a new TaskEndpointCategoryImpl.
		if(_category!=null)
		{
			_taskCategory = new TaskEndpointCategoryImpl();
			// Requires the category to be a HierarchicalEndpointCategory; any other
			// EndpointCategory raises ClassCastException here.
			_taskCategory.setCategoryOid(((HierarchicalEndpointCategory) _category).getOid());
			_taskCategory.setCategoryShortName(((HierarchicalEndpointCategory) _category).getShortName());
			_taskCategory.setCategoryId(_category.getId());
			_taskCategory.setCategoryDescription(_category.getDescription());
			return _taskCategory;
		}
		return _taskCategory;
	}

	public void setName(String aName) {
	}

	@Override
	public String getName() {
		checkNull();
		return m_endpoint.getName();
	}

	public void setDescription(String aDescription) {
	}

	@Override
	public String getDescription() {
		checkNull();
		return m_endpoint.getDescription();
	}

	public void setOwner(String aOwner) {
	}

	@Override
	public String getOwner() {
		checkNull();
		// Owner is looked up by the exact config name "Owner"; an endpoint without that parameter
		// returns null.
		return getConfigValue("Owner");
	}

	public void setServiceName(String aServiceName) {
	}

	@Override
	public String getServiceName() {
		checkNull();
		return m_endpoint.getServiceId();		
	}

	@Override
	public String getOperationName() {
		checkNull();
		return m_endpoint.getOperationName();		
	}

	public void setOperationName(String aOperationName) {
	}

	@Override
	public ImageTicket getImageTicket() {
		checkNull();
		// The ticket carries only the endpoint's service id.
		ImageTicketImpl tic = ImageTicketImpl.getInstance();
		tic.setServiceId(m_endpoint.getServiceId());
		return tic;
	}

	public void setImageTicket() {
	}
	

	
	/**
	 * Unlike the other getters, this skips checkNull and returns null when nothing is wrapped.
	 */
	public Endpoint getEndpoint()
	{
		return m_endpoint;
	}
	
	@Override
	public Date getUpdateTime() {
		checkNull();
		return m_endpoint.getUpdateTime();
	}
	

}
