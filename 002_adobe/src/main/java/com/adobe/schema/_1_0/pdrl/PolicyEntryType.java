package com.adobe.schema._1_0.pdrl;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for PolicyEntryType complex type: an unbounded choice of
 * Principal, Permission, PolicyEntryConditionMulti and
 * PolicyEntryConditionSingle elements.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PolicyEntryType", propOrder = { "principalOrPermissionOrPolicyEntryConditionMulti" })
public class PolicyEntryType implements Serializable {

	private static final long serialVersionUID = 1L;
	// Items are wrapped in JAXBElement because only the element name tells three of the choices
	// apart: they all carry a ConditionAbstractType. Substitutes such as
	// PolicyEntryValidityPeriod, which stands for PolicyEntryConditionMulti, are accepted under
	// their own names. List order follows document order.
	@XmlElementRefs({
			@XmlElementRef(name = "PolicyEntryConditionSingle", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "Principal", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "PolicyEntryConditionMulti", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class),
			@XmlElementRef(name = "Permission", namespace = "http://www.adobe.com/schema/1.0/pdrl", type = JAXBElement.class) })
	protected List<JAXBElement<? extends Serializable>> principalOrPermissionOrPolicyEntryConditionMulti;

	/**
	 * Gets the value of the
	 * principalOrPermissionOrPolicyEntryConditionMulti property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the
	 * 
	 * principalOrPermissionOrPolicyEntryConditionMulti property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPrincipalOrPermissionOrPolicyEntryConditionMulti().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link JAXBElement }{@code <}{@link PermissionType }{@code >}{@link JAXBElement }{@code <}{@link PrincipalType }{@code >}{@link JAXBElement }{@code <}{@link ConditionAbstractType }{@code >}
	 * 
	 * 
	 */
	public List<JAXBElement<? extends Serializable>> getPrincipalOrPermissionOrPolicyEntryConditionMulti() {
		// The list is created on first access, so this getter never returns null. An entry with no
		// child elements yields an empty list.
		if (principalOrPermissionOrPolicyEntryConditionMulti == null) {
			principalOrPermissionOrPolicyEntryConditionMulti = new ArrayList<JAXBElement<? extends Serializable>>();
		}
		return this.principalOrPermissionOrPolicyEntryConditionMulti;
	}

}
