/*
 * Carries one test code, its description and a numeric test id in a serializable bean. The
 * accessors store and return values unchanged.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import java.io.Serializable;

public class LabOrderTestDTO implements Serializable {

	private String code;
	private String codeDescription;
	/**
	 * A boxed Long, so a missing id reads back as null, not 0.
	 */
	private Long testId;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeDescription() {
		return codeDescription;
	}

	public void setCodeDescription(String codeDescription) {
		this.codeDescription = codeDescription;
	}

	public Long getTestId() {
		return testId;
	}

	public void setTestId(Long testId) {
		this.testId = testId;
	}
}
