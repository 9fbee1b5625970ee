/*
 * Logging is switched by one constant flag, set to true.
 */
package com.ralrador.webapi.util;

public class ClientProperties {
	
	private static final boolean isLoggingEnabled = true;
	
	public static boolean isLoggingEnabled() {
		return isLoggingEnabled;
	}
}
