/*
 * Holds a login user's login name, name parts, full name, a corporate tax id and an active flag in
 * a serializable bean with plain accessors.
 */
package com.ralrador.care360.web.common.api.core.userorg.shared;

import java.io.Serializable;

public class LoginUserDTO implements Serializable {

	private String loginName;
	private String firstName;
	private String lastName;
	private String fullName;
	private String corporateTaxId;
	/**
	 * A boxed Boolean, so it is null until set, and unboxing it in a condition before then throws
	 * NullPointerException.
	 */
	private Boolean active;

	public String getLoginName() {
		return loginName;
	}

	public void setLoginName(String loginName) {
		this.loginName = loginName;
	}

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

	public String getFullName() {
		return fullName;
	}

	public void setFullName(String fullName) {
		this.fullName = fullName;
	}

	public String getCorporateTaxId() {
		return corporateTaxId;
	}

	public void setCorporateTaxId(String corporateTaxId) {
		this.corporateTaxId = corporateTaxId;
	}

	/**
	 * Returns the same field as getActive, so the two getters never differ.
	 */
	public Boolean isActive() {
		return active;
	}

	public Boolean getActive() {
		return active;
	}

	public void setActive(Boolean active) {
		this.active = active;
	}
}
