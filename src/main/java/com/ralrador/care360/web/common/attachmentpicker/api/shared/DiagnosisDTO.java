/*
 * Holds one diagnosis as a primary and a secondary code, each with its own code type and
 * description, plus a uid for the diagnosis.
 */
package com.ralrador.care360.web.common.attachmentpicker.api.shared;

import java.io.Serializable;

/**
 * With no equals or hashCode override, comparison is by reference, so two instances with the same
 * codes stay distinct in collections.
 */
public class DiagnosisDTO implements Serializable  {

	/**
	 * Every field starts null, and nothing here requires the secondary fields to be set when the
	 * primary ones are.
	 */
	private String diagnosisUid;
	private String secondaryCode;
	private String secondaryCodeType;
	/**
	 * The primary fields are named primCode and primCodeDescription but primaryCodeType, and their
	 * accessor names differ in the same way.
	 */
	private String primCode;
	private String primCodeDescription;
	private String primaryCodeType;
	private String secondaryCodeDescription;
	
	public String getDiagnosisUid() {
		return diagnosisUid;
	}
	public void setDiagnosisUid(String diagnosisUid) {
		this.diagnosisUid = diagnosisUid;
	}
	public String getSecondaryCode() {
		return secondaryCode;
	}
	public void setSecondaryCode(String secondaryCode) {
		this.secondaryCode = secondaryCode;
	}
	public String getSecondaryCodeType() {
		return secondaryCodeType;
	}
	public void setSecondaryCodeType(String secondaryCodeType) {
		this.secondaryCodeType = secondaryCodeType;
	}
	public String getPrimCode() {
		return primCode;
	}
	public void setPrimCode(String primCode) {
		this.primCode = primCode;
	}
	public String getPrimCodeDescription() {
		return primCodeDescription;
	}
	public void setPrimCodeDescription(String primCodeDescription) {
		this.primCodeDescription = primCodeDescription;
	}
	public String getPrimaryCodeType() {
		return primaryCodeType;
	}
	public void setPrimaryCodeType(String primaryCodeType) {
		this.primaryCodeType = primaryCodeType;
	}
	public String getSecondaryCodeDescription() {
		return secondaryCodeDescription;
	}
	public void setSecondaryCodeDescription(String secondaryCodeDescription) {
		this.secondaryCodeDescription = secondaryCodeDescription;
	}
}
