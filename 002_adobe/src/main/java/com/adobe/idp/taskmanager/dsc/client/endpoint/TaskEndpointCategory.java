/*
 * Read-only, serializable view of a category: string id, short name and description, plus its own
 * and its parent's numeric oids.
 */
package com.adobe.idp.taskmanager.dsc.client.endpoint;

import java.io.Serializable;

public interface TaskEndpointCategory extends Serializable {

    public String getCategoryDescription();

    public String getCategoryId();

    public String getCategoryShortName();

    public long getCategoryOid();

    public long getParentCategoryOid();

}
