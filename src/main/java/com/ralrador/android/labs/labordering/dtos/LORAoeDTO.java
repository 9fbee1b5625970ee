/*
 * Holds one JSON entry with a code, a long title, a field name, validation text and a boolean
 * flag, each mapped by its annotation key.
 */
package com.ralrador.android.labs.labordering.dtos;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LORAoeDTO {
	@JsonProperty("Code")
	private String code;
	@JsonProperty("LongTitle")
	private String longTitle;
	@JsonProperty("FieldName")
	private String fieldName;
	/**
	 * A primitive boolean, so it reads false when the key is absent or never set; the JSON key is
	 * isIrreplaceable, while the accessors are isIrreplaceable() and setIrreplaceable.
	 */
	@JsonProperty("isIrreplaceable")
	private boolean isIrreplaceable;
	@JsonProperty("ValidationInfo")
	private String validationInfo;
	
	public String getValidationInfo() {
		return validationInfo;
	}
	public void setValidationInfo(String validationInfo) {
		this.validationInfo = validationInfo;
	}
	public String getLongTitle() {
		return longTitle;
	}
	public void setLongTitle(String longTitle) {
		this.longTitle = longTitle;
	}
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public boolean isIrreplaceable() {
		return isIrreplaceable;
	}
	public void setIrreplaceable(boolean isIrreplaceable) {
		this.isIrreplaceable = isIrreplaceable;
	}
	public String getFieldName() {
		return fieldName;
	}
	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}
}
