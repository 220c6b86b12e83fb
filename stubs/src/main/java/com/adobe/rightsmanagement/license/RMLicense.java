package com.adobe.rightsmanagement.license;

/**
 * Stand-in for the rights-management licence type; only named as a list element type.
 */
public class RMLicense {
}
