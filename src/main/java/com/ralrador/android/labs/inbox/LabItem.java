package com.ralrador.android.labs.inbox;

/**
 * Implemented by list entries that can name their own type.
 */
public interface LabItem {

	/**
	 * This method should allow a class implementing the interface to return a
	 * simple string value describing its type
	 */
	public String labType();

}
