/*
 * Serializable bundle of the values describing a clinical entry and its template: entry uid and
 * version, patient uid and gender, orgUid, and the template's id, name, type and version number.
 * It holds plain values only, and each accessor reads or writes one field without checks.
 */
package com.ralrador.care360.web.common.encountertemplate.api.template.shared;

import java.io.Serializable;

public class TemplateSwitchInfoDTO implements Serializable {
	private String clinicalEntryUid;
	private String patientUid;
	private String orgUid;
	private String patientGender;
	public String getClinicalEntryUid() {
		return clinicalEntryUid;
	}

	public void setClinicalEntryUid(String clinicalEntryUid) {
		this.clinicalEntryUid = clinicalEntryUid;
	}

	public Long getClinicalEntryVersion() {
		return clinicalEntryVersion;
	}

	public void setClinicalEntryVersion(Long clinicalEntryVersion) {
		this.clinicalEntryVersion = clinicalEntryVersion;
	}

	public String getEnTemplateName() {
		return enTemplateName;
	}

	public void setEnTemplateName(String enTemplateName) {
		this.enTemplateName = enTemplateName;
	}

	public String getTemplateType() {
		return templateType;
	}

	public void setTemplateType(String templateType) {
		this.templateType = templateType;
	}

	/**
	 * versionNumber is a primitive int, so it reads 0 when never set, while clinicalEntryVersion
	 * and enTemplateId are Long and read null.
	 */
	public int getVersionNumber() {
		return versionNumber;
	}

	public void setVersionNumber(int versionNumber) {
		this.versionNumber = versionNumber;
	}

	public Long getEnTemplateId() {
		return enTemplateId;
	}

	public void setEnTemplateId(Long enTemplateId) {
		this.enTemplateId = enTemplateId;
	}

	/**
	 * These fields sit below the accessors that use them, and their place inside the class has no
	 * effect on behaviour.
	 */
	private Long clinicalEntryVersion;
	private String enTemplateName;
	private String templateType;
	private int versionNumber;
	private Long enTemplateId;
	
	public String getPatientGender() {
		return patientGender;
	}

	public void setPatientGender(String patientGender) {
		this.patientGender = patientGender;
	}
	
	public String getPatientUid() {
		return patientUid;
	}

	public void setPatientUid(String patientUid) {
		this.patientUid = patientUid;
	}

	public String getOrgUid() {
		return orgUid;
	}

	public void setOrgUid(String orgUid) {
		this.orgUid = orgUid;
	}
}
