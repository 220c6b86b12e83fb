/*
 * Defines fixed role principals, lists that group those roles, and numeric codes for principal
 * search criteria. The role lists are filled by static blocks, which Java runs in textual order.
 * Each combined list therefore copies lists that are already filled above it.
 */
package com.adobe.edc.server.constants;

import com.adobe.edc.server.businessobject.PrincipalBO;

import java.util.ArrayList;
import java.util.List;

public class DirectoryServicesConstants {
	
	// Domain and organization for Adobe Policy Server role-based principals
	public static final String OID_DOMAIN					= "OID";
	public static final String DOM							= "EDC_SPECIAL";
	public static final String ORG							= "Adobe Policy Server";

	/**
	 * All four role constants use the DOM domain, the "ROLE" type and the ORG organization; they
	 * differ only by id, name and display name.
	 */
	public static class Roles {
		public static final PrincipalBO RESTRICTED_USER = PrincipalBO.createConstant("08",
				"restricted_user", DOM, "ROLE", "Restricted User", ORG, null);
		public static final PrincipalBO USER = PrincipalBO.createConstant("09",
				"standard_user", DOM, "ROLE", "User", ORG, null);
		public static final PrincipalBO ADMINISTRATOR = PrincipalBO.createConstant("10",
				"standard_administrator", DOM, "ROLE", "Administrator", ORG, null);
		public static final PrincipalBO GUEST_USER = PrincipalBO.createConstant("11",
				"guest_user", DOM, "ROLE", "Guest User", ORG, null);

		/**
		 * final fixes only the reference: the ArrayList contents can still be changed by any code
		 * that holds it.
		 */
		public static final List LIST_ADMINISTRATOR = new ArrayList();
		static {
			LIST_ADMINISTRATOR.add(ADMINISTRATOR);
		}

		public static final List LIST_END_USER = new ArrayList();
		static {
			LIST_END_USER.add(RESTRICTED_USER);
			LIST_END_USER.add(USER);
		}

		/**
		 * Built from the two lists above, so it holds ADMINISTRATOR, RESTRICTED_USER and USER in
		 * that order. Moving this block above theirs would copy empty lists. GUEST_USER is in none
		 * of these lists.
		 */
		public static final List LIST_AUTHENTICATED = new ArrayList();
		static {
			LIST_AUTHENTICATED.addAll(LIST_ADMINISTRATOR);
			LIST_AUTHENTICATED.addAll(LIST_END_USER);
		}

		// Administrators and standard users, without restricted users
		public static final List LIST_AUTHENTICATED_NOT_EXTERNAL = new ArrayList();
		static {
			LIST_AUTHENTICATED_NOT_EXTERNAL.addAll(LIST_ADMINISTRATOR);
			LIST_AUTHENTICATED_NOT_EXTERNAL.add(USER);
		}
	}
	
	public static final class ExternalRegistration {
		public static final String DOM_EXTERNAL_REGISTERED = "EDC_EXTERNAL_REGISTERED";
	}

	/**
	 * Codes fall into separate ranges by kind: 50001–50006 for the search-string fields,
	 * 50100–50103 for user searches, 50200 for groups, 50801–50802 for manager info and 50900 for
	 * hidden principals. No two constants share a value.
	 */
	public static class PrincipalCriteria {
		static public final int SEARCH_STRING_NAME_FIELD		 		= 50001;
		static public final int SEARCH_STRING_EMAIL_FIELD				= 50002;
		static public final int SEARCH_STRING_ORGANIZATION_FIELD		= 50003;
		static public final int SEARCH_STRING_CANONICALNAME_FIELD	 	= 50004;
		static public final int SEARCH_STRING_DOMAIN_FIELD				= 50005;
		static public final int SEARCH_STRING_USERID_FIELD				= 50006;
		static public final int FIND_USERS								= 50100;
		static public final int EXCLUDE_EXTERNALLY_REGISTERED_USERS		= 50101;
		static public final int EXCLUDE_INTERNAL_USERS					= 50102;
		static public final int INCLUDE_ADMINISTRATOR_USERS	 			= 50103;
		static public final int FIND_GROUPS								= 50200;
		
		static public final int PROVIDE_MANAGERINFO_EXTERNALLY_REGISTERED_USERS	= 50801;
		static public final int PROVIDE_MANAGERINFO_ADMINISTRATORS				= 50802;
	
		static public final int INCLUDE_HIDDEN_PRINCIPALS = 50900;
	}

}
