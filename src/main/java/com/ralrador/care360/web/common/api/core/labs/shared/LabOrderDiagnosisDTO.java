/*
 * Carries one diagnosis code, its description and a rank in a serializable bean. The accessors
 * store and return values unchanged, so nulls pass through.
 */
package com.ralrador.care360.web.common.api.core.labs.shared;

import java.io.Serializable;

public class LabOrderDiagnosisDTO implements Serializable {

	private String code;
	private String codeDescription;
	/**
	 * Boxed, so an unset rank reads back as null rather than zero.
	 */
	private Long rank;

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

	public Long getRank() {
		return rank;
	}

	public void setRank(Long rank) {
		this.rank = rank;
	}
}
