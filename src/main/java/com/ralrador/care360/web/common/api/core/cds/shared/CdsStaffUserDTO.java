/*
 * Holds a staff user's first and last name as two string fields. The accessors store and return
 * each value unchanged and perform no checks.
 */
package com.ralrador.care360.web.common.api.core.cds.shared;

public class CdsStaffUserDTO {

	private String firstName;
	private String lastName;

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
}
