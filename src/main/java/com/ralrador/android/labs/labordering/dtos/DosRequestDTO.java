/*
 * Carries three plain string values of a request body, serialized by Jackson under the keys
 * Client, PS and TestCode; each starts as null.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class DosRequestDTO {

	@JsonProperty("Client")
	private String client;
	
	@JsonProperty("PS")
	private String ps;
	
	@JsonProperty("TestCode")
	private String testCode;

	public String getClient() {
		return client;
	}

	public void setClient(String client) {
		this.client = client;
	}

	public String getPs() {
		return ps;
	}

	public void setPs(String ps) {
		this.ps = ps;
	}

	public String getTestCode() {
		return testCode;
	}

	public void setTestCode(String testCode) {
		this.testCode = testCode;
	}
	
}
