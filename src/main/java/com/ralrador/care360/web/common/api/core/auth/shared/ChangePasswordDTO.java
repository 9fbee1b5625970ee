/*
 * Carries a password change: the username, the old and new passwords, a flag for a change the
 * server requires, and an error code. The accessors store and return values unchanged.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

public class ChangePasswordDTO {

	private String username;
	private String oldPassword;
	private String newPassword;
	/**
	 * Primitive fields: an unset flag reads false and an unset errorCode reads 0.
	 */
	private boolean passwordChangeRequired;
	private int errorCode;

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getOldPassword() {
		return oldPassword;
	}

	public void setOldPassword(String oldPassword) {
		this.oldPassword = oldPassword;
	}

	public String getNewPassword() {
		return newPassword;
	}

	public void setNewPassword(String newPassword) {
		this.newPassword = newPassword;
	}

	public boolean isPasswordChangeRequired() {
		return passwordChangeRequired;
	}

	public void setPasswordChangeRequired(boolean passwordChangeRequired) {
		this.passwordChangeRequired = passwordChangeRequired;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
}
