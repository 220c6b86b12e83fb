/*
 * Stand-in for com.adobe.edc.server.errors.Logger,
 * the rights-management server's logger: hands each message on to
 * java.util.logging under the class name.
 */
package com.adobe.edc.server.errors;

import java.util.logging.Level;

public class Logger {

	private final java.util.logging.Logger log;

	private Logger(java.util.logging.Logger log) {
		this.log = log;
	}

	public static Logger getLogger(Class<?> c) {
		return new Logger(java.util.logging.Logger.getLogger(c.getName()));
	}

	public void debug(String msg) {
		log.log(Level.FINE, msg);
	}

	public void info(String msg) {
		log.log(Level.INFO, msg);
	}

	public void error(String msg) {
		log.log(Level.SEVERE, msg);
	}

}
