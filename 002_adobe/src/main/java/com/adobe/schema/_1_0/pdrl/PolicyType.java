package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.w3._2001.xmlschema.Adapter1;

/**
 * 
 * Java class for PolicyType complex type: an unbounded choice of
 * PolicyEntry, PolicyConditionMulti, PolicyConditionSingle, Constraint and
 * Property elements, plus the policy attributes.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyType", propOrder = { "policyEntryOrPolicyConditionSingleOrPolicyConditionMulti" })
public class PolicyType implements Serializable {

	// Changing this id breaks deserialization of instances serialized with the current value.
	private static final long serialVersionUID = 1L;
	// Items are JAXBElements so the element name is kept: PolicyConditionMulti and
	// PolicyConditionSingle both carry a ConditionAbstractType. OfflineLeasePeriod, AuditSettings,
	// PolicyValidityPeriod, TrackingSetting, AuthenticationSetting and Watermark substitute for
	// PolicyConditionSingle and are accepted here under their own names. List order follows
	// document order.
	@XmlElementRefs({
			@XmlElementRef(name = "PolicyEntry", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "PolicyConditionMulti", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "Constraint", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "PolicyConditionSingle", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "Property", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class) })
	protected List<JAXBElement<? extends Serializable>> policyEntryOrPolicyConditionSingleOrPolicyConditionMulti;
	// Every attribute in this class is optional. Object-typed ones stay null when absent and are
	// then left out on marshal.
	@XmlAttribute(name = "PolicyID")
	protected String policyID;
	// As a primitive int this can't tell a missing attribute from 0. Unmarshalling leaves 0 when
	// the attribute is absent, and marshalling always writes it, even when it was never set.
	@XmlAttribute(name = "PolicyInstanceVersion")
	protected int policyInstanceVersion;
	@XmlAttribute(name = "PolicySchemaVersion")
	protected String policySchemaVersion;
	@XmlAttribute(name = "PolicyName")
	protected String policyName;
	@XmlAttribute(name = "PolicyDescription")
	protected String policyDescription;
	@XmlAttribute(name = "PolicyType")
	protected String policyType;
	// Adapter1 converts the attribute text to and from the Calendar, and the schema type marks it
	// as xs:dateTime.
	@XmlAttribute(name = "PolicyCreationTime")
	@XmlJavaTypeAdapter(Adapter1.class)
	@XmlSchemaType(name = "dateTime")
	protected Calendar policyCreationTime;

	/**
	 * Gets the value of the policyEntryOrPolicyConditionSingleOrPolicyConditionMulti
	 * property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the
	 * policyEntryOrPolicyConditionSingleOrPolicyConditionMulti
	 * property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti()
	 * 		.add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}
	 * {@link JAXBElement }{@code <}{@link PolicyEntryType }{@code >}
	 * {@link JAXBElement }{@code <}{@link ConstraintType }{@code >}
	 * {@link JAXBElement }{@code <}{@link PropertyType }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<? extends Serializable>> getPolicyEntryOrPolicyConditionSingleOrPolicyConditionMulti() {
		// The list is created on first access, so this getter never returns null. A policy with no
		// child elements yields an empty list.
		if (policyEntryOrPolicyConditionSingleOrPolicyConditionMulti == null) {
			policyEntryOrPolicyConditionSingleOrPolicyConditionMulti = new ArrayList<JAXBElement<? extends Serializable>>();
		}
		return this.policyEntryOrPolicyConditionSingleOrPolicyConditionMulti;
	}

	/**
	 * Gets the value of the policyID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyID() {
		return policyID;
	}

	/**
	 * Sets the value of the policyID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyID(String value) {
		this.policyID = value;
	}

	/**
	 * Gets the value of the policyInstanceVersion property.
	 * 
	 */
	public int getPolicyInstanceVersion() {
		return policyInstanceVersion;
	}

	/**
	 * Sets the value of the policyInstanceVersion property.
	 * 
	 */
	public void setPolicyInstanceVersion(int value) {
		this.policyInstanceVersion = value;
	}

	/**
	 * Gets the value of the policySchemaVersion property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicySchemaVersion() {
		return policySchemaVersion;
	}

	/**
	 * Sets the value of the policySchemaVersion property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicySchemaVersion(String value) {
		this.policySchemaVersion = value;
	}

	/**
	 * Gets the value of the policyName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyName() {
		return policyName;
	}

	/**
	 * Sets the value of the policyName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyName(String value) {
		this.policyName = value;
	}

	/**
	 * Gets the value of the policyDescription property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyDescription() {
		return policyDescription;
	}

	/**
	 * Sets the value of the policyDescription property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyDescription(String value) {
		this.policyDescription = value;
	}

	/**
	 * Gets the value of the policyType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicyType() {
		return policyType;
	}

	/**
	 * Sets the value of the policyType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicyType(String value) {
		this.policyType = value;
	}

	/**
	 * Gets the value of the policyCreationTime property.
	 * 
	 * @return possible object is {@link Calendar }
	 * 
	 */
	public Calendar getPolicyCreationTime() {
		// This returns the stored Calendar itself, so changes made through it alter this policy.
		return policyCreationTime;
	}

	/**
	 * Sets the value of the policyCreationTime property.
	 * 
	 * @param value
	 *            allowed object is {@link Calendar }
	 * 
	 */
	public void setPolicyCreationTime(Calendar value) {
		// The caller's Calendar is stored by reference, so later changes to it also change this
		// policy.
		this.policyCreationTime = value;
	}

}
