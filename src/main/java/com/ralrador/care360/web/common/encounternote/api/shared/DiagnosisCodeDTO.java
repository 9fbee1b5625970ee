/*
 * Holds a diagnosis code with description and code type, a second set of primary code fields, a
 * problem status, invalid and nonbillable flags, and the problem's clinical-entry UID and version.
 * Three Integer constants name the status numbers 0, 1 and 2. toString renders the code fields,
 * the status and the flags in one bracketed line.
 */
package com.ralrador.care360.web.common.encounternote.api.shared;

public class DiagnosisCodeDTO{

	/**
	 * These are Integer objects, so compare with STATUS_ACTIVE.equals(status) rather than ==;
	 * equals also returns false for a null problemStatus instead of throwing.
	 */
	public static final Integer STATUS_ACTIVE = 0;
	public static final Integer STATUS_INACTIVE = 1;
	public static final Integer STATUS_RESOLVED = 2;

	private String description;
	private String code;
	private String codeType;
	
	
	private String primaryDescription;
	private String primaryCode;
	private String primaryCodeType;
	
	
	/**
	 * An unset problemStatus stays null; it is not defaulted to any STATUS_ constant.
	 */
	private Integer problemStatus ;
	
	private boolean invalidCode = false;
	private boolean nonbillableCode = false;
	private String problemCeUid ;
	private Long problemCeVersion ;
	
	/**
	 * String concatenation prints unset fields as the text null, and problemCeUid and
	 * problemCeVersion are left out. For example, with only code set to X the output begins
	 * DiagnosisCodeDTO [description=null, code=X, codeType=null and ends invalidCode=false,
	 * nonbillableCode=false].
	 */
	@Override
	public String toString() {
		return "DiagnosisCodeDTO [description=" + description + ", code="
				+ code + ", codeType=" + codeType + ", primaryDescription="
				+ primaryDescription + ", primaryCode=" 
				+ primaryCode + ", primaryCodeType=" + primaryCodeType +
				", problemStatus=" + problemStatus + ", invalidCode=" + invalidCode + ", nonbillableCode=" + nonbillableCode + "]";
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeType() {
		return codeType;
	}

	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	public String getPrimaryDescription() {
		return primaryDescription;
	}

	public void setPrimaryDescription(String primaryDescription) {
		this.primaryDescription = primaryDescription;
	}

	public String getPrimaryCode() {
		return primaryCode;
	}

	public void setPrimaryCode(String primaryCode) {
		this.primaryCode = primaryCode;
	}

	public String getPrimaryCodeType() {
		return primaryCodeType;
	}

	public void setPrimaryCodeType(String primaryCodeType) {
		this.primaryCodeType = primaryCodeType;
	}

	public Integer getProblemStatus() {
		return problemStatus;
	}

	public void setProblemStatus(Integer problemStatus) {
		this.problemStatus = problemStatus;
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
