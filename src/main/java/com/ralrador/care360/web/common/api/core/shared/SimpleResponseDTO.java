/*
 * Holds a success flag and a status string. The flag is a boxed Boolean, so it stays null until it
 * is set.
 */
package com.ralrador.care360.web.common.api.core.shared;

public class SimpleResponseDTO {

	private Boolean success;
	private String status;

	public Boolean getSuccess() {
		return success;
	}

	public void setSuccess(Boolean success) {
		this.success = success;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}
}
