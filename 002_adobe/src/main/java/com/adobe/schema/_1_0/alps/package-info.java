/**
 * Places this package's types in the alps namespace, with qualified element names.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://www.adobe.com/schema/1.0/alps", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package com.adobe.schema._1_0.alps;
