/*
 * Version marker class that the generated classes load through their static version fields.
 */
package com.adobe.license.jaxb.impl;

public class JAXBVersion
{

    public static final String version = "1.0.3";

}
