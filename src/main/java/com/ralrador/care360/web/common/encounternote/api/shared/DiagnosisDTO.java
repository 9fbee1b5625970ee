/*
 * Describes one diagnosis entry: a UID, a primary flag, primary and secondary codes each with a
 * description and type, invalid and nonbillable flags, a client identifier, a
 * code-translation-reviewed flag, and the problem's clinical-entry UID and version. Each accessor
 * only stores or returns its value. No field is derived from another, and nothing checks that the
 * primary flag matches which codes are filled.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

import java.io.Serializable;

@SuppressWarnings("serial")
public class DiagnosisDTO implements Serializable{
	
	private String diagnosisUid;
	/**
	 * Primitive, so an unset entry reads false; isPrimary and setPrimary give the bean property
	 * name primary.
	 */
	private boolean primary;
	/**
	 * The primary code fields mix prefixes (getPrimCode, getPrimCodeDescription,
	 * getPrimaryCodeType), so any mapping by property name must use these exact names.
	 */
	private String primCode;
	private String primCodeDescription;
	private String primaryCodeType;
	private String secondaryCode;	
	private String secondaryCodeDescription;
	private String secondaryCodeType;	
	private boolean invalidCode = false;
	private boolean nonbillableCode = false;
	private String clientIdentifier;
	/**
	 * Boxed and initialized to false, but setCodeTranslationReviewed accepts null, after which
	 * unboxing the getter's result throws NullPointerException.
	 */
	private Boolean codeTranslationReviewed = false;
	private String problemCeUid ;
	/**
	 * Same String UID and Long version pair as in DiagnosisCodeDTO, so these two fields copy
	 * across directly.
	 */
	private Long problemCeVersion ;
	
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
	public boolean isPrimary() {
		return primary;
	}
	public void setPrimary(boolean primary) {
		this.primary = primary;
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
	public String getClientIdentifier() {
		return clientIdentifier;
	}
	public void setClientIdentifier(String clientIdentifier) {
		this.clientIdentifier = clientIdentifier;
	}
	public Boolean getCodeTranslationReviewed() {
		return codeTranslationReviewed;
	}
	public void setCodeTranslationReviewed(Boolean codeTranslationReviewed) {
		this.codeTranslationReviewed = codeTranslationReviewed;
	}
	public String getProblemCeUid() {
		return problemCeUid;
	}
	public void setProblemCeUid(String problemCeUid) {
		this.problemCeUid = problemCeUid;
	}
	public Long getProblemCeVersion() {
		return problemCeVersion;
	}
	public void setProblemCeVersion(Long problemCeVersion) {
		this.problemCeVersion = problemCeVersion;
	}
	
	
}
