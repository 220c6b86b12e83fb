/*
 * Wraps a collection together with a separate total size, which callers read back through the
 * getters. Both constructors first run the private initializer, which sets the size to -1, and
 * then apply any values passed in.
 */
package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;

import java.io.Serializable;
import java.util.Collection;

/**
 * This represents a collection together with its total size
 *
 */
public class CollectionBO implements Serializable {
	private static final Logger logger = Logger.getLogger(CollectionBO.class);
	private static final long serialVersionUID = 3522748073279142478L;
	public Collection getCollection() {
		logger.debug("Entering Function :\t CollectionBO::getCollection");
		return collection;
	}
	public int getTotalSize() {
		logger.debug("Entering Function :\t CollectionBO::getTotalSize");
		return totalSize;
	}
	private Collection collection;
	private int totalSize;
	/**
	 * Sets totalSize to -1. Both constructors call this before their setters, so a size passed in
	 * replaces it and otherwise getTotalSize returns -1.
	 */
	private void constuctor() {
		logger.debug("Entering Function :\t CollectionBO::constuctor");
		this.totalSize = -1;
	}
	public CollectionBO(Collection collection, int totalsize) {
		logger.debug("Entering Function :\t CollectionBO::CollectionBO");
		constuctor();
		this.setCollection(collection);
		this.setTotalSize(totalsize);
	}
	/**
	 * The size stays at -1 here until setTotalSize is called.
	 */
	public CollectionBO(Collection collection) {
		logger.debug("Entering Function :\t CollectionBO::CollectionBO");
		constuctor();
		this.setCollection(collection);
	}
	
	public void setCollection(Collection collection) {
		logger.debug("Entering Function :\t CollectionBO::setCollection");
		this.collection = collection;
	}
	public void setTotalSize(int totalSize) {
		logger.debug("Entering Function :\t CollectionBO::setTotalSize");
		this.totalSize = totalSize;
	}

}
