/*
 * Registers three global elements of the alps schema with JAXB: APSMap, NVPair and ListOfNVPair.
 * It also creates empty MapType, NVPairType and ListOfNVPairType objects. A caller builds and
 * fills a type object, then wraps it with the matching create method so the marshaller has an
 * element name to write. The QName constants supply those names, all in the alps namespace.
 */
package com.adobe.schema._1_0.alps;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

	private static final QName _APSMap_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/alps", "APSMap");
	private static final QName _NVPair_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/alps", "NVPair");
	private static final QName _ListOfNVPair_QNAME = new QName(
			"http://www.adobe.com/schema/1.0/alps", "ListOfNVPair");

	public ObjectFactory() {
	}

	public MapType createMapType() {
		return new MapType();
	}

	public ListOfNVPairType createListOfNVPairType() {
		return new ListOfNVPairType();
	}

	public NVPairType createNVPairType() {
		return new NVPairType();
	}

	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "APSMap")
	public JAXBElement<MapType> createAPSMap(MapType value) {
		// A null scope marks APSMap as a global element. Because MapType.class is the declared
		// type, a subclass instance would be written with an xsi:type attribute.
		return new JAXBElement<MapType>(_APSMap_QNAME, MapType.class, null,
				value);
	}

	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "NVPair")
	public JAXBElement<NVPairType> createNVPair(NVPairType value) {
		return new JAXBElement<NVPairType>(_NVPair_QNAME, NVPairType.class,
				null, value);
	}

	@XmlElementDecl(namespace = "http://www.adobe.com/schema/1.0/alps", name = "ListOfNVPair")
	public JAXBElement<ListOfNVPairType> createListOfNVPair(
			ListOfNVPairType value) {
		return new JAXBElement<ListOfNVPairType>(_ListOfNVPair_QNAME,
				ListOfNVPairType.class, null, value);
	}

}
