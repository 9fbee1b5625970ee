/*
 * Holds a status number and an error message. The status is a boxed Integer, so it reads null, not
 * 0, until it is set.
 */
package com.ralrador.care360.web.common.rx.api.eligibility.shared;

public class GetCoverageCopayFlagsResponse {

	private Integer status;
	private String errorMessage;

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
