/*
 * Pairs a code with its description. The code is an Integer, so unlike an int it can be null when
 * unset.
 */
package com.ralrador.care360.web.common.api.core.auth.shared;

public class FirstTimeNetworkLoginDTO {

	private Integer code;
	private String description;

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
