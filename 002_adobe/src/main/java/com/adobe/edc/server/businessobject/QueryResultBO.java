package com.adobe.edc.server.businessobject;

import com.adobe.edc.server.errors.Logger;
import com.adobe.idp.common.errors.exception.IDPException;
import com.adobe.idp.storeprovider.spi.QueryResult;

import java.io.Serializable;

/**
 * The Class QueryResultBO
 */
public class QueryResultBO implements Serializable {
	
    /** The logger */
    private static final Logger logger = Logger.getLogger(QueryResultBO.class);
	private static final long serialVersionUID = 2025433671210275291L;

	/** The qarray. */
	private Object[] qarray;
	
	/** The qsize. */
	private int qsize;
	
	/** The object class. */
	private Class objectClass;
	
	/** The next_pos. */
	private int next_pos;

	/**
	 * Size.
	 * 
	 * @return the int
	 */
	public int size() {
		logger.debug("Entering Function :\t QueryResultBO::size");
		return qsize;
	}

	/**
	 * Next element.
	 * 
	 * @return the object
	 * 
	 */
	public Object nextElement() {
		logger.debug("Entering Function :\t QueryResultBO::nextElement");
		// Returns null once exhausted instead of throwing. Each element is handed out once, in
		// array order.
		if (next_pos < qsize) {
			next_pos++;
			return qarray[next_pos - 1];
		}
		return null;
	}

	/**
	 * Checks for more elements.
	 * 
	 * @return true, if successful
	 */
	public boolean hasMoreElements() {
		logger.debug("Entering Function :\t QueryResultBO::hasMoreElements");
		return next_pos < qsize;
	}

	/**
	 * Object class.
	 * 
	 * @return the class
	 */
	public Class objectClass() {
		logger.debug("Entering Function :\t QueryResultBO::objectClass");
		return objectClass;
	}

	/**
	 * Instantiates a new query result bo.
	 * 
	 * @param qresult
	 *            the query result
	 * @throws IDPException
	 *             the IDP exception
	 */
	public QueryResultBO(QueryResult qresult) throws IDPException {
		logger.debug("Entering Function :\t QueryResultBO::QueryResultBO");
		// The element count is taken from resultCountHint, and the array is sized to it up front.
		this.qsize = qresult.resultCountHint();
		this.qarray = new Object[qsize];
		this.objectClass = qresult.elementType();
		next_pos = 0;
		for (int i = 0; i < qsize; i++) {
			// If the source yields fewer elements than the hint, the remaining slots stay null.
			// Any elements beyond the hint are never read.
			if (qresult.hasMoreElements())
				qarray[i] = qresult.nextElement();

		}
	}

}
