package com.adobe.edc.server.constants;

import com.adobe.schema._1_0.pdrl.PrincipalNameTypeEnumeration;

/**
 * Constants of PrincipalBO.
 */
public class PrincipalBOConstants {

	public static class Type {
		/**
		 * The valid principal types are those of the PDRL schema.
		 */
		public static boolean verify(String type) {
			for (PrincipalNameTypeEnumeration t : PrincipalNameTypeEnumeration.values()) {
				if (t.value().equals(type))
					return true;
			}
			return false;
		}
	}

}
