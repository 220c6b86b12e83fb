package com.adobe.livecycle.rightsmanagement;

import java.io.Serializable;

/**
 * The locale of a protected document's package, as its text (for example "en").
 */
public class RMLocale implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String locale;

	public RMLocale(String locale) {
		this.locale = locale;
	}

	@Override
	public String toString() {
		return locale;
	}
}
