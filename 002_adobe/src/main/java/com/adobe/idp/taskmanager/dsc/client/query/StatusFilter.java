/*
 * Holds a serializable list of task status codes, built with addStatus or replaced whole by
 * setFilter, and read back by index.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;
import java.util.List;

public interface StatusFilter extends Serializable{
	
	public void addStatus(short stat);
	
	public int size();
	
	public short get(int i);
	
	public boolean remove(short remove);
	
	public List getFilter();
	
	public void setFilter(List filter);
		
	/**
	 * Codes fall in two bands: 1 to 4 for the created and assigned states, and 100 to 102 for
	 * completed, deadlined and terminated.
	 */
	public static final short created=1; 
		
	public static final short created_saved=2; 
		
	public static final short assigned=3; 
	
	public static final short assigned_saved=4; 
	
	public static final short completed=100; 
	
	public static final short deadlined=101; 
	
	public static final short terminated=102; 

}
