/*
 * Holds an error's description and a type string as plain text. Both are set and read through
 * accessors that perform no validation.
 */
package com.ralrador.care360.web.common.api.core.shared;

public class ServerErrorDTO {

	private String description;
	private String errorType;

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getErrorType() {
		return errorType;
	}

	public void setErrorType(String errorType) {
		this.errorType = errorType;
	}
}
