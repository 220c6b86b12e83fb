/*
 * Holds one notification message setting as a mutable bean: its NotificationType, subject, body,
 * HTML and enabled switches, whether form data is included, an email address and a character
 * encoding. Getters return what the matching setter or the constructor stored, and only setType
 * validates its argument.
 */
package com.adobe.idp.taskmanager.dsc.client.emailsettings.impl;

import com.adobe.idp.taskmanager.dsc.client.emailsettings.NotificationType;
import com.adobe.idp.taskmanager.dsc.client.emailsettings.TaskNotificationMessage;
import com.adobe.livecycle.SinceLC;

@SinceLC("8.2.1")
public class TaskNotificationMessageImpl implements TaskNotificationMessage {

	public boolean isHtml() {
		return m_html;
	}

	public void setHtml(boolean html) {
		this.m_html = html;
	}

	public String getMessageBody() {
		return m_messageBody;
	}

	public void setMessageBody(String messageBody) {
		this.m_messageBody = messageBody;
	}

	public String getSubject() {
		return m_subject;
	}

	public void setSubject(String subject) {
		this.m_subject = subject;
	}

	public NotificationType getType() {
		return m_type;
	}

	/**
	 * Rejects null with an unchecked RuntimeException, so a type set through this method is never
	 * null.
	 */
	public void setType(NotificationType type) {
		if (type == null) {
			throw new RuntimeException("Task Notification Type cannot be null");
		}

		m_type = type;
	}

	public boolean isEnabled() {
		return m_enabled;
	}

	public void setEnabled(boolean enabled) {
		this.m_enabled = enabled;
	}

	public boolean isFormDataIncluded() {
		return m_includeFormData;
	}

	public void setFormDataIncluded(boolean included) {
		m_includeFormData = included;
	}

	public void setEmailAddress(String address) {
		m_emailAddress = address;
	}

	public String getEmailAddress() {
		return m_emailAddress;
	}

	/**
	 * Replaces the UTF-8 default with any string, null included; the value is not checked against
	 * any list of encodings.
	 */
	public void setCurrentEncoding(String encoding) {
		m_currentEncoding = encoding;
	}

	public String getCurrentEncoding() {
		return m_currentEncoding;
	}

	/**
	 * Unlike setType, this stores the given type without a null check.
	 */
	public TaskNotificationMessageImpl(NotificationType aType) {
		m_type = aType;
	}

	private String m_messageBody;

	private String m_subject;

	private NotificationType m_type;

	private boolean m_enabled;

	private boolean m_includeFormData;

	private boolean m_html;

	private String m_emailAddress;

	private static final long serialVersionUID = -2649099813449363406L;

	/**
	 * Value of Current Encoding. Default UTF-8
	 */
	private String m_currentEncoding = "UTF-8";

}
