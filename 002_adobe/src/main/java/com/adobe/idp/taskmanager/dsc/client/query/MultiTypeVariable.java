/*
 * A read-only, serializable view of a named variable whose value is an untyped Object, with its
 * type given separately as a String.
 */
package com.adobe.idp.taskmanager.dsc.client.query;

import java.io.Serializable;

public interface MultiTypeVariable extends Serializable
{
    public String getName() ;

    public Object getValue();

    public String getType();
    
    public boolean isVisible();

    public boolean isSearchable();
    
    public boolean isCommon();
    
    public String getTitle();
    
    public String getDescription();
}
