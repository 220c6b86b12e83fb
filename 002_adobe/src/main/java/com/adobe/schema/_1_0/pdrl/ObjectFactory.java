/*
 * Registers every global element of the pdrl policy schema with JAXB and creates empty instances
 * of its complex types. A caller builds and fills a type object, then wraps it in a JAXBElement
 * through the create method named after the target element. The wrapper's QName is what the
 * marshaller writes, and the declaration lets the unmarshaller pick the Java type for an incoming
 * element. Six elements join the PolicyConditionSingle substitution group and one joins
 * PolicyEntryConditionMulti, which is how PolicyType and PolicyEntryType lists that reference only
 * the head names can hold specific conditions.
 */
package com.adobe.schema._1_0.pdrl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.adobe.schema._1_0.pdrl package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	private final static QName _OfflineLeasePeriod_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "OfflineLeasePeriod");
	private final static QName _AuditSettings_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "AuditSettings");
	private final static QName _Resource_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Resource");
	private final static QName _PolicyValidityPeriod_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyValidityPeriod");
	private final static QName _TrackingSetting_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "TrackingSetting");
	private final static QName _Permission_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Permission");
	private final static QName _PolicyConditionMulti_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyConditionMulti");
	private final static QName _Constraint_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Constraint");
	private final static QName _AuthenticationSetting_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "AuthenticationSetting");
	private final static QName _Policy_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Policy");
	private final static QName _License_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "License");
	private final static QName _Principal_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Principal");
	private final static QName _PolicyConditionSingle_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyConditionSingle");
	private final static QName _Watermark_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Watermark");
	private final static QName _PolicyEntryConditionSingle_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyEntryConditionSingle");
	private final static QName _PolicyEntryConditionMulti_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyEntryConditionMulti");
	private final static QName _Property_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "Property");
	private final static QName _PolicyIDReference_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyIDReference");
	private final static QName _PolicyEntry_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl", "PolicyEntry");
	private final static QName _PolicyEntryValidityPeriod_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/pdrl",
			"PolicyEntryValidityPeriod");

	/**
	 * Holds no state, so instances are interchangeable and each call is independent of earlier
	 * ones.
	 */
	public ObjectFactory() {
	}

	/**
	 * Each type factory returns a fresh object with every field unset; list properties, such as
	 * those on PolicyType and PolicyEntryType, are created lazily by their getters.
	 */
	public ValidityPeriodRelativeType createValidityPeriodRelativeType() {
		return new ValidityPeriodRelativeType();
	}

	/**
	 * This one type backs both PolicyValidityPeriod and PolicyEntryValidityPeriod; which element
	 * it becomes depends only on the wrapper method chosen later.
	 */
	public ValidityPeriodType createValidityPeriodType() {
		return new ValidityPeriodType();
	}

	public AuditSettingsType createAuditSettingsType() {
		return new AuditSettingsType();
	}

	public PropertyType createPropertyType() {
		return new PropertyType();
	}

	public AuthenticationSettingType createAuthenticationSettingType() {
		return new AuthenticationSettingType();
	}

	/**
	 * DeltaTimeType carries a single required Duration string, and OfflineLeasePeriod is the only
	 * element here declared with this type.
	 */
	public DeltaTimeType createDeltaTimeType() {
		return new DeltaTimeType();
	}

	/**
	 * The returned policy has policyInstanceVersion 0, the int default, until it is set, and its
	 * element list stays null until its getter is first called.
	 */
	public PolicyType createPolicyType() {
		return new PolicyType();
	}

	/**
	 * Its PolicyID attribute is required by the schema but starts null here, so it must be set for
	 * the output to carry it.
	 */
	public PolicyIDReferenceType createPolicyIDReferenceType() {
		return new PolicyIDReferenceType();
	}

	public ConstraintType createConstraintType() {
		return new ConstraintType();
	}

	public WatermarkType createWatermarkType() {
		return new WatermarkType();
	}

	public LicenseType createLicenseType() {
		return new LicenseType();
	}

	public PermissionType createPermissionType() {
		return new PermissionType();
	}

	public TrackingSettingType createTrackingSettingType() {
		return new TrackingSettingType();
	}

	public ResourceType createResourceType() {
		return new ResourceType();
	}

	public PolicyEntryType createPolicyEntryType() {
		return new PolicyEntryType();
	}

	public PrincipalType createPrincipalType() {
		return new PrincipalType();
	}

	public ValidityPeriodAbsoluteType createValidityPeriodAbsoluteType() {
		return new ValidityPeriodAbsoluteType();
	}

	/**
	 * Belongs to the PolicyConditionSingle substitution group, so this wrapper fits into a
	 * PolicyType list that references only the head. It is written as OfflineLeasePeriod rather
	 * than PolicyConditionSingle.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "OfflineLeasePeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<DeltaTimeType> createOfflineLeasePeriod(
			DeltaTimeType value) {
		return new JAXBElement<DeltaTimeType>(_OfflineLeasePeriod_QNAME,
				DeltaTimeType.class, null, value);
	}

	/**
	 * Also in the PolicyConditionSingle group. Because the declared type is AuditSettingsType,
	 * passing a subclass adds an xsi:type attribute on output.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "AuditSettings", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<AuditSettingsType> createAuditSettings(
			AuditSettingsType value) {
		return new JAXBElement<AuditSettingsType>(_AuditSettings_QNAME,
				AuditSettingsType.class, null, value);
	}

	/**
	 * A plain global element outside any substitution group; neither the PolicyType list nor the
	 * PolicyEntryType list accepts it.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Resource")
	public JAXBElement<ResourceType> createResource(ResourceType value) {
		return new JAXBElement<ResourceType>(_Resource_QNAME,
				ResourceType.class, null, value);
	}

	/**
	 * Wraps a validity period at policy level. For example, one ValidityPeriodType object passed
	 * here is written as PolicyValidityPeriod, while the same object passed to
	 * createPolicyEntryValidityPeriod is written as PolicyEntryValidityPeriod.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyValidityPeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<ValidityPeriodType> createPolicyValidityPeriod(
			ValidityPeriodType value) {
		return new JAXBElement<ValidityPeriodType>(_PolicyValidityPeriod_QNAME,
				ValidityPeriodType.class, null, value);
	}

	/**
	 * Another member of the PolicyConditionSingle group, so a PolicyType list accepts it under its
	 * own name.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "TrackingSetting", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<TrackingSettingType> createTrackingSetting(
			TrackingSettingType value) {
		return new JAXBElement<TrackingSettingType>(_TrackingSetting_QNAME,
				TrackingSettingType.class, null, value);
	}

	/**
	 * PolicyEntryType's list references Permission directly, so entries add this method's result
	 * rather than a bare PermissionType.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Permission")
	public JAXBElement<PermissionType> createPermission(PermissionType value) {
		return new JAXBElement<PermissionType>(_Permission_QNAME,
				PermissionType.class, null, value);
	}

	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyConditionMulti")
	public JAXBElement<ConditionAbstractType> createPolicyConditionMulti(
			ConditionAbstractType value) {
		return new JAXBElement<ConditionAbstractType>(_PolicyConditionMulti_QNAME,
				ConditionAbstractType.class, null, value);
	}

	/**
	 * A PolicyType list accepts Constraint, but a PolicyEntryType list does not.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Constraint")
	public JAXBElement<ConstraintType> createConstraint(ConstraintType value) {
		return new JAXBElement<ConstraintType>(_Constraint_QNAME,
				ConstraintType.class, null, value);
	}

	/**
	 * A member of the PolicyConditionSingle group, like the other condition wrappers declared with
	 * that head.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "AuthenticationSetting", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<AuthenticationSettingType> createAuthenticationSetting(
			AuthenticationSettingType value) {
		return new JAXBElement<AuthenticationSettingType>(
				_AuthenticationSetting_QNAME, AuthenticationSettingType.class,
				null, value);
	}

	/**
	 * PolicyType has no root-element annotation, so marshalling a whole policy needs this wrapper
	 * to supply the Policy element name.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Policy")
	public JAXBElement<PolicyType> createPolicy(PolicyType value) {
		return new JAXBElement<PolicyType>(_Policy_QNAME, PolicyType.class,
				null, value);
	}

	/**
	 * A plain global element that wraps LicenseType under the License name, with no substitution
	 * head.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "License")
	public JAXBElement<LicenseType> createLicense(LicenseType value) {
		return new JAXBElement<LicenseType>(_License_QNAME, LicenseType.class,
				null, value);
	}

	/**
	 * PolicyEntryType's list references Principal directly, so a principal enters an entry only
	 * through this wrapper.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Principal")
	public JAXBElement<PrincipalType> createPrincipal(PrincipalType value) {
		return new JAXBElement<PrincipalType>(_Principal_QNAME,
				PrincipalType.class, null, value);
	}

	/**
	 * Head of the group joined by six elements above. Wrapping a concrete condition here writes
	 * the generic PolicyConditionSingle name plus xsi:type, whereas the member methods write the
	 * specific element name.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyConditionSingle")
	public JAXBElement<ConditionAbstractType> createPolicyConditionSingle(
			ConditionAbstractType value) {
		return new JAXBElement<ConditionAbstractType>(
				_PolicyConditionSingle_QNAME, ConditionAbstractType.class,
				null, value);
	}

	/**
	 * The last PolicyConditionSingle member; any WatermarkType wrapped here is written under the
	 * Watermark name.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Watermark", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyConditionSingle")
	public JAXBElement<WatermarkType> createWatermark(WatermarkType value) {
		return new JAXBElement<WatermarkType>(_Watermark_QNAME,
				WatermarkType.class, null, value);
	}

	/**
	 * No element here names this as its substitution head, so entry-level single conditions are
	 * written under this generic name, with an xsi:type for the concrete class.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryConditionSingle")
	public JAXBElement<ConditionAbstractType> createPolicyEntryConditionSingle(
			ConditionAbstractType value) {
		return new JAXBElement<ConditionAbstractType>(
				_PolicyEntryConditionSingle_QNAME,
				ConditionAbstractType.class, null,
				value);
	}

	/**
	 * The head for PolicyEntryValidityPeriod; because PolicyEntryType's list references it, either
	 * this wrapper or the validity-period one fits there.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryConditionMulti")
	public JAXBElement<ConditionAbstractType> createPolicyEntryConditionMulti(
			ConditionAbstractType value) {
		return new JAXBElement<ConditionAbstractType>(
				_PolicyEntryConditionMulti_QNAME,
				ConditionAbstractType.class, null,
				value);
	}

	/**
	 * Accepted by a PolicyType list only, alongside entries, constraints and conditions.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "Property")
	public JAXBElement<PropertyType> createProperty(PropertyType value) {
		return new JAXBElement<PropertyType>(_Property_QNAME,
				PropertyType.class, null, value);
	}

	/**
	 * A plain global element wrapping a policy id reference; no list in PolicyType or
	 * PolicyEntryType accepts it.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyIDReference")
	public JAXBElement<PolicyIDReferenceType> createPolicyIDReference(
			PolicyIDReferenceType value) {
		return new JAXBElement<PolicyIDReferenceType>(_PolicyIDReference_QNAME,
				PolicyIDReferenceType.class, null, value);
	}

	/**
	 * PolicyType's list holds entries only as this wrapper, and each entry's own list then holds
	 * principals, permissions and entry conditions.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntry")
	public JAXBElement<PolicyEntryType> createPolicyEntry(PolicyEntryType value) {
		return new JAXBElement<PolicyEntryType>(_PolicyEntry_QNAME,
				PolicyEntryType.class, null, value);
	}

	/**
	 * The only member of the PolicyEntryConditionMulti group, so a PolicyEntryType list accepts it
	 * where that head is referenced.
	 */
	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/pdrl", name = "PolicyEntryValidityPeriod", substitutionHeadNamespace = "http://www.adobe.com/schema/1.0/pdrl", substitutionHeadName = "PolicyEntryConditionMulti")
	public JAXBElement<ValidityPeriodType> createPolicyEntryValidityPeriod(
			ValidityPeriodType value) {
		return new JAXBElement<ValidityPeriodType>(
				_PolicyEntryValidityPeriod_QNAME, ValidityPeriodType.class,
				null, value);
	}

}
