package com.ralrador.webapi.errors;

/**
 * An error reported by an API call: a numeric code and its message. Codes made in the app
 * itself include 0 (unexpected exception), 601, 701-703 and 801-804 (network and LOR errors).
 * The no-arg constructor lets Jackson read the error body the server sends.
 */
public class ApiError {

	private Integer code;
	private String error;

	public ApiError() {
	}

	public ApiError(Integer code, String error) {
		this.code = code;
		this.error = error;
	}

	public Integer getCode() {
		return code;
	}

	public void setCode(Integer code) {
		this.code = code;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	@Override
	public String toString() {
		return "ApiError{" +
				"code=" + code +
				", error='" + error + '\'' +
				'}';
	}
}
