/*
 * Gives JAXB and callers factory methods for empty AuditEvent and AuditEvents objects.
 */
package com.adobe.schema._1_0.audit;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public AuditEvent createAuditEvent() {
		return new AuditEvent();
	}

	public AuditEvents createAuditEvents() {
		return new AuditEvents();
	}

}
