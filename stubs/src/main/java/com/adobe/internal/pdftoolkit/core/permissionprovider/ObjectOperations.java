/*
 * Stand-in for the PDF toolkit's operations a permission check asks about.
 */
package com.adobe.internal.pdftoolkit.core.permissionprovider;

public enum ObjectOperations {
	FORM_FILLIN, FORM_IMPORT, FORM_MODIFY, FORM_SPAWN_TEMPLATE, SIGNATURE_FILLIN
}
