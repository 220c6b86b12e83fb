/*
 * Stand-in for the PDF toolkit's date: a {@link Calendar}, now when made with no argument.
 */
package com.adobe.internal.pdftoolkit.core.types;

import java.util.Calendar;

public class ASDate {

	private final Calendar calendar = Calendar.getInstance();

	public Calendar getCalendar() {
		return calendar;
	}
}
