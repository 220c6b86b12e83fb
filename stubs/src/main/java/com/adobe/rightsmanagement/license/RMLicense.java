/*
 * Stand-in for the rights-management licence type; only named as a list element type.
 */
package com.adobe.rightsmanagement.license;

public class RMLicense {
}
