package com.ralrador.android.errors;

/**
 * Result codes for failed or redirected calls. 0 is an unexpected exception. 302, 401 and 403
 * follow their HTTP meanings. The 6xx-8xx values are app codes and must stay distinct from each
 * other.
 */
public class StatusCodes {
	public static final int SC_UNEXPECTED_EXCEPTION = 0;
	public static final int SC_REDIRECT = 302;
	public static final int SC_AUTHENTICATION_REQUIRED = 401;
	public static final int SC_FORBIDDEN = 403;
	public static final int SC_ACCOUNT_DISABLED = 701;

	/**
	 * Indicates the authenticated user has not completed first time setup (via the browser)
	 * and therefore cannot login if a corporate network, active directory, or single sign-on solution
	 * is required.  The user needs to login via the web.
	 */
	public static final int SC_FIRST_TIME_NETWORK_LOGIN = 602;
	public static final int SC_INCORRECT_USER_OR_PASS = 702;
	public static final int SC_INSUFFICIENT_PERMISSIONS = 601;
	public static final int SC_PASSWORD_CHANGE_FAILED = 703;

	public static final int SC_SERVER_DOWN = 802;

	public static final int SC_NETWORK_REQUIRED = 801;
	public static final int SC_UNABLE_TO_SAVE = 804;

	public static final int SC_LOR_UNAVAILABLE = 803;

}
