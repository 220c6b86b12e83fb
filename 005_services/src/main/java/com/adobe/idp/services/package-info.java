/**
 * Puts every bound type, and its child elements, in this namespace.
 */
@XmlSchema(namespace = "http://adobe.com/idp/services", elementFormDefault = XmlNsForm.QUALIFIED)
package com.adobe.idp.services;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
