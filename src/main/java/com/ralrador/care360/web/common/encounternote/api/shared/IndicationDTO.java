/*
 * Holds one indication code with its key, code type and description. It also holds two flags
 * marking the code invalid or non-billable.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

@SuppressWarnings("serial")
public class IndicationDTO {

	private String key;

	private String indication;
	
	private String codeType;
	
	private String indicationDesc;

	/**
	 * Both flags start false, so a code reads as valid and billable until a setter marks it
	 * otherwise.
	 */
	private boolean invalidCode = false;
	
	private boolean nonbillableCode = false;
	
	/**
	 * Leaves every string null, for callers that fill the fields through setters.
	 */
	public IndicationDTO() {
	}
	
	/**
	 * The code argument goes into the indication field, so getIndication returns what was passed
	 * as code; the two flags keep their false defaults.
	 */
	public IndicationDTO(String key, String code, String codeType, String desc) {
		this.key             = key;
		this.indication      = code;
		this.codeType        = codeType;
		this.indicationDesc  = desc;
	}
	
	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public String getIndication() {
		return indication;
	}

	public void setIndication(String code) {
		this.indication = code;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getIndicationDesc() {
		return indicationDesc;
	}

	public void setIndicationDesc(String desc) {
		this.indicationDesc = desc;
	}

	public boolean isInvalidCode() {
		return invalidCode;
	}

	public void setInvalidCode(boolean invalidCode) {
		this.invalidCode = invalidCode;
	}

	public boolean isNonbillableCode() {
		return nonbillableCode;
	}

	public void setNonbillableCode(boolean nonbillableCode) {
		this.nonbillableCode = nonbillableCode;
	}
	
}
