/*
 * Root-element interface joining the JAXB Element marker with the CapabilityMapType entry list.
 */
package com.adobe.license.jaxb;

import javax.xml.bind.Element;

public interface CapabilityMap
    extends Element, CapabilityMapType
{


}
