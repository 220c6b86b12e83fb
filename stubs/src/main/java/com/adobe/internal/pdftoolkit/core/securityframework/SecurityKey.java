/*
 * Stand-in for the PDF toolkit's key that unlocks an encrypted document.
 */
package com.adobe.internal.pdftoolkit.core.securityframework;

public interface SecurityKey {

	/** The password PDFBox reloads the document with; its security handler reads the key from it. */
	String getPassword();
}
